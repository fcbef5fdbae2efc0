package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.scademic.ZtContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AllZtBean
import javax.inject.Inject

class ZtPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<ZtContract.View>(), ZtContract.Presentr {

    override fun getAllZtData(map: HashMap<String, String>) {
        addDisposable(handleResult(mDataManager.getAllZtData(map).rxSchedulerChange())
            .subscribeWith(object : RxSubscriber<AllZtBean>(mView!!) {
                override fun onNext(`object`: AllZtBean?) {
                    mView?.hideLoading()
                    mView?.showAllZt(`object`)

                }
            }))
    }

}
