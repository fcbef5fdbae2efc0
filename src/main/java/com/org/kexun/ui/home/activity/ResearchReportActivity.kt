/*
 * Shows research reports in a paged list with pull-to-refresh and load-more, and opens a report's
 * detail page when a row is tapped. The RecyclerView adapter is built over mList. setDataList asks
 * the presenter for the current page, and showResearchReport appends what comes back and stops the
 * refresh and load-more animations. onRefresh resets to page 1 and empties the list before asking
 * again, while onLoadMore asks for the next page.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.ResearchReportView
import app.presenter.home.ReaearchReportPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.ReportContent
import com.org.kexun.model.bean.ResearchReportBean
import com.org.kexun.ui.home.adapter.ResearchReportAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.research_report_layout.*

//科研报告
class ResearchReportActivity : RootActivity<ReaearchReportPresenter>(), ResearchReportView, OnRefreshLoadMoreListener {

    var reportAdapter: ResearchReportAdapter? = null
    var page = 1
    // The adapter is built over this list and item clicks index into it, so a tapped position only
    // matches a report while both use the same rows.
    var mList: MutableList<ReportContent> = ArrayList()

    override val layout: Int
        get() = R.layout.research_report_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "科研报告"
        ll_left.setOnClickListener { finish() }
        view_main.setOnRefreshLoadMoreListener(this)
        research_report_rcv.layoutManager = LinearLayoutManager(this)
        research_report_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        reportAdapter = ResearchReportAdapter(R.layout.research_report_item_layout, mList)
        research_report_rcv.adapter = reportAdapter
        reportAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ReportSearchDeActivity::class.java).putExtra("id", mList[position].id))
        }
        // The loading state stays until the first response, where showResearchReport switches to
        // stateMain.
        stateLoading()
        setDataList()
    }

    override fun initInject() {
        activityComponent.injectResearchReportActivity(this)
        mPresenter.attachView(this)
    }

    fun setDataList() {
        // The request carries only the page number, for example {"page": 2} after one load-more.
        val map = HashMap<String, Any>()
        map["page"] = page
        mPresenter.getResearchReportListList(map)
    }

    override fun showResearchReport(bean: ResearchReportBean?) {
        stateMain()
        view_main.finishRefresh()
        view_main.finishLoadMore()
        bean?.let {
            // Results are appended rather than replaced, so page 2 follows page 1 in the list. A
            // null bean leaves the list unchanged, but the animations above still stop.
            mList.addAll(it.content)
            reportAdapter!!.setNewData(mList)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // The list is emptied before the request so the fresh page 1 is not appended after the old
        // rows. notifyDataSetChanged keeps the adapter in step with the emptied list.
        mList.clear()
        reportAdapter?.notifyDataSetChanged()
        setDataList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after page 2 has loaded this asks for page 3.
        page++
        setDataList()
    }
}
