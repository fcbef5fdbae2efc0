/*
 * Runs a standards search through DataManager.getStandardList with the given body and delivers
 * each StandardBean to the attached StandardDetailView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.StandardDetailPresenter
import app.contract.StandardDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.StandardBean
import okhttp3.RequestBody

class StandardSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<StandardDetailView>(), StandardDetailPresenter {

    override fun getStandardList(arre: RequestBody) {
        val disposable = mDataManager.getStandardList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<StandardBean>(view!!) {
                override fun onNext(t: StandardBean) {
                    view?.hideLoading()
                    view?.showStandard(t)
                }
            })
        addDisposable(disposable)
    }
}
