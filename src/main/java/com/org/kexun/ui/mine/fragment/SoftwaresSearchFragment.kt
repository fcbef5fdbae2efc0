package com.org.kexun.ui.mine.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.mvp.usercenter.SoftwareView
import app.presenter.mine.SoftwareSearchPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.SoftwareBean
import com.org.kexun.model.bean.FruitsContent
import com.org.kexun.ui.home.activity.SoftwareDeActivity
import com.org.kexun.ui.home.adapter.SoftwareSearchFgAdapter
import com.org.kexun.util.JsonUtil
import kotlinx.android.synthetic.main.mine_kycg_list_layout.*
import okhttp3.RequestBody

/**
 * 学者科研成果：软件著作权
 */
class SoftwaresSearchFragment : RootFragment<SoftwareSearchPresenter>(), SoftwareView {

    var mList: MutableList<FruitsContent> = ArrayList()
    var searchAdapter: SoftwareSearchFgAdapter? = null
    var page = 1
    /**
     * Scholar id from the arguments; empty when "id" is missing.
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
        searchAdapter = SoftwareSearchFgAdapter(R.layout.mine_kycg_item_layout, mList)
        kycg_rcv.adapter = searchAdapter
        searchAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, SoftwareDeActivity::class.java).putExtra("id", mList[position].id))
        }
        //刷新
        view_main.setOnRefreshListener {
            page = 1
            mList.clear()
            // Clears the visible rows at once; page 1 refills them on reply.
            searchAdapter!!.notifyDataSetChanged()
            getData()
        }
        //加载
        view_main.setOnLoadMoreListener {
            // Raised before the request, e.g. 3 becomes 4 and page 4 of size 10 is asked for.
            page++
            getData()
        }
        getData()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["size"] = 10
        // Page and size travel in the JSON body, the scholar id beside it.
        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getKycgSoftwareList(sid, body)
    }

    override fun showSoftware(bean: SoftwareBean?) {
        // Closed on the reply, because this callback ends both refresh and load-more.
        view_main.finishRefresh()
        view_main.finishLoadMore()
        if (bean != null) {
            mList.addAll(bean.content)
            searchAdapter!!.setNewData(mList)
        }
        // Checked even when bean is null, so an empty first page shows the empty image.
        if (page == 1) {
            kycg_rcv.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            empty_iv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
