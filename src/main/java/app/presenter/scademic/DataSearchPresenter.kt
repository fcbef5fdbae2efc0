package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.contract.scademic.DataSearchContract
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTypeBean
import com.org.kexun.model.bean.DataXkBean
import javax.inject.Inject

class DataSearchPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<DataSearchContract.View>(), DataSearchContract.Presentr {

    override fun getDataZt(map: HashMap<String, String>) {
        addDisposable(handleResult(mDataManager.getMyFlData(map)
            .rxSchedulerChange())
            .subscribeWith(object : RxSubscriber<DataShareZtBean>(mView!!) {
                override fun onNext(`object`: DataShareZtBean?) {
                    mView?.hideLoading()
                    mView?.showXkShareZt(`object`)
                }
            }))
    }

    override fun getDataGjc() {
        addDisposable(handleResult(mDataManager.getDataGjc().rxSchedulerChange())
            .subscribeWith(object : RxSubscriber<List<String>>(mView!!) {
                override fun onNext(`object`: List<String>?) {
                    mView?.hideLoading()
                    mView?.showXkNames(`object`)

                }
            }))
    }

    override fun getDataType() {
        addDisposable(handleResult(mDataManager.getDataType().rxSchedulerChange())
            .subscribeWith(object : RxSubscriber<List<DataTypeBean>>(mView!!) {
                override fun onNext(`object`: List<DataTypeBean>?) {
                    mView?.hideLoading()
                    mView?.showXkTypes(`object`)

                }
            }))
    }

    override fun getDataXk() {
        addDisposable(handleResult(mDataManager.getDataXk().rxSchedulerChange())
            .subscribeWith(object : RxSubscriber<List<DataXkBean>>(mView!!) {
                override fun onNext(`object`: List<DataXkBean>?) {
                    mView?.hideLoading()
                    mView?.showXkList(`object`)

                }
            }))
    }


}
