/*
 * Shows scholar search results for the keyword in the "txt" argument as a paged, refreshable list.
 * Tapping a row opens AcademicActivity with that scholar's id. initEventAndData sets up the list
 * and handlers and requests page 1. getData posts keyword, page and uid as JSON through the
 * presenter, which answers via showScholar or showErrorMsg. Refresh clears mList and resets page
 * before fetching. Load-more advances page first, and an error steps it back. The other view
 * callbacks are empty.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import org.json.JSONObject
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.presenter.home.ScholarSearchPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.contract.ScholarView
import com.org.kexun.model.bean.ScholarBean
import com.org.kexun.model.bean.ScholarContent
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.home.adapter.ScholarSearchFgAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.search_list_layout.*
import okhttp3.RequestBody

/**
 * 检索结果：学者
 */
class ScholarSearchFragment : RootFragment<ScholarSearchPresenter>(), ScholarView {

    /**
     * Every scholar row loaded since the last refresh. It is the adapter's data and is read by
     * position on click.
     */
    var mList: MutableList<ScholarContent> = ArrayList()
    var searchAdapter: ScholarSearchFgAdapter? = null
    /**
     * Page number sent with each request, starting at 1. The handlers set it before calling
     * getData.
     */
    var page = 1
    var txt = ""

    override fun getLayoutId(): Int {
        return R.layout.search_list_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        // Follows injection, which provides mPresenter.
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        txt = arguments?.getString("txt") ?: ""
        search_rcv.layoutManager = LinearLayoutManager(mContext)
        search_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        searchAdapter = ScholarSearchFgAdapter(R.layout.scholarsearch_item_layout, mList)
        search_rcv.adapter = searchAdapter
        searchAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", mList[position].id))
        }
        //刷新
        view_main.setOnRefreshListener {
            // Clearing and notifying up front means the page-1 response is shown on its own.
            page = 1
            mList.clear()
            searchAdapter?.notifyDataSetChanged()
            getData()
        }
        //加载
        view_main.setOnLoadMoreListener {
            // Increased before the request. A failure makes showErrorMsg decrease it, so the same
            // page is retried on the next load-more.
            page++
            getData()
        }
        getData()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["keyword"] = txt
        map["page"] = page
        // A missing user id is sent as an empty string.
        map["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId ?: ""
        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getScholarList(body)
    }

    override fun showScholar(bean: ScholarBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        if (bean != null) {
            // Rows are appended. With a null bean nothing is added, and the spinners have already
            // stopped.
            mList.addAll(bean.content)
            searchAdapter!!.setNewData(mList)
        }
        // Only page 1 decides whether the empty image shows. A later empty page keeps the current
        // rows visible.
        if (page == 1) {
            search_rcv.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            empty_iv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun showScholarJson(jsonObject: JSONObject?) {
    }

    override fun showMessage(msg: String?) {
    }

    override fun showMessageJson(jsonObject: JSONObject?) {
    }

    override fun showErrorMsg(msg: String) {
        super.showErrorMsg(msg)
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // Keeps page at 1 or above when the first request fails.
        if (page > 1) page--
    }
}
