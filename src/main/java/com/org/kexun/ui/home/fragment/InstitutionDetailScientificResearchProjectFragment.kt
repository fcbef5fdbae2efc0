/*
 * Lists research projects linked to an institution, with pull-to-refresh and load-more paging.
 * Setup fetches the institution by did, because the project query is keyed on its title.
 * showInstitutionContent keeps that title and loads page 1, and the listeners load later pages.
 * showProjectDetail stops both loading indicators, then resets the list on page 1 or extends it.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.InstitutionProjectView
import app.presenter.home.InstitutionDetailProjectPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.MoreContent
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailProjectBean
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.adapter.BaseKyAdapter
import kotlinx.android.synthetic.main.institution_detail_scientific_research_content_layout.*

/**
 * 机构详情 -> 科研项目
 */
class InstitutionDetailScientificResearchProjectFragment : RootFragment<InstitutionDetailProjectPresenter>(), InstitutionProjectView {

    private var did = ""
    private var page = 1
    private var institutionName = ""
    // BaseKyAdapter shows this list through the project row layout, and item clicks look up ids
    // here by position.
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
        adapter = BaseKyAdapter(R.layout.hd_project_layout, mList)
        recyclerView_institution_detail_scientific_research_content.adapter = adapter
        // Opens the project detail screen with the tapped project's id.
        adapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, ProjectDeActivity::class.java).putExtra("id", mList[position].id))
        }
        view_main.setOnRefreshListener {
            page = 1
            setData()
        }
        view_main.setOnLoadMoreListener {
            // page grows before the call, so each load-more asks for the page after the last one
            // shown.
            page++
            setData()
        }
        mPresenter.getInstitutionDetail(did, HashMap())
    }

    /**
     * 按机构名称查询相关科研项目
     */
    private fun setData() {
        val map = HashMap<String, Any>()
        // The saved institution title is the query, and project is passed as the result type.
        map["q"] = institutionName
        map["page"] = page
        mPresenter.getInstitutionDetailProject("project", map)
    }

    override fun showInstitutionContent(institutionContent: InstitutionContent?) {
        institutionName = institutionContent?.title ?: ""
        setData()
    }

    override fun showProjectDetail(bean: InstitutionDetailProjectBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // Page 1 results replace the rows, and later pages are added after the existing ones.
        if (page == 1) mList.clear()
        bean?.let { mList.addAll(it.content) }
        adapter?.setNewData(mList)
    }
}
