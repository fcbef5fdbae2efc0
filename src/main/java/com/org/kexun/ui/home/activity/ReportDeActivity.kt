/*
 * Shows one report's detail with its comments and its like and collect actions, through
 * ReportDetailPresenter. initEventAndData wires the comment list and the buttons, then requests
 * the detail and page 1 of the comments. Like and collect send the same id and uid map and choose
 * save or cancel from isdz and issc. The detail reply sets those flags from the server, and the
 * result callbacks flip them. A new comment goes out as text/plain parts, and showDeleteResult
 * resets the page and reloads the list.
 */
package com.org.kexun.ui.home.activity

import android.support.v7.widget.LinearLayoutManager
import android.text.Html

import app.contract.ReportDetailView
import app.presenter.home.ReportDetailPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.ReportCommentBean
import com.org.kexun.model.bean.ReportDeBean
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.CommentDialog
import kotlinx.android.synthetic.main.reportde_layout.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

// 报告详情（培训/讲座报告）
class ReportDeActivity : RootActivity<ReportDetailPresenter>(), ReportDetailView {

    var deid = ""
    /**
     * Comment page sent by setCommentsData; showReportComment clears the list only when this is 1.
     */
    var page: Int = 1
    var issc: Boolean = false
    var isdz: Boolean = false
    var dialog: CommentDialog? = null
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    var pllist: MutableList<CommentsContent> = ArrayList()
    var journalCommentAdapter: JournalCommentAdapter? = null

    override val layout: Int = R.layout.reportde_layout

    override fun initEventAndData() {
        super.initEventAndData()
        deid = intent.getStringExtra("id").toString()
        tv_title.text = "报告详情"
        ll_left.setOnClickListener { finish() }
        reportde_plrcv.layoutManager = LinearLayoutManager(this)
        journalCommentAdapter = JournalCommentAdapter(R.layout.report_comment_layout, pllist)
        reportde_plrcv.adapter = journalCommentAdapter

        xgnews_etpl.setOnClickListener {
            // Blank text is dropped. Otherwise the content, report id and user id each go out as a
            // text/plain part in the map passed to getSaveComment.
            dialog = CommentDialog(this, CommentDialog.CommentListener { msg ->
                if (msg != "") {
                    val text = MediaType.parse("text/plain")
                    val params = HashMap<String, RequestBody>()
                    params["content"] = RequestBody.create(text, msg)
                    params["resource_id"] = RequestBody.create(text, deid)
                    params["from_user_id"] = RequestBody.create(text, uid)
                    mPresenter.getSaveComment(params)
                }
            }).build()
            dialog?.show()
        }
        xgnews_ivpl.setOnClickListener {
            view_main.post { view_main.scrollTo(0, reportde_tvplnum.top) }
        }
        xgnews_ivdz.setOnClickListener {
            // idParams builds a fresh id and uid map on every call, so no request shares a map
            // with another.
            if (isdz) mPresenter.cancelThumbsUp(idParams()) else mPresenter.saveThumbsUp(idParams())
        }
        xgnews_ivsc.setOnClickListener {
            if (issc) mPresenter.cancelCollect(idParams()) else mPresenter.saveCollect(idParams())
        }
        stateLoading()
        mPresenter.getReportDe(idParams())
        setCommentsData()
    }

    /**
     * Map shared by the detail, like and collect requests: the report id plus the user id.
     */
    fun idParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["id"] = deid
        params["uid"] = uid
        return params
    }

    /**
     * The comment request carries the report id as rid and the current page.
     */
    fun setCommentsData() {
        val params = HashMap<String, Any>()
        params["rid"] = deid
        params["page"] = page
        mPresenter.getReportComment(params)
    }

    override fun initInject() {
        activityComponent.injectReportDeActivity(this)
        mPresenter.attachView(this)
    }

    override fun showLoading() {
        stateLoading()
    }

    override fun hideLoading() {
        stateMain()
    }

    override fun showReportDetail(t: ReportDeBean?) {
        if (t != null) {
            isdz = t.is_up_voted
            issc = t.is_collected
            reportde_tvtitle.text = t.title
            reportde_tvsource.text = Html.fromHtml("<font color='#333333'>来源：</font>" + t.report_source + "  " + t.article_date)
            reportde_tvlook.text = t.browse_count.toString() + "次"
            reportde_tvcontent.text = Html.fromHtml("<font color='#333333'>摘要：</font>" + t.abstracts)
            xgnews_ivdz.setImageResource(if (isdz) R.mipmap.icon_details_dzyes else R.mipmap.icon_details_dzno)
            xgnews_ivsc.setImageResource(if (issc) R.mipmap.icon_details_scyes else R.mipmap.icon_details_scno)
        }
    }

    override fun showReportComment(t: ReportCommentBean?) {
        if (t != null) {
            // The header shows the server's total, not the size of the loaded list.
            reportde_tvplnum.text = t.totalElements.toString() + "条评论"
            if (page == 1) pllist.clear()
            pllist.addAll(t.content)
            journalCommentAdapter!!.setNewData(pllist)
        }
    }

    // 发表评论后刷新留言列表
    override fun showDeleteResult(result: JSONObject?) {
        ToastUtil.showToast("评论成功")
        // Resetting to page 1 first makes showReportComment clear the old rows before adding the
        // reloaded ones, so existing comments are not listed twice.
        page = 1
        setCommentsData()
    }

    /**
     * Collect reply: sets issc and the filled icon.
     */
    override fun showSaveResult(result: JSONObject?) {
        issc = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
        ToastUtil.showToast("收藏成功")
    }

    /**
     * Cancel-collect reply: clears issc and restores the empty icon.
     */
    override fun showErrorDetail(error: JSONObject?) {
        issc = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    /**
     * Like reply: sets isdz, so the next tap sends cancelThumbsUp.
     */
    override fun saveThumbsUpSuccess() {
        isdz = true
        xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
        ToastUtil.showToast("点赞成功")
    }

    /**
     * Unlike reply: clears isdz, so the next tap sends saveThumbsUp.
     */
    override fun cancelThumbsUpSuccess() {
        isdz = false
        xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
        ToastUtil.showToast("取消点赞成功")
    }
}
