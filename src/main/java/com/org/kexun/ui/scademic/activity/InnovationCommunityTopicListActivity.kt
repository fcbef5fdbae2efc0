/*
 * Shows a paged list of questions for one community topic and lets the user like or unlike,
 * collect or uncollect, open a question, add a question or leave the group. initEventAndData reads
 * the topic from the intent, binds the adapter to innovationCommunityTopicList and asks for page 1
 * through initData and setQuestionList. The presenter answers through the QuestionView callbacks:
 * showQuestion appends a page, while the vote and collect callbacks change a flag on the item at
 * ispostion, which onItemChildClick records before each request. Refresh, load-more and a return
 * from the add screen reset or advance page and reuse the list instance that the adapter holds.
 */
package com.org.kexun.ui.scademic.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.contract2.QuestionView
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import com.org.kexun.model.bean.InnovationCommunityQuestionList
import app.presenter.scademic.InnovationCommunityTopicListPresenter
import com.org.kexun.ui.scademic.adapter.InnovationCommunityTopicListAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.DrawableCenterTextView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.innovationcommunity_topic_list_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class InnovationCommunityTopicListActivity : RootActivity<InnovationCommunityTopicListPresenter>(), QuestionView, OnRefreshLoadMoreListener {
    /**
     * Adapter position of the last child click. The vote and collect response callbacks update the
     * item at this index, so it must be set before each request is sent.
     */
    var ispostion: Int = 0
    /**
     * True when the last vote request undid an existing up-vote. showQuestionError stores its
     * negation as the item's up_voted flag.
     */
    var isvoters: Boolean = false
    var innovationCommunityTopicListAdapter: InnovationCommunityTopicListAdapter? = null
    var uid: String

    init {
        // If the preference lookup yields null, Kotlin's nullable toString stores the text "null"
        // as the user id.
        uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    }

    /**
     * The request map is built before the dialog opens, so it captures the current topicId. On the
     * positive button the exit request goes to the presenter and the activity finishes right
     * after, without waiting for showQuestionMessage.
     */
    private fun setGroupExit() {
        var data = hashMapOf<String, Any>("userId" to uid, "topicId" to topicId)
        mContext.let {
            MaterialDialog
                    .Builder(it)
                    .title("退出群")
                    .content("您确认要退出[" + topicName + "]群吗？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onAny(MaterialDialog.SingleButtonCallback { _, which ->
                        when (which) {
                            DialogAction.POSITIVE -> {
                                mPresenter.setInnovationCommunityGroupExit(data)
                                finish()
                            }
                            else -> Log.d("NEGATIVE", "============取消=========")
                        }
                    })
                    .show()
        }
    }

    var topicId: String = ""
    var topicName: String = ""
    /**
     * Page numbers start at 1. onLoadMore increments the page, and onRefresh and onActivityResult
     * reset it to 1.
     */
    var page: Int = 1
    /**
     * This class never reassigns order, year or keyword, so every request sends them as empty
     * strings.
     */
    var order = ""
    var year: String = ""
    var keyword: String = ""
    override val layout: Int = R.layout.innovationcommunity_topic_list_layout

    /**
     * Builds the query from the current paging and filter fields. The presenter replies through
     * showQuestion.
     */
    private fun setQuestionList() {
        var paramsMap = HashMap<String, Any>()
        paramsMap.put("page", page)
        paramsMap.put("topicId", topicId)
        paramsMap.put("userId", uid)
        paramsMap.put("order", order)
        paramsMap.put("year", year)
        paramsMap.put("keyword", keyword)
        mPresenter.getInnovationCommunityQuestionList(paramsMap)
    }

    /**
     * The adapter is given this same instance, and every callback mutates it and passes it back,
     * so clearing or appending here changes what the list shows.
     */
    var innovationCommunityTopicList: MutableList<InnovationCommunityQuestionList> = ArrayList()
    override fun initEventAndData() {
        super.initEventAndData()
        // getStringExtra can return null, and assigning that to these non-null properties throws.
        // Callers must put both topicId and topicName in the intent.
        topicId = intent.getStringExtra("topicId")
        topicName = intent.getStringExtra("topicName")
        tv_title.text = topicName
        view_main.setOnRefreshLoadMoreListener(this)
        recyclerView_innovationCommunity_topic_list.layoutManager = LinearLayoutManager(mContext)
        recyclerView_innovationCommunity_topic_list.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))

        innovationCommunityTopicListAdapter = InnovationCommunityTopicListAdapter(R.layout.innovationcommunity_topic_list_item_layout, innovationCommunityTopicList)
        recyclerView_innovationCommunity_topic_list.adapter = innovationCommunityTopicListAdapter

        // item clicks are handled by the touch listener registered in initListener
        innovationCommunityTopicListAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, _ -> })
        stateMain()
        initListener()

        // page is still 1 here, so this loads the first page.
        initData()
    }

    fun initListener() {
        tv_title_left?.setOnClickListener { finish() }
        iv_title_left?.setOnClickListener { finish() }


        view_main.setOnRefreshLoadMoreListener(this)

        iv_title_right?.setOnClickListener {
            setGroupExit()
        }

        tv_title_right?.setOnClickListener {
            setGroupExit()
        }

        // Request code 1 is the one onActivityResult checks. The result code is not checked, so
        // any return from this screen reloads the list.
        text_innovationCommunity_topic_add.setOnClickListener {
            startActivityForResult(Intent(this, InnovationCommunityTopicAddActivity::class.java)
                    .putExtra("topicId", topicId)
                    .putExtra("type", "add")
                    .putExtra("id", ""), 1)
        }

        recyclerView_innovationCommunity_topic_list.addOnItemTouchListener(
                object : SimpleClickListener() {
                    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                    }

                    // One handler serves both the like and the collect buttons. View.findViewById
                    // also matches the view itself, so on the clicked child only the branch whose
                    // id matches runs.
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                        ispostion = position
                        var drawableTextView1 = view?.findViewById<DrawableCenterTextView>(R.id.drawable_innovationCommunity_topic_item_like)
                        if (drawableTextView1 != null) {
                            // Example: an item that is already up-voted sends "neutral" with
                            // isvoters = true, and the response then sets up_voted to false. An
                            // item that is not up-voted sends "up", and the response sets up_voted
                            // to true.
                            if (innovationCommunityTopicList.get(position).is_up_voted()) {
                                isvoters = true
                                getVoters(listOf(""), innovationCommunityTopicList.get(position).getId(), innovationCommunityTopicList.get(position).getType(), "neutral", uid)
                            } else {
                                isvoters = false
                                getVoters(listOf(""), innovationCommunityTopicList.get(position).getId(), innovationCommunityTopicList.get(position).getType(), "up", uid)
                            }
                        }
                        var drawableTextView2 = view?.findViewById<DrawableCenterTextView>(R.id.drawable_innovationCommunity_topic_item_collect)
                        if (drawableTextView2 != null) {
                            if (innovationCommunityTopicList.get(position).is_collected()) {
                                // Cancelling a collection is a request keyed by query parameters
                                // for the user, the resource and the author, not a JSON body.
                                var api = "api/v1/favlists?uid=" + uid + "&rid=" + innovationCommunityTopicList.get(position).getId()
                                var current_api = api + "&aid=" + innovationCommunityTopicList.get(position).getAuthorId()
                                mPresenter.getCancelCollection(current_api)
                            } else {
                                // getType and getTitle are asserted non-null, so a null throws
                                // before any request is made.
                                var data = hashMapOf<String, String>(
                                        "collect_author_id" to innovationCommunityTopicList.get(position).getAuthorId(),
                                        "resource_id" to innovationCommunityTopicList.get(position).getId(),
                                        "resource_type" to innovationCommunityTopicList.get(position).getType()!!,
                                        "resource_title" to innovationCommunityTopicList.get(position).getTitle()!!,
                                        "user_id" to uid)
                                var json = JsonUtil.toJson(data)
                                // The JSON text is wrapped with App.multipartMediaType as the
                                // body's media type.
                                var body: RequestBody = RequestBody.create(App.multipartMediaType, json)
                                mPresenter.getSaveCollection(body)
                            }
                        }
                    }

                    // The detail screen receives the question id together with the topic and the
                    // user.
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        startActivity(Intent(mContext, InnovationCommunityTopicDetailActivity::class.java)
                                .putExtra("id", innovationCommunityTopicList.get(position).getId())
                                .putExtra("topicId", topicId)
                                .putExtra("userId", uid))
                    }

                    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                    }
                }
        )
    }

    /**
     * finishLoadMore runs as soon as the request is handed off, not when data arrives. The new
     * page is appended later by showQuestion.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initData()
        view_main.finishLoadMore()
    }

    /**
     * authorid is sent as a JSON array under resource_author_id. The only callers here pass a
     * single empty string.
     */
    fun getVoters(authorid: List<String>, id: String, type: String, votetype: String, voterid: String) {
        var data = hashMapOf<String, Any>(
                "resource_author_id" to authorid,
                "resource_id" to id,
                "resource_type" to type,
                "vote_type" to votetype,
                "voter_id" to voterid)
        var json = JsonUtil.toJson(data)
        var body: RequestBody = RequestBody.create(App.multipartMediaType, json)
        mPresenter.getVoters(body)
    }

    /**
     * The list is cleared and the adapter notified before page 1 is requested, so stale rows
     * disappear at once.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        innovationCommunityTopicList.clear()
        innovationCommunityTopicListAdapter?.notifyDataSetChanged()
        initData()
        view_main.finishRefresh()
    }

    /**
     * The total count comes from totalElements, not from the list size. Content is appended and
     * the same list is passed to setNewData to redraw.
     */
    override fun showQuestion(list: InnovationCommunityQuestionBean?) {
        if (list != null) {
            innovationCommunity_topic_list_total1.text = list.getList().getTotalElements().toString()
            innovationCommunityTopicList.addAll(list.getList().getContent())
            innovationCommunityTopicListAdapter?.setNewData(innovationCommunityTopicList)
        }

    }

    /**
     * Response to the cancel-collection request. It clears the collected flag on the item at
     * ispostion.
     */
    override fun showQuestionJson(json: JSONObject?) {//取消收藏

        ToastUtil.showToast("取消收藏成功")
        innovationCommunityTopicList.get(ispostion).set_collected(false)
        innovationCommunityTopicListAdapter?.setNewData(innovationCommunityTopicList)

    }

    /**
     * This callback completes the vote request. It shows a success toast and flips up_voted on the
     * item at ispostion using isvoters.
     */
    override fun showQuestionError(result: String?) {

        ToastUtil.showToast("成功")
        innovationCommunityTopicList.get(ispostion).set_up_voted(!isvoters)
        innovationCommunityTopicListAdapter!!.setNewData(innovationCommunityTopicList)
    }

    /**
     * Only the exact text "success" counts as a completed exit. The reload requests the current
     * page without clearing the list.
     */
    override fun showQuestionMessage(message: String?) {
        if (message == "success") {
            ToastUtil.showToast("退出群完成")
            initData()
        } else {
            ToastUtil.showToast("退出群异常")
        }

    }

    /**
     * Response to the save-collection request. It marks the item at ispostion as collected.
     */
    override fun showQuestionResult(json: JSONObject?) {//收藏
        ToastUtil.showToast("收藏成功")
        innovationCommunityTopicList.get(ispostion).set_collected(true)
        innovationCommunityTopicListAdapter?.setNewData(innovationCommunityTopicList)
    }

    fun initData() {
        setQuestionList()

    }


    /**
     * mPresenter comes from the injection, so attachView must run after it.
     */
    override fun initInject() {
        activityComponent.injectInnovationCommunityTopicListActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * Request code 1 is the add-question screen. The list is cleared without notifying the
     * adapter, and the display updates when showQuestion calls setNewData with page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) { // returning from the add-question screen
            page = 1
            innovationCommunityTopicList.clear()
            initData()
        }

    }
}
