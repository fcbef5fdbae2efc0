/*
 * Lists patents related to an institution, with pull-to-refresh and load-more paging. The
 * institution is fetched by did first because the patent search is keyed on its name.
 * showInstitutionContent then stores the title and loads page 1, and the swipe listeners request
 * further pages. showPatentDetail closes both loading states, then resets or extends the shared
 * list depending on the page.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.InstitutionPatentView
import app.presenter.home.InstitutionDetailPatentPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.InstitutionDetailPatentContent
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailPatentBean
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.adapter.InstitutionDetailPatentAdapter
import kotlinx.android.synthetic.main.institution_detail_scientific_achievements_content_layout.*

/**
 * 机构详情 -> 专利
 */
class InstitutionDetailScientificAchievementsPatentFragment : RootFragment<InstitutionDetailPatentPresenter>(), InstitutionPatentView {

    private var did = ""
    private var page = 1
    private var institutionName = ""
    // The adapter wraps this same list and the click handler reads ids from it by position, so
    // both stay in step only while it holds exactly what is shown.
    private val mList: MutableList<InstitutionDetailPatentContent> = ArrayList()
    private var adapter: InstitutionDetailPatentAdapter? = null

    override fun getLayoutId(): Int = R.layout.institution_detail_scientific_achievements_content_layout

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        arguments?.let { did = it.getString("did").toString() }
        recyclerView_institution_detail_scientific_achievements_content.layoutManager = LinearLayoutManager(mContext)
        recyclerView_institution_detail_scientific_achievements_content.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        adapter = InstitutionDetailPatentAdapter(R.layout.institution_detail_scientific_achievements_content_item_layout, mList)
        recyclerView_institution_detail_scientific_achievements_content.adapter = adapter
        // Opens the patent detail screen with the tapped row's id as the extra id.
        adapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, PatentDeActivity::class.java).putExtra("id", mList[position].id))
        }
        view_main.setOnRefreshListener {
            page = 1
            setData()
        }
        view_main.setOnLoadMoreListener {
            // Incrementing before the request means setData asks for the following page, so after
            // page 1 the next load-more requests 2.
            page++
            setData()
        }
        mPresenter.getInstitutionDetail(did, HashMap())
    }

    /**
     * 按机构名称查询相关专利
     */
    private fun setData() {
        val map = HashMap<String, Any>()
        // q is the institution title saved by showInstitutionContent, or an empty string when none
        // was loaded; patent is passed as the result type.
        map["q"] = institutionName
        map["page"] = page
        mPresenter.getInstitutionDetailPatent("patent", map)
    }

    override fun showInstitutionContent(institutionContent: InstitutionContent?) {
        institutionName = institutionContent?.title ?: ""
        setData()
    }

    override fun showPatentDetail(bean: InstitutionDetailPatentBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // On page 1 the old rows are cleared before the new ones are added; later pages add to the
        // end, so two pages of 20 show 40 rows.
        if (page == 1) mList.clear()
        bean?.let { mList.addAll(it.content) }
        adapter?.setNewData(mList)
    }
}
