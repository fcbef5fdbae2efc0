/*
 * Shows paged article results for the keyword in the "txt" argument, with pull-to-refresh,
 * load-more and a publication-year filter. getData sends a JSON body built from the keyword, page,
 * user id, an optional scholar id and the current filters. showResourcesArticle appends each page
 * and collects the years offered by the filter screen. A result from ScreenActivity rebuilds the
 * filters and reloads from page 1. A failed load-more steps the page back so the same page is
 * asked for again.
 */
package com.org.kexun.ui.home.fragment

import android.app.Activity
import org.json.JSONObject
import com.org.kexun.model.bean.ConditionList
import com.org.kexun.model.bean.ScreenBean
import com.org.kexun.ui.home.activity.ScreenActivity
import java.io.Serializable
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.presenter.home.AcademicSearchPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.contract.ResourcesArticleView
import com.org.kexun.model.bean.ResourcesArticleBean
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.adapter.AcademicSearchFgAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.search_list_layout.*
import okhttp3.RequestBody

/**
 * 检索结果：论文
 */
class AcademicSearchFragment : RootFragment<AcademicSearchPresenter>(), ResourcesArticleView {

    companion object {
        /**
         * When this argument is true, requests are limited to the scholar given by the "id"
         * argument.
         */
        const val KEY_IS_MINE = "isMine"
    }

    var mList: MutableList<ArticleContent> = ArrayList()
    var searchAdapter: AcademicSearchFgAdapter? = null
    var page = 1
    var txt = ""
    //筛选：年份
    var years: MutableSet<String> = sortedSetOf()
    /**
     * Facet field to chosen value, merged into every request.
     */
    var filters = HashMap<String, String>()
    /**
     * Request code for ScreenActivity. onActivityResult only acts on results that carry it.
     */
    var SCREEN_CODE = 9998

    override fun getLayoutId(): Int {
        return R.layout.search_list_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        txt = arguments?.getString("txt") ?: ""
        SharedPreferenceUtil.getInstance(mContext)?.sxList = ""
        search_rcv.layoutManager = LinearLayoutManager(mContext)
        search_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        searchAdapter = AcademicSearchFgAdapter(R.layout.academicsearch_text_layout, mList)
        search_rcv.adapter = searchAdapter
        searchAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mContext, ArticleDeActivity::class.java).putExtra("id", mList[position].id))
        }
        //刷新
        view_main.setOnRefreshListener {
            // Refresh resets to page 1 and empties the list so the new page 1 is not appended
            // after the old rows.
            page = 1
            mList.clear()
            searchAdapter?.notifyDataSetChanged()
            getData()
        }
        //加载
        view_main.setOnLoadMoreListener {
            page++
            getData()
        }
        search_tv_sx.visibility = View.VISIBLE
        search_tv_sx.setOnClickListener {
            // Each collected year becomes a condition under "publish_year". For example, years
            // {"2018", "2020"} give two choices.
            val conditions = years.map { ConditionList("publish_year", it, it) }
            // The filter screen gets one year row starting at "全部", carrying those conditions.
            val list = arrayListOf(ScreenBean("年份", "全部", "", "", conditions))
            startActivityForResult(Intent(mContext, ScreenActivity::class.java).putExtra("list", list as Serializable), SCREEN_CODE)
        }
        getData()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["keyword"] = txt
        map["page"] = page
        map["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId ?: ""
        // The scholar id is added only when KEY_IS_MINE is true. A missing id is sent as "".
        if (arguments?.getBoolean(KEY_IS_MINE) == true) {
            map["scholar_id"] = arguments?.getString("id") ?: ""
        }
        // Filters are added last, so a filter key equal to one of the base keys would replace that
        // entry.
        map.putAll(filters)
        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getArticleList(body)
    }

    override fun showResourcesArticle(bean: ResourcesArticleBean?) {
        view_main.finishRefresh()
        view_main.finishLoadMore()
        if (bean != null) {
            // Articles with an empty publish_year add no year choice.
            bean.content.forEach { if ("" != it.publish_year) years.add(it.publish_year) }
            mList.addAll(bean.content)
            searchAdapter!!.setNewData(mList)
        }
        // The empty view is decided only on page 1, so an empty later page does not hide rows
        // already shown.
        if (page == 1) {
            search_rcv.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
            empty_iv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SCREEN_CODE) {
            // The filter screen returns its rows under "flist".
            val flist = data?.getSerializableExtra("flist") as List<ScreenBean>
            filters.clear()
            for (item in flist) {
                // Rows with no facet field are skipped, and a null value is sent as "".
                if (!item.facetField.isNullOrEmpty()) filters[item.facetField!!] = item.facetValue ?: ""
            }
            page = 1
            // The adapter is not notified here. The page-1 response later calls setNewData, which
            // refreshes it.
            mList.clear()
            getData()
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
        // For example, if page 3 fails the page goes back to 2, so the next load-more asks for 3
        // again. A failure on page 1 leaves it at 1.
        if (page > 1) page--
    }

    override fun showErrorJson(jsonObject: JSONObject?) {
    }
}
