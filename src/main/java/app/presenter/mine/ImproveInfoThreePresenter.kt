/*
 * Runs four DataManager requests for ArticleView, each taking one RequestBody and following the
 * same chain: rxSchedulerChange, handleResult, subscribe with an RxSubscriber built on the current
 * view, then addDisposable. Each result type goes to its own view method: tag strings to
 * showArticleTags, a ResourcesArticleBean to showArticle, an XkTypeBean to showArticleXkType and
 * an ErrorBean to showArticleError. The four calls share no state beyond the view and the
 * disposables, so this class needs no order between them.
 */
package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.XkTypeBean
import app.mvp.usercenter.ArticleView
import app.mvp.usercenter.ArticlePresenter
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * 完善信息文献
 */
class ImproveInfoThreePresenter @Inject
constructor(mDataManager: DataManager) : ArticlePresenter, RxPresenter<ArticleView>() {

    private val mDataManager: DataManager = mDataManager

    override fun getDelXkData(arre: RequestBody) {
        val subscription = mDataManager.getDelXkData(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<List<String>>(mView!!) {
                    override fun onNext(list: List<String>) {
                        mView?.showArticleTags(list)
                    }
                })
        addDisposable(subscription)
    }

    override fun getXkLwData(arre: RequestBody) {
        val subscription = mDataManager.getXkLwData(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<ResourcesArticleBean>(mView!!) {
                    override fun onNext(article: ResourcesArticleBean) {
                        mView?.showArticle(article)
                    }
                })
        addDisposable(subscription)
    }

    override fun getXkTypeData(arre: RequestBody) {
        val subscription = mDataManager.getXkTypeData(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<XkTypeBean>(mView!!) {
                    override fun onNext(xkTypeBean: XkTypeBean) {
                        mView?.showArticleXkType(xkTypeBean)
                    }
                })
        addDisposable(subscription)
    }

    override fun getFillLwData(arre: RequestBody) {
        // The ErrorBean is forwarded to the view unchanged; this class does not inspect it.
        val subscription = mDataManager.getFillLwData(arre).rxSchedulerChange().handleResult()
                .subscribeWith(object : RxSubscriber<ErrorBean>(mView!!) {
                    override fun onNext(errorBean: ErrorBean) {
                        mView?.showArticleError(errorBean)
                    }
                })
        addDisposable(subscription)
    }
}
