/*
 * Starts a one-shot three-second timer when getJsConfigByNet is called, then asks the attached
 * view to refresh its status. The timer subscription goes through addDisposable like every other
 * request.
 */
package app.di.factories.primary

import com.org.kexun.base.RxPresenter
import app.mvp.status.StatusPresenter
import app.mvp.status.StatusView
import com.org.kexun.model.DataManager
import app.rx.rxSchedulerChange
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class WelcomePresenter (
    mDataManager: DataManager
) : RxPresenter<StatusView>(), StatusPresenter {
    private val COUNT_DOWN_TIME: Int = 3

    // Notifies the view once the countdown (in seconds) has elapsed.
    private fun startCountDown() {
        // Flowable.timer emits once after the delay, so each call to getJsConfigByNet starts its
        // own separate timer.
        val disposable = Flowable.timer(COUNT_DOWN_TIME.toLong(), TimeUnit.SECONDS)
            .rxSchedulerChange()
            .subscribe {
                // If no view is attached when the timer fires, nothing happens.
                mView?.refreshStatus()
            }
        addDisposable(disposable)
    }

    override fun getJsConfigByNet() {
        startCountDown()
    }
}
