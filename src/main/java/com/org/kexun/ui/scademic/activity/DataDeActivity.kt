/*
 * Shows one data resource's details and its comment list, and lets the user like, collect, share
 * and comment on it. On start, the uuid from the intent goes to the presenter. Its showDataDetail
 * callback fills the views, stores the title, type, uploader id and like/collect flags, then asks
 * for the first page of comments. The other view callbacks change the shared comments list,
 * commentCount and the liked/collected flags, and the button handlers read those same fields to
 * choose their next request. Comment input uses one CommentDialog, built on first use, whose
 * visibility follows the soft keyboard.
 */
package com.org.kexun.ui.scademic.activity

import android.content.Intent
import android.graphics.Paint
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.contract2.CommentDataView
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DataDeBean
import com.org.kexun.model.bean.MyShareLabel
import app.presenter.scademic.DataDetailPresenter
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SearchOptions
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SoftKeyboardWatcher
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertDeleteCommentDialog
import com.org.kexun.widgit.CommentDialog
import kotlinx.android.synthetic.main.datade_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class DataDeActivity : RootActivity<DataDetailPresenter>(), CommentDataView {

    private val layoutId = R.layout.datade_layout
    /**
     * Fixed at 1 and never changed, so loadCommentList only ever asks for the first page of
     * comments.
     */
    private val page = 1
    /**
     * Starts from the server's totalElements and is then adjusted locally by one on each added or
     * deleted comment.
     */
    private var commentCount = 0
    /**
     * Index of the comment whose delete button was tapped; showDataSubmit removes this index, so
     * it assumes the list has not shifted since the tap.
     */
    private var deletePos = 0
    /**
     * Chooses the vote type sent on the next like tap; set from the detail bean and flipped in
     * showDataError.
     */
    private var liked = false
    /**
     * Chooses between the cancel and save collection requests on the next collect tap.
     */
    private var collected = false
    private  var commentAdapter: JournalCommentAdapter? = null
    private var actionDialog: CommentDialog? = null
    private var uuid = ""
    /**
     * Read when the activity object is constructed; if the instance or id is null, Kotlin's
     * nullable toString yields the text "null".
     */
    private var userId = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    private var resourceType = ""
    /**
     * Filled with the uploader id in showDataDetail; sent as aid query parameters or as
     * collect_author_id.
     */
    private var authorIds: MutableList<String> = ArrayList()
    /**
     * Same list instance given to the adapter, so local edits followed by setNewData refresh the
     * rows.
     */
    private var comments: MutableList<CommentsContent> = ArrayList()
    private var title = ""

    override val layout: Int
        get() = layoutId

    override fun initEventAndData() {
        super.initEventAndData()
        // A missing extra becomes the text "null" rather than failing, through the nullable
        // toString.
        uuid = intent.getStringExtra("uuid").toString()
        tv_title.text="数据详情"
        datade_plrcv.layoutManager = LinearLayoutManager(this)
        commentAdapter =  JournalCommentAdapter(R.layout.report_comment_layout, comments)
        datade_plrcv.adapter = commentAdapter
        // Only the delete_comment child is handled: it records the row position for showDataSubmit
        // and asks for confirmation before deleting.
        ;commentAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.delete_comment -> {
                    deletePos = position
                    openDeleteCommentDialog(comments[position].id)
                }
            }
        })
        // Listeners are wired before the detail request, so taps before the response see empty
        // type, title and author ids.
        initClickListeners()
        // Starts the load chain: detail, then comments through showDataDetail.
        mPresenter!!.getDataDe(uuid)
    }

    override fun initInject() {
        activityComponent.injectDataDeActivity(this)
        // Attaching after injection lets the presenter's results reach the CommentDataView
        // callbacks below.
        mPresenter!!.attachView(this)
    }

    /**
     * Returns the live author id list, not a copy.
     */
    fun hideCurrentView(): List<String> {
        return authorIds
    }

    fun getActionDialog() = this.actionDialog

    fun isLiked() = this.liked

    fun isCollected() = this.collected

    fun getComments() = this.comments

    fun getResourceType() = this.resourceType

    fun getUuid() = this.uuid

    private fun  openDeleteCommentDialog(id: String) {
        // Only the comment id goes to the presenter; the row to remove is taken later from
        // deletePos.
        AlertDeleteCommentDialog(this).buildDialog().setConfirmListener(View.OnClickListener {
            mPresenter!!.deleteComment(id)
        }).show()
    }

    private fun initClickListeners() {
        ll_left.setOnClickListener { finish() }

        xgnews_etpl.setOnClickListener {
            // The dialog is created on the first tap and reused, so its listener and keyboard
            // height persist between openings.
            if (getActionDialog() == null) {
                setActionDialog(CommentDialog(this, object : CommentDialog.CommentListener{
                    override fun onSubmit(input: String) {
                        // Only a fully empty string is skipped; whitespace-only input is still
                        // submitted.
                        if ("" != input) {
                            submitComment(input)
                        }
                    }
                }).apply { build() })
            }
            getActionDialog()?.show()
        }
        // Hiding the keyboard closes the comment dialog, and showing it passes the height on to
        // the dialog.
        SoftKeyboardWatcher.install(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener{
            override fun onKeyboardHidden(keyboardHeight: Int) {
                getActionDialog()?.dismiss()
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                getActionDialog()?.setKeyboardHeight(keyboardHeight)
            }

        })
        xgnews_ivdz.setOnClickListener {
            if (this.isLiked()) {
                // An existing like is withdrawn by sending "neutral", otherwise "up" is sent; the
                // author list holds a single empty string.
                submitVote(listOf(""), getUuid(), getResourceType(), "neutral", getUid())
            } else {
                submitVote(listOf(""), getUuid(), getResourceType(), "up", getUid())
            }
        }
        xgnews_ivpl.setOnClickListener {
            // Posting defers the scroll until layout, then scrolls to the comment count header.
            view_main?.post {
                view_main.scrollTo(0, datade_tvplnum.top)
            }
        }
        xgnews_ivsc.setOnClickListener {
            stateLoading()
            if (this.isCollected()) {
                // Example: uid u1, rid r9 and authorIds [a1, a2] give
                // "api/v1/favlists?uid=u1&rid=r9&aid=a1&aid=a2".
                var url = "api/v1/favlists?uid=" + getUid() + "&rid=" + getUuid()
                if (hideCurrentView().isNotEmpty()) {
                    for (i in 0 until hideCurrentView().size) {
                        url += ("&aid=" + hideCurrentView()[i])
                    }
                }
                mPresenter!!.cancelCollection(url)
            } else {
                // Saving sends the author ids, resource id, type, title and user id as one JSON
                // body.
                val map = HashMap<String, Any>()
                map["collect_author_id"] = hideCurrentView()
                map["resource_id"] = getUuid()
                map["resource_type"] = getResourceType()
                map["resource_title"] = getResourceTitle()
                map["user_id"] = getUid()
                val listJson = JsonUtil.toJson(map)
                val body = RequestBody.create(
                    App.multipartMediaType,
                    listJson
                )
                mPresenter!!.saveCollection(body)
            }
        }
        xgnews_ivfx.setOnClickListener {
            // The int passed to shareToWeChat is 0 for the friend option and 1 for the moments
            // option; the shared description is the current content text.
            ActionShareDialog(this@DataDeActivity).buildDialog().setFriendShare("微信好友") {
                WeChatShare.shareToWeChat(
                    App.wxApi,
                    this@DataDeActivity,
                    0,
                    getResourceTitle(),
                    datade_tvcontent.text.toString(), "https://scholar.example",
                    null
                )
            }.setFriendCircleShare("朋友圈") {
                WeChatShare.shareToWeChat(
                    App.wxApi,
                    this@DataDeActivity,
                    1,
                    getResourceTitle(),
                    datade_tvcontent.text.toString(), "https://scholar.example",
                    null
                )
            }.show()
        }
    }

    fun getResourceTitle() = this.title

    override fun showDataDetail(dataDeBean: DataDeBean?) {
        // A null result leaves every view unchanged and does not request comments.
        if (dataDeBean != null) {
            title = dataDeBean.caption
            resourceType = dataDeBean.file_type
            datade_tvtitle.text = dataDeBean!!.caption
            datade_tvauthor.text = dataDeBean!!.uploader
            // The subject row is hidden when the classification is null or empty, even if labels
            // exist.
            if (dataDeBean!!.subject_classification == null || "" == dataDeBean!!.subject_classification) {
                    datade_tvxk.visibility = View.GONE
            } else {
                datade_tvxk.visibility = View.VISIBLE
                var strXk = ""
                if (dataDeBean!!.subject_classification_label != null && "" != dataDeBean!!.subject_classification_label) {
                    // The label field is itself a JSON string, parsed into MyShareLabel items.
                    val labelList = JsonUtil.fromJson(dataDeBean!!.subject_classification_label, DataDeShareLabelType().type) as List<MyShareLabel>
                    // Joins values with commas: labels [a, b, c] run i = 0..1, giving "a,b,", then
                    // the last is appended, giving "a,b,c"; an empty list gives the range 0..-2,
                    // which runs nothing, and the row shows only its prefix.
                    for (i in 0..labelList.size - 2) {
                        strXk += labelList[i].value + ","
                    }
                    if (labelList.isNotEmpty()) strXk += labelList[labelList.size - 1].value
                }
                datade_tvxk.text = Html.fromHtml("<font color='#333333'>学科：</font>$strXk")
            }
            if (dataDeBean!!.field_topic != null && "" != dataDeBean!!.field_topic) {
                datade_tvzt.visibility = View.VISIBLE
                // Visibility depends on field_topic, but the text shows field_topic_label.
                datade_tvzt.text = Html.fromHtml("<font color='#333333'>专题：</font>" + dataDeBean!!.field_topic_label)
            } else {
                datade_tvzt.visibility = View.GONE
            }

            if (dataDeBean!!.file_type != null && "" != dataDeBean!!.file_type) {
                datade_tvtype.visibility = View.VISIBLE
                // Linear lookup of the file type's display title; with no match, the row is shown
                // with its previous text.
                for (i in 0 until SearchOptions.getResourceTypes().size) {
                    if (dataDeBean!!.file_type == SearchOptions.getResourceTypes()[i].value) {
                        datade_tvtype.text = Html.fromHtml("<font color='#333333'>数据类型：</font>" + SearchOptions.getResourceTypes()[i].title)
                    }
                }
            } else {
                datade_tvtype.visibility = View.GONE
            }
            if (dataDeBean!!.data_copyright != null && "" != dataDeBean!!.data_copyright) {
                datade_tvbq.visibility = View.VISIBLE
                datade_tvbq.text = Html.fromHtml("<font color='#333333'>数据版权：</font>" + dataDeBean!!.data_copyright)
            } else {
                datade_tvbq.visibility = View.GONE
            }
            if (dataDeBean!!.contacts != null && "" != dataDeBean!!.contacts) {
                datade_tvlinkman.visibility = View.VISIBLE
                datade_tvlinkman.text = Html.fromHtml("<font color='#333333'>联系人：</font>" + dataDeBean!!.contacts)
            } else {
                datade_tvlinkman.visibility = View.GONE
            }
            if (dataDeBean!!.email != null && "" != dataDeBean!!.email) {
                datade_tvmail.visibility = View.VISIBLE
                datade_tvmail.text = Html.fromHtml("<font color='#333333'>邮箱：</font>" + dataDeBean!!.email)
            } else {
                datade_tvmail.visibility = View.GONE
            }
            datade_tvtime.text = dataDeBean!!.timeCreate
            // The page-view count is shown followed by a "times" suffix.
            datade_tvlook.text =""+ dataDeBean!!.pv +"次"
            if (dataDeBean!!.supplement_label != null && "" != dataDeBean!!.supplement_label) {
                datade_labels.visibility = View.VISIBLE
                // Labels are split on commas with no trimming, so spaces stay in each label.
                val list = dataDeBean!!.supplement_label.split(",")
                datade_labels.setLabels(list)
            } else {
                datade_labels.visibility = View.GONE
            }
            datade_tvcontent.setContent(
                ""+ dataDeBean!!.supplementContent
            )
            // A present xlink_href shows both link rows: the online link is built from this
            // activity's uuid and the attachment row shows file_name.
            if (dataDeBean!!.xlink_href != null && "" != dataDeBean!!.xlink_href) {
                datade_tvoilinktitle.visibility = View.VISIBLE
                datade_tvoilink.visibility = View.VISIBLE
                datade_tvfjlinktitle.visibility = View.VISIBLE
                datade_tvfjlink.visibility = View.VISIBLE
                datade_tvoilink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                datade_tvoilink.text = ("https://scholar.example/microdata/es/open_fastdfs_file?uuid=" + uuid)
                datade_tvfjlink.text =(dataDeBean!!.file_name)
            } else {
                datade_tvoilinktitle.visibility = View.GONE
                datade_tvoilink.visibility = View.GONE
                datade_tvfjlinktitle.visibility = View.GONE
                datade_tvfjlink.visibility = View.GONE
            }
            if (dataDeBean!!.originalLink != null && "" != dataDeBean!!.originalLink) {
                datade_tvlink.visibility = View.VISIBLE
                datade_tvlink.text = dataDeBean!!.originalLink
            } else {
                datade_tvlink.visibility = View.GONE
            }

            // Opens the WebView on whatever URL text the online link row shows.
            datade_tvoilink.setOnClickListener{
                startActivity(
                    Intent(
                        this@DataDeActivity,
                        WebViewActivity::class.java
                    ).putExtra(
                        "title",
                        ""
                    ).putExtra(
                        Constants.urlKey,
                        datade_tvoilink.text as String
                    )
                )
            }

            datade_tvlink.setOnClickListener{
                // Only URLs that RandomUtils accepts open in the WebView; others show a toast.
                if (RandomUtils.isValidUrl(dataDeBean!!.originalLink)) {
                    startActivity(
                        Intent(
                            this@DataDeActivity,
                            WebViewActivity::class.java
                        ).putExtra(
                            "title",
                            ""
                        ).putExtra(
                            Constants.urlKey,
                            dataDeBean!!.originalLink
                        )
                    )
                } else {
                    ToastUtil.showToast("链接无法访问。")
                }
            }

            // The attachment row opens xlink_href itself, not the displayed file name.
            datade_tvfjlink.setOnClickListener{
                startActivity(
                    Intent(
                        this@DataDeActivity,
                        WebViewActivity::class.java
                    ).putExtra(
                        "title",
                        ""
                    ).putExtra(
                        Constants.urlKey,
                        dataDeBean!!.xlink_href
                    )
                )
            }
            // The flags are synced from the server so that the next like or collect tap sends the
            // matching request.
            liked = dataDeBean!!.is_up_voted()
            if (!dataDeBean!!.is_up_voted()) {
                xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
            } else {
                xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
            }
            collected = dataDeBean!!.is_collected()
            if (dataDeBean!!.is_collected()) {
                xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
            } else {
                xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
            }
            // Appended on each detail callback, so a repeat call adds the same id again.
            if (dataDeBean!!.uploader_id != null) {
                authorIds.add(dataDeBean!!.uploader_id!!)
            }
            // Comments are requested with the bean's uuid rather than the intent's.
            loadCommentList(dataDeBean!!.uuid)
        }
    }

    fun getUid() = this.userId

    fun loadCommentList(rid: String) {
        // Query of page, resource id and user id for the presenter's comment request.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["rid"] = rid
        map["uid"] = getUid()
        mPresenter!!.getCommentsList(map)
    }

    override fun showDataComments(commentsBean: CommentsBean?) {
            if (commentsBean != null) {
                // The header uses the server total, not the number of rows loaded.
                commentCount = commentsBean.totalElements
                datade_tvplnum.text ="" + commentsBean.totalElements +"条评论"
                // Appends to the existing rows instead of replacing them.
                comments.addAll(commentsBean.content)
                commentAdapter!!.setNewData(comments)
            }
    }

    /**
     * Flips liked and swaps the like icon; the toast text depends on the state before the flip.
     */
    override fun showDataError(s: String) {
        if (this.liked) {
            ToastUtil.showToast("取消点赞成功")
            this.liked = false
            xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzno)
        } else {
            ToastUtil.showToast("点赞成功")
            this.liked = true
            xgnews_ivdz.setImageResource(R.mipmap.icon_details_dzyes)
        }
    }

    override fun showDataResult(result: JSONObject) {
        ToastUtil.showToast("收藏成功")

        // Marks the resource as collected so the next tap sends the cancel URL.
        collected = true
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scyes)
    }

    override fun showDataSubmit(submit: JSONObject) {
        // Example: a count of 5 becomes 4 and the row at deletePos is removed from the shared
        // list.
        commentCount--
        datade_tvplnum.text ="" + commentCount +"条评论"
        comments.removeAt(deletePos)
        commentAdapter?.setNewData(comments)
        ToastUtil.showToast("删除评论成功")
    }

    override fun showDataCommentsJson(json: JSONObject) {
        // Clears the collected state so the next tap saves the collection again.
        collected = false
        xgnews_ivsc.setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    override fun showDataCommentsContent(commentsContent: CommentsContent?) {
        if (commentsContent != null) {
            // A new comment is shown first, at index 0, and the count goes up by one.
            commentCount++
            datade_tvplnum.text= ""+ commentCount +"条评论"
            comments.add(0, commentsContent)
            commentAdapter!!.setNewData(comments)
            // Deferred so the list has laid out the new row before scrolling to its bottom.
            view_main.post {
                view_main.scrollTo(0, datade_plrcv.bottom)
            }
        }
    }

    fun submitComment(content: String) {
        // The loading state is entered before sending; the comment goes into the list only when
        // showDataCommentsContent receives it back.
        stateLoading()
        val map = HashMap<String, Any>()
        map["content"] = content
        map["from_user_id"] = getUid()
        map["resource_id"] = getUuid()
        map["resource_type"] = getResourceType()
        // An empty to_user_id sends the comment on the resource itself rather than as a reply to a
        // user.
        map["to_user_id"] = ""
        val listJson = JsonUtil.toJson(map)
        val body = RequestBody.create(
            App.multipartMediaType,
            listJson
        )
        mPresenter!!.saveComments(body)
    }

    /**
     * Parameters map in order to resource_author_id, resource_id, resource_type, vote_type and
     * voter_id.
     */
    fun submitVote(authorid : List<String>, id : String, type : String, votetype : String, voterid : String) {
        stateLoading()
        val map = HashMap<String, Any>()
        map["resource_author_id"] = authorid
        map["resource_id"] = id
        map["resource_type"] = type
        map["vote_type"] = votetype
        map["voter_id"] = voterid
        val listJson = JsonUtil.toJson(map)
        val body = RequestBody.create(
            App.multipartMediaType,
            listJson
        )
        mPresenter!!.getVoters(body)
    }

    fun setActionDialog(dialog: CommentDialog) {
        // Called once from the comment button so later taps reuse this dialog.
        this.actionDialog  = dialog
    }


}
