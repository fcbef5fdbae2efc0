package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.scademic.DataShareFgContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataShareZtBean
import javax.inject.Inject

class DataShareFgPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<DataShareFgContract.View>(), DataShareFgContract.Presentr {

    override fun getFlData(map: HashMap<String, String>) {
        addDisposable(handleResult(mDataManager.getMyFlData(map).rxSchedulerChange())
            .subscribeWith(object : RxSubscriber<DataShareZtBean>(mView!!) {
                override fun onNext(`object`: DataShareZtBean?) {
                    mView?.hideLoading()
                    mView?.showShareZt(`object`)

                }
            }))
    }
}
