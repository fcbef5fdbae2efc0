/*
 * Shows the detail screen for one standard, with its related news, a comment list and the like,
 * collect, comment and share actions. initEventAndData sets up both lists and fires three
 * requests: the detail, the related news and extra details info. The comment page is requested
 * only once the detail arrives, because it needs the detail's own id. The presenter replies
 * through the StandardView callbacks. These update the issc and isdz flags, the comment count
 * contnum and the shared pllist, which backs the comment adapter. Deleting a comment is a two-step
 * flow: the row index is kept in deletePos when the dialog opens, and showExtraJson uses it to
 * remove that row after the server confirms.
 */
package com.org.kexun.ui.home.activity

import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View

import app.contract.StandardView
import app.presenter.home.StandardDePresenter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.StandardContent
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.XgNewsBean
import com.org.kexun.ui.home.adapter.XgNewsAdapter
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertDeleteCommentDialog
import com.org.kexun.widgit.CommentDialog
import kotlinx.android.synthetic.main.standardde_layout.*
import kotlinx.android.synthetic.main.details_cg_layout.*

import okhttp3.RequestBody

import org.json.JSONObject

// 标准详情
class StandardDeActivity : RootActivity<StandardDePresenter>(), StandardView {

    /**
     * Item id from the intent. It is used in the requests, the collect body and the share link.
     */
    var deid = ""
    var type = "standard"
    /**
     * Comment page number. Nothing here changes it, so the request always asks for page 1.
     */
    var page: Int = 1
    var title = ""
    var issc: Boolean = false
    var isdz: Boolean = false
    var dialog: CommentDialog? = null
    /**
     * Comment count shown in the header. It starts from the server total and is then adjusted
     * locally by adds and deletes.
     */
    var contnum: Int = 0
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    /**
     * Backs journalCommentAdapter. Every comment change edits this list and then hands it back to
     * the adapter.
     */
    var pllist: MutableList<CommentsContent> = ArrayList()
    var journalCommentAdapter: JournalCommentAdapter? = null
    /**
     * Index of the row whose delete was last confirmed. showExtraJson removes this position.
     */
    var deletePos = 0

    override val layout: Int = R.layout.standardde_layout

