/*
 * Shows one journal's detail page and drives all of its actions through JournalDePresenter.
 * initEventAndData wires two lists, the comments and the journal's papers, and registers every
 * click handler. It then requests the journal detail and the first page of papers, and the
 * presenter answers through the JournalView callbacks below. Those callbacks keep the flags issc,
 * isdz and isdy, the cached bean and both lists in step with the icons and labels. Each toggle
 * button reads its flag to choose between the add request and the cancel request. mPresenter is
 * set and attached in initInject, and every handler here depends on it.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View

import app.contract.JournalView
import app.presenter.home.JournalDePresenter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.JournalContent
import com.org.kexun.model.bean.JournalLwBean
import com.org.kexun.ui.home.adapter.AcademicSearchFgAdapter
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertDeleteCommentDialog
import com.org.kexun.widgit.CommentDialog
import kotlinx.android.synthetic.main.journalde_layout.*

import okhttp3.RequestBody

import org.json.JSONObject

// 期刊详情
class JournalDeActivity : RootActivity<JournalDePresenter>(), JournalView {

    /**
     * Journal id taken from the launching intent; it keys every request and also forms part of the
     * share link.
     */
    var deid = ""
    var type = "journal"
    /**
     * Paper page sent with getJournalLw; nothing in this class changes it, so only page 1 is ever
     * requested.
     */
    var page: Int = 1
    var title = ""
    var issn = ""
    /**
     * Collected, liked and subscribed state, as last set by showJournalContent or a result
     * callback; each click handler reads one of these flags to choose between add and cancel.
     */
    var issc: Boolean = false
    var isdz: Boolean = false
    var isdy: Boolean = false
    /**
     * Last journal detail received; until it arrives, the more button does nothing.
     */
    var bean: JournalContent? = null
    var dialog: CommentDialog? = null
    /**
     * Comment count shown in the header; it starts at 0 and moves by one for each comment posted
     * or deleted here, never from a server total.
     */
    var contnum: Int = 0
    /**
     * If either the preference instance or mUserId is null, Kotlin's toString yields the text
     * "null", and that text is sent as the user id.
     */
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    var pllist: MutableList<CommentsContent> = ArrayList()
    var lwlist: MutableList<ArticleContent> = ArrayList()
    var journalCommentAdapter: JournalCommentAdapter? = null
    var lwAdapter: AcademicSearchFgAdapter? = null
    /**
     * Row index stored when a delete icon is tapped; showExtraJson later removes the row at this
     * index.
     */
    var deletePos = 0

    override val layout: Int = R.layout.journalde_layout

    override fun initEventAndData() {
        super.initEventAndData()
        // A missing id extra becomes the text "null" through toString, rather than causing a
        // failure.
        deid = intent.getStringExtra("id").toString()
        tv_title.text = "期刊详情"
        ll_left.setOnClickListener { finish() }

        journalde_plrcv.layoutManager = LinearLayoutManager(this)
        journalCommentAdapter = JournalCommentAdapter(R.layout.report_comment_layout, pllist)
        journalde_plrcv.adapter = journalCommentAdapter
        // Only taps on delete_comment act: they store the row index and ask for confirmation
        // before deleteComment is sent with that row's comment id.
        journalCommentAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_comment) {
                deletePos = position
                AlertDeleteCommentDialog(this).buildDialog().setConfirmListener(View.OnClickListener {
                    mPresenter.deleteComment(pllist[position].id)
                }).show()
            }
        })
        journalde_lwrcv.layoutManager = LinearLayoutManager(this)
        lwAdapter = AcademicSearchFgAdapter(R.layout.academicsearch_text_layout, lwlist)
        journalde_lwrcv.adapter = lwAdapter
        lwAdapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, ArticleDeActivity::class.java).putExtra("id", lwlist[position].id))
        }
        initlistener()
        // Adapters and listeners are in place before the two requests go out, so the result
        // callbacks can fill them; the loading state stays until hideLoading runs.
        stateLoading()
        val params = HashMap<String, Any>()
        params["uid"] = uid
        mPresenter.getJournalDe(deid, params)
        val lwparams = HashMap<String, Any>()
        lwparams["page"] = page
        lwparams["uid"] = uid
        mPresenter.getJournalLw(deid, lwparams)
    }

    fun initlistener() {
        // When subscribed, a cancel request goes out with the subscriber and the resource id.
        // Otherwise an add request, which also carries the type, is sent as a JSON body.
        // showJournal and showJournalExtra then set isdy.
        journalde_tvdy.setOnClickListener {
            if (isdy) {
                val map = HashMap<String, Any>()
                map["subscriber"] = uid
                map["resource_id"] = deid
                mPresenter.getKnowledgeCancelSubscribeJournalList(map)
            } else {
                val map = HashMap<String, Any>()
                map["subscriber"] = uid
                map["resource_id"] = deid
                map["resource_type"] = type
                mPresenter.getKnowledgeAddSubscribeJournal(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map)))
            }
        }
        journalde_tvhx.setOnClickListener {
            startActivity(Intent(this, JournalInfoActivity::class.java).putExtra("title", title).putExtra("issn", issn))
        }
        journalde_tvmore.setOnClickListener {
            if (bean != null) startActivity(Intent(this, JournalMoreDeActivity::class.java).putExtra("bean", bean))
        }
        xgnews_etpl.setOnClickListener {
            // Blank messages are dropped; any other text is posted through setSaveComment.
            dialog = CommentDialog(this, CommentDialog.CommentListener { msg ->
                if (msg != "") {
                    setSaveComment(msg)
                }
            }).build()
            dialog?.show()
        }
        xgnews_ivdz.setOnClickListener {
            // A liked journal sends the vote type neutral and an unliked one sends up, so one
            // button both adds and removes the like.
            getVoters(if (isdz) "neutral" else "up")
        }
        xgnews_ivpl.setOnClickListener {
            // Posting the scroll defers it until after layout, so the comment header's top offset
            // is current when it is read.
            view_main.post { view_main.scrollTo(0, journalde_tvplnum.top) }
        }
        xgnews_ivsc.setOnClickListener {
            if (issc) {
                // Cancelling builds a favlists path with uid and rid as query values. Collecting
                // instead sends a JSON body holding the title, type, user id and an empty author
                // list.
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
            // Both options share the title, the content text and a link built from
            // Constants.resourceUrl plus journal/ and the id; they differ only in the numeric
            // argument, 0 for friends and 1 for moments.
            ActionShareDialog(this).buildDialog().setFriendShare("微信好友", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this, 0, title, journalde_tvcontent.text.toString(), Constants.resourceUrl + "journal/" + deid, null)
            }).setFriendCircleShare("朋友圈", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this, 1, title, journalde_tvcontent.text.toString(), Constants.resourceUrl + "journal/" + deid, null)
            }).show()
        }
    }

    override fun initInject() {
        activityComponent.injectJournalDeActivity(this)
        mPresenter.attachView(this)
    }

    override fun showLoading() {
        stateLoading()
    }

    override fun hideLoading() {
        stateMain()
    }

    /**
     * A null reply is ignored. Otherwise the detail is cached and all three flags are reset from
     * the server before the icons and the subscribe label are drawn from them.
     */
    override fun showJournalContent(t: JournalContent?) {
        if (t != null) {
            bean = t
            title = t.title
            issn = t.issn
            isdz = t.is_up_voted
            issc = t.is_collected
            isdy = t.is_subscribed
            Glide.with(this).load(t.cover).placeholder(R.mipmap.icon_qk_default).into(journalde_iv)
            journalde_tvtitle.text = t.title
            journalde_tvissn.text = Html.fromHtml("<font color='#333333'>ISSN：</font>" + t.issn + "  <font color='#333333'>CN：</font>" + t.cn)
            journalde_tvyz.text = Html.fromHtml("<font color='#333333'>影响因子：</font>" + t.impact_factor)
            // joinToString uses its default comma-space separator, so sponsors [A, B] are shown as
            // "A, B" after the label.
            journalde_tvcontent.text = Html.fromHtml("<font color='#333333'>主办单位：</font>" + t.sponsor.joinToString())
            journalde_tvlook.text = t.browse_count.toString() + "次"
            journalde_tvdy.text = if (isdy) "取消订阅" else "订阅"
            xgnews_ivdz.setImageResource(if (isdz) R.mipmap.icon_details_dzyes else R.mipmap.icon_details_dzno)
            xgnews_ivsc.setImageResource(if (issc) R.mipmap.icon_details_scyes else R.mipmap.icon_details_scno)
        }
    }

    override fun showJournalLw(t: JournalLwBean?) {
        if (t != null) {
            // The header shows the server's totalElements, while the list appends this reply's
            // content to whatever it already held.
            journalde_tvlwnum.text = "收录论文（" + t.totalElements + "）"
            lwlist.addAll(t.content)
            lwAdapter!!.setNewData(lwlist)
        }
    }

    override fun showJournal(t: JournalBean?) {
        isdy = true
        journalde_tvdy.text = "取消订阅"
        ToastUtil.showToast("订阅成功")
    }

    override fun showJournalExtra(t: JournalBean?) {
        isdy = false
        journalde_tvdy.text = "订阅"
        ToastUtil.showToast("取消订阅成功")
    }

    /**
     * A new comment is placed at the top and the count rises by one; for example, a count of 3
     * becomes 4 and the new row sits at index 0.
     */
    override fun showCommentsContent(t: CommentsContent?) {
        if (t != null) {
            contnum += 1
            journalde_tvplnum.text = contnum.toString() + "条评论"
            pllist.add(0, t)
            journalCommentAdapter!!.setNewData(pllist)
        }
    }

    /**
     * Cancel-collect reply: clears issc and restores the empty collect icon.
     */
    override fun showJson(t: JSONObject?) {
        issc = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    /**
     * Handled as the collect reply: it sets issc and the filled icon and shows the collect-success
     * toast.
     */
    override fun showErrorJson(t: JSONObject?) {
        ToastUtil.showToast("收藏成功")
        issc = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
    }

    /**
     * Treated as the vote reply: it ignores t and inverts isdz from its current value, so liked
     * becomes unliked and unliked becomes liked, with the matching icon and toast.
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
     * Delete reply: lowers the count by one and removes the row at deletePos, the index stored by
     * the delete tap.
     */
    override fun showExtraJson(t: JSONObject?) {
        contnum -= 1
        journalde_tvplnum.text = contnum.toString() + "条评论"
        pllist.removeAt(deletePos)
        journalCommentAdapter?.setNewData(pllist)
        ToastUtil.showToast("删除评论成功")
    }

    /**
     * Builds the vote JSON body: resource id, type, vote type and voter, sent through getVoters.
     */
    fun getVoters(votetype: String) {
        val params = HashMap<String, Any>()
        params["resource_author_id"] = listOf("")
        params["resource_id"] = deid
        params["resource_type"] = type
        params["vote_type"] = votetype
        params["voter_id"] = uid
        mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(params)))
    }

    /**
     * Comment JSON body from this user on this journal, sent through getSaveComments.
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
