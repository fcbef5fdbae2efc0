/*
 * Shows the research projects one scholar took part in, chosen by the "id" argument, as a paged
 * list. getData posts a JSON body with the current page and a size of 10 for that id. showProject
 * closes the refresh and load-more indicators, appends the reply to mList, which the adapter
 * shares, and chooses list or empty image only on page 1. Pull-to-refresh resets to page 1 and
 * clears, load-more raises the page, and a row tap opens the project detail by id.
 */
package com.org.kexun.ui.mine.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.mvp.usercenter.ProjectView
import app.presenter.mine.ScientificPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.ProjectBean
import com.org.kexun.model.bean.ProjectContent
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.adapter.ProjectSearchFgAdapter
import com.org.kexun.util.JsonUtil
import kotlinx.android.synthetic.main.mine_kycg_list_layout.*
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 学者科研活动：参与的科研项目
 */
class ScientificFragment : RootFragment<ScientificPresenter>(), ProjectView {

    var mList: MutableList<ProjectContent> = ArrayList()
    var projectAdapter: ProjectSearchFgAdapter? = null
    var page = 1
    /**
     * Scholar id from the arguments; empty when "id" is absent.
     */
    var sid = ""

    override fun getLayoutId(): Int {
        return R.layout.mine_kycg_list_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        sid = arguments?.getString("id") ?: ""
        kycg_rcv.layoutManager = LinearLayoutManager(mContext)
        kycg_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        projectAdapter = ProjectSearchFgAdapter(R.layout.projectsearch_text_layout, mList)
        kycg_rcv.adapter = projectAdapter
        projectAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, ProjectDeActivity::class.java).putExtra("id", mList[position].id))
        }
        // Pull-to-refresh: back to page 1 with the visible rows cleared before the new request.
        view_main.setOnRefreshListener {
            page = 1
            mList.clear()
            projectAdapter?.notifyDataSetChanged()
            getData()
        }
        view_main.setOnLoadMoreListener {
            // Raised before the request, so the reply is appended as the following page.
            page++
            getData()
        }
        getData()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = 10
        // Page and size are serialized into the JSON body; the scholar id goes as its own
        // argument.
        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getKycgProjectList(sid, body)
    }

    override fun showProject(projectBean: ProjectBean?) {
        // Closed on the reply, since refresh and load-more both end in this callback.
        view_main.finishRefresh()
        view_main.finishLoadMore()
        if (projectBean != null) {
            mList.addAll(projectBean.content)
            projectAdapter!!.setNewData(mList)
        }
        // Runs for a null bean too, so an empty first page shows the empty image.
        if (page == 1) {
            kycg_rcv.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            empty_iv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * These replies change nothing on this screen; only showProject updates the list.
     */
    override fun showProjectJson(jsonObject: JSONObject?) {
    }

    override fun showProjectMessage(msg: String?) {
    }

    override fun showProjectMessageJson(jsonObject: JSONObject?) {
    }
}
