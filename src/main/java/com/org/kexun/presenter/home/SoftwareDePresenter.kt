/*
 * Fetches and updates the data behind a software detail screen (details, related news, comments,
 * collections and votes) and passes each result to the attached view. Every method follows one
 * path: ask the injected DataManager for an observable, pass it through rxSchedulerChange and
 * handleResult, subscribe with an RxSubscriber bound to the view, and hand the subscription to the
 * base presenter through addDisposable. On success, each onNext hides the loading indicator before
 * passing the result on. A view must be attached before any method is called.
 */
package com.org.kexun.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.SoftwareView
import app.contract.SoftwarePresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.SoftwareContent
import com.org.kexun.model.bean.XgNewsBean
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The DataManager comes from dependency injection, and all network calls go through it; the
 * presenter keeps no other state of its own.
 */
class SoftwareDePresenter @Inject constructor(val mDataManager: DataManager) :
        RxPresenter<SoftwareView>(), SoftwarePresenter {
    /**
     * The delete result goes to showExtraJson, so the view tells it apart from the other JSON
     * results by the callback that receives it.
     */
    override fun deleteComment(id: String) {
        val subscribe =
                 mDataManager.getDelComment(id).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                            override fun onNext(t: JSONObject) {
                                // Loading is hidden before the data is shown, so the view can
                                // update its content without the indicator still on screen.
                                mView?.hideLoading()
                                mView?.showExtraJson(t)
                            }
                        })
        // The subscription is kept by the base presenter instead of being dropped here.
        addDisposable(subscribe)
    }

    override fun getDetailsInfo(type: String, id: String) {
        val subscribe =
                 mDataManager.DetailsInfo(type, id).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<DetailsInfoBean>(mView!!) {
                            override fun onNext(t: DetailsInfoBean) {
                                mView?.hideLoading()
                                mView?.showDetails(t)
                            }
                        })
        addDisposable(subscribe)
    }

    /**
     * The type and id pick the item, and the map goes unchanged to DataManager.XgNewsList as extra
     * request parameters.
     */
    override fun getXgNewList(type: String, id: String, map: HashMap<String, Any>) {
        val subscribe =
                 mDataManager.XgNewsList(type, id, map).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<List<XgNewsBean>>(mView!!) {
                            override fun onNext(t: List<XgNewsBean>) {
                                mView?.hideLoading()
                                mView?.showNews(t)
                            }
                        })
        addDisposable(subscribe)
    }

    /**
     * The id and the parameter map go straight to DataManager, and the resulting SoftwareContent
     * goes to showSoftware.
     */
    override fun getSoftwareDe(id: String, map: HashMap<String, Any>) {
        val subscribe =
                 mDataManager.getSoftwareDe(id, map).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<SoftwareContent>(mView!!) {
                            override fun onNext(t: SoftwareContent) {
                                mView?.hideLoading()
                                mView?.showSoftware(t)
                            }
                        })
        addDisposable(subscribe)
    }

    override fun getCommentsList(map: HashMap<String, Any>) {
        val subscribe =
                 mDataManager.getCommentsList(map).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<CommentsBean>(mView!!) {
                            override fun onNext(t: CommentsBean) {
                                mView?.hideLoading()
                                mView?.showComments(t)
                            }
                        })
        addDisposable(subscribe)
    }

    /**
     * The request body is built by the caller, and the JSON reply is passed to showErrorJson.
     */
    override fun getSaveCollection(arre: RequestBody) {
        val subscribe =
                 mDataManager.getSaveCollection(arre).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                            override fun onNext(t: JSONObject) {
                                mView?.hideLoading()
                                mView?.showErrorJson(t)
                            }
                        })
        addDisposable(subscribe)
    }

    /**
     * Cancelling takes a full url and calls getCancelCollectiontwo; its JSON reply goes to
     * showJson, separate from the save reply.
     */
    override fun getCancelCollection(url: String) {
        val subscribe =
                 mDataManager.getCancelCollectiontwo(url).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<JSONObject>(mView!!) {
                            override fun onNext(t: JSONObject) {
                                mView?.hideLoading()
                                mView?.showJson(t)
                            }
                        })
        addDisposable(subscribe)
    }

    /**
     * The saved comment comes back as CommentsContent, so the view can add it without reloading
     * the whole comment list.
     */
    override fun getSaveComments(arre: RequestBody) {
        val subscribe =
                 mDataManager.getSaveComment(arre).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<CommentsContent>(mView!!) {
                            override fun onNext(t: CommentsContent) {
                                mView?.hideLoading()
                                mView?.showCommentsContent(t)
                            }
                        })
        addDisposable(subscribe)
    }

    /**
     * The vote reply is a plain String and is shown through showError, the same callback the view
     * uses for text messages.
     */
    override fun getVoters(arre: RequestBody) {
        val subscribe =
                 mDataManager.Voters(arre).rxSchedulerChange().handleResult()
                        .subscribeWith(object : RxSubscriber<String>(mView!!) {
                            override fun onNext(t: String) {
                                mView?.hideLoading()
                                mView?.showError(t)
                            }
                        })
        addDisposable(subscribe)
    }

}
