/*
 * Fetches four kinds of data and pushes each into a DataXkView: a DataShareZtBean for a filter
 * map, a list of strings, DataTypeBean entries and DataXkBean entries. Every method follows one
 * path: call DataManager, chain rxSchedulerChange and handleResult, subscribe with an RxSubscriber
 * built on the current view, and register the subscription through addDisposable. A view must be
 * attached when a method is called, because mView!! throws otherwise. The onNext callbacks use
 * mView?, so a result that arrives after the view is gone is dropped.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.DataXkPresenter
import app.contract2.DataXkView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTypeBean
import com.org.kexun.model.bean.DataXkBean
import javax.inject.Inject

class DataSearchPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<DataXkView>(), DataXkPresenter {

    /**
     * The map is passed unchanged to getMyFlData, the same request that
     * DataShareFgPresenter.getFlData sends.
     */
    override fun getDataZt(map: HashMap<String, String>) {
        addDisposable(mDataManager.getMyFlData(map)
            .rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<DataShareZtBean>(mView!!) {
                override fun onNext(`object`: DataShareZtBean?) {
                    mView?.hideLoading()
                    mView?.showXkShareZt(`object`)
                }
            }))
    }

    override fun getDataGjc() {
        addDisposable(mDataManager.getDataGjc().rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<List<String>>(mView!!) {
                override fun onNext(`object`: List<String>?) {
                    mView?.hideLoading()
                    mView?.showXkNames(`object`)

                }
            }))
    }

    override fun getDataType() {
        addDisposable(mDataManager.getDataType().rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<List<DataTypeBean>>(mView!!) {
                override fun onNext(`object`: List<DataTypeBean>?) {
                    mView?.hideLoading()
                    mView?.showXkTypes(`object`)

                }
            }))
    }

    override fun getDataXk() {
        addDisposable(mDataManager.getDataXk().rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<List<DataXkBean>>(mView!!) {
                override fun onNext(`object`: List<DataXkBean>?) {
                    mView?.hideLoading()
                    mView?.showXkList(`object`)

                }
            }))
    }


}
