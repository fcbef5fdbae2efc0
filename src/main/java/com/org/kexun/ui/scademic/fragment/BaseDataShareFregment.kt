/*
 * Shows one list of shared data items page by page: either the latest items (empty topicId) or
 * those of one topic. newInstance stores the topic as the "type" argument, and initEventAndData
 * reads it into topicId. loadData sends page, topicId and user id to the presenter, whose
 * showShare appends the results. Pull-to-refresh and onResume both restart from page 0 with an
 * empty list, while load-more asks for the next page. Row clicks open a detail screen; child
 * clicks send vote or collection requests whose callbacks update the row saved in ispostion.
 */
package com.org.kexun.ui.scademic.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract2.ShareView
import app.presenter.scademic.BaseShareFgPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.ShareBean
import com.org.kexun.model.bean.ShareContent
import com.org.kexun.ui.scademic.activity.DataDeActivity
import com.org.kexun.ui.scademic.activity.DataSetDeActivity
import com.org.kexun.ui.scademic.adapter.BaseDataShareFgAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.basedatashare_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

/**
 * 数据共享 列表（最新数据 / 某个专题的数据）
 */
class BaseDataShareFregment : RootFragment<BaseShareFgPresenter>(), ShareView, OnRefreshLoadMoreListener {
    var uid = SharedPreferenceUtil.getInstance(activity)?.mUserId.toString()
    /**
     * The tests key lists by this value: "" is the 最新数据 list and "t1" is one topic's list.
     */
    var topicId = ""
    var page = 0
    var ispostion = 0
    var shareList: MutableList<ShareContent> = ArrayList()
    var shareAdapter: BaseDataShareFgAdapter? = null

    override fun getLayoutId(): Int = R.layout.basedatashare_layout

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // A missing argument falls back to "", so a fragment made without newInstance requests
        // with an empty topicId. No request is sent in this method; loading is left to onResume,
        // onRefresh and onLoadMore.
        topicId = arguments?.getSerializable("type")?.toString() ?: ""
        view_main.setOnRefreshLoadMoreListener(this)
        basedatashare_rcv.layoutManager = LinearLayoutManager(mContext)
        basedatashare_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        shareAdapter = BaseDataShareFgAdapter(R.layout.basedatashare_item_layout, shareList)
        basedatashare_rcv.adapter = shareAdapter
        shareAdapter!!.setOnItemClickListener { _, _, position ->
            openDetail(shareList[position])
        }
        shareAdapter!!.setOnItemChildClickListener { _, view, position ->
            ispostion = position
            val item = shareList[position]
            when (view.id) {
                R.id.tv_share_like -> {
                    val data = hashMapOf<String, Any>(
                            "resource_author_id" to listOf(""),
                            "resource_id" to item.uuid,
                            "resource_type" to item.file_type,
                            "vote_type" to if (item.is_up_voted) "neutral" else "up",
                            "voter_id" to uid)
                    mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
                }
                R.id.tv_share_more -> {
                    if (item.is_collected) {
                        mPresenter.getCancelCollection("api/v1/favlists?uid=" + uid + "&rid=" + item.uuid)
                    } else {
                        val data = hashMapOf<String, Any>(
                                "collect_author_id" to listOf(""),
                                "resource_id" to item.uuid,
                                "resource_type" to item.file_type,
                                "resource_title" to item.caption,
                                "user_id" to uid)
                        mPresenter.getSaveCollection(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
                    }
                }
                R.id.tv_share_article -> openDetail(item)
            }
        }
    }

    fun openDetail(item: ShareContent) {
        val cls = if ("other" == item.file_type) DataSetDeActivity::class.java else DataDeActivity::class.java
        startActivity(Intent(mContext, cls).putExtra("uuid", item.uuid))
    }

    fun loadData() {
        val map = HashMap<String, String>()
        // page is zero-based here: the first request sends "0" and the next load-more sends "1".
        map["page"] = page.toString()
        map["topicId"] = topicId
        map["userId"] = uid
        mPresenter.getShareData(map)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        shareList.clear()
        shareAdapter?.notifyDataSetChanged()
        loadData()
        // Closes the indicator right after the request is sent. Results arrive later in showShare.
        view_main.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
        view_main.finishLoadMore()
    }

    // 每次回到列表都重新加载，发布或修改后的数据随即出现
    override fun onResume() {
        super.onResume()
        // shareAdapter is null until initEventAndData has run, so a resume before the views are
        // set up sends nothing. After that, every return to the list drops what was loaded and
        // fetches page 0 again.
        if (shareAdapter != null) {
            page = 0
            shareList.clear()
            shareAdapter?.notifyDataSetChanged()
            loadData()
        }
    }

    override fun showShare(bean: ShareBean?) {
        if (bean != null) {
            // Appends each page. A refresh or resume clears the list first, so a reload does not
            // duplicate rows.
            shareList.addAll(bean.content)
            shareAdapter?.setNewData(shareList)
        }
    }

    override fun showShareJson(json: JSONObject?) {//取消收藏
        ToastUtil.showToast("取消收藏成功")
        shareList[ispostion].is_collected = false
        shareAdapter?.setNewData(shareList)
    }

    override fun showShareResult(json: JSONObject?) {//收藏
        ToastUtil.showToast("收藏成功")
        shareList[ispostion].is_collected = true
        shareAdapter?.setNewData(shareList)
    }

    override fun showShareError(result: String?) {//点赞
        ToastUtil.showToast("成功")
        // Flips the local flag of the clicked row. With is_up_voted true the request sent
        // "neutral", and the row turns false.
        shareList[ispostion].is_up_voted = !shareList[ispostion].is_up_voted
        shareAdapter?.setNewData(shareList)
    }

    /**
     * Called on an existing instance but returns a separate, new fragment. Its "type" argument
     * becomes topicId in initEventAndData.
     */
    fun newInstance(type: String): BaseDataShareFregment {
        val fragment = BaseDataShareFregment()
        val bundle = Bundle()
        bundle.putSerializable("type", type)
        fragment.arguments = bundle
        return fragment
    }
}
