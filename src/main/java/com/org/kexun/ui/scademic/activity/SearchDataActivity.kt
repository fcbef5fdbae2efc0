/*
 * Searches shared data items and lets the user vote on, collect and open each result. search()
 * copies the typed text into the filter Intent and checks that at least one filter value is set.
 * It then resets paging and calls loadData(), which sends every filter value plus page and user id
 * to the presenter; showShare appends the results to shareList. A click on a row's child view
 * records that row in ispostion before sending a vote or collection request, and the callbacks
 * then update the flags of that row. The filter screen starts from the current filter Intent and
 * hands a new one back through onActivityResult.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import app.contract2.ShareView
import app.presenter.scademic.BaseShareFgPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.ShareBean
import com.org.kexun.model.bean.ShareContent
import com.org.kexun.ui.scademic.adapter.BaseDataShareFgAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.searchdata_layout.*
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

/**
 * 数据共享 搜索
 */
class SearchDataActivity : RootActivity<BaseShareFgPresenter>(), ShareView, OnRefreshLoadMoreListener {
    override val layout: Int = R.layout.searchdata_layout
    /**
     * Read once when the activity object is built. If getInstance returns null, the safe call
     * yields null and toString() turns it into the text "null", which is then sent as the user id.
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var page = 0
    /**
     * Position of the row whose child view was clicked last. The collect, uncollect and vote
     * callbacks index shareList with it.
     */
    var ispostion = 0
    // 筛选条件：专题id、关键词、数据类型、学科（DataSearchActivity 返回）
    val filterKeys = arrayOf("topicId", "keyword", "file_type", "subject_classification")
    /**
     * Holds the current filter values as string extras. search() writes "keyword" and
     * "keyword_name" into it, and onActivityResult replaces it with the filter screen's result.
     */
    var filter: Intent = Intent()
    var shareList: MutableList<ShareContent> = ArrayList()
    var shareAdapter: BaseDataShareFgAdapter? = null

    override fun initInject() {
        activityComponent.injectSearchDataActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        ll_left.setOnClickListener { finish() }
        view_main.setOnRefreshLoadMoreListener(this)
        searchdata_rcv.layoutManager = LinearLayoutManager(this)
        searchdata_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        shareAdapter = BaseDataShareFgAdapter(R.layout.basedatashare_item_layout, shareList)
        searchdata_rcv.adapter = shareAdapter
        shareAdapter!!.setOnItemClickListener { _, _, position -> openDetail(shareList[position]) }
        shareAdapter!!.setOnItemChildClickListener { _, view, position ->
            ispostion = position
            val item = shareList[position]
            when (view.id) {
                R.id.tv_share_like -> {
                    // vote_type toggles: a row that is already up-voted sends "neutral" and any
                    // other row sends "up". showShareError later flips is_up_voted, so true
                    // becomes false after a "neutral" request.
                    val data = hashMapOf<String, Any>(
                            "resource_author_id" to listOf(""),
                            "resource_id" to item.uuid,
                            "resource_type" to item.file_type,
                            "vote_type" to if (item.is_up_voted) "neutral" else "up",
                            "voter_id" to uid)
                    mPresenter.getVoters(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
                }
                R.id.tv_share_more -> {
                    // A collected row is removed by a request that carries the user id and
                    // resource id in its query. Any other row is added with a JSON body carrying
                    // its id, type and title.
                    if (item.is_collected) {
                        mPresenter.getCancelCollection("api/v1/favlists?uid=" + uid + "&rid=" + item.uuid)
                    } else {
                        val data = hashMapOf<String, Any>(
                                "collect_author_id" to listOf(""),
                                "resource_id" to item.uuid,
                                "resource_type" to item.file_type,
                                "resource_title" to item.caption,
                                "user_id" to uid)
                        mPresenter.getSaveCollection(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(data)))
                    }
                }
                R.id.tv_share_article -> openDetail(item)
            }
        }
        // Acts only on ACTION_UP of Enter, so one key press triggers one search. Returning false
        // leaves the key event unconsumed for the EditText.
        edit_searchdata.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(edit_searchdata.windowToken, 0)
                search()
            }
            false
        }
        text_searchdata_submit.setOnClickListener { search() }
        text_searchdata_filter.setOnClickListener {
            // The current filter is passed as extras, so the filter screen opens with the values
            // already chosen. Request code 1 is matched in onActivityResult.
            startActivityForResult(Intent(this, DataSearchActivity::class.java).putExtras(filter), 1)
        }
    }

    fun openDetail(item: ShareContent) {
        // A file_type of "other" opens DataSetDeActivity. Any other value, null included, opens
        // DataDeActivity, and both get the item's uuid.
        val cls = if ("other" == item.file_type) DataSetDeActivity::class.java else DataDeActivity::class.java
        startActivity(Intent(this, cls).putExtra("uuid", item.uuid))
    }

    fun search() {
        filter.putExtra("keyword", edit_searchdata.text.toString().trim())
        filter.putExtra("keyword_name", edit_searchdata.text.toString().trim())
        // A missing extra counts as empty. With a blank edit box and no filter value, the toast
        // "请输入搜索内容" shows and nothing is requested. A blank box with only subject_classification
        // set still searches.
        if (filterKeys.all { (filter.getStringExtra(it) ?: "") == "" }) {
            ToastUtil.showToast("请输入搜索内容")
            return
        }
        page = 0
        shareList.clear()
        shareAdapter?.notifyDataSetChanged()
        loadData()
    }

    fun loadData() {
        val map = HashMap<String, String>()
        for (key in filterKeys) {
            map[key] = filter.getStringExtra(key) ?: ""
        }
        map["page"] = page.toString()
        map["userId"] = uid
        mPresenter.getShareData(map)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        shareList.clear()
        shareAdapter?.notifyDataSetChanged()
        loadData()
        view_main.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
        view_main.finishLoadMore()
    }

    override fun showShare(bean: ShareBean?) {
        if (bean != null) {
            searchdata_tvtotal.text = "共" + bean.totalElements + "条结果"
            // Appending keeps earlier pages, so page 0 followed by page 1 shows both. A null bean
            // leaves the list and the total unchanged.
            shareList.addAll(bean.content)
            shareAdapter?.setNewData(shareList)
        }
    }

    override fun showShareJson(json: JSONObject?) {//取消收藏
        ToastUtil.showToast("取消收藏成功")
        shareList[ispostion].is_collected = false
        shareAdapter?.setNewData(shareList)
    }

    override fun showShareResult(json: JSONObject?) {//收藏
        ToastUtil.showToast("收藏成功")
        shareList[ispostion].is_collected = true
        shareAdapter?.setNewData(shareList)
    }

    override fun showShareError(result: String?) {//点赞
        ToastUtil.showToast("成功")
        shareList[ispostion].is_up_voted = !shareList[ispostion].is_up_voted
        shareAdapter?.setNewData(shareList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Copies the returned Intent, so later putExtra calls in search() write into this
            // activity's own filter. The edit box takes the returned keyword, so search() writes
            // that keyword back rather than the old text.
            filter = Intent(data)
            edit_searchdata.setText(filter.getStringExtra("keyword") ?: "")
            search()
        }
    }
}
