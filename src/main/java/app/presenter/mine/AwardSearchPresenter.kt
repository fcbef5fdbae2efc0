/*
 * Requests a KycgAwards list for an id and a request body, and shows the resulting AwardsBean on
 * the attached AwardsView.
 */
package app.presenter.mine

import com.org.kexun.base.RxPresenter
import app.mvp.usercenter.AwardsView
import app.mvp.usercenter.AwardsPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AwardsBean
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import okhttp3.RequestBody
import javax.inject.Inject

class AwardSearchPresenter @Inject constructor(private val mDataManager: DataManager) : RxPresenter<AwardsView>(), AwardsPresenter {

    /**
     * arre is passed unchanged to DataManager along with id, and the view must be attached before
     * this call because mView!! is evaluated when the subscriber is built.
     */
    override fun getKycgAwardsList(id: String, arre: RequestBody) {
        val subscriber = mDataManager.getKycgAwardsList(id, arre).rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<AwardsBean>(mView!!) {
                    override fun onNext(t: AwardsBean) {
                        mView?.hideLoading()
                        mView?.showAwards(t)
                    }
                })
        addDisposable(subscriber)
    }
}
