/*
 * Drives a report screen: each method starts one DataManager request, chains it through
 * rxSchedulerChange and handleResult typed to the expected payload, and passes the payload to a
 * matching view method. The requests cover report content, details, the XgNewsList, comment
 * listing, saving and deleting, collecting, cancelling a collection, and voting. All nine methods
 * share that shape. The presenter keeps no state of its own beyond the inherited view and the
 * disposables given to addDisposable. Nothing here orders the calls, so results reach the view in
 * whatever order the requests finish.
 */
package com.org.kexun.presenter.home

import app.rx.RxSubscriber
import app.rx.handleResult
import app.rx.rxSchedulerChange
import com.org.kexun.base.RxPresenter
import app.contract.ReportContentView
import app.contract.ReportContentPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.model.bean.ReportContent
import com.org.kexun.model.bean.XgNewsBean
import okhttp3.RequestBody
import org.json.JSONObject

class ReportSearchDePresenter (val mDataManager: DataManager) : RxPresenter<ReportContentView>(), ReportContentPresenter {

    /**
     * The deletion result stays a raw JSONObject and goes to showExtraJson.
     */
    override fun deleteComment(id: String) {
        val disposable = mDataManager.getDelComment(id)
                .rxSchedulerChange()
                .handleResult<JSONObject>()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject?) {
                        view?.hideLoading()
                        view?.showExtraJson(t)
                    }
                })
        // Handing the subscription to addDisposable is the only place it is kept; without this
        // call nothing in the presenter could dispose the request.
        addDisposable(disposable)
    }

    override fun getDetailsInfo(type: String, id: String) {
        val disposable = mDataManager.DetailsInfo(type, id)
                .rxSchedulerChange()
                .handleResult<DetailsInfoBean>()
                .subscribeWith(object : RxSubscriber<DetailsInfoBean>(view!!) {
                    // hideLoading runs before the data is shown in every method, and t may be
                    // null; it is passed on unchecked.
                    override fun onNext(t: DetailsInfoBean?) {
                        view?.hideLoading()
                        view?.showDetails(t)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * type, id and map go to XgNewsList positionally, and the response is a list, so handleResult
     * is typed to List<XgNewsBean>.
     */
    override fun getXgNewList(type: String, id: String,map: HashMap<String, Any>) {
        val disposable = mDataManager.XgNewsList(type, id,map)
                .rxSchedulerChange()
                .handleResult<List<XgNewsBean>>()
                .subscribeWith(object : RxSubscriber<List<XgNewsBean>>(view!!) {
                    override fun onNext(t: List<XgNewsBean>?) {
                        view?.hideLoading()
                        view?.showNews(t)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * id and map are forwarded unchanged; this presenter never reads or validates the map.
     */
    override fun getReportDe(id: String, map: HashMap<String, Any>) {
        val disposable = mDataManager.getReportDe(id,map)
                .rxSchedulerChange()
                .handleResult<ReportContent>()
                .subscribeWith(object : RxSubscriber<ReportContent>(view!!) {
                    override fun onNext(t: ReportContent?) {
                        view?.hideLoading()
                        view?.showReportContent(t)
                    }
                })
        addDisposable(disposable)
    }

    override fun getCommentsList(map: HashMap<String, Any>) {
        val disposable = mDataManager.getCommentsList(map)
                .rxSchedulerChange()
                .handleResult<CommentsBean>()
                .subscribeWith(object : RxSubscriber<CommentsBean>(view!!) {
                    override fun onNext(t: CommentsBean?) {
                        view?.hideLoading()
                        view?.showComments(t)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * The caller builds the RequestBody and it is forwarded unread. The JSONObject result goes to
     * showErrorJson, while getCancelCollection's result goes to showJson.
     */
    override fun getSaveCollection(arre: RequestBody) {
        val disposable = mDataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult<JSONObject>()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject?) {
                        view?.hideLoading()
                        view?.showErrorJson(t)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Cancelling takes a url string rather than a request body and passes it to
     * getCancelCollectiontwo.
     */
    override fun getCancelCollection(url: String) {
        val disposable=mDataManager.getCancelCollectiontwo(url)
            .rxSchedulerChange()
            .handleResult<JSONObject>()
            .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                override fun onNext(t: JSONObject?) {
                    view?.hideLoading()
                    view?.showJson(t)
                }
            })
        addDisposable(disposable)
    }

    /**
     * A saved comment comes back as CommentsContent for showCommentsContent.
     */
    override fun getSaveComments(arre: RequestBody) {
        val disposable = mDataManager.getSaveComment(arre)
                .rxSchedulerChange()
                .handleResult<CommentsContent>()
                .subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {
                    override fun onNext(t: CommentsContent?) {
                        view?.hideLoading()
                        view?.showCommentsContent(t)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * handleResult types the vote response as a String, which is delivered through showError.
     */
    override fun getVoters(arre: RequestBody) {
        val disposable = mDataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult<String>()
                .subscribeWith(object : RxSubscriber<String>(view!!) {
                    override fun onNext(t: String?) {
                        view?.hideLoading()
                        view?.showError(t)
                    }
                })
        addDisposable(disposable)
    }

}
