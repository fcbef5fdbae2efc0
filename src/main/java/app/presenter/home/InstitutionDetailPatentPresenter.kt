/*
 * Loads an institution's details and its patent listing. Both methods use the same chain: a
 * DataManager request, rxSchedulerChange, handleResult and an RxSubscriber built on the non-null
 * view, whose onNext hides loading and then shows the result. The disposable is then passed to
 * addDisposable.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.InstitutionPatentPresenter
import app.contract.InstitutionPatentView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailPatentBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber

class InstitutionDetailPatentPresenter(val mDataManager: DataManager) :
    RxPresenter<InstitutionPatentView>(), InstitutionPatentPresenter {

    /**
     * id and map go unchanged to getInstitutionDe.
     */
    override fun getInstitutionDetail(id: String, map: HashMap<String, Any>) {
        val disposable = mDataManager.getInstitutionDe(id, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<InstitutionContent>(mView!!) {
                override fun onNext(t: InstitutionContent) {
                    mView?.hideLoading()
                    mView?.showInstitutionContent(t)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Unlike getInstitutionDetail, this method takes a type rather than an id, and forwards the
     * map unchanged with it to getInstitutionDetailPatent.
     */
    override fun getInstitutionDetailPatent(type: String, map: HashMap<String, Any>) {
        val disposable = mDataManager.getInstitutionDetailPatent(type, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<InstitutionDetailPatentBean>(mView!!) {
                override fun onNext(t: InstitutionDetailPatentBean) {
                    mView?.hideLoading()
                    mView?.showPatentDetail(t)
                }
            })
        addDisposable(disposable)
    }

}
