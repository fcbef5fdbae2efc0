/*
 * Requests a patent list from DataManager.getPatentList with the given body and passes each
 * PatentBean result to the attached PatentDetailView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.PatentDetailPresenter
import app.contract.PatentDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.PatentBean
import okhttp3.RequestBody

class PatentSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<PatentDetailView>(), PatentDetailPresenter {

    override fun getPatentList(arre: RequestBody) {
        val disposable = mDataManager.getPatentList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<PatentBean>(view!!) {
                override fun onNext(t: PatentBean) {
                    view?.hideLoading()
                    view?.showPatent(t)
                }
            })
        addDisposable(disposable)
    }
}
