/*
 * Shows one collection item, its recommended list and the zy list, through
 * MuseumCollectionDePresenter. initEventAndData sets up both lists and the like and collect
 * buttons. It then sends one shared id and userId map to both getMuseumCollectionDe and
 * getMuseumZy. showCollection picks the main item from the returned list and shows the remaining
 * entries as recommendations, while showZy fills the zy list. The like and collect flags start
 * false and change only in the result callbacks; each button reads its flag to choose save or
 * cancel.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import app.contract.MuseumView
import app.presenter.home.MuseumCollectionDePresenter
import com.bumptech.glide.Glide
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.MuseumCollectionBean
import com.org.kexun.model.bean.MuseumResult
import com.org.kexun.model.bean.MuseumZyBean
import com.org.kexun.model.bean.ZyData
import com.org.kexun.ui.home.adapter.MuseumTjAdapter
import com.org.kexun.ui.home.adapter.MuseumZyAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import kotlinx.android.synthetic.main.activity_museum_collection_de_layout.*
import org.json.JSONObject

//馆藏详情：书目信息、馆藏单位、相关推荐，点赞、收藏
class MuseumCollectionDeActivity : RootActivity<MuseumCollectionDePresenter>(), MuseumView {

    var id: String = ""
    var userId: String = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    /**
     * Main item chosen by showCollection; entityMap reads its source_title and sends an empty
     * title until it is set.
     */
    var item: MuseumResult? = null
    var isThumbsUp = false
    var isCollect = false
    var tjList: MutableList<MuseumResult> = ArrayList()
    var zyList: MutableList<ZyData> = ArrayList()
    var tjAdapter: MuseumTjAdapter? = null
    var zyAdapter: MuseumZyAdapter? = null

    override val layout: Int
        get() = R.layout.activity_museum_collection_de_layout

    override fun initEventAndData() {
        super.initEventAndData()
        id = intent.getStringExtra("id").toString()
        tv_title.text = "馆藏详情"
        ll_left.setOnClickListener { finish() }
        museum_top_tjrcv.layoutManager = LinearLayoutManager(this)
        tjAdapter = MuseumTjAdapter(R.layout.museum_tj_item_layout, tjList)
        museum_top_tjrcv.adapter = tjAdapter
        // A recommendation opens a new copy of this same screen for that item's id.
        tjAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, MuseumCollectionDeActivity::class.java).putExtra("id", tjList[position].id))
        }
        museum_top_zyrcv.layoutManager = LinearLayoutManager(this)
        zyAdapter = MuseumZyAdapter(R.layout.museum_zy_item_layout, zyList)
        museum_top_zyrcv.adapter = zyAdapter
        museum_top_tvdz.setOnClickListener {
            val map = entityMap()
            // onThumbsUpSaved and onThumbsUpCancelled later set the flag and the label that this
            // branch reads.
            if (isThumbsUp) mPresenter.cancelThumbsUp(map) else mPresenter.saveThumbsUp(map)
        }
        museum_top_tvsc.setOnClickListener {
            val map = entityMap()
            if (isCollect) mPresenter.getCancelCollection(map) else mPresenter.getMyCollection(map)
        }
        stateLoading()
        val map = HashMap<String, Any>()
        map["id"] = id
        map["userId"] = userId
        mPresenter.getMuseumCollectionDe(map)
        mPresenter.getMuseumZy(map)
    }

    override fun initInject() {
        activityComponent.injectMuseumCollectionDeActivity(this)
        mPresenter.attachView(this)
    }

    private fun entityMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["entityId"] = id
        // The entity type is fixed to Book for every like and collect request.
        map["entityType"] = "Book"
        map["title"] = item?.source_title ?: ""
        map["userId"] = userId
        return map
    }

    override fun showCollection(bean: MuseumCollectionBean?) {
        stateMain()
        // A null bean or a null result returns after stateMain has already cleared the loading
        // view, so the previous item and lists stay as they were.
        val list = bean?.result ?: return
        // Prefers the entry whose id matches this screen and falls back to the first; with ids [a,
        // b], an id of b picks b and an id of c picks a. An empty list leaves item null.
        item = list.firstOrNull { it.id == id } ?: list.firstOrNull()
        item?.let {
            museum_top_tvtitle.text = it.source_title
            museum_top_tvauthor.text = "作者：" + (it.managing_contrib?.contrib_full_name ?: "")
            museum_top_tvcb.text = "出版社：" + it.publisher.joinToString()
            museum_top_tvisbn.text = "ISBN：" + it.isbn
            museum_top_tvtime.text = "出版年：" + it.year
            Glide.with(this).load(it.imgUrl).placeholder(R.mipmap.icon_app).into(museum_top_ivtu)
        }
        tjList.clear()
        // !== compares references, so only the chosen object is dropped and any other entry with
        // the same id remains. With [a, b] and item b, tjList becomes [a].
        tjList.addAll(list.filter { it !== item })
        tjAdapter!!.setNewData(tjList)
    }

    override fun showZy(bean: MuseumZyBean?) {
        zyList.clear()
        // A null bean leaves the list empty; the adapter is reset either way.
        bean?.let { zyList.addAll(it.result) }
        zyAdapter!!.setNewData(zyList)
    }

    override fun showLoading() {
        stateLoading()
    }

    override fun hideLoading() {
        stateMain()
    }

    /**
     * Cancel-collect reply: clears isCollect and restores the collect label.
     */
    override fun showDetailJson(jsonObject: JSONObject?) {
        isCollect = false
        museum_top_tvsc.text = "收藏"
        ToastUtil.showToast("取消收藏")
    }

    /**
     * Collect reply: sets isCollect and switches the label to collected.
     */
    override fun showListJson(jsonObject: JSONObject?) {
        isCollect = true
        museum_top_tvsc.text = "已收藏"
        ToastUtil.showToast("收藏成功")
    }

    override fun onThumbsUpSaved() {
        isThumbsUp = true
        museum_top_tvdz.text = "已点赞"
    }

    override fun onThumbsUpCancelled() {
        isThumbsUp = false
        museum_top_tvdz.text = "点赞"
    }
}
