/*
 * Searches community questions by keyword, year and topic, with paged results, likes and
 * favourites. search checks the filters and resets to page 1, initData sends the filters, page and
 * user id to the presenter, and showQuestionDetail appends each reply to questionList, the list
 * the adapter shares, and shows the total. The filter screen opens with request code 1, and its
 * result fills year, topicId and the keyword box before searching again. Like and favourite taps
 * store the row in ispostion, and the presenter's three reply callbacks update that row's flags
 * and redraw.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import app.contract2.QuestionDetailView
import app.presenter.scademic.InnovationCommunitySearchPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import com.org.kexun.model.bean.InnovationCommunityQuestionList
import com.org.kexun.ui.scademic.adapter.InnovationCommunityTopicListAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.innovationcommunity_search_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

/**
 * 创新社区 搜索问题
 */
class InnovationCommunitySearchActivity : RootActivity<InnovationCommunitySearchPresenter>(), QuestionDetailView, OnRefreshLoadMoreListener {
    override val layout: Int = R.layout.innovationcommunity_search_layout
    /**
     * Read at construction; a null instance becomes the text "null" through toString.
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var page = 1
    /**
     * Search filters; search needs at least one of keyword, year and topicId to be non-empty.
     */
    var keyword = ""
    var year = ""
    var topicId = ""
    /**
     * Row last tapped for like or favourite; the reply callbacks change the flags of this row.
     */
    var ispostion = 0
    /**
     * Vote state of that row before the tap, used to choose the vote type and to flip the flag on
     * reply.
     */
    var isvoters = false
    var questionList: MutableList<InnovationCommunityQuestionList> = ArrayList()
    var questionAdapter: InnovationCommunityTopicListAdapter? = null

