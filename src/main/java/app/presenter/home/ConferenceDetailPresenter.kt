/*
 * Loads a conference's detail and comments, and sends collect, comment, like and delete actions to
 * DataManager, handing each result to the attached ConferenceView. Every method builds the same
 * chain: a DataManager call, then rxSchedulerChange, then handleResult, then subscribeWith an
 * RxSubscriber built from the current view, with the subscription passed to addDisposable. The
 * view is shared state from RxPresenter. It must be attached before any method is called. Each
 * success callback checks it again because it may be gone by the time the result arrives.
 */
package app.presenter.home

import app.contract.ConferencePresenter
import app.contract.ConferenceView
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.ConferenceContent
import com.org.kexun.model.bean.DetailsInfoBean
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * @description 会议详情表现层
 */
class ConferenceDetailPresenter constructor(private val dataManager: DataManager) : RxPresenter<ConferenceView>(), ConferencePresenter {
    /**
     * 会议详情
     */
    override fun getConferenceDetail(id:String,map: HashMap<String, Any>) {
        // view!! in the subscriber argument below throws NullPointerException if no view is
        // attached when the request is made; id and map go to getConferenceDe unchanged.
        addDisposable(dataManager.getConferenceDe(id,map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ConferenceContent>(view!!) {
                    // Only onNext is overridden, so errors and completion are left to
                    // RxSubscriber's own code; hideLoading runs before the content is shown, and
                    // both calls are skipped if the view has been cleared.
                    override fun onNext(t: ConferenceContent) {
                        view?.hideLoading()
                        view?.showConferenceContent(t)
                    }
                }))
    }
    /**
     * 评论列表
     */
    override fun getCommentsList(map: HashMap<String, Any>) {
        // The map is forwarded as given, so any paging or filter keys are the caller's to set.
        addDisposable(dataManager.getCommentsList(map)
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
     * 收藏
     */
    override fun getSaveCollection(arre:RequestBody) {
        // The RequestBody is sent exactly as the caller built it; nothing here reads or changes
        // it.
        addDisposable(dataManager.getSaveCollection(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        // A successful collect is routed to showErrorJson, while cancel uses
                        // showJson and delete uses showExtraJson, so the view tells these three
                        // JSON results apart only by which method receives them.
                        view?.showErrorJson(t)
                    }
                }))
    }

    /**
     * 取消收藏
     */
    override fun getCancelCollection(url: String) {
        // Unlike the other actions, cancelling takes a plain url string and calls
        // getCancelCollectiontwo.
        addDisposable(dataManager.getCancelCollectiontwo(url)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showJson(t)
                    }
                }))
    }
    /**
     * 发表评论
     */
    override fun getSaveComments(arre:RequestBody) {
        addDisposable(dataManager.getSaveComment(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<CommentsContent>(view!!) {
                    override fun onNext(t: CommentsContent) {
                        view?.hideLoading()
                        // The created comment comes back as a CommentsContent, which the view can
                        // add to its list without reloading.
                        view?.showCommentsContent(t)
                    }
                }))
    }
    /**
     * 点赞
     */
    override fun getVoters(arre:RequestBody) {
        addDisposable(dataManager.Voters(arre)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<String>(view!!) {
                    override fun onNext(t: String) {
                        view?.hideLoading()
                        // The String result of Voters is handed to showError after the loading
                        // indicator is hidden.
                        view?.showError(t)
                    }
                }))
    }
    /**
     * 评论和回复列表详情
     */
    override fun getDetailsInfo(type: String, id: String) {
        // type and id are passed to DetailsInfo in that order.
        addDisposable(dataManager.DetailsInfo(type,id)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<DetailsInfoBean>(view!!) {
                    override fun onNext(t: DetailsInfoBean) {
                        view?.hideLoading()
                        view?.showDetails(t)
                    }
                }))
    }

    /**
     * 删除评论
     */
    override fun deleteComment(id:String) {
        addDisposable(dataManager.getDelComment(id)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showExtraJson(t)
                    }
                }))
    }
}
