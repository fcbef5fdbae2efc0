/*
 * Loads BusinessBean data from DataManager with no parameters and shows it on the attached
 * BusinessView. The subscription is registered with addDisposable, so the base presenter holds it.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.BusinessView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.BusinessBean
import javax.inject.Inject

class BusinessPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<BusinessView>(), app.contract.BusinessPresenter {


    /**
     * Needs an attached view, since view!! throws if the view is null when the subscriber is
     * built.
     */
    override fun getBusinessData() {
        addDisposable(mDataManager.getBusinessData()
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<BusinessBean>(view!!) {
                    override fun onNext(data: BusinessBean) {
                        view?.hideLoading()
                        view?.showBusiness(data)
                    }
                }))
    }
}