    override fun initInject() {
        activityComponent.injectInnovationCommunitySearchActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * Sets up views and listeners only; nothing here requests data, so the list stays empty until
     * a search or refresh.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        ll_left.setOnClickListener { finish() }
        view_main.setOnRefreshLoadMoreListener(this)
        recyclerView_innovationCommunity_search.layoutManager = LinearLayoutManager(this)
        recyclerView_innovationCommunity_search.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        questionAdapter = InnovationCommunityTopicListAdapter(R.layout.innovationcommunity_topic_list_item_layout, questionList)
        recyclerView_innovationCommunity_search.adapter = questionAdapter
        // Opens the detail with the current topic filter, which is empty when none is set, not a
        // topic read from the row.
        questionAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, InnovationCommunityTopicDetailActivity::class.java)
                    .putExtra("id", questionList[position].getId())
                    .putExtra("topicId", topicId)
                    .putExtra("userId", uid))
        }
        questionAdapter!!.setOnItemChildClickListener { _, view, position ->
            ispostion = position
            val item = questionList[position]
            when (view.id) {
                R.id.drawable_innovationCommunity_topic_item_like -> {
                    isvoters = item.is_up_voted()
                    // Toggles the vote: an up-voted row sends "neutral", any other row sends "up".
                    val data = hashMapOf<String, Any>(
                            "resource_author_id" to listOf(""),
                            "resource_id" to item.getId(),
                            "resource_type" to item.getType(),
                            "vote_type" to if (isvoters) "neutral" else "up",
                            "voter_id" to uid)
                    mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
                }
                R.id.drawable_innovationCommunity_topic_item_collect -> {
                    // Favourite toggles too: a favourited row is removed with a URL carrying user,
                    // resource and author ids, otherwise a JSON body saves it with title and
                    // author.
                    if (item.is_collected()) {
                        mPresenter.getCancelCollection("api/v1/favlists?uid=" + uid + "&rid=" + item.getId() + "&aid=" + item.getAuthorId())
                    } else {
                        val data = hashMapOf<String, Any>(
                                "collect_author_id" to listOf(item.getAuthorId()),
                                "resource_id" to item.getId(),
                                "resource_type" to item.getType(),
                                "resource_title" to item.getTitle(),
                                "user_id" to uid)
                        mPresenter.getSaveCollection(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
                    }
                }
            }
        }
        // Enter acts only on key release, hiding the keyboard and searching; returning false
        // leaves the key event unconsumed for the default handling.
        edit_innovationCommunity_search.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(edit_innovationCommunity_search.windowToken, 0)
                search()
            }
            false
        }
        text_innovationCommunity_search_submit.setOnClickListener { search() }
        text_innovationCommunity_search_filter.setOnClickListener {
            // Passes the current filters so the filter screen starts from them; request code 1 is
            // matched in onActivityResult.
            startActivityForResult(Intent(this, SqSearchActivity::class.java)
                    .putExtra("year", year)
                    .putExtra("topicId", topicId)
                    .putExtra("keyword", keyword), 1)
        }
    }

    fun search() {
        // The keyword is always re-read from the box, which is why onActivityResult writes the
        // returned keyword there before calling search.
        keyword = edit_innovationCommunity_search.text.toString().trim()
        // E.g. an empty box with year "" and topicId "" only shows the toast and keeps the current
        // results.
        if ("" == keyword && "" == year && "" == topicId) {
            ToastUtil.showToast("请输入搜索内容")
            return
        }
        // Starts a fresh result set: page 1 and an emptied list redrawn at once.
        page = 1
        questionList.clear()
        questionAdapter?.notifyDataSetChanged()
        initData()
    }

    fun initData() {
        val paramsMap = HashMap<String, Any>()
        paramsMap["page"] = page
        paramsMap["keyword"] = keyword
        paramsMap["year"] = year
        paramsMap["topicId"] = topicId
        paramsMap["userId"] = uid
        // All three filters are sent every time, empty ones included, with the page and user id.
        mPresenter.getInnovationCommunityQuestionList(paramsMap)
    }

    /**
     * Unlike search, refresh sends the request even when all filters are empty.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        questionList.clear()
        questionAdapter?.notifyDataSetChanged()
        initData()
        // The header closes right after sending; rows arrive later in showQuestionDetail.
        view_main.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; the reply is appended after the existing rows.
        page++
        initData()
        view_main.finishLoadMore()
    }

    override fun showQuestionDetail(bean: InnovationCommunityQuestionBean?) {
        if (bean != null) {
            // The total comes from the reply's totalElements and is rewritten on every page.
            text_innovationCommunity_search_total.text = "共" + bean.getList().getTotalElements() + "条结果"
            questionList.addAll(bean.getList().getContent())
            questionAdapter?.setNewData(questionList)
        }
    }

    override fun showQuestionDetailJson(json: JSONObject?) {//取消收藏
        ToastUtil.showToast("取消收藏成功")
        // Only the local flag of row ispostion changes; the list is not reloaded.
        questionList[ispostion].set_collected(false)
        questionAdapter?.setNewData(questionList)
    }

    override fun showQuestionDetailResult(json: JSONObject?) {//收藏
        ToastUtil.showToast("收藏成功")
        // Marks row ispostion as favourited locally and redraws, without a reload.
        questionList[ispostion].set_collected(true)
        questionAdapter?.setNewData(questionList)
    }

    override fun showQuestionDetailError(result: String?) {//点赞
        ToastUtil.showToast("成功")
        // Flips to the opposite of the state before the tap, e.g. isvoters true sent "neutral" and
        // now sets up_voted to false.
        questionList[ispostion].set_up_voted(!isvoters)
        questionAdapter?.setNewData(questionList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the filter screen's OK result with data applies; a cancel keeps the old filters.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            year = data.getStringExtra("year") ?: ""
            topicId = data.getStringExtra("topicId") ?: ""
            // Written into the box because search reads the keyword from there, not from this
            // field.
            edit_innovationCommunity_search.setText(data.getStringExtra("keyword") ?: "")
            search()
        }
    }
}
