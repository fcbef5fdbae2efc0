/*
 * Shows a paged list of result items for one project or conference inside a RecyclerView with
 * pull-to-refresh and load-more. initEventAndData reads the arguments, picks a row layout from the
 * bean's title, wires clicks and refresh listeners, then requests page 1 through the presenter.
 * The presenter answers in showCg, which appends into mlist, the same list the adapter holds, and
 * then notifies it. page is shared state: refresh resets it to 1 and load-more increments it
 * before each request.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.contract.CgView
import com.org.kexun.model.bean.CgBean
import com.org.kexun.model.bean.FruitsBean
import com.org.kexun.model.bean.FruitsContent
import app.presenter.home.CgPresenter
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.AwardsDeActivity
import com.org.kexun.ui.home.activity.MonographDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.SoftwareDeActivity
import com.org.kexun.ui.home.adapter.ProjectCgAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.app.App
import kotlinx.android.synthetic.main.project_relationfg_layout.*

class ProjectCgFragment: RootFragment<CgPresenter>() ,CgView {

    // Backing list handed to the adapter by reference, so it is mutated in place and never
    // replaced.
    var mlist: MutableList<FruitsContent> = mutableListOf()
    var page = 1
    var bean: FruitsBean? = null
    var type =""
    var id =  ""
    override fun getLayoutId(): Int = R.layout.project_relationfg_layout

    var articleAdapter: ProjectCgAdapter? = null

    // Called on an existing instance but returns a new fragment; the bundle keys must match those
    // read back in initEventAndData.
    fun newInstance(bean: FruitsBean,id: String,type: String): ProjectCgFragment {
        val fragment = ProjectCgFragment()
        val bundle = Bundle()
        bundle.putSerializable("bean", bean)
        bundle.putString("id", id)
        bundle.putString("type", type)
        fragment.arguments = bundle
        return fragment
    }

    // 获取用户uid
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()

    override fun initEventAndData() {
        if (arguments != null) {
            // The cast throws if arguments exist but hold no "bean" entry.
            this.bean = arguments!!.getSerializable("bean") as FruitsBean
            id = arguments!!.getString("id","").toString()
            type = arguments!!.getString("type","")
        }
        fg_relation_rcv.layoutManager = LinearLayoutManager(mContext)
        fg_relation_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        // The adapter is built only once per fragment object; on later view creation the existing
        // adapter is reattached and just notified.
        if (articleAdapter == null) {
            when (bean?.title) {

                "专利" -> {
                    articleAdapter = ProjectCgAdapter(R.layout.articlerelation_zl_layout,bean!!.title, mlist)
                }
                "专著" -> {
                    articleAdapter = ProjectCgAdapter(R.layout.project_monograph_layout,bean!!.title, mlist)
                }
                "获奖" -> {
                    articleAdapter = ProjectCgAdapter(R.layout.project_monograph_layout,bean!!.title, mlist)
                }
                "参与机构" -> {
                    articleAdapter = ProjectCgAdapter(R.layout.articlerelation_jg_layout,bean!!.title, mlist)
                }
                "参与人员" -> {
                    articleAdapter = ProjectCgAdapter(R.layout.articlerelation_xz_layout,bean!!.title, mlist)
                }
                "软件著作权" -> {
                    articleAdapter = ProjectCgAdapter(R.layout.project_monograph_layout,bean!!.title, mlist)

                }
                else -> {
                    // Titles not matched above, including "论文" and "报告", fall through to this
                    // layout.
                    articleAdapter = ProjectCgAdapter(R.layout.articlerelation_lw_layout,bean!!.title, mlist)
                }
            }

        } else {
            articleAdapter!!.notifyDataSetChanged()
        }

        fg_relation_rcv.adapter = articleAdapter;

        // Positions index mlist directly, which stays valid because the adapter renders that same
        // list. Titles with no branch, such as "参与机构" and "参与人员", ignore clicks.
        articleAdapter!!.setOnItemClickListener{adapter, view, position ->

            when (bean?.title) {
                "论文" -> {
                    startActivity(Intent(mContext, ArticleDeActivity::class.java).putExtra("id", mlist[position].id))
                }
                "专利" -> {
                    startActivity(Intent(mContext, PatentDeActivity::class.java).putExtra("id", mlist[position].id))
                }
                "报告" ->{
                    startActivity(Intent(mContext, ReportSearchDeActivity::class.java).putExtra("id", mlist[position].id))
                }
                "专著" -> {
                    startActivity(Intent(mContext, MonographDeActivity::class.java).putExtra("id", mlist[position].id))
                }
                "软件著作权" -> {
                    startActivity(Intent(mContext, SoftwareDeActivity::class.java).putExtra("id", mlist[position].id))
                }
                "获奖" -> {
                    startActivity(Intent(mContext, AwardsDeActivity::class.java).putExtra("id", mlist[position].id))
                }
                else -> {

                }
            }
        }
        refresh_cg.setOnRefreshListener {
            page = 1
            // The list is cleared before the request, so the page-1 branch in showCg can simply
            // append.
            mlist.clear()
            articleAdapter!!.notifyDataSetChanged()
            setCgListData()
        }
        refresh_cg.setOnLoadMoreListener {
            // page is bumped before the request; a failed request is not rolled back here.
            page++
            setCgListData()
        }
        setCgListData()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    fun setCgListData(){
        // Any type other than "xm" maps to "conference", including the empty default when no
        // argument was given.
        val type = if (this.type == "xm") "project" else "conference"
        val map = HashMap<String,Any>()
        // Requires bean to be set, so this must run after initEventAndData has read the arguments.
        map["type"] = bean!!.anchor
        map["page"] = page
        // count is sent as the string "15" while page is sent as an Int.
        map["count"] = "15"
        map["uid"] = uid
        mPresenter.getCgList(type,id,map)
    }

    override fun showCg(bean: CgBean?) {
        // A null result returns early, leaving the loading indicator and the refresh and load-more
        // animations running.
        if (bean != null) {
            hideLoading()
            refresh_cg.finishRefresh()
            refresh_cg.finishLoadMore()
                // Page 1 decides between the empty image and the list; with zero items, for
                // example, empty_iv is shown and the RecyclerView is hidden.
                if (page == 1) {
                    refresh_cg.isEnableLoadMore = true
                    mlist.addAll(bean.content)
                    if (mlist.size > 0){
                        empty_iv.visibility = View.GONE
                        fg_relation_rcv.visibility = View.VISIBLE
                    }else{
                        empty_iv.visibility = View.VISIBLE
                        fg_relation_rcv.visibility = View.GONE
                    }
                } else {
                    if (bean.content.isNotEmpty()) {
                        refresh_cg.isEnableLoadMore = true
                        mlist.addAll(bean.content)
                    } else {
                        // An empty later page disables load-more until the next page-1 response
                        // turns it back on.
                        refresh_cg.isEnableLoadMore = false
                        mlist.addAll(bean.content)
                    }
                }
            articleAdapter!!.notifyDataSetChanged()
        }
    }

    // Only delegates to the superclass; the adapter and mlist survive view destruction.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
