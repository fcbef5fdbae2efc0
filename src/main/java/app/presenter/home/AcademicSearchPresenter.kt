/*
 * Fetches an article list for a caller-built RequestBody through DataManager and hands the result
 * to the ResourcesArticleView attached to this presenter.
 */
package app.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ResourcesArticlePresenter
import app.contract.ResourcesArticleView
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ResourcesArticleBean
import okhttp3.RequestBody

class AcademicSearchPresenter(val mDataManager: DataManager) :
    RxPresenter<ResourcesArticleView>(), ResourcesArticlePresenter {

    override fun getArticleList(arre: RequestBody) {
        // view!! throws if view is null when the request starts, while onNext uses view?. so its
        // calls are skipped if view is null by the time data arrives; errors fall to
        // RxSubscriber's own onError.
        val disposable = mDataManager.getArticleList(arre).rxSchedulerChange()
            .handleResult().subscribeWith(object : RxSubscriber<ResourcesArticleBean>(view!!) {
                override fun onNext(t: ResourcesArticleBean) {
                    view?.hideLoading()
                    view?.showResourcesArticle(t)
                }
            })
        addDisposable(disposable)
    }
}
