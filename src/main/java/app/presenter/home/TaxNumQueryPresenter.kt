/*
 * Drives a tax number screen through four DataManager requests: a lookup by uid, a search by
 * parameter map, an add that sends a prebuilt RequestBody, and a delete by uid plus map. Each
 * request returns a List<TaxNumberBean> and sends it to a different view method, so the view
 * chooses how to present the page, history, summary and list results.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.TaxNumberPresenter
import app.contract.TaxNumberView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.TaxNumberBean
import okhttp3.RequestBody
import javax.inject.Inject

class TaxNumQueryPresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<TaxNumberView>(), TaxNumberPresenter {

    /**
     * Every method here evaluates view!!, so calling any of them with no view attached throws
     * NullPointerException.
     */
    override fun getTaxNumberData(uid: String) {
        addDisposable(mDataManager.getTaxNumberData(uid)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(view!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        view?.hideLoading()
                        view?.showTaxNumberPage(data)
                    }
                }))
    }

    override fun getTaxNumberSearchData(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getTaxNumberSearchData(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(view!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        view?.hideLoading()
                        view?.showTaxNumberHistory(data)
                    }
                }))
    }

    /**
     * The body goes to DataManager exactly as given, because this method does not build or encode
     * it.
     */
    override fun getAddTaxNumberData(arre: RequestBody) {
        addDisposable(mDataManager.getAddTaxNumberData(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(view!!) {
                    override fun onNext(data: List<TaxNumberBean>) {
                        view?.hideLoading()
                        view?.showTaxNumberSummary(data)
                    }
                }))
    }

    override fun getDelTaxNumberData(uid: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.getDelTaxNumberData(uid, map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<TaxNumberBean>>(view!!) {
                    // If the view was detached before the result arrives, both calls are skipped,
                    // unlike the view!! check made at subscription time.
                    override fun onNext(data: List<TaxNumberBean>) {
                        view?.hideLoading()
                        view?.showTaxNumberList(data)
                    }
                }))
    }

}
