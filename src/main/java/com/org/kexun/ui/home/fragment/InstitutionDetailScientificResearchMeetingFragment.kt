/*
 * Lists academic conferences linked to an institution, with pull-to-refresh and load-more paging.
 * It first loads the institution by did, because the conference query uses its title.
 * showInstitutionInfo saves that title and requests page 1, and the swipe listeners request
 * further pages. showMeeting finishes both loading indicators and clears the list on page 1 or
 * appends to it on later pages.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.InstitutionMeetingView
import app.presenter.home.InstitutionDetailMeetingPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.MoreContent
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailMeetingBean
import com.org.kexun.ui.home.activity.ConferenceDeActivity
import com.org.kexun.ui.home.adapter.BaseKyAdapter
import kotlinx.android.synthetic.main.institution_detail_scientific_research_content_layout.*

/**
 * 机构详情 -> 学术会议
 */
class InstitutionDetailScientificResearchMeetingFragment : RootFragment<InstitutionDetailMeetingPresenter>(), InstitutionMeetingView {

    private var did = ""
    private var page = 1
    private var institutionName = ""
    // The shared BaseKyAdapter is built over this list with the conference row layout, and clicks
    // read ids from it by position.
    private val mList: MutableList<MoreContent> = ArrayList()
    private var adapter: BaseKyAdapter? = null

    override fun getLayoutId(): Int = R.layout.institution_detail_scientific_research_content_layout

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        arguments?.let { did = it.getString("did").toString() }
        recyclerView_institution_detail_scientific_research_content.layoutManager = LinearLayoutManager(mContext)
        recyclerView_institution_detail_scientific_research_content.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        adapter = BaseKyAdapter(R.layout.hd_hy_layout, mList)
        recyclerView_institution_detail_scientific_research_content.adapter = adapter
        // Opens the conference detail screen with the tapped row's id.
        adapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, ConferenceDeActivity::class.java).putExtra("id", mList[position].id))
        }
        view_main.setOnRefreshListener {
            page = 1
            setData()
        }
        view_main.setOnLoadMoreListener {
            // The page count is raised first so that the query asks for the next page, for example
            // 3 after two pages are shown.
            page++
            setData()
        }
        mPresenter.getInstitutionDetail(did, HashMap())
    }

    /**
     * 按机构名称查询相关学术会议
     */
    private fun setData() {
        val map = HashMap<String, Any>()
        // The search term is the saved institution title, and conference selects the result type.
        map["q"] = institutionName
        map["page"] = page
        mPresenter.getInstitutionDetailMeeting("conference", map)
    }

    override fun showInstitutionInfo(institutionContent: InstitutionContent?) {
        institutionName = institutionContent?.title ?: ""
        setData()
    }

    override fun showMeeting(bean: InstitutionDetailMeetingBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // A first-page response replaces the rows, while any later page appends to them.
        if (page == 1) mList.clear()
        bean?.let { mList.addAll(it.content) }
        adapter?.setNewData(mList)
    }
}
