/*
 * Loads an institution's detail and its project data through DataManager and sends each result to
 * the attached InstitutionProjectView. Both methods build one chain: the DataManager stream passes
 * through rxSchedulerChange and handleResult, is subscribed with an RxSubscriber bound to the
 * view, and the subscription is registered with addDisposable. A view must be attached before
 * either call, because view!! throws when view is null.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.InstitutionProjectPresenter
import app.contract.InstitutionProjectView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailProjectBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class InstitutionDetailProjectPresenter(mDataManager: DataManager) : RxPresenter<InstitutionProjectView>(), InstitutionProjectPresenter {

    private val dataManager: DataManager = mDataManager


    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getInstitutionDe(id, map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<InstitutionContent>(view!!) {

            // Loading is hidden before the content is shown; if the view has gone by the time a
            // result arrives, the safe calls skip both steps.
            override fun onNext(t: InstitutionContent) {
                view?.hideLoading()
                view?.showInstitutionContent(t)
            }

        }))
    }


    override fun getInstitutionDetailProject(type: String, map: HashMap<String, Any>) {
        addDisposable(dataManager.getInstitutionDetailProject(type, map).rxSchedulerChange().handleResult().subscribeWith(object : RxSubscriber<InstitutionDetailProjectBean>(view!!) {

            override fun onNext(t: InstitutionDetailProjectBean) {
                view?.hideLoading()
                view?.showProjectDetail(t)
            }

        }))
    }

}
