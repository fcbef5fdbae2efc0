/*
 * Shows a dataset's detail page and lets the user vote, collect, share, comment on it and delete
 * comments. initEventAndData sets up the two lists and their adapters, wires the click handlers
 * through initListener, then asks the presenter for the detail. showDeDetail fills the views and
 * stores title, type, the vote and collect flags and the uploader id, and only then requests the
 * comments. Each user action sends a JSON body or URL to the presenter, and the show* callbacks
 * update the flags, icons, the count contnum and pllist, which the comment adapter shares.
 */
package com.org.kexun.ui.scademic.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.donkingliang.labels.LabelsView
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.contract2.DataDeCommentView
import com.org.kexun.model.bean.CommentsBean
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.DataDeBean
import com.org.kexun.model.bean.DatasBean
import app.presenter.scademic.DataSetDePresenter
import com.org.kexun.ui.home.adapter.JournalCommentAdapter
import com.org.kexun.ui.scademic.adapter.DataSetDeSjAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SoftKeyboardWatcher
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.widgit.CommentDialog
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertDeleteCommentDialog
import okhttp3.RequestBody
import org.json.JSONObject

class DataSetDeActivity : RootActivity<DataSetDePresenter>(), DataDeCommentView {

    /**
     * mPresenter is used only after the inject call, and attaching this view lets the presenter
     * deliver results to the show* callbacks below.
     */
    override fun initInject() {
        activityComponent.injectDataSetDeActivity(this)
        mPresenter.attachView(this)
    }

    //评论按钮Dialog
    var dialog: CommentDialog? = null
    //布局文件
    override val layout: Int = R.layout.datasetde_layout
    //评论总数
    private var contnum = 0
    //数据适配器
    private var dataSetDeSjAdapter: DataSetDeSjAdapter? = null
    //评论适配器
    private var journalCommentAdapter: JournalCommentAdapter? = null
    //分页页数
    private var page = 1
    //id
    var uuid: String = ""
    /**
     * The same list instance is handed to DataSetDeSjAdapter, and item clicks index into it, so it
     * must stay in step with the adapter's data.
     */
    val sjlist: MutableList<DatasBean> = ArrayList()
    //收藏的标题
    var title: String = ""
    /**
     * Filled from file_type in showDeDetail, so a vote, collect or comment sent before the detail
     * arrives carries an empty resource_type.
     */
    var type: String = ""
    //点赞
    var isdz = false
    //收藏
    var issc = false
    //作者id
    val author_id: MutableList<String> = ArrayList()
    //当前用户id
    val uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    //评论内容
    val pllist: MutableList<CommentsContent> = ArrayList()
    //评论删除记住position
    var deletePos: Int = 0

    /**
     * Nothing is deleted until the user confirms. The server result arrives in showDeSubmit, which
     * removes the row at deletePos, so deletePos must be set before this is called.
     */
    private fun deleteCommentsData(id: String) {
        AlertDeleteCommentDialog(this).buildDialog().setConfirmListener(View.OnClickListener {
            mPresenter.deleteComment(id)
        }).show()
    }

