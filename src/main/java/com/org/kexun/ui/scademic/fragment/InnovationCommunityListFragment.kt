/*
 * Shows the innovation community's questions page by page: either the hot list (empty topicId) or
 * one group's list. initEventAndData reads the group from the "type" argument, wires up the list
 * and requests page 1 through initData. initData passes page, topicId and user id to the
 * presenter, and showQuestion adds the returned content. Refresh goes back to page 1; load-more
 * moves to the next page. A child click saves the row and its vote state before sending a vote or
 * collection request, and the question callbacks use those saved values to update that row.
 */
package com.org.kexun.ui.scademic.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.contract2.QuestionView
import app.presenter.scademic.InnovationCommunityTopicListPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.InnovationCommunityQuestionBean
import com.org.kexun.model.bean.InnovationCommunityQuestionList
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivity
import com.org.kexun.ui.scademic.adapter.InnovationCommunityTopicListAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.innovationcommunity_list_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

/**
 * 创新社区 问题列表（热点问题 / 某个群的问题）
 */
class InnovationCommunityListFragment : RootFragment<InnovationCommunityTopicListPresenter>(), QuestionView, OnRefreshLoadMoreListener {
    var uid = SharedPreferenceUtil.getInstance(activity)?.mUserId.toString()
    var topicId = ""
    /**
     * One-based here, unlike the data share lists: the first request and every refresh send page
     * 1.
     */
    var page = 1
    var ispostion = 0
    /**
     * Vote state of the clicked row before the request. showQuestionError sets the row to the
     * opposite of this saved value instead of toggling the row's current value.
     */
    var isvoters = false
    var questionList: MutableList<InnovationCommunityQuestionList> = ArrayList()
    var questionAdapter: InnovationCommunityTopicListAdapter? = null

    override fun getLayoutId(): Int = R.layout.innovationcommunity_list_layout

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        topicId = arguments?.getSerializable("type")?.toString() ?: ""
        view_main.setOnRefreshLoadMoreListener(this)
        recyclerView_innovationCommunity_list.layoutManager = LinearLayoutManager(mContext)
        recyclerView_innovationCommunity_list.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        questionAdapter = InnovationCommunityTopicListAdapter(R.layout.innovationcommunity_topic_list_item_layout, questionList)
        recyclerView_innovationCommunity_list.adapter = questionAdapter
        // The detail screen gets the question id, this list's topicId and the user id.
        questionAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, InnovationCommunityTopicDetailActivity::class.java)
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
                    // A row that is already up-voted sends "neutral", and any other row sends
                    // "up". Example: is_up_voted true makes isvoters true and sends "neutral", and
                    // the callback then calls set_up_voted(false).
                    getVoters(item.getId(), item.getType(), if (isvoters) "neutral" else "up")
                }
                R.id.drawable_innovationCommunity_topic_item_collect -> {
                    if (item.is_collected()) {
                        // Unlike the data share screens, both requests also name the question's
                        // author: aid in the uncollect query, and collect_author_id in the JSON
                        // body.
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
        // The first load happens here, with page 1.
        initData()
    }

    fun initData() {
        val paramsMap = HashMap<String, Any>()
        // page goes in as an Int, not a string, because the map holds Any values.
        paramsMap["page"] = page
        paramsMap["topicId"] = topicId
        paramsMap["userId"] = uid
        mPresenter.getInnovationCommunityQuestionList(paramsMap)
    }

    fun getVoters(id: String, type: String, votetype: String) {
        val data = hashMapOf<String, Any>(
                "resource_author_id" to listOf(""),
                "resource_id" to id,
                "resource_type" to type,
                "vote_type" to votetype,
                "voter_id" to uid)
        mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        questionList.clear()
        questionAdapter?.notifyDataSetChanged()
        initData()
        // The indicator closes at once; results come in showQuestion.
        view_main.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        initData()
        view_main.finishLoadMore()
    }

    override fun showQuestion(bean: InnovationCommunityQuestionBean?) {
        if (bean != null) {
            // A page-1 response replaces the list, so a repeated first load cannot leave duplicate
            // rows. Later pages are appended.
            if (page == 1) questionList.clear()
            questionList.addAll(bean.getList().getContent())
            questionAdapter?.setNewData(questionList)
        }
    }

    override fun showQuestionJson(json: JSONObject?) {//取消收藏
        ToastUtil.showToast("取消收藏成功")
        // Changes only the collected flag of the saved row locally; the list is not reloaded.
        questionList[ispostion].set_collected(false)
        questionAdapter?.setNewData(questionList)
    }

    override fun showQuestionResult(json: JSONObject?) {//收藏
        ToastUtil.showToast("收藏成功")
        questionList[ispostion].set_collected(true)
        questionAdapter?.setNewData(questionList)
    }

    override fun showQuestionError(result: String?) {//点赞
        ToastUtil.showToast("成功")
        questionList[ispostion].set_up_voted(!isvoters)
        questionAdapter?.setNewData(questionList)
    }

    override fun showQuestionMessage(message: String?) {
    }

    /**
     * Returns a new fragment whose "type" argument becomes topicId, for example "g1" for a group
     * list or "" for the hot questions.
     */
    fun newInstance(type: String): InnovationCommunityListFragment {
        val fragment = InnovationCommunityListFragment()
        val bundle = Bundle()
        bundle.putSerializable("type", type)
        fragment.arguments = bundle
        return fragment
    }
}
