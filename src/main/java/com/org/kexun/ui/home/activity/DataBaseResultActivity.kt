/*
 * Lists database records page by page with pull-to-refresh and load-more. Each row can be liked,
 * collected or opened in its detail screen. setData requests the page number held in page, and
 * showDataBaseResult appends the returned rows to mList, stops both refresh animations and updates
 * the count label. Refresh resets page to 1 and clears mList before fetching, while load-more
 * increments page, so mList grows in the order that replies arrive. Like and collect taps send a
 * request and flip the row's flag straight away, without waiting for the reply.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.MuseumCollectionView
import app.presenter.home.MuseumCollectionPresenter
import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.DataBaseResult
import com.org.kexun.model.bean.DataBaseResultBean
import com.org.kexun.model.bean.MuseumCollectionResponse
import com.org.kexun.ui.home.adapter.DatabaseResultListAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_database_result_layout.*

//数据库资源列表：点赞、收藏，点击进入详情
class DataBaseResultActivity : RootActivity<MuseumCollectionPresenter>(), MuseumCollectionView, OnRefreshLoadMoreListener {

    // Read once when the activity is constructed and sent with every list, like and collect
    // request.
    var userId: String = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    var page = 1
    // Shared with the adapter by reference; the click handlers index into it by adapter position.
    var mList: MutableList<DataBaseResult> = ArrayList()
    var adapter: DatabaseResultListAdapter? = null

    override val layout: Int
        get() = R.layout.activity_database_result_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "数据库"
        ll_left.setOnClickListener { finish() }
        refresh_smart.setOnRefreshLoadMoreListener(this)
        rv_database_result.layoutManager = LinearLayoutManager(this)
        rv_database_result.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = DatabaseResultListAdapter(R.layout.item_database_result, mList)
        rv_database_result.adapter = adapter
        // Tapping anywhere on the row opens the detail screen for that row.
        adapter!!.setOnItemClickListener { _, _, position -> openDetail(mList[position]) }
        // One map serves all four requests: entityId, the entity type DataBase, title and userId.
        // The row's flag is toggled right after the request is sent, so its icon changes before
        // any reply arrives.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val item = mList[position]
            val map = HashMap<String, Any>()
            map["entityId"] = item._id
            map["entityType"] = "DataBase"
            map["title"] = item.title
            map["userId"] = userId
            when (view.id) {
                R.id.tv_like -> {
                    if (item.isThumbsUp) mPresenter.cancelThumbsUp(map) else mPresenter.saveThumbsUp(map)
                    item.isThumbsUp = !item.isThumbsUp
                }
                R.id.tv_more -> {
                    if (item.isCollect) mPresenter.cancelCollect(map) else mPresenter.saveCollect(map)
                    item.isCollect = !item.isCollect
                }
                else -> openDetail(item)
            }
            // Redraws every row, because the toggled flag is stored on the row object the adapter
            // binds.
            adapter!!.notifyDataSetChanged()
        }
        stateLoading()
        setData()
    }

    override fun initInject() {
        activityComponent.injectDataBaseResultActivity(this)
        mPresenter.attachView(this)
    }

    private fun openDetail(item: DataBaseResult) {
        // The detail screen receives the record's _id under Constants.databaseIdKey.
        startActivity(Intent(this, DataBaseResultDetailActivity::class.java).putExtra(Constants.databaseIdKey, item._id))
    }

    fun setData() {
        // page and userId are put straight into the query string of the list URL.
        mPresenter.getDataBaseResultList("microdata/database/getDataBaseResultList?page=$page&userId=$userId")
    }

    override fun showDataBaseResult(result: DataBaseResultBean?) {
        // Stops both the refresh and the load-more spinners, whichever one started the load. A
        // null result leaves mList as it was but still refreshes the label.
        stateMain()
        refresh_smart.finishRefresh()
        refresh_smart.finishLoadMore()
        result?.let { mList.addAll(it.result) }
        // Counts the rows loaded so far, not a server total. For example, after two pages of 10
        // rows it shows 共20个数据库.
        tv_database_result_label.text = "共${mList.size}个数据库"
        adapter!!.setNewData(mList)
    }

    override fun showCollectionResponse(collectionResponse: MuseumCollectionResponse?) {
    }

    override fun showLoading() {
        stateLoading()
    }

    override fun hideLoading() {
        stateMain()
    }

    override fun showEmpty() {
        // This view callback shows the uncollect toast on this screen.
        ToastUtil.showToast("取消收藏")
    }

    override fun showRetry() {
        // This view callback shows the collect-success toast on this screen.
        ToastUtil.showToast("收藏成功")
    }

    override fun showThumbsUpCancelled() {
        ToastUtil.showToast("取消点赞")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the rows and redraws before fetching, so old rows are not shown while page 1
        // loads.
        page = 1
        mList.clear()
        adapter?.notifyDataSetChanged()
        setData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The rows of the next page are appended to mList by showDataBaseResult.
        page++
        setData()
    }
}
