/*
 * Lists museum collection items page by page with pull-to-refresh and load-more. Each row can be
 * liked, collected or opened in its detail screen. setData requests the page number held in page,
 * and showCollectionResponse appends the returned rows to mList and stops both refresh animations.
 * Refresh resets page to 1 and clears mList first, while load-more increments page. Like and
 * collect taps send the request and flip the row's flag through its setter straight away, without
 * waiting for the reply.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import app.contract.MuseumCollectionView
import app.presenter.home.MuseumCollectionPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.DataBaseResultBean
import com.org.kexun.model.bean.MuseumCollectionResponse
import com.org.kexun.model.bean.MuseumCollectionResult
import com.org.kexun.ui.home.adapter.MuseumCollectionInfoListAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_museum_collection_layout.*

//博物馆馆藏列表：点赞、收藏，点击进入详情
class MuseumCollectionActivity : RootActivity<MuseumCollectionPresenter>(), MuseumCollectionView, OnRefreshLoadMoreListener {

    // Read once when the activity is constructed and sent with every list, like and collect
    // request.
    var userId: String = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    var page = 1
    // Shared with the adapter by reference; the click handlers index into it by adapter position.
    var mList: MutableList<MuseumCollectionResult> = ArrayList()
    var adapter: MuseumCollectionInfoListAdapter? = null

    override val layout: Int
        get() = R.layout.activity_museum_collection_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "馆藏"
        ll_left.setOnClickListener { finish() }
        refresh_smart.setOnRefreshLoadMoreListener(this)
        rv_museum_collection.layoutManager = LinearLayoutManager(this)
        rv_museum_collection.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = MuseumCollectionInfoListAdapter(R.layout.item_museum_collection, mList)
        rv_museum_collection.adapter = adapter
        // Tapping anywhere on the row opens the detail screen for that row.
        adapter!!.setOnItemClickListener { _, _, position -> openDetail(mList[position]) }
        // One map serves all four requests: the item id, the entity type Book, source_title as the
        // title, and userId. The flag is flipped right after the request is sent, so the row's
        // icon changes before any reply arrives.
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val item = mList[position]
            val map = HashMap<String, Any>()
            map["entityId"] = item.id
            map["entityType"] = "Book"
            map["title"] = item.source_title
            map["userId"] = userId
            when (view.id) {
                R.id.tv_museum_collect_like -> {
                    if (item.isThumbsUp()) mPresenter.cancelThumbsUp(map) else mPresenter.saveThumbsUp(map)
                    item.setThumbsUp(!item.isThumbsUp())
                }
                R.id.tv_museum_collect_more -> {
                    if (item.isCollect()) mPresenter.cancelCollect(map) else mPresenter.saveCollect(map)
                    item.setCollect(!item.isCollect())
                }
                else -> openDetail(item)
            }
            // Redraws every row, because the flipped flag lives on the row object the adapter
            // binds.
            adapter!!.notifyDataSetChanged()
        }
        stateLoading()
        setData()
    }

    override fun initInject() {
        activityComponent.injectMuseumCollectionActivity(this)
        mPresenter.attachView(this)
    }

    private fun openDetail(item: MuseumCollectionResult) {
        // The detail screen receives the item id under the extra key id.
        startActivity(Intent(this, MuseumCollectionDeActivity::class.java).putExtra("id", item.id))
    }

    fun setData() {
        // page and userId are put straight into the query string of the list URL.
        mPresenter.getMuseumCollectionList("microdata/museum/getMuseumCollectList?page=$page&userId=$userId")
    }

    override fun showCollectionResponse(collectionResponse: MuseumCollectionResponse?) {
        // Stops both spinners, whichever one started the load. A null response leaves mList as it
        // was but still rebinds the adapter.
        stateMain()
        refresh_smart.finishRefresh()
        refresh_smart.finishLoadMore()
        collectionResponse?.let { mList.addAll(it.result) }
        adapter!!.setNewData(mList)
    }

    override fun showDataBaseResult(result: DataBaseResultBean?) {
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
        // The rows of the next page are appended by showCollectionResponse.
        page++
        setData()
    }
}
