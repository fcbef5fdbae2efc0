/*
 * Lists papers related to an institution, with pull-to-refresh and load-more paging. The search
 * needs the institution name first, so setup only requests the institution by did.
 * showInstitutionContent stores its title and loads page 1, and the refresh and load-more
 * listeners fetch later pages. showPaperDetail ends both spinner states, replaces the list on page
 * 1 and appends to it on later pages.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.InstitutionView
import app.presenter.home.InstitutionDetailPaperPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.InstitutionDetailPaperContent
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailPaperBean
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.adapter.InstitutionDetailPaperAdapter
import kotlinx.android.synthetic.main.institution_detail_scientific_achievements_content_layout.*

/**
 * 机构详情 -> 论文
 */
class InstitutionDetailScientificAchievementsPaperFragment : RootFragment<InstitutionDetailPaperPresenter>(), InstitutionView {

    private var did = ""
    private var page = 1
    private var institutionName = ""
    // The adapter was built over this same list and item clicks index into it, so it must stay in
    // step with what the adapter shows.
    private val mList: MutableList<InstitutionDetailPaperContent> = ArrayList()
    private var adapter: InstitutionDetailPaperAdapter? = null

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
        adapter = InstitutionDetailPaperAdapter(R.layout.institution_detail_scientific_achievements_content_item_layout, mList)
        recyclerView_institution_detail_scientific_achievements_content.adapter = adapter
        // The tapped paper's id goes to the detail screen under the extra key id.
        adapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, ArticleDeActivity::class.java).putExtra("id", mList[position].id))
        }
        view_main.setOnRefreshListener {
            page = 1
            setData()
        }
        view_main.setOnLoadMoreListener {
            // page is advanced before the request, so setData sends the next number; for example,
            // one load-more after a refresh sends 2.
            page++
            setData()
        }
        mPresenter.getInstitutionDetail(did, HashMap())
    }

    /**
     * 按机构名称查询相关论文
     */
    private fun setData() {
        val map = HashMap<String, Any>()
        // The institution title, or an empty string if none was loaded, is the search term.
        map["q"] = institutionName
        map["page"] = page
        mPresenter.getInstitutionDetailPaper("paper", map)
    }

    override fun showInstitutionContent(institutionContent: InstitutionContent?) {
        institutionName = institutionContent?.title ?: ""
        setData()
    }

    override fun showPaperDetail(bean: InstitutionDetailPaperBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // Page 1 replaces the list, so a refresh drops older rows; later pages append, for example
        // 20 rows growing to 40 after one load-more.
        if (page == 1) mList.clear()
        bean?.let { mList.addAll(it.content) }
        adapter?.setNewData(mList)
    }
}
