/*
 * Shows a paged, pull-to-refresh list of science items and opens a detail screen when one is
 * tapped. Setup binds the refresh layout, RecyclerView and adapter, then requests the first page.
 * Each request sends the current page number to the presenter, which answers through
 * showScienceList. Each answer is appended to the shared list and handed back to the adapter.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.widget.LinearLayout
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract.ScienceListView
import com.org.kexun.model.bean.Content
import com.org.kexun.model.bean.ScienceListBean
import app.presenter.home.SciencePresenter
import com.org.kexun.ui.home.adapter.ScienceAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.science_layout.*
import java.util.ArrayList
import java.util.LinkedHashMap

class HomeScienceActivity : RootActivity<SciencePresenter>(), ScienceListView, OnRefreshLoadMoreListener {

    var scienceAdapter: ScienceAdapter? = null
    /**
     * One-based page number sent as "page": refresh resets it to 1 and each load-more raises it,
     * so two load-mores after start request page 3.
     */
    var page = 1
    /**
     * The adapter is built on this list and the click handler indexes it, so adapter positions
     * match entries here.
     */
    var mList: MutableList<Content> = ArrayList()

    fun setDataList() {
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        mPresenter.getScienceListList(params)
    }

    override fun showScienceList(t: ScienceListBean?) {
        val list = t!!.content
        // Pages are appended, not replaced, so results accumulate until a refresh clears the list.
        mList.addAll(list)
        scienceAdapter!!.setNewData(mList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Clearing and notifying empties the view before page 1 arrives, so old rows don't linger
        // under the fresh results.
        mList.clear()
        scienceAdapter?.notifyDataSetChanged()
        setDataList()
        science_srl.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        setDataList()
        science_srl.finishLoadMore()
    }

    override val layout: Int
        get() = R.layout.science_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title?.text = "科研动态"
        science_srl.setOnRefreshLoadMoreListener(this)

        science_rcv.layoutManager = LinearLayoutManager(this)
        science_rcv.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
        scienceAdapter = ScienceAdapter(R.layout.home_dt_item_layout, mList)

        science_rcv.adapter = scienceAdapter
        scienceAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, NewsDeActivity::class.java)
                    .putExtra("id", mList[position].id)
                    .putExtra("title", mList[position].title))
        }
        // Shows the loading state before the first request goes out.
        stateLoading()
        setDataList()
        ll_left.setOnClickListener {
            finish()
        }
    }

    override fun initInject() {
        activityComponent.injectHomeScienceActivity(this)
        mPresenter.attachView(this)
    }
}