    fun initListener() {
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.xgnews_etpl).setOnClickListener {
            // Forces the keyboard open; the dialog is not shown here but by the keyboard watcher
            // below once the keyboard appears.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            dialog = CommentDialog(this, object : CommentDialog.CommentListener {
                override fun onSubmit(msg: String) {
                    // An empty message is dropped without a request; a message made only of spaces
                    // still passes.
                    if ("" != msg) {
                        setSaveComment(msg)//评论保存
                    }
                }
            })
            dialog!!.build()
        }
        // Ties the comment dialog to the keyboard: shown sets its height and shows it, hidden
        // dismisses it. dialog stays null until the first comment click, hence the safe calls.
        SoftKeyboardWatcher.install(this, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(height: Int) {
                dialog?.keyboardHeight = height
                dialog?.show()

            }

            override fun onKeyboardHidden(height: Int) {
                dialog?.dismiss()
            }
        })

        //点赞
        findViewById<ImageView>(R.id.xgnews_ivdz).setOnClickListener {
            // A second tap on an up-voted item sends "neutral" to withdraw the vote. The author
            // list sent is a single empty string, not author_id.
            if (isdz) {
                getVoters(listOf(""), uuid, type, "neutral", uid)
            } else {
                getVoters(listOf(""), uuid, type, "up", uid)
            }
        }
        //评论跳转
        findViewById<ImageView>(R.id.xgnews_ivpl).setOnClickListener {
            // The scroll is posted so it runs after layout, when the top of the comment count text
            // is known.
            if (findViewById<ScrollView>(R.id.view_main) != null) {
                findViewById<ScrollView>(R.id.view_main).post {
                    findViewById<ScrollView>(R.id.view_main).scrollTo(0, findViewById<TextView>(R.id.datasetde_tvplnum).top)
                }
            }
        }


        //收藏
        findViewById<ImageView>(R.id.xgnews_ivsc).setOnClickListener {
            stateLoading()
            if (issc) {
                // Example: uid u1, uuid r1, author_id [a1, a2] gives
                // "api/v1/favlists?uid=u1&rid=r1&aid=a1&aid=a2"; with no authors, no aid
                // parameters are added.
                var url = "api/v1/favlists?uid=$uid&rid=$uuid"
                if (author_id.isNotEmpty()) {
                    for (i in 0 until author_id.size) {
                        val aid = "&aid=${author_id[i]}"
                        url += aid
                    }
                }
                mPresenter.getCancelCollection(url)
            } else {
                // Not yet collected: post a collect body carrying the author list, resource id,
                // type, title and user.
                val map = HashMap<String, Any>()
                map["collect_author_id"] = author_id
                map["resource_id"] = uuid
                map["resource_type"] = type
                map["resource_title"] = title
                map["user_id"] = uid

                val jsonStr = JsonUtil.toJson(map)
                val requestBody = RequestBody.create(App.multipartMediaType, jsonStr)
                mPresenter.getSaveCollection(requestBody)

            }
        }


        //分享
        findViewById<ImageView>(R.id.xgnews_ivfx).setOnClickListener {
            // Share scene 0 is used for the friend option and 1 for the moments option; the
            // description is whatever text the content view holds when tapped.
            ActionShareDialog(this).buildDialog()
                    .setFriendShare("微信好友", View.OnClickListener { WeChatShare.shareToWeChat(App.wxApi, this@DataSetDeActivity, 0, title, findViewById<ExpandableTextView>(R.id.datasetde_tvcontent).text.toString(), "https://share.example", null) })
                    .setFriendCircleShare("朋友圈", View.OnClickListener { WeChatShare.shareToWeChat(App.wxApi, this@DataSetDeActivity, 1, title, findViewById<ExpandableTextView>(R.id.datasetde_tvcontent).text.toString(), "https://share.example", null) })
                    .show()
        }

        // initEventAndData creates the adapter before it calls initListener, so the listener is
        // attached. A tap opens DataDeActivity with that row's uuid.
        dataSetDeSjAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, DataDeActivity::class.java).putExtra("uuid", sjlist[position].uuid))
        }

    }

    /**
     * contnum takes the server total, for example 12 gives "12条评论". The page's rows are appended
     * to pllist without clearing it first.
     */
    override fun showDeComments(bean: CommentsBean?) {

        if (bean != null) {
            contnum = bean.totalElements
            findViewById<TextView>(R.id.datasetde_tvplnum).text = bean.totalElements.toString() + "条评论"
            pllist.addAll(bean.content)
            journalCommentAdapter!!.setNewData(pllist)
        }
    }

    /**
     * A newly saved comment goes to index 0 and bumps the local count, e.g. 12 becomes 13, without
     * reloading from the server.
     */
    override fun showDeCommentsContent(content: CommentsContent?) {
        if (content != null) {
            contnum++
            findViewById<TextView>(R.id.datasetde_tvplnum).text = contnum.toString() + "条评论"
            pllist.add(0, content)
            journalCommentAdapter!!.setNewData(pllist)

            findViewById<ScrollView>(R.id.view_main).post {
                findViewById<ScrollView>(R.id.view_main).scrollTo(0, findViewById<RecyclerView>(R.id.datasetde_plrcv).bottom)
            }
        }

    }

    /**
     * Shared by both vote directions; the presenter's answer is handled in showDeError.
     */
    fun getVoters(authorid: List<String>, id: String, type: String, votetype: String, voterid: String) {
        stateLoading()
        val map = HashMap<String, Any>()
        map["resource_author_id"] = authorid
        map["resource_id"] = id
        map["resource_type"] = type
        map["vote_type"] = votetype
        map["voter_id"] = voterid

        val jsonStr = JsonUtil.toJson(map)
        val requestBody = RequestBody.create(App.multipartMediaType, jsonStr)
        mPresenter.getVoters(requestBody)
    }

    /**
     * Result of a cancel-collection request: clears issc and restores the empty collect icon.
     */
    override fun showDeCommentsJson(result: JSONObject?) {
        issc = false
        findViewById<ImageView>(R.id.xgnews_ivsc).setImageResource(R.mipmap.icon_details_scno)
        ToastUtil.showToast("取消收藏成功")
    }

    /**
     * title and type are stored here for later collect, vote and comment requests.
     */
    override fun showDeDetail(bean: DataDeBean?) {
        if (bean != null) {
            title = bean.caption
            type = bean.file_type
            findViewById<TextView>(R.id.datasetde_tvtitle).text = bean.caption
            findViewById<TextView>(R.id.datasetde_tvauthor).text = bean.uploader
            findViewById<TextView>(R.id.datasetde_tvtime).text = bean.timeCreate
            findViewById<TextView>(R.id.datasetde_tvlook).text = bean.pv.toString() + "次"
            // Labels are hidden when null or empty; otherwise they are split on commas, so "a,b"
            // shows two labels.
            if (bean.supplement_label == null || "" == bean.supplement_label) {
                findViewById<LabelsView>(R.id.datasetde_labels).visibility = View.GONE
            } else {
                findViewById<LabelsView>(R.id.datasetde_labels).visibility = View.VISIBLE
                val strings = bean.supplement_label?.split(",")
                val labels: List<String>? = strings
                findViewById<LabelsView>(R.id.datasetde_labels).setLabels(labels)
            }
            // Appending "" makes the nullable content a non-null String for setContent.
            findViewById<ExpandableTextView>(R.id.datasetde_tvcontent).setContent(bean.supplementContent + "")

            // The data list is hidden when there are no items; otherwise items are appended to
            // sjlist, which the adapter shares.
            if (bean.datas == null || bean.datas!!.isEmpty()) {
                findViewById<RecyclerView>(R.id.datasetde_datarcv).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.datasetde_datarcv).visibility = View.VISIBLE
                sjlist.addAll(bean.datas!!)
                dataSetDeSjAdapter!!.setNewData(sjlist)
            }

            // 点赞、收藏状态与图标保持一致
            isdz = bean.is_up_voted
            issc = bean.is_collected
            if (bean.is_up_voted) {
                findViewById<ImageView>(R.id.xgnews_ivdz).setImageResource(R.mipmap.icon_details_dzyes)
            } else {
                findViewById<ImageView>(R.id.xgnews_ivdz).setImageResource(R.mipmap.icon_details_dzno)
            }
            if (bean.is_collected) {
                findViewById<ImageView>(R.id.xgnews_ivsc).setImageResource(R.mipmap.icon_details_scyes)
            } else {
                findViewById<ImageView>(R.id.xgnews_ivsc).setImageResource(R.mipmap.icon_details_scno)
            }
            // The uploader id feeds collect_author_id and the aid parameters of the cancel URL.
            // Each call to this method appends it again.
            if (bean.uploader_id != null) {
                author_id.add(bean.uploader_id!!)
            }
            // Comments are requested only after the detail loads, using the uuid from the bean
            // rather than the one from the intent.
            setCommentsData(bean.uuid)
        }
    }

    /**
     * Handles the vote result: it flips isdz and the icon from their current value, so the toast
     * and icon follow the state before the tap.
     */
    override fun showDeError(message: String?) {
        if (isdz) {
            ToastUtil.showToast("取消点赞成功")
            isdz = false
            findViewById<ImageView>(R.id.xgnews_ivdz).setImageResource(R.mipmap.icon_details_dzno)
        } else {
            ToastUtil.showToast("点赞成功")
            isdz = true
            findViewById<ImageView>(R.id.xgnews_ivdz).setImageResource(R.mipmap.icon_details_dzyes)
        }
    }

    /**
     * Collect success sets issc so the next tap takes the cancel branch.
     */
    override fun showDeResult(result: JSONObject?) {
        ToastUtil.showToast("收藏成功")
        issc = true
        findViewById<ImageView>(R.id.xgnews_ivsc).setImageResource(R.mipmap.icon_details_scyes)
    }

    /**
     * Delete success: the count drops by one and the row at deletePos is removed from pllist.
     */
    override fun showDeSubmit(result: JSONObject?) {
        contnum--
        findViewById<TextView>(R.id.datasetde_tvplnum).text = contnum.toString() + "条评论"
        pllist.removeAt(deletePos)
        journalCommentAdapter?.setNewData(pllist)
        ToastUtil.showToast("删除评论成功")
    }


    /**
     * page is never changed in this class, so only the first page is requested.
     */
    fun setCommentsData(rid: String) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["rid"] = rid
        map["uid"] = uid
        mPresenter.getCommentsList(map)
    }

    /**
     * from_user_id holds uid as a string and to_user_id is sent empty. The saved comment comes
     * back through showDeCommentsContent.
     */
    fun setSaveComment(content: String) {
        stateLoading()
        val map = HashMap<String, Any>()
        map["content"] = content
        map["from_user_id"] = "$uid"
        map["resource_id"] = uuid
        map["resource_type"] = type
        map["to_user_id"] = ""

        val jsonStr = JsonUtil.toJson(map)
        val requestBody = RequestBody.create(App.multipartMediaType, jsonStr)
        mPresenter.getSaveComments(requestBody)
    }

    /**
     * Order matters: adapters must exist before initListener attaches the item listener, and the
     * detail request comes last.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        // toString on a missing extra yields the text "null" as the uuid.
        uuid = intent.getStringExtra("uuid").toString()
        findViewById<TextView>(R.id.tv_title).text = "数据集详情"
        findViewById<RecyclerView>(R.id.datasetde_datarcv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.datasetde_datarcv).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        dataSetDeSjAdapter = DataSetDeSjAdapter(R.layout.datasetdesj_item_layout, sjlist)
        findViewById<RecyclerView>(R.id.datasetde_datarcv).adapter = dataSetDeSjAdapter


        findViewById<RecyclerView>(R.id.datasetde_plrcv).layoutManager = LinearLayoutManager(this)
        journalCommentAdapter = JournalCommentAdapter(R.layout.report_comment_layout, pllist)
        findViewById<RecyclerView>(R.id.datasetde_plrcv).adapter = journalCommentAdapter
        // Only the delete_comment child reacts: its position is stored in deletePos so
        // showDeSubmit can remove that row after the server confirms.
        journalCommentAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_comment) {
                deletePos = position
                deleteCommentsData(pllist[position].id)
            }
        }

        initListener()
        mPresenter.getDataSetDe(uuid)
    }

}
