/*
 * Shows one innovation-community topic with its comment thread and a horizontal strip of scholars
 * who can be invited, and handles voting, collecting, sharing and commenting on it. Startup reads
 * the intent extras, wires both lists and all listeners, then requests the topic detail.
 * showTopicDetail then stores the topic's type, title, author ids and vote and collect flags, and
 * triggers the first comment page and the scholar search. The presenter's results arrive through
 * the CommentsView overrides, which change the shared lists pllist and list_scholar and the
 * counters and flags in place, then push them to the adapters. The vote and collect buttons read
 * isdz and issc to pick a request, and the matching callback flips the flag.
 */
package com.org.kexun.ui.scademic.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.contract2.CommentsView
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholar
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean
import com.org.kexun.model.bean.InvitePeopleBean
import app.presenter.scademic.InnovationTopicDetailPresenter
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.ui.scademic.adapter.InnovationCommunityTopicAddScholarAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SoftKeyboardWatcher
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.CommentDialog
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertDeleteCommentDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.innovationcommunity_topic_detail_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.text.SimpleDateFormat

class InnovationCommunityTopicDetailActivity : RootActivity<InnovationTopicDetailPresenter>(),
    CommentsView {
    var journalCommentAdapter: JournalCommentAdapter? = null
    var adapter_scholar: InnovationCommunityTopicAddScholarAdapter? = null
    /**
     * Set when a comment's delete icon is tapped, before the confirm dialog. showInviteJson
     * removes pllist at this index, so it must still point at the same row when that callback
     * arrives.
     */
    var deletePos = 0
    /**
     * Comment count shown in the reply header. Each page load replaces it with totalElements, a
     * newly posted comment adds one and a successful delete subtracts one.
     */
    var contnum: Int = 0
    /**
     * Whether the user has up-voted. It decides between sending "neutral" or "up", and
     * showCommentError flips it.
     */
    var isdz = false
    /**
     * Whether the topic is collected. It decides between building the removal URL and posting a
     * save body.
     */
    var issc = false
    override val layout: Int = R.layout.innovationcommunity_topic_detail_layout

    override fun initInject() {
        activityComponent.injectInnovationCommunityTopicDetailActivity(this)
        mPresenter.attachView(this)
    }

    var dialog: CommentDialog? = null

    /**
     * The intent "id" extra, sent as the resource or question id in the detail, vote, collect,
     * comment and invite requests.
     */
    private var id = ""
    private var uid = ""
    /**
     * Comment page number. It starts at 1 and is only ever increased, by load-more.
     */
    var page = 1;
    /**
     * Starts as the intent "topicId" extra and is replaced by the detail's field_topic before the
     * scholar search runs.
     */
    private var topicId = ""
    private var scholarName = ""
    /**
     * Never changed in this class, so every scholar search asks for page "1".
     */
    private var scholarPage = "1"
    /**
     * Together with type, this stays at its initial value until showTopicDetail fills it. Votes,
     * collects, comments or shares made before then send the initial value.
     */
    var title = ""
    var type = ""
    /**
     * Author ids of the topic. They are sent with a collect and appended as repeated aid
     * parameters when a collect is removed.
     */
    var author_id: MutableList<String> = mutableListOf()
    /**
     * The launching intent must carry "id", "userId" and "topicId" extras, because they are
     * assigned to non-null String fields.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        id = intent.getStringExtra("id")
        uid = intent.getStringExtra("userId")
        topicId = intent.getStringExtra("topicId")
        tv_title.text = "话题详情"
        // Pull-to-refresh is off, so this layout only serves load-more paging of comments.
        srl_innovationCommunity_topic_detail.setEnableRefresh(false)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView_innovationCommunity_topic_detail_invitees.layoutManager = linearLayoutManager
        adapter_scholar = InnovationCommunityTopicAddScholarAdapter(
            R.layout.innovationcommunity_topic_add_scholar_item_layout,
            list_scholar
        )
        recyclerView_innovationCommunity_topic_detail_invitees.adapter = adapter_scholar

        recyclerView_innovationCommunity_topic_detail_reply.layoutManager =
            LinearLayoutManager(this)
        journalCommentAdapter =
            JournalCommentAdapter(R.layout.report_comment_layout, pllist)
        recyclerView_innovationCommunity_topic_detail_reply.adapter = journalCommentAdapter
        // A delete tap records the row first, so the later success callback knows which entry to
        // drop.
        journalCommentAdapter!!.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.delete_comment -> {
                    deletePos = position
                    deleteCommentsData(pllist[position].id)
                }
            }
        }
        initListener()
        setData()
    }

    /**
     * Asks the presenter for scholars matching scholarName on the current topic. The reply goes to
     * showTopicAddScholar, which rebuilds the strip.
     */
    private fun setScholarList() {
        var hashMap: HashMap<String, Any> = HashMap()
        hashMap["id"] = topicId
        hashMap["userId"] = id
        hashMap["name"] = scholarName
        hashMap["page"] = scholarPage
        mPresenter.addScholarToTopic(hashMap)

    }

    private fun setTopicDetail() {
        var hashMap: HashMap<String, Any> = HashMap()
        hashMap["id"] = id
        hashMap["userId"] = uid
        mPresenter.loadTopicDetail(hashMap)
    }

    /**
     * The delete request is sent only when the confirm button is pressed. Dismissing the dialog
     * sends nothing.
     */
    private fun deleteCommentsData(id: String) {
        AlertDeleteCommentDialog(this).buildDialog().setConfirmListener(View.OnClickListener {
            mPresenter.deleteComment(id)
        }).show()
    }

    /**
     * Invites one scholar to the question. uid is the sender and id the question.
     */
    private fun setInvitePeople(toUserId: String) {
        var hashMap: HashMap<String, Any> = HashMap()
        hashMap["fromUserId"] = uid
        hashMap["toUserId"] = toUserId
        hashMap["questionId"] = id
        mPresenter.loadInvitePeople(hashMap)
    }

    /**
     * The same list object is handed to adapter_scholar at construction and is cleared and
     * refilled in place.
     */
    private var list_scholar = mutableListOf<InnovationCommunityTopicAddScholar>()

    fun initListener() {
        ll_left.setOnClickListener {
            finish()
        }
        // The dialog is built on the first tap and reused afterwards. Empty submissions are
        // ignored.
        xgnews_etpl.setOnClickListener {
            if (dialog == null) {
                dialog = CommentDialog(this, object : CommentDialog.CommentListener {
                    override fun onSubmit(msg: String) {
                        if ("" != msg) {
                            setSaveComment(msg)
                        }
                    }
                })
                dialog?.build()
            }
            dialog?.let {
                it.show()
            }
        }
        // The keyboard height is passed to the open dialog. Hiding the keyboard dismisses the
        // dialog, so closing the keyboard also closes comment entry.
        SoftKeyboardWatcher.install(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(h: Int) {
                dialog?.let {
                    it.setKeyboardHeight(h)
                }
            }

            override fun onKeyboardHidden(h: Int) {
                dialog?.let {
                    it.dismiss()
                }
            }
        })
        // Tapping again while voted sends "neutral" to undo the vote, otherwise it sends "up". The
        // author list sent is a one-element list, not author_id.
        xgnews_ivdz.setOnClickListener {
            if (isdz) {
                getVoters(
                    listOf(""),
                    id,
                    type,
                    "neutral",
                    uid
                )
            } else {
                getVoters(
                    listOf(""),
                    id,
                    type,
                    "up",
                    uid
                )
            }
        }
        xgnews_ivpl.setOnClickListener {
            // Posted so the scroll runs after pending layout, when the reply header's top is
            // known.
            view_main?.post(Runnable {
                view_main.scrollTo(
                    0,
                    text_innovationCommunity_topic_detail_reply.getTop()
                )
            })
        }
        xgnews_ivsc.setOnClickListener {
            // The loading state is shown before either branch, because both send a request.
            stateLoading()
            if (issc) {
                // Example: uid "u1", id "r9" and author_id ["a","b"] give
                // "api/v1/favlists?uid=u1&rid=r9&aid=a&aid=b". The finished URL goes to the
                // presenter's showCommentError.
                var url = "api/v1/favlists?" + "uid=" + uid + "&" + "rid=" + id
                if (!author_id.isNullOrEmpty()) {
                    for (element in author_id.indices) {
                        url+="&aid="+author_id.get(element)
                    }
                }
                mPresenter.showCommentError(url)
            } else {
                var hashMap: HashMap<String, Any?> = HashMap()
                hashMap["collect_author_id"] = author_id
                hashMap["resource_id"] = id
                hashMap["resource_type"] = type
                hashMap["resource_title"] = title
                hashMap["user_id"] = uid

                var gson: String = JsonUtil.toJson(hashMap)
                val body = RequestBody.create(
                    App.multipartMediaType,
                    gson
                )
                mPresenter.getSaveCollection(body)
            }
        }
        // Both options share the same title and content text. Only the third argument differs: 0
        // for the friend option and 1 for the moments option.
        xgnews_ivfx.setOnClickListener {
            ActionShareDialog(this)
                .buildDialog()
                .setFriendShare("微信好友", View.OnClickListener {
                    WeChatShare.shareToWeChat(
                        App.wxApi, this, 0, title,
                        text_innovationCommunity_topic_detail_content.text.toString(),
                        "https://share.example", null
                    )
                })
                .setFriendCircleShare("朋友圈", View.OnClickListener {
                    WeChatShare.shareToWeChat(
                        App.wxApi, this, 1, title,
                        text_innovationCommunity_topic_detail_content.text.toString(),
                        "https://share.example", null
                    )
                })
                .show()
        }
        edit_innovationCommunity_topic_detail_search.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Enter released: hide the keyboard and search scholars by the typed name
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Acting only on ACTION_UP runs one search per Enter press. Returning false
                    // lets the edit text keep its default key handling.
                    if (event!!.getAction() == KeyEvent.ACTION_UP) {
                        val imm =
                            mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            edit_innovationCommunity_topic_detail_search.getWindowToken(),
                            0
                        )
                        scholarName = edit_innovationCommunity_topic_detail_search.text.toString()
                        // The old results are cleared before the request, so stale scholars vanish
                        // while the new search is pending.
                        list_scholar.clear()
                        adapter_scholar?.notifyDataSetChanged()
                        setScholarList()
                    }
                }
                return false
            }
        })
        recyclerView_innovationCommunity_topic_detail_invitees.addOnItemTouchListener(object :SimpleClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            // Only scholars not yet invited react. The scholar list is fetched again so the strip
            // can show the updated isInvite state.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                if (view?.id == R.id.text_innovationCommunity_topic_add_keyword) {
                    if(!list_scholar[position].isInvite) {
                        setInvitePeople(list_scholar[position].id)
                        setScholarList()
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

        })
        // The load-more spinner is stopped right after the request is sent, not when the page
        // arrives. showComments appends the results later.
        srl_innovationCommunity_topic_detail.setOnLoadMoreListener(object :OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page += 1
                setCommentsData(id)
                srl_innovationCommunity_topic_detail.finishLoadMore()
            }
        })
    }

    fun setData() {
        setTopicDetail()
    }

    /**
     * Sets the count from totalElements and appends the page to pllist. Example: with page 3 and
     * an empty content list, only the header and a toast update, and nothing is appended.
     */
    override fun showComments(t: CommentsBean?) {
        t?.let {
            contnum = t.totalElements
            text_innovationCommunity_topic_detail_reply.setText(
                t.totalElements.toString() + "条评论")
            if (page > 1) {
                if (t.content == null || t.content.size <= 0) {
                    ToastUtil.showToast("没有更多评论了。")
                    return
                }
            }
        pllist.addAll(t.content)
        journalCommentAdapter!!.setNewData(pllist)
        }

    }

    /**
     * A newly saved comment goes to the top of the list and raises the count, for example from 5
     * to 6 comments. The page then scrolls to the bottom of the reply list.
     */
    override fun showCommentsContent(t: CommentsContent?) {
        t?.let {
            contnum++
            text_innovationCommunity_topic_detail_reply.setText(
                contnum.toString() + "条评论")
            pllist.add(0, t)
            journalCommentAdapter!!.setNewData(pllist)
            view_main.post(Runnable {
                view_main.scrollTo(
                    0,
                    recyclerView_innovationCommunity_topic_detail_reply.bottom
                )
            })
        }
    }

    /**
     * Rebuilds list_scholar from the reply and collects the ids of scholars already invited. It
     * then marks each comment whose from_user_id is one of those ids as isInviter. With a null
     * reply, the strip is emptied and every comment's isInviter becomes false.
     */
    override fun showTopicAddScholar(t: InnovationCommunityTopicAddScholarBean?) {
        list_scholar.clear()
        var ids = mutableListOf<String>()
        t?.let {
            for (item in t.data) {
                list_scholar.add(item)
                if(item.isInvite) {
                    ids.add(item.id)
                }
            }
            adapter_scholar?.setNewData(list_scholar)
        }
        for(comment in pllist) {
            comment.isInviter = ids.contains(comment.from_user_id)
        }
        journalCommentAdapter!!.setNewData(pllist)
    }

    /**
     * Fills the header views and stores the state that later requests need. It then starts the
     * comment and scholar loads. The comment load uses the detail's own id rather than the intent
     * extra.
     */
    override fun showTopicDetail(t: InnovationCommunityTopicDetailBean?) {
        t?.let {
            topicId = t.field_topic
            text_innovationCommunity_topic_detail_title.text = it.title
            text_innovationCommunity_topic_detail_abstracts.text = "摘要：${it.abstracts}"
            text_innovationCommunity_topic_detail_author_name.text = it.author[0]
            text_innovationCommunity_topic_detail_content.setContent(it.abstracts)
            text_innovationCommunity_topic_detail_time.text = transToString(it.gmt_create.toString())
            text_innovationCommunity_topic_detail_broswer_time.text = it.browse_count.toString()
            // The keyword row is shown only for a non-null, non-empty keyword and hidden
            // otherwise.
            if (it.keyword != null && !"".equals(it.keyword)) {
                text_innovationCommunity_topic_detail_keyword.setVisibility(View.VISIBLE)
                val keywords =
                    it.keyword
                text_innovationCommunity_topic_detail_keyword.setLabels(keywords)
            } else {
                text_innovationCommunity_topic_detail_keyword.setVisibility(View.GONE)
            }
            isdz = it.is_up_voted
            if (!it.is_up_voted) xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
            else xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
            issc = it.is_collected
            if (it.is_collected) xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
            else xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
            if (it.author_id != null) {
                // The same list object is kept, so later collect requests send the detail's author
                // ids.
                author_id = it.author_id as MutableList<String>
            }
            setCommentsData(it.id)
            type = it.type
            title = it.title
            setScholarList()
        }

    }

    override fun showInvitePeople(t: InvitePeopleBean?) {
        t?.let {
            if (!t.status){
                ToastUtil.showToast(t.message)
            }
        }
    }

    /**
     * Posts a vote as a JSON body after showing the loading state. The reply toggles isdz in
     * showCommentError.
     */
    fun getVoters(
        authorid: List<String>,
        id: String,
        type: String,
        votetype: String,
        voterid: String
    ) {
        stateLoading()
        var hashMap: HashMap<String, Any?> = HashMap()
        hashMap["resource_author_id"] = authorid
        hashMap["resource_id"] = id
        hashMap["resource_type"] = type
        hashMap["vote_type"] = votetype
        hashMap["voter_id"] = voterid

        var gson: String = JsonUtil.toJson(hashMap)
        val body = RequestBody.create(
            App.multipartMediaType,
            gson
        )
        mPresenter.loadVoters(body)
    }

    /**
     * Runs after a collect is removed. It clears issc and resets the icon.
     */
    override fun showCommentsJson(t: JSONObject?) {
        issc = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    /**
     * Flips the vote state on every call, whatever t holds. The toast and icon follow the state
     * before the flip, so an up-voted topic becomes un-voted.
     */
    override fun showCommentError(t: String?) {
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
     * Runs after a collect is saved. It sets issc and shows the collected icon.
     */
    override fun showCommentResult(t: JSONObject?) {
        ToastUtil.showToast("收藏成功")
        issc = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
    }

    /**
     * Runs after a delete succeeds. It lowers the count and removes the row recorded in deletePos.
     */
    override fun showInviteJson(t: JSONObject?) {
        contnum--
        text_innovationCommunity_topic_detail_reply.setText(contnum.toString() + "条评论")
        pllist.removeAt(deletePos)
        journalCommentAdapter?.setNewData(pllist)
        ToastUtil.showToast("删除评论成功")
    }

    /**
     * Requests the current page of comments for resource rid as user uid. showComments receives
     * the reply.
     */
    fun setCommentsData(rid: String) {
        var hashMap: HashMap<String, Any> = HashMap()
        hashMap["page"] = page
        hashMap["rid"] = rid
        hashMap["uid"] = uid
        mPresenter.loadComments(hashMap)
    }

    /**
     * Posts a new comment by uid on this resource as a JSON body. A success arrives in
     * showCommentsContent.
     */
    fun setSaveComment(content: String) {
        stateLoading()
        var hashMap: HashMap<String, Any?> = HashMap()
        hashMap["content"] = content
        hashMap["from_user_id"] = uid
        hashMap["resource_id"] = id
        hashMap["resource_type"] = type
        hashMap["to_user_id"] = ""

        var gson: String = JsonUtil.toJson(hashMap)
        val body = RequestBody.create(
            App.multipartMediaType,
            gson
        )
        mPresenter.saveComment(body)
    }

    /**
     * Reads the string as epoch milliseconds and formats it in the device's default time zone. For
     * example, "0" gives "1970-01-01 00:00:00" in a UTC zone. A non-numeric string makes toLong
     * throw NumberFormatException.
     */
    fun transToString(time: String): String {
        val parseLong = time.toLong()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(parseLong)
    }

    /**
     * Backing list of journalCommentAdapter. Page loads, new comments, deletes and the isInviter
     * marking all change it in place before calling setNewData.
     */
    var pllist = mutableListOf<CommentsContent>()
}
