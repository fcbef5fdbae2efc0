/*
 * Shows patent search results for the "txt" keyword as a paged, refreshable list. When the
 * arguments carry isMine = true, each request also carries a scholar_id from the "id" argument.
 * initEventAndData builds the list, registers handlers and loads page 1. getData assembles the
 * JSON body for the presenter, whose reply arrives in showPatent or showErrorMsg. mList
 * accumulates pages until refresh clears it, and page is advanced before each load-more and
 * restored on failure.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import org.json.JSONObject
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.presenter.home.PatentSearchPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.contract.PatentDetailView
import com.org.kexun.model.bean.PatentBean
import com.org.kexun.model.bean.PatentContent
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.adapter.PatentSearchFgAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.search_list_layout.*
import okhttp3.RequestBody

/**
 * 检索结果：专利
 */
class PatentSearchFragment : RootFragment<PatentSearchPresenter>(), PatentDetailView {

    /**
     * Argument key read in getData to decide whether scholar_id is added to the request.
     */
    companion object {
        const val KEY_IS_MINE = "isMine"
    }

    /**
     * Rows from all pages loaded since the last refresh. The adapter displays this same list and
     * clicks index into it.
     */
    var mList: MutableList<PatentContent> = ArrayList()
    var searchAdapter: PatentSearchFgAdapter? = null
    /**
     * Page number sent with each request, starting at 1. It is updated before getData is called.
     */
    var page = 1
    var txt = ""

    override fun getLayoutId(): Int {
        return R.layout.search_list_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        // attachView follows injection because mPresenter is set by it.
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        txt = arguments?.getString("txt") ?: ""
        search_rcv.layoutManager = LinearLayoutManager(mContext)
        search_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        searchAdapter = PatentSearchFgAdapter(R.layout.patentsearch_text_layout, mList)
        search_rcv.adapter = searchAdapter
        searchAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, PatentDeActivity::class.java).putExtra("id", mList[position].id))
        }
        //刷新
        view_main.setOnRefreshListener {
            // Clearing and notifying before the request means page-1 results are shown alone, not
            // after the old rows.
            page = 1
            mList.clear()
            searchAdapter?.notifyDataSetChanged()
            getData()
        }
        //加载
        view_main.setOnLoadMoreListener {
            // Raised before the request. showErrorMsg lowers it after a failure, so a failed page
            // 5 is requested again as 5.
            page++
            getData()
        }
        getData()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["keyword"] = txt
        map["page"] = page
        // With no stored user id, uid goes out as an empty string.
        map["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId ?: ""
        // Bundle.getBoolean yields false when the key is absent, so scholar_id is only added when
        // isMine was explicitly set to true. If "id" is missing, scholar_id is sent as an empty
        // string.
        if (arguments?.getBoolean(KEY_IS_MINE) == true) {
            map["scholar_id"] = arguments?.getString("id") ?: ""
        }
        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getPatentList(body)
    }

    override fun showPatent(bean: PatentBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        if (bean != null) {
            // Appended to the accumulated rows. A null bean adds nothing beyond stopping the
            // spinners above.
            mList.addAll(bean.content)
            searchAdapter!!.setNewData(mList)
        }
        // The empty image is decided on page 1 only. A later empty page keeps the existing rows
        // visible.
        if (page == 1) {
            search_rcv.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            empty_iv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun showJson(response: JSONObject?) {
    }

    override fun showError(result: String?) {
    }

    override fun showErrorMsg(msg: String) {
        super.showErrorMsg(msg)
        view_main.finishRefresh()
        view_main.finishLoadMore()
        // Page cannot fall below 1, so a failed first load retries page 1.
        if (page > 1) page--
    }

    override fun showErrorJson(jsonObject: JSONObject?) {
    }
}
