package app.presenter.mine

import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ErrorBean
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.XkTypeBean
import com.org.kexun.contract.mine.ImproveInfoThreeContract
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * 完善信息文献
 */
class ImproveInfoThreePresenter @Inject
constructor(mDataManager: DataManager) : ImproveInfoThreeContract.Presenter, RxPresenter<ImproveInfoThreeContract.View>() {

    private val mDataManager: DataManager = mDataManager

    override fun getDelXkData(arre: RequestBody) {
        val subscription = rxSchedulerChange(handleResult(mDataManager.getDelXkData(arre)))
                .subscribeWith(object : RxSubscriber<List<String>>(mView!!) {
                    override fun onNext(list: List<String>) {
                        mView?.showArticleTags(list)
                    }
                })
        addSubscribe(subscription)
    }

    override fun getXkLwData(arre: RequestBody) {
        val subscription = rxSchedulerChange(handleResult(mDataManager.getXkLwData(arre)))
                .subscribeWith(object : RxSubscriber<ResourcesArticleBean>(mView!!) {
                    override fun onNext(article: ResourcesArticleBean) {
                        mView?.showArticle(article)
                    }
                })
        addSubscribe(subscription)
    }

    override fun getXkTypeData(arre: RequestBody) {
        val subscription = rxSchedulerChange(handleResult(mDataManager.getXkTypeData(arre)))
                .subscribeWith(object : RxSubscriber<XkTypeBean>(mView!!) {
                    override fun onNext(xkTypeBean: XkTypeBean) {
                        mView?.showArticleXkType(xkTypeBean)
                    }
                })
        addSubscribe(subscription)
    }

    override fun getFillLwData(arre: RequestBody) {
        val subscription = rxSchedulerChange(handleResult(mDataManager.getFillLwData(arre)))
                .subscribeWith(object : RxSubscriber<ErrorBean>(mView!!) {
                    override fun onNext(errorBean: ErrorBean) {
                        mView?.showArticleError(errorBean)
                    }
                })
        addSubscribe(subscription)
    }
}
