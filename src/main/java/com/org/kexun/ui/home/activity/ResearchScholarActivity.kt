/*
 * Shows two scholar lists, the ones the current user follows and recommended ones, each loaded
 * page by page through the injected presenter. The presenter calls back into showMyAttention and
 * showHomeKyMore, which append each page to mlist or tlist; these lists also back the two
 * adapters. Pull-to-refresh resets both page counters and lists and requests page one again.
 * Load-more pages the followed list until a page comes back empty, then pages the recommended
 * list. An event-bus subscription reloads the followed list from page one when a matching event
 * arrives.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract.MyAttentionView
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.HomeKyMoreBean
import com.org.kexun.model.bean.MoreContent
import com.org.kexun.model.bean.MyAttentionBean
import com.org.kexun.model.bean.MyAttentionContent
import app.presenter.home.ResearchScholarPresenter
import com.org.kexun.ui.home.adapter.MyAttentionScholarAdapter
import com.org.kexun.ui.home.adapter.TjScholarAdapter
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.util.SharedPreferenceUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.michaelflisar.rxbus2.RxBusBuilder
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.researchscholar_layout.*
import java.util.HashMap

class ResearchScholarActivity : RootActivity<ResearchScholarPresenter>(), MyAttentionView, OnRefreshLoadMoreListener {
    override val layout: Int = R.layout.researchscholar_layout

    var myAttentionAdapter: MyAttentionScholarAdapter? = null
    var tjScholarAdapter: TjScholarAdapter? = null
    /**
     * Read once, when the activity object is created; every followed-list request sends it as
     * follower_id.
     */
    var uid: String = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * Page counter for the followed list; it starts at 1 and is reset to 1 on refresh and on a
     * matching bus event.
     */
    var page = 1
    /**
     * Page counter for the recommended list, sent as a string in setKyxzData.
     */
    var tpage = 1
    var mlist:MutableList<MyAttentionContent> = java.util.ArrayList()
    var tlist:MutableList<MoreContent> = java.util.ArrayList()
    /**
     * Becomes true once a followed-list page returns no items, which switches load-more over to
     * the recommended list.
     */
    var istype = false
    fun setAttentionList() {
        var map = java.util.HashMap<String, Any>()
        map.put("page", page)
        map.put("follower_id", uid.toString())
        mPresenter.getMyAttentionList(map)

    }

    /**
     * Requests one page of recommended scholars, with the type fixed to "scholar" and the page
     * taken from tpage.
     */
    fun setKyxzData(){
        var map = HashMap<String,String>()
        map.put("page",tpage.toString())
        map.put("type","scholar")
        mPresenter.getKyxzData(map);
    }
    /**
     * Appends the page to tlist and hands the same list back to the adapter, so earlier pages stay
     * shown.
     */
    override fun showHomeKyMore(bean: HomeKyMoreBean?) {
        bean?.let {
            bean.content?.let { tlist.addAll(it) }
            tjScholarAdapter?.setNewData(tlist)
        }

    }

    override fun showMyAttention(bean: MyAttentionBean?) {
        bean?.let {
            // An empty first page hides the list but keeps the label visible; any other case shows
            // both.
            if (page==1&&bean.content.isEmpty()){
                researchscholar_my_label.visibility = View.VISIBLE
                researchscholar_my_rcv.visibility = View.GONE
            }else{
                researchscholar_my_label.visibility = View.VISIBLE
                researchscholar_my_rcv.visibility = View.VISIBLE
            }
            // Only the latest page decides this flag, so a later non-empty page clears it again.
            istype = bean.content.isEmpty()
            mlist.addAll(bean.content)
            myAttentionAdapter!!.setNewData(mlist)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both lists are emptied and the adapters notified before the new requests go out, so no
        // stale rows remain when page one arrives.
        tpage = 1
        tlist.clear()
        tjScholarAdapter?.notifyDataSetChanged()
        setKyxzData()
        page = 1
        mlist.clear()
        myAttentionAdapter?.notifyDataSetChanged()
        setAttentionList()
        // The refresh indicator closes as soon as the requests are sent, not when their results
        // arrive.
        view_main.finishRefresh()
    }

    // Pages through followed scholars until a page comes back empty, then through recommended ones
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        if (page>1&&!istype){
            setAttentionList()
        }else{
            // Example: page 3 of followed scholars comes back empty, so istype is true; the next
            // load-more moves page to 4, takes this branch, moves tpage from 1 to 2 and requests
            // recommended page 2.
            tpage++
            setKyxzData()
        }
        view_main.finishLoadMore()
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "科研学者"
        ll_left.setOnClickListener { finish() }
        view_main.setOnRefreshLoadMoreListener(this)
        researchscholar_my_rcv.layoutManager = LinearLayoutManager(this)
        researchscholar_my_rcv.addItemDecoration(DividerItemDecoration(this,1))
        myAttentionAdapter = MyAttentionScholarAdapter(R.layout.myattention_scholar_itemlayout,mlist)
        researchscholar_my_rcv.adapter = myAttentionAdapter
        // The click handler reads from mlist, so the position must index the same list the adapter
        // shows.
        myAttentionAdapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(
                    Intent(this, AcademicActivity::class.java)
                            .putExtra("id",mlist!![position].followee.uid))
        }
        researchscholar_tj_rcv.layoutManager = LinearLayoutManager(this)
        researchscholar_tj_rcv.addItemDecoration(DividerItemDecoration(this,1))
        tjScholarAdapter = TjScholarAdapter(R.layout.myattention_scholar_itemlayout,tlist)
        researchscholar_tj_rcv.adapter = tjScholarAdapter
        tjScholarAdapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(
                    Intent(this, AcademicActivity::class.java)
                            .putExtra("id",tlist!![position].id))
        }
        // Subscription is tied to view_main's lifecycle, and an event whose title contains "gz"
        // restarts the followed list at page one.
        var flowable: Flowable<EventBean>  = RxBusBuilder.create(EventBean::class.java)
                .build()
        flowable.bindToLifecycle(view_main).subscribe(object : Consumer<EventBean> {
            override fun accept(bean: EventBean?) {
                bean?.let {
                    if (bean.title.contains("gz")){
                       page = 1
                        mlist.clear()
                        setAttentionList()
                    }
                }
            }
        })
        stateLoading()
        setAttentionList()
        setKyxzData()
    }

    override fun initInject() {
        activityComponent.injectResearchScholarActivity(this)
        // Injection has to come first so that mPresenter exists before the view is attached.
        mPresenter.attachView(this)
    }
}
