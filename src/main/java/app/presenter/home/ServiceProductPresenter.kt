/*
 * Turns three data-manager calls into view updates. Each method builds a stream from the data
 * manager, passes it through rxSchedulerChange and handleResult, and subscribes an RxSubscriber
 * bound to the current view. The resulting disposable is then handed to addDisposable. A view must
 * be attached before any method runs, because the subscriber is built with view!!, which throws
 * when it is null.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.AllToolPresenter
import app.contract.AllToolView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.AllToolBean
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody

class ServiceProductPresenter(val mDataManager: DataManager) : RxPresenter<AllToolView>(), AllToolPresenter {

    /**
     * A successful removal result makes the view show its empty-tools state. The returned payload
     * itself is never read.
     */
    override fun doRequestMinusSubscribePro(url: String) {
        val disposable = mDataManager.doRequestMinusSubscribePro(url)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<DataKnowledgeAllProSuscriber>(view!!) {
                override fun onNext(t: DataKnowledgeAllProSuscriber) {
                    view?.hideLoading()
                    view?.showEmptyTools()
                }
            })

        addDisposable(disposable)
    }

    /**
     * The map is forwarded unchanged, and the decoded AllToolBean goes straight to showAllTools.
     */
    override fun getServiceProductsListList(map: HashMap<String, Any>) {
        val disposable = mDataManager.getServiceProductList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<AllToolBean>(view!!) {
                override fun onNext(t: AllToolBean) {
                    view?.hideLoading()
                    view?.showAllTools(t!!)
                }
            })

        addDisposable(disposable)
    }

    /**
     * This is the counterpart of doRequestMinusSubscribePro: a successful add result hides the
     * empty-tools state again.
     */
    override fun doRequestAddSubscribePro(arre: RequestBody) {
        val disposable = mDataManager.doRequestAddSubscribePro(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<DataKnowledgeAllProSuscriber>(view!!){

                override fun onNext(t: DataKnowledgeAllProSuscriber) {
                    view?.hideLoading()
                    view?.hideEmptyTools()
                }
            })

        addDisposable(disposable)
    }


}
