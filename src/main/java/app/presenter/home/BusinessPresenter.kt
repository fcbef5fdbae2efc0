package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.home.BusinessContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.BusinessBean
import javax.inject.Inject

class BusinessPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<BusinessContract.View>(), BusinessContract.Presenter {


    override fun getBusinessData() {
        addDisposable(mDataManager.getBusinessData()
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<BusinessBean>(getView()!!) {
                    override fun onNext(data: BusinessBean) {
                        getView()?.hideLoading()
                        getView()?.showBusiness(data)
                    }
                }))
    }
}
