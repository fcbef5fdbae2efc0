/*
 * Shows a paged list fetched with the current user's id as followee_id. The presenter returns
 * results to showAttentionMy, which appends them to mlist and hands that list to the adapter. The
 * first load, pull-to-refresh and load-more each set page and then call setAttentionList. Tapping
 * a row opens AcademicActivity for that row's follower_id. Tapping the attentionmy_tvgz child
 * sends a follow-change request, and its JSON reply reloads the list from page 1.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.AttentionMyView
import com.org.kexun.model.bean.AttentionMyBean
import com.org.kexun.model.bean.AttentionMyContent
import com.org.kexun.model.bean.EventBean
import app.presenter.mine.AttentionMyPresenter
import com.org.kexun.ui.mine.adapter.AttentionMyAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mycollection_layout.*
import org.json.JSONObject
import rxbus.core.RxBus

class AttentionMyActivity : RootActivity<AttentionMyPresenter>(), AttentionMyView, OnRefreshLoadMoreListener {
    var page: Int = 1                                                              /*设置页码，默认为第一页*/
    /**
     * Read once, when the activity object is constructed, and reused by both the list request and
     * the follow-change request.
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * Holds the items of every page loaded so far; the adapter is built on this same list.
     */
    var mlist: MutableList<AttentionMyContent> = mutableListOf()
    var attentionMyAdapter: AttentionMyAdapter? = null
    override val layout: Int = R.layout.mycollection_layout

    /**
     * 请求 关注 列表
     */
    fun setAttentionList() {
        val map: java.util.HashMap<String, Any> = hashMapOf("page" to page , "followee_id" to uid )
        mPresenter.getAttentionMyList(map)
    }
    /**
     * Only the first page decides between the list and the empty image, so a later empty page
     * leaves the list visible.
     */
    override fun showAttentionMy(t: AttentionMyBean?) {
        if (null != t) {
            if (page == 1) {
                if(t.content.isNotEmpty()){
                    mycollection_rcv.visibility=View.VISIBLE
                    empty_iv.visibility=View.GONE
                }else{
                    mycollection_rcv.visibility=View.GONE
                    empty_iv.visibility=View.VISIBLE
                }
            }else{
                mycollection_rcv.visibility=View.VISIBLE
            }
            // The new page is appended to the earlier pages, so callers that restart from page 1
            // must clear mlist first.
            mlist.addAll(t.content)
            attentionMyAdapter!!.setNewData(mlist)
        }
    }

    /**
     * Runs after a follow-change reply and reloads from page 1 so that the rows reflect the
     * change.
     */
    override fun showAttentionMyJson(t: JSONObject?) {
        page = 1
        mlist.clear()
        setAttentionList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mlist.clear()
        // The adapter is notified right after clearing, so the old rows disappear before the new
        // request returns.
        attentionMyAdapter?.notifyDataSetChanged()
        setAttentionList()
        // The refresh indicator stops at once rather than when the data arrives.
        mycollection_srl.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request, so the second load-more asks for page 3.
        page++
        setAttentionList()
        mycollection_srl.finishLoadMore()
    }

    override fun initInject() {
        activityComponent.injectAttentionMyActivity(this)
        // The view must be attached before initEventAndData issues the first request.
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "关注我的"
        ll_left.setOnClickListener { finish() }


        mycollection_srl.setOnRefreshLoadMoreListener(this@AttentionMyActivity)                         //滑动加载框架

        mycollection_rcv.layoutManager = LinearLayoutManager(this)
        mycollection_rcv.addItemDecoration(DividerItemDecoration(this , DividerItemDecoration.VERTICAL))
        attentionMyAdapter = AttentionMyAdapter(R.layout.attention_my_layout, mlist)       //设置适配器
        mycollection_rcv.adapter = attentionMyAdapter

        /*条目点击*/
        attentionMyAdapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this , AcademicActivity::class.java)
                    .putExtra("id" , mlist[position].follower_id)
            )
        }

        /*条目子View点击*/
        attentionMyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.attentionmy_tvgz -> run{
                    RxBus.poster().post(EventBean("gz"))
                    // Sends the row's follower_id as the followee in the follow-change request.
                    setAttenttion(mlist[position].follower_id!!)
                }
            }
        }

        stateLoading()
        setAttentionList()
    }

    /*添加或取消关注*/
    fun setAttenttion(followee_id:String) {
        // Uses the current user as follower_id and the tapped row's id as followee_id.
        val map: java.util.HashMap<String, Any> = hashMapOf("follower_id" to uid , "followee_id" to followee_id)
        mPresenter.getCancelAttention(map)
    }
}
