/*
 * Fetches a DataShareZtBean for a filter map and shows it on a DataShareZtView, using the same
 * DataManager.getMyFlData call as DataSearchPresenter.getDataZt. The request runs through
 * rxSchedulerChange and handleResult, and its subscription is registered with addDisposable, so
 * mView must be attached when getFlData is called.
 */
package app.presenter.scademic

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import app.contract2.DataShareZtPresenter
import app.contract2.DataShareZtView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.DataShareZtBean
import javax.inject.Inject

class DataShareFgPresenter @Inject constructor(val mDataManager: DataManager) :
    RxPresenter<DataShareZtView>(), DataShareZtPresenter {

    override fun getFlData(map: HashMap<String, String>) {
        addDisposable(mDataManager.getMyFlData(map).rxSchedulerChange().handleResult()
            .subscribeWith(object : RxSubscriber<DataShareZtBean>(mView!!) {
                override fun onNext(`object`: DataShareZtBean?) {
                    mView?.hideLoading()
                    mView?.showShareZt(`object`)

                }
            }))
    }
}
