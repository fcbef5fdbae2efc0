/*
 * Loads an institution's detail and its relation tags from DataManager and passes each result to
 * the attached InstitutionDetailView. Both requests follow the same path: the DataManager stream
 * goes through rxSchedulerChange and handleResult, is subscribed with an RxSubscriber bound to the
 * current view, and the subscription is registered with addDisposable.
 */
package app.presenter.home

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract.InstitutionDetailPresenter
import app.contract.InstitutionDetailView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.InstitutionContent
import javax.inject.Inject

/**
 * Description ： 机构详情
 *
 */
class InstitutionDePresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<InstitutionDetailView>(), InstitutionDetailPresenter {
    override fun getInstitutionDe(id: String, map: HashMap<String, Any>) {
        mDataManager.getInstitutionDe(id, map).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<InstitutionContent?>(view!!) {
                override fun onNext(data: InstitutionContent?) {
                    view?.hideLoading()
                    view?.showContent(data)
                }
            }).run { addDisposable(this) }
    }

    override fun getInstitutionDetailRelationCount(map: HashMap<String, Any>) {
        mDataManager.getInstitutionDetailRelationCount(map).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<List<String>>(view!!) {
                override fun onNext(data: List<String>) {
                    view?.showTags(data)
                }

            }).run { addDisposable(this) }
    }

}
