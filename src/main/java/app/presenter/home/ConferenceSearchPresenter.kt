/*
 * Requests a conference list for a caller-built RequestBody via DataManager and passes the result
 * to the attached ConferenceSearchContract view.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.ConferenceSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ConferenceBean
import okhttp3.RequestBody

class ConferenceSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<ConferenceSearchContract.View>(), ConferenceSearchContract.Presenter {

    override fun getConferenceList(arre: RequestBody) {
        // view!! fails fast if view is null at call time; the callback's view?. skips its calls if
        // view is null before the result arrives.
        val disposable = mDataManager.getConferenceList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ConferenceBean>(view!!) {
                override fun onNext(t: ConferenceBean) {
                    view?.hideLoading()
                    view?.getConferenceListSuccess(t)
                }
            })
        addDisposable(disposable)
    }
}
