/*
 * Sends record requests through DataManager: it fetches a record's detail by uuid, submits a new
 * record, and updates one from a request body. Each method unwraps the reply with handleResult and
 * switches schedulers. On success it hides loading and passes the result to the attached DataView.
 */
package app.presenter.scademic

import app.contract2.DataPresenter
import app.contract2.DataView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AddDataBean
import com.org.kexun.model.bean.DataDeBean
import okhttp3.RequestBody

class AddDataPresenter constructor(dataManager: DataManager) : RxPresenter<DataView>(),DataPresenter{
    private val dataManager: DataManager
    init {
        this.dataManager = dataManager
    }
    override fun loadDataDetail(uuid: String) {
        // mView!! is read when the call is made, so a view must be attached first. Otherwise a
        // NullPointerException is thrown before any request starts. The callbacks use mView?
        // because the view may detach before the reply arrives.
        addDisposable(dataManager.getDataDe(uuid).handleResult<DataDeBean>().rxSchedulerChange().subscribeWith(object : RxSubscriber<DataDeBean>(mView!!) {
            override fun onNext(bean: DataDeBean) {
                mView?.hideLoading()
                mView?.showDataDetail(bean)
            }
        }))
    }
    override fun submitAddData(arres: RequestBody) {
        addDisposable(dataManager.getAddData(arres).handleResult<AddDataBean>().rxSchedulerChange().subscribeWith(object : RxSubscriber<AddDataBean>(mView!!) {
            override fun onNext(bean: AddDataBean) {
                mView?.hideLoading()
                mView?.showAddData(bean)
            }
        }))
    }

    override fun updateData(arres: RequestBody) {
        // The update reply is a plain String, shown through showMessage rather than a
        // bean-specific callback.
        addDisposable(dataManager.getPutData(arres).handleResult<String>().rxSchedulerChange().subscribeWith(object : RxSubscriber<String>(mView!!) {
            override fun onNext(bean: String) {
                mView?.hideLoading()
                mView?.showMessage(bean)
            }
        }))
    }
}