    override fun initEventAndData() {
        super.initEventAndData()
        // A missing extra becomes the string "null" through toString.
        deid = intent.getStringExtra("id").toString()
        tv_title.text = "标准详情"
        ll_left.setOnClickListener { finish() }

        standardde_plrcv.layoutManager = LinearLayoutManager(this)
        journalCommentAdapter = JournalCommentAdapter(R.layout.report_comment_layout, pllist)
        standardde_plrcv.adapter = journalCommentAdapter
        // Only taps on the delete_comment child react. The index is stored before the dialog
        // opens, and the confirm sends the id of the comment at that position.
        journalCommentAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_comment) {
                deletePos = position
                AlertDeleteCommentDialog(this).buildDialog().setConfirmListener(View.OnClickListener {
                    mPresenter.deleteComment(pllist[position].id)
                }).show()
            }
        })
        // xglist and xgNewsAdapter are declared further down, but property initializers run when
        // the object is built, so the list exists by the time this runs.
        standardde_xgrcv.layoutManager = LinearLayoutManager(this)
        xgNewsAdapter = XgNewsAdapter(R.layout.xgnews_item_layout, xglist)
        standardde_xgrcv.adapter = xgNewsAdapter
        initlistener()
        stateLoading()
        val params = HashMap<String, Any>()
        params["uid"] = uid
        // All three requests share one params map that holds only uid.
        mPresenter.getStandardDe(deid, params)
        mPresenter.getXgNewList(type, deid, params)
        mPresenter.getDetailsInfo(type, deid)
    }

    fun initlistener() {
        xgnews_etpl.setOnClickListener {
            dialog = CommentDialog(this, CommentDialog.CommentListener { msg ->
                if (msg != "") {
                    setSaveComment(msg)
                }
            }).build()
            dialog?.show()
        }
        xgnews_ivdz.setOnClickListener {
            getVoters(if (isdz) "neutral" else "up")
        }
        xgnews_ivpl.setOnClickListener {
            // Posting defers the scroll until layout has run, so standardde_tvplnum.top holds its
            // real position.
            view_main.post { view_main.scrollTo(0, standardde_tvplnum.top) }
        }
        xgnews_ivsc.setOnClickListener {
            if (issc) {
                // Collected items are cancelled through a query-string path, and others are saved
                // with a JSON body, as chosen by issc.
                mPresenter.getCancelCollection("api/v1/favlists?uid=" + uid + "&rid=" + deid)
            } else {
                val params = HashMap<String, Any>()
                params["collect_author_id"] = ArrayList<String>()
                params["resource_id"] = deid
                params["resource_type"] = type
                params["resource_title"] = title
                params["user_id"] = uid
                mPresenter.getSaveCollection(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(params)))
            }
        }
        xgnews_ivfx.setOnClickListener {
            ActionShareDialog(this).buildDialog().setFriendShare("微信好友", View.OnClickListener {
                // Channel 0 is paired with the friend entry and 1 with the moments entry. The
                // description is the publisher line, and the link is Constants.resourceUrl +
                // "standard/" + deid.
                WeChatShare.shareToWeChat(App.wxApi, this, 0, title, standardde_tvcontent.text.toString(), Constants.resourceUrl + "standard/" + deid, null)
            }).setFriendCircleShare("朋友圈", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this, 1, title, standardde_tvcontent.text.toString(), Constants.resourceUrl + "standard/" + deid, null)
            }).show()
        }
    }

    override fun initInject() {
        activityComponent.injectStandardDeActivity(this)
        // Must run after injection, because mPresenter is assigned by the component.
        mPresenter.attachView(this)
    }

    override fun showStandard(t: StandardContent?) {
        // The loading state ends even when the detail is null.
        stateMain()
        if (t != null) {
            title = t.title
            isdz = t.is_up_voted
            issc = t.is_collected
            standardde_tvtitle.text = t.title
            standardde_tvlook.text = t.browse_count.toString() + "次"
            // Each label is wrapped in a font tag so it renders in #333333 ahead of its value.
            standardde_tvnumber.text = Html.fromHtml("<font color='#333333'>标准号：</font>" + t.standard_number)
            standardde_tvtype.text = Html.fromHtml("<font color='#333333'>标准类型：</font>" + t.standard_type)
            standardde_tvcontent.text = Html.fromHtml("<font color='#333333'>发布单位：</font>" + t.publisher + "  " + t.article_date)
            xgnews_ivdz.setImageResource(if (isdz) R.mipmap.icon_details_dzyes else R.mipmap.icon_details_dzno)
            xgnews_ivsc.setImageResource(if (issc) R.mipmap.icon_details_scyes else R.mipmap.icon_details_scno)
            // Comments are keyed by the id in the response, not by deid. Fetching them from here
            // keeps them ordered after the detail.
            setCommentsData(t.id)
        }
    }

    var xglist: MutableList<XgNewsBean> = ArrayList()
    var xgNewsAdapter: XgNewsAdapter? = null

    /**
     * Replaces the related list. The section is hidden when the result is null or empty.
     */
    override fun showNews(list: MutableList<XgNewsBean>?) {
        xglist.clear()
        if (list != null) xglist.addAll(list)
        standardde_xg_layout.visibility = if (xglist.isEmpty()) View.GONE else View.VISIBLE
        xgNewsAdapter!!.setNewData(xglist)
    }

    override fun showDetails(bean: com.org.kexun.model.bean.DetailsInfoBean?) {
        // Passes the included details_cg views, together with type and deid, to showCg.
        showCg(bean, details_cg_layout, details_cg_tab, details_cg_vp, details_cg_more, type, deid)
    }

    /**
     * Takes the count from totalElements but appends the page to pllist rather than replacing it,
     * so a second response would add rows.
     */
    override fun showComments(t: CommentsBean?) {
        if (t != null) {
            contnum = t.totalElements
            standardde_tvplnum.text = t.totalElements.toString() + "条评论"
            pllist.addAll(t.content)
            journalCommentAdapter!!.setNewData(pllist)
        }
    }

    /**
     * A new comment is placed at the top and the count goes up by one, for example from 12 to 13
     * comments.
     */
    override fun showCommentsContent(t: CommentsContent?) {
        if (t != null) {
            contnum += 1
            standardde_tvplnum.text = contnum.toString() + "条评论"
            pllist.add(0, t)
            journalCommentAdapter!!.setNewData(pllist)
        }
    }

    /**
     * Marks the item not collected. The JSON is ignored.
     */
    override fun showJson(t: JSONObject?) {
        issc = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    /**
     * Marks the item collected and shows the save toast. The JSON is not read.
     */
    override fun showErrorJson(t: JSONObject?) {
        ToastUtil.showToast("收藏成功")
        issc = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
    }

    /**
     * Flips the like state from its current value. Liked becomes unliked with the cancel toast,
     * and unliked becomes liked.
     */
    override fun showError(t: String?) {
        if (isdz) {
            ToastUtil.showToast("取消点赞成功")
            isdz = false
            xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
        } else {
            ToastUtil.showToast("点赞成功")
            isdz = true
            xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
        }
    }

    /**
     * Lowers the count and removes the row stored in deletePos when the delete dialog was opened.
     */
    override fun showExtraJson(t: JSONObject?) {
        contnum -= 1
        standardde_tvplnum.text = contnum.toString() + "条评论"
        pllist.removeAt(deletePos)
        journalCommentAdapter?.setNewData(pllist)
        ToastUtil.showToast("删除评论成功")
    }

    fun getVoters(votetype: String) {
        val params = HashMap<String, Any>()
        // The author id is sent as a list holding one empty string.
        params["resource_author_id"] = listOf("")
        params["resource_id"] = deid
        params["resource_type"] = type
        params["vote_type"] = votetype
        params["voter_id"] = uid
        mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(params)))
    }

    fun setCommentsData(rid: String) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["rid"] = rid
        params["uid"] = uid
        mPresenter.getCommentsList(params)
    }

    /**
     * Posts a comment on this resource, with to_user_id left empty.
     */
    fun setSaveComment(content: String) {
        val params = HashMap<String, Any>()
        params["content"] = content
        params["from_user_id"] = uid
        params["resource_id"] = deid
        params["resource_type"] = type
        params["to_user_id"] = ""
        mPresenter.getSaveComments(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(params)))
    }
}
