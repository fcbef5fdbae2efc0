/*
 * Sends a news search request through DataManager.getNewsList and shows each ResourcesNewsBean it
 * emits on the attached ResourcesNewsView.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ResourcesNewsPresenter
import app.contract.ResourcesNewsView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ResourcesNewsBean
import okhttp3.RequestBody

class NewsSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<ResourcesNewsView>(), ResourcesNewsPresenter {

    override fun getNewsList(arre: RequestBody) {
        val disposable = mDataManager.getNewsList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ResourcesNewsBean>(view!!) {
                override fun onNext(t: ResourcesNewsBean) {
                    view?.hideLoading()
                    view?.showResourcesNews(t)
                }
            })
        // The subscription is handed to the RxPresenter base through addDisposable rather than
        // kept locally.
        addDisposable(disposable)
    }
}
