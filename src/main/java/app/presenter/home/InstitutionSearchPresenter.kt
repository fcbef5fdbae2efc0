/*
 * Fetches an institution list for a caller-built RequestBody through DataManager and passes the
 * result to the attached InstitutionInfoView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.InstitutionInfoPresenter
import app.contract.InstitutionInfoView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionBean
import okhttp3.RequestBody

class InstitutionSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<InstitutionInfoView>(), InstitutionInfoPresenter {

    override fun getInstitutionList(arre: RequestBody) {
        // view!! throws if view is null when the request starts; inside onNext, view?. skips its
        // calls if view is null before the data arrives.
        val disposable = mDataManager.getInstitutionList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<InstitutionBean>(view!!) {
                override fun onNext(t: InstitutionBean) {
                    view?.hideLoading()
                    view?.showInstitution(t)
                }
            })
        addDisposable(disposable)
    }
}
