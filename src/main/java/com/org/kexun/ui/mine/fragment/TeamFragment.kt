/*
 * Shows a scholar's academic team list in pages. initEventAndData reads the scholar id from the
 * arguments, wires the RecyclerView to an adapter and asks the presenter for the first page. The
 * presenter answers through showAcademicTeam, which appends each page to the shared
 * academicTeamContentList and hands it to the adapter. Pull-to-refresh resets page to 1 and clears
 * the list before fetching again, while load-more raises page and fetches again. Tapping an item's
 * "more" text opens the detail screen with the scholar and team ids.
 */
package com.org.kexun.ui.mine.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.mvp.usercenter.AcademicTeamView
import com.org.kexun.model.bean.AcademicTeamBean
import com.org.kexun.model.bean.AcademicTeamContent
import app.presenter.mine.AcademicTeamPresenter
import com.org.kexun.ui.mine.activity.AcademicTeamDetailActivity
import com.org.kexun.ui.mine.adapter.AcademicTeamAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TeamFragment : RootFragment<AcademicTeamPresenter>(), AcademicTeamView, OnRefreshLoadMoreListener {
    /**
     * Page number sent with each request; showAcademicTeam treats page 1 as the first page, which
     * sets the empty image and ends the refresh rather than the load-more.
     */
    var page: Int = 1
    var size: Int = 10
    /**
     * Read from the "id" argument; it is sent with every request and passed on to the detail
     * screen.
     */
    private var scholar_id: String = ""

    override fun getLayoutId(): Int {
        return R.layout.academic_team_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        // Attaching the view after injection lets presenter results come back through
        // showAcademicTeam.
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        if (arguments != null) {
            scholar_id = arguments!!.getString("id").toString()
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView_academic_team_content).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.recyclerView_academic_team_content).addItemDecoration(DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL))
        // The adapter gets the same list instance that showAcademicTeam appends to and onRefresh
        // clears.
        academicTeamAdapter = AcademicTeamAdapter(R.layout.academic_team_content_layout, academicTeamContentList)
        view!!.findViewById<RecyclerView>(R.id.recyclerView_academic_team_content).adapter = academicTeamAdapter
        // Item clicks do nothing; the "more" button is bound in initListener
        academicTeamAdapter!!.setOnItemClickListener { _, _, _ -> }
        stateLoading()
        initListener()
        initData()
    }

    fun initData() {
        setAcademicTeamContentList()
    }

    fun initListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh_academic_team_content).setOnRefreshLoadMoreListener(this)
        view!!.findViewById<RecyclerView>(R.id.recyclerView_academic_team_content).addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            // Opens the team detail when the item's "more" text is clicked
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                view?.let {
                    // Position indexes academicTeamContentList, the list the adapter shows, so it
                    // selects the clicked team's id.
                    if (it.id == R.id.text_academic_more) {
                        startActivity(Intent(mContext, AcademicTeamDetailActivity::class.java)
                                .putExtra("scholar_id", scholar_id).putExtra("team_id", academicTeamContentList[position].id))
                    }
                }
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }
        })


    }

    private fun setAcademicTeamContentList() {
        // For example, after two load-mores the map holds page 3 and size 10.
        val pageMap = HashMap<String, Any>()
        pageMap["page"] = page
        pageMap["size"] = size
        mPresenter.getAcademicTeam(scholar_id, pageMap)
    }

    private var academicTeamAdapter: AcademicTeamAdapter? = null
    private var academicTeamContentList: MutableList<AcademicTeamContent> = ArrayList()

    override fun showAcademicTeam(bean: AcademicTeamBean?) {
        bean?.let {
            // Only a first-page response decides whether the empty image shows; later pages leave
            // it as it was.
            if (page == 1) {
                if (!bean.content.isNullOrEmpty()) {
                    view!!.findViewById<ImageView>(R.id.empty_iv).visibility = View.GONE
                } else {
                    view!!.findViewById<ImageView>(R.id.empty_iv).visibility = View.VISIBLE
                }
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh_academic_team_content).finishRefresh()
            } else {
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh_academic_team_content).finishLoadMore()
            }
            // New items are appended rather than replacing the list, so two pages of 10 items
            // leave 20 in the list.
            academicTeamContentList.addAll(bean.content)
            academicTeamAdapter!!.setNewData(academicTeamContentList)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page and clearing the list before fetching makes the next response count as a
        // first page, starting from an empty list.
        page = 1
        academicTeamContentList.clear()
        academicTeamAdapter?.notifyDataSetChanged()
        initData()
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh_academic_team_content).finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the fetch so the request asks for the next page, for example 2
        // after 1.
        page++
        initData()
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh_academic_team_content).finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
