/*
 * Loads a report's detail and its comment list, and sends collect, comment and thumbs-up actions
 * to DataManager, forwarding each result to the attached ReportDetailView. Each method uses the
 * same chain: a DataManager call, then rxSchedulerChange, then handleResult, then an RxSubscriber
 * built with view!!, registered through addDisposable. The view must be attached before any call,
 * since view!! throws otherwise.
 */
package app.presenter.home

import app.contract.ReportDetailView
import app.rx.handleResult
import app.rx.rxSchedulerChange
import app.rx.RxSubscriber
import com.org.kexun.base.RxPresenter
import com.org.kexun.model.DataManager
import com.org.kexun.model.bean.ReportCommentBean
import com.org.kexun.model.bean.ReportDeBean
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * @description 报告详情表现层
 */
class ReportDetailPresenter constructor(private val dataManager: DataManager) : RxPresenter<ReportDetailView>(),app.contract.ReportDetailPresenter {
    /**
     * 收藏
     */
    override fun saveCollect(map: HashMap<String, Any>) {
        // Only saveCollect shows the loading indicator itself before its request; the other
        // methods here only hide it on success, so their callers must show it if one is wanted.
        view?.showLoading()
        addDisposable(dataManager.saveCollect(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showSaveResult(t)
                    }
                }))
    }
    /**
     * 取消收藏
     */
    override fun cancelCollect(map: HashMap<String, Any>) {
        addDisposable(dataManager.cancelCollect(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        // The cancel result goes to showErrorDetail rather than showSaveResult, so
                        // the view can tell the two collect outcomes apart.
                        view?.showErrorDetail(t)
                    }
                }))
    }
    /**
     * 发表评论
     */
    override fun getSaveComment(map: HashMap<String, RequestBody>) {
        // This takes a map of RequestBody parts instead of the Any map the other methods use, and
        // calls the same getSaveComment name that the conference presenter calls with a single
        // RequestBody.
        addDisposable(dataManager.getSaveComment(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        // A posted comment's result is delivered through showDeleteResult.
                        view?.showDeleteResult(t)
                    }
                }))
    }
    /**
     * 点赞
     */
    override fun saveThumbsUp(map: HashMap<String, Any>) {
        addDisposable(dataManager.saveThumbsUp(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    // The JSONObject payload is ignored and hideLoading is not called; the view is
                    // only told that the thumbs-up succeeded.
                    override fun onNext(t: JSONObject) {
                       view?.saveThumbsUpSuccess()
                    }
                }))
    }
    /**
     * 取消点赞
     */
    override fun cancelThumbsUp(map: HashMap<String, Any>) {
        addDisposable(dataManager.cancelThumbsUp(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        // As with saveThumbsUp, only the success signal reaches the view, with no
                        // loading change.
                        view?.cancelThumbsUpSuccess()
                    }
                }))
    }
    /**
     * 留言列表
     */
    override fun getReportComment(map: HashMap<String, Any>) {
        addDisposable(dataManager.getReportCommentList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ReportCommentBean>(view!!) {
                    override fun onNext(t: ReportCommentBean) {
                        view?.hideLoading()
                        view?.showReportComment(t)
                    }
                }))
    }
    /**
     * 报告详情
     */
    override fun getReportDe(map: HashMap<String, Any>) {
        addDisposable(dataManager.getReportDeList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ReportDeBean>(view!!) {
                    // The whole ReportDeBean is passed to the view; nothing is picked out or
                    // checked here.
                    override fun onNext(t: ReportDeBean) {
                        view?.hideLoading()
                        view?.showReportDetail(t)
                    }
                }))
    }
}
