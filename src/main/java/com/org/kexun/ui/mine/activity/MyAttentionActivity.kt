/*
 * Shows the signed-in user's followed scholars as a paged list that grows on load-more and
 * restarts on pull-to-refresh. setAttentionList sends the current page and user id to the
 * presenter. showMyAttention appends each reply to mlist, the same list the adapter holds, and
 * picks between list and empty image only for page 1. Tapping a row opens the scholar page;
 * tapping the follow button posts an RxBus event and asks the presenter to unfollow. Any JSON
 * reply through showMyAttentionJson reloads from page 1.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.mvp.usercenter.MyAttentionView
import app.presenter.mine.MyAttentionPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.MyAttentionBean
import com.org.kexun.model.bean.MyAttentionContent
import com.org.kexun.ui.mine.adapter.MyAttentionAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mycollection_layout.*
import org.json.JSONObject
import rxbus.core.RxBus

/**
 * 我关注的
 */
class MyAttentionActivity : RootActivity<MyAttentionPresenter>(), MyAttentionView, OnRefreshLoadMoreListener {
    /**
     * Next page to request; reset to 1 on refresh or reload and raised by one on each load-more.
     */
    var page: Int = 1
    /**
     * Read once when the activity object is built; if getInstance returns null, the safe call
     * gives null and toString turns it into the text "null".
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * Same list object handed to the adapter in initEventAndData, so clearing or appending here
     * changes what the adapter shows.
     */
    var mlist: MutableList<MyAttentionContent> = mutableListOf()
    var myAttentionAdapter: MyAttentionAdapter? = null
    override val layout: Int = R.layout.mycollection_layout

    /**
     * 请求 我关注的 列表
     */
    fun setAttentionList() {
        val map: java.util.HashMap<String, Any> = hashMapOf("page" to page, "follower_id" to uid)
        mPresenter.getMyAttentionList(map)
    }

    override fun showMyAttention(bean: MyAttentionBean?) {
        if (null != bean) {
            mlist.addAll(bean.content)
            // Only the first page decides between list and empty image; an empty later page leaves
            // the rows already shown.
            if (page == 1) {
                mycollection_rcv.visibility = if (mlist.isNotEmpty()) View.VISIBLE else View.GONE
                empty_iv.visibility = if (mlist.isNotEmpty()) View.GONE else View.VISIBLE
            }
            myAttentionAdapter!!.setNewData(mlist)
        }
    }

    override fun showMyAttentionJson(jsonObject: JSONObject?) {
        // Rebuilds the list from the server instead of editing rows locally: back to page 1, empty
        // list, new request.
        page = 1
        mlist.clear()
        setAttentionList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mlist.clear()
        // Redraws the now empty list at once instead of keeping old rows until the reply arrives.
        myAttentionAdapter?.notifyDataSetChanged()
        setAttentionList()
        // Closes the refresh header as soon as the request is sent; the rows come later through
        // showMyAttention.
        mycollection_srl.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request, e.g. after pages 1 and 2 have loaded this asks for page 3,
        // and its reply is appended.
        page++
        setAttentionList()
        mycollection_srl.finishLoadMore()
    }

    override fun initInject() {
        activityComponent.injectMyAttentionActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "我关注的"
        ll_left.setOnClickListener { finish() }
        mycollection_srl.setOnRefreshLoadMoreListener(this)
        mycollection_rcv.layoutManager = LinearLayoutManager(this)
        mycollection_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        myAttentionAdapter = MyAttentionAdapter(R.layout.attention_my_layout, mlist)
        mycollection_rcv.adapter = myAttentionAdapter
        //学者页面
        myAttentionAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, AcademicActivity::class.java).putExtra("id", mlist[position].followee.uid))
        }
        //取消关注
        myAttentionAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.attentionmy_tvgz) {
                // Posted before the unfollow request is made, so listeners hear of it whatever the
                // reply is.
                RxBus.poster().post(EventBean("gz"))
                val map: java.util.HashMap<String, Any> = hashMapOf("follower_id" to uid, "followee_id" to mlist[position].followee.uid)
                mPresenter.getCancelAttention(map)
            }
        }
        // The loading state is shown before the first request goes out.
        stateLoading()
        setAttentionList()
    }
}
