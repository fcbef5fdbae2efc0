/*
 * Shows a paged list of conferences or projects, choosing the row layout and the request's type
 * value from the fragment's "type" argument. initEventAndData sets up the adapter, item clicks and
 * the refresh and load-more listeners, then requests the first page. setData sends page and name
 * to the presenter, and the presenter's callback showHomeKyMore appends the results to mlist. page
 * and mlist are shared state: refresh resets both, and load-more raises page.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.contract.HomeKyMoreView
import com.org.kexun.model.bean.HomeKyMoreBean
import com.org.kexun.model.bean.MoreContent
import app.presenter.home.BaseKyPresenter
import com.org.kexun.ui.home.activity.ConferenceDeActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.adapter.BaseKyAdapter
import kotlinx.android.synthetic.main.baseky_layout.*
import java.util.HashMap

class BaseKyFragment : RootFragment<BaseKyPresenter>(), HomeKyMoreView {


    var hdAdapter: BaseKyAdapter? = null
    /**
     * The adapter is built around this same list, so clearing or appending here changes what it
     * shows.
     */
    var mlist: MutableList<MoreContent> = mutableListOf()
    var page=1
    var name=""
    var type=""

    override fun initEventAndData() {
        super.initEventAndData()
        if (arguments!=null){
            // If the argument is missing, toString yields "null", which falls into the project
            // branch.
            type=arguments!!.getString("type").toString()
        }
            baseky_rcv.layoutManager = LinearLayoutManager(mContext)
            baseky_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
            // the "会议" tab lists conferences, every other tab lists projects
            if ("会议"==type){
                name="conference"
                hdAdapter = BaseKyAdapter(R.layout.hd_hy_layout, mlist)
            }else{
                name="project"
                hdAdapter = BaseKyAdapter(R.layout.hd_project_layout, mlist)
            }
            baseky_rcv.adapter = hdAdapter
            hdAdapter!!.setOnItemClickListener { adapter, view, position ->
                if ("project"==mlist[position].type){
                    startActivity(Intent( mContext,ProjectDeActivity::class.java)
                            .putExtra("id",mlist[position].id))
                }else{
                    startActivity(Intent( mContext,ConferenceDeActivity::class.java)
                            .putExtra("id",mlist[position].id))
                }
            }

            view_main.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener { refreshLayout ->
                page=1
                mlist.clear()
                hdAdapter?.notifyDataSetChanged()
                setData()
            })
            view_main.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { refreshLayout ->

                page++
                setData()

            })


        showLoading()
        setData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun getLayoutId(): Int {
        return R.layout.baseky_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }



    fun setData() {
        val map = HashMap<String, String>()
        // Load-more on the first page sends page=2 with type "conference" or "project".
        map["page"] = page.toString()
        map["type"] = name
        mPresenter.getKyxzData(map)

    }

    override fun showHomeKyMore(bean: HomeKyMoreBean?) {
        if (bean != null) {
            view_main.finishLoadMore()
            view_main.finishRefresh()
            // The empty image shows only for an empty first page; an empty later page keeps the
            // existing rows visible.
            if (page == 1 && (bean.content==null||bean.content.isEmpty())) {
                baseky_rcv.visibility = View.GONE
                empty_iv.visibility = View.VISIBLE
            } else {
                baseky_rcv.visibility = View.VISIBLE
                empty_iv.visibility = View.GONE
            }
            bean.content?.let { mlist.addAll(it) }
            // The adapter gets back the same mlist that addAll just extended.
            hdAdapter!!.setNewData(mlist)
        }
    }


}
