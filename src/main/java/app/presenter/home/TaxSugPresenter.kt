/*
 * Requests a list of keyword strings for a query map through DataManager and shows them on the
 * attached KeywordView.
 */
package app.presenter.home

import app.contract.KeywordPresenter
import app.contract.KeywordView
import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager

class TaxSugPresenter(private val dataManager: DataManager) : RxPresenter<KeywordView>(), KeywordPresenter {

    override fun getTaxSugData(map: HashMap<String, Any>) {
        addDisposable(dataManager.getTaxSugData(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<String>>(view!!) {
                    // Loading is hidden before showKeywords gets the list, which may be null; the
                    // view!! above requires a view to be attached when the request starts.
                    override fun onNext(data: List<String>?) {
                        view?.hideLoading()
                        view?.showKeywords(data)
                    }
                }))
    }
}
