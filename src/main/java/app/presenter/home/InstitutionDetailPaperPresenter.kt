/*
 * Requests an institution's paper details or its general content from the data manager and passes
 * each result to the attached view. Each request goes through the scheduler change and result
 * handling, and each subscription is registered with the base presenter.
 */
package app.presenter.home

import app.contract.InstitutionPresenter
import app.contract.InstitutionView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailPaperBean

class InstitutionDetailPaperPresenter (private val mDataManager: DataManager) : RxPresenter<InstitutionView>(), InstitutionPresenter {

    override fun getInstitutionDetailPaper(type: String, map: HashMap<String, Any>) {
        // The subscriber is built with view!!, so this must be called only while a view is
        // attached or it throws.
        val c = mDataManager.getInstitutionDetailPaper(type,map).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<InstitutionDetailPaperBean>(this.view!!){
                    override fun onNext(t: InstitutionDetailPaperBean) {
                        // Loading is hidden only on a delivered item.
                        view?.hideLoading()
                        view?.showPaperDetail(t)
                    }
                })
        // Registering the disposable lets RxPresenter dispose this request with its other
        // subscriptions.
        addDisposable(c)
    }

    override fun getInstitutionDetail(id: String,map: HashMap<String, Any>) {
        // Same flow as the paper request, but keyed by id and delivering InstitutionContent.
        val c = mDataManager.getInstitutionDe(id,map).rxSchedulerChange().handleResult()
                .subscribeWith(object :RxSubscriber<InstitutionContent>(this.view!!){
                    override fun onNext(t: InstitutionContent) {
                        view?.hideLoading()
                        view?.showInstitutionContent(t)
                    }
                })
        addDisposable(c)
    }

}
