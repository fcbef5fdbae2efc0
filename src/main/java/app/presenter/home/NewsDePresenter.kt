/*
 * Drives a news detail view by requesting news content, related XgNewsBean items and comment
 * lists, saving and deleting comments, saving and cancelling a collection, and sending voters
 * data. Every method builds one DataManager request, passes it through rxSchedulerChange and
 * handleResult, subscribes with an RxSubscriber bound to the view, and hands the subscription to
 * addDisposable. The methods share no state, so they can be called in any order. A view must be
 * attached whenever a method is called, because view!! is evaluated at that moment and throws if
 * it is null.
 */
package app.presenter.home

import com.org.kexun.base.RxPresenter
import app.contract.NewsCommentsView
import app.contract.NewsCommentsPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.NewsContent
import com.org.kexun.model.bean.XgNewsBean

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange

import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody

import org.json.JSONObject

class NewsDePresenter @Inject constructor(val mDataManager: DataManager) : RxPresenter<NewsCommentsView>(), NewsCommentsPresenter{
    /**
     * The reply arrives as a raw JSONObject and goes straight to showCommentsJson. The presenter
     * does not read it, so deciding whether the delete succeeded is left to the view.
     */
    override fun deleteComment(id: String) {
        addDisposable(mDataManager.getDelComment(id)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showCommentsJson(t)
                    }
                }))

    }

    /**
     * The type, id and map are forwarded unchanged to XgNewsList. Whatever list is emitted,
     * including an empty one, is passed as is to showXgNews.
     */
    override fun getXgNewList(type: String, id: String, map: HashMap<String, Any>) {
        addDisposable(mDataManager.XgNewsList(type,id,map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<List<XgNewsBean>>(view!!) {
                    override fun onNext(t: List<XgNewsBean>) {
                        view?.hideLoading()
                        view?.showXgNews(t)
                    }
                }))
    }

    override fun getNewsDe(id: String,map: HashMap<String, Any>) {
        addDisposable(mDataManager.getNewsDe(id,map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<NewsContent>(view!!) {
                    override fun onNext(t: NewsContent) {
                        view?.hideLoading()
                        view?.showNews(t)
                    }
                }))
    }

    /**
     * This method takes no id, so every request parameter must already be in the map.
     */
    override fun getCommentsList(map: HashMap<String, Any>) {
        addDisposable(mDataManager.getCommentsList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<CommentsBean>(view!!) {
                    override fun onNext(t: CommentsBean) {
                        view?.hideLoading()
                        view?.showComments(t)
                    }
                }))
    }

    /**
     * The caller builds the body. The JSONObject reply goes to showNewsMessageJson, while
     * cancelling a collection below reports through showNewsJson, which lets the view tell the two
     * results apart.
     */
    override fun getSaveCollection(arre: RequestBody) {
        addDisposable(mDataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showNewsMessageJson(t)
                    }
                }))
    }

    /**
     * Cancelling takes a URL string rather than a request body and goes through
     * getCancelCollectiontwo.
     */
    override fun getCancelCollection(url: String) {
        addDisposable(mDataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showNewsJson(t)
                    }
                }))
    }

    override fun getSaveComments(arre: RequestBody) {
        addDisposable(mDataManager.getSaveComment(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {
                    override fun onNext(t: CommentsContent) {
                        view?.hideLoading()
                        view?.showCommentsContent(t)
                    }
                }))
    }

    /**
     * The reply here is a plain String handed to showNewsMessage, not one of the JSON callbacks
     * used above.
     */
    override fun getVoters(arre: RequestBody) {
        addDisposable(mDataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!) {
                    override fun onNext(t: String) {
                        view?.hideLoading()
                        view?.showNewsMessage(t)
                    }
                }))
    }
}
