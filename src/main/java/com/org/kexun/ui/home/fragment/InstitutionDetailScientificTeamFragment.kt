/*
 * Lists research teams linked to an institution, with pull-to-refresh and load-more paging but no
 * item click handling. Setup fetches the institution by did, and showInstitutionContent then uses
 * its title as the query for page 1. showTeamDetail ends both loading states and resets or extends
 * the list depending on the page.
 */
package com.org.kexun.ui.home.fragment

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.InstitutionTeamView
import app.presenter.home.InstitutionDetailTeamPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.AcademicTeamContent
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailTeamBean
import com.org.kexun.ui.home.adapter.InstitutionDetailTeamAdapter
import kotlinx.android.synthetic.main.institution_detail_scientific_team_layout.*

/**
 * 机构详情 -> 科研团队
 */
class InstitutionDetailScientificTeamFragment : RootFragment<InstitutionDetailTeamPresenter>(), InstitutionTeamView {

    private var did = ""
    private var page = 1
    private var institutionName = ""
    // The team adapter is built over this list, so changes to it show up once setNewData is
    // called.
    private val mList: MutableList<AcademicTeamContent> = ArrayList()
    private var adapter: InstitutionDetailTeamAdapter? = null

    override fun getLayoutId(): Int = R.layout.institution_detail_scientific_team_layout

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        arguments?.let { did = it.getString("did").toString() }
        recyclerView_institution_detail_scientific_team_content.layoutManager = LinearLayoutManager(mContext)
        recyclerView_institution_detail_scientific_team_content.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        adapter = InstitutionDetailTeamAdapter(R.layout.institution_detail_scientific_team_item_layout, mList)
        recyclerView_institution_detail_scientific_team_content.adapter = adapter
        view_main.setOnRefreshListener {
            page = 1
            setData()
        }
        view_main.setOnLoadMoreListener {
            // page is raised before the query, so load-more asks for the page after the last one
            // shown.
            page++
            setData()
        }
        mPresenter.getInstitutionDetail(did, HashMap())
    }

    /**
     * 按机构名称查询相关科研团队
     */
    private fun setData() {
        val map = HashMap<String, Any>()
        // The query is the institution title, and team is passed as the result type.
        map["q"] = institutionName
        map["page"] = page
        mPresenter.getInstitutionDetailTeam("team", map)
    }

    override fun showInstitutionContent(institutionContent: InstitutionContent?) {
        institutionName = institutionContent?.title ?: ""
        setData()
    }

    override fun showTeamDetail(bean: InstitutionDetailTeamBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // A response for page 1 replaces all rows, and later pages add to the end.
        if (page == 1) mList.clear()
        bean?.let { mList.addAll(it.content) }
        adapter?.setNewData(mList)
    }
}
