package app.presenter.home

import app.contract.ReportDetailContractPresenter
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
class ReportDetailPresenter constructor(private val dataManager: DataManager) : RxPresenter<ReportDetailView>(),ReportDetailContractPresenter{
    /**
     * 收藏
     */
    override fun saveCollect(map: HashMap<String, Any>) {
        view?.showLoading()
        dataManager.saveCollect(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showSaveResult(t)
                    }
                }).addTo()
    }
    /**
     * 取消收藏
     */
    override fun cancelCollect(map: HashMap<String, Any>) {
        dataManager.cancelCollect(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showErrorDetail(t)
                    }
                }).addTo()
    }
    /**
     * 发表评论
     */
    override fun getSaveComment(map: HashMap<String, RequestBody>) {
        dataManager.getSaveComment(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.hideLoading()
                        view?.showDeleteResult(t)
                    }
                }).addTo()
    }
    /**
     * 点赞
     */
    override fun saveThumbsUp(map: HashMap<String, Any>) {
        dataManager.saveThumbsUp(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                       view?.saveThumbsUpSuccess()
                    }
                }).addTo()
    }
    /**
     * 取消点赞
     */
    override fun cancelThumbsUp(map: HashMap<String, Any>) {
        dataManager.cancelThumbsUp(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<JSONObject>(view!!) {
                    override fun onNext(t: JSONObject) {
                        view?.cancelThumbsUpSuccess()
                    }
                }).addTo()
    }
    /**
     * 留言列表
     */
    override fun getReportComment(map: HashMap<String, Any>) {
        dataManager.getReportCommentList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ReportCommentBean>(view!!) {
                    override fun onNext(t: ReportCommentBean) {
                        view?.hideLoading()
                        view?.showReportComment(t)
                    }
                }).addTo()
    }
    /**
     * 报告详情
     */
    override fun getReportDe(map: HashMap<String, Any>) {
        dataManager.getReportDeList(map)
                .rxSchedulerChange()
                .handleResult()
                .subscribeWith(object : RxSubscriber<ReportDeBean>(view!!) {
                    override fun onNext(t: ReportDeBean) {
                        view?.hideLoading()
                        view?.showReportDetail(t)
                    }
                }).addTo()
    }
}
