/*
 * Loads article details, related articles, article content and comments, and sends comment, like
 * and collection actions. Every method uses the same chain: a DataManager request, then
 * rxSchedulerChange and handleResult, then an RxSubscriber built on the view whose onNext passes
 * the result to one view method. Each disposable goes to addDisposable from RxPresenter. mView,
 * the view shared with RxPresenter, must be set when a method is called, because mView!! throws a
 * NullPointerException otherwise. Inside onNext the safe call skips the view if it has become null
 * since.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.ArticleView
import app.contract.ArticlePresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.model.bean.ArticleDeRelationBean
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import okhttp3.RequestBody
import org.json.JSONObject

class ArticleDePresenter(val mDataManager: DataManager) :
    RxPresenter<ArticleView>(), ArticlePresenter {

    /**
     * type and id go to DetailsInfo unchanged, and the result reaches showDetails; no hideLoading
     * call is made here, unlike the write actions below.
     */
    override fun getDetailsInfo(type: String, id: String) {
        val disposable = mDataManager.DetailsInfo(type, id)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<DetailsInfoBean>(mView!!) {
                override fun onNext(t: DetailsInfoBean) {
                    mView?.showDetails(t)
                }
            })
        addDisposable(disposable)
    }

    /**
     * The map is forwarded as is with type and id, and the list, even an empty one, is passed to
     * showRelatedArticles without filtering.
     */
    override fun getRelationsList(type: String, id: String, map: HashMap<String, Any>) {
        val disposable = mDataManager.RelationsList(type, id, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<List<ArticleDeRelationBean>>(mView!!) {
                override fun onNext(t: List<ArticleDeRelationBean>) {
                    mView?.showRelatedArticles(t)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Only the id and map reach getArticleDe, and the ArticleContent result goes straight to
     * showArticleContent.
     */
    override fun getArticleDe(id: String, map: HashMap<String, Any>) {
        val disposable = mDataManager.getArticleDe(id, map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<ArticleContent>(mView!!) {
                override fun onNext(t: ArticleContent) {
                    mView?.showArticleContent(t)
                }
            })
        addDisposable(disposable)
    }

    /*
        获取文章评论列表
    */
    override fun getCommentsList(map: HashMap<String, Any>) {
        val disposable = mDataManager.getCommentsList(map)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<CommentsBean>(mView!!) {
                override fun onNext(t: CommentsBean) {
                    mView?.showComments(t)
                }
            })
        addDisposable(disposable)
    }

    /*提交评论*/
    override fun getSaveComments(arre: RequestBody) {
        // The caller builds the RequestBody; on success loading is hidden before the saved comment
        // is shown, so the view receives both calls in that order.
        val disposable = mDataManager.getSaveComment(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<CommentsContent>(mView!!) {
                override fun onNext(t: CommentsContent) {
                    mView?.hideLoading()
                    mView?.showCommentsContent(t)
                }
            })
        addDisposable(disposable)
    }

    // 删除评论
    override fun deleteComment(id: String) {
        // The JSONObject from getDelComment is passed whole to showExtraJson after hideLoading.
        val disposable = mDataManager.getDelComment(id)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(t: JSONObject) {
                    mView?.hideLoading()
                    mView?.showExtraJson(t)
                }
            })
        addDisposable(disposable)
    }



    /*点赞*/
    override fun getVoters(arre: RequestBody) {
        // The string emitted by Voters is passed to showError after hideLoading.
        val disposable  = mDataManager.Voters(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<String>(mView!!) {
                override fun onNext(t: String) {
                    mView?.hideLoading()
                    mView?.showError(t)
                }
            })
        addDisposable(disposable)
    }

    /*收藏*/
    override fun getSaveCollection(arre: RequestBody) {
        // A successful save passes its JSONObject to showErrorJson after hideLoading.
        val disposable  = mDataManager.getSaveCollection(arre)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(t: JSONObject) {
                    mView?.hideLoading()
                    mView?.showErrorJson(t)
                }
            })
        addDisposable(disposable)
    }
    /*取消收藏*/
    override fun getCancelCollection(url: String) {
        // The url goes to getCancelCollectiontwo as is, and its JSONObject reaches showJson after
        // hideLoading.
        val disposable  = mDataManager.getCancelCollectiontwo(url)
            .rxSchedulerChange()
            .handleResult()
            .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                override fun onNext(t: JSONObject) {
                    mView?.hideLoading()
                    mView?.showJson(t)
                }
            })
        addDisposable(disposable)
    }
}
