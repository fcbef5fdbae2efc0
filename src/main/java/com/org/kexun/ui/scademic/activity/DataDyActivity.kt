/*
 * Manages topic subscriptions on one screen with two three-column grids: subscribed topics, each
 * with a delete icon, and the hot list, each with an add icon. loadData asks the presenter for
 * both, the show callbacks refill myList and hotList that the adapters display, and each subscribe
 * or unsubscribe reply shows a toast, reloads both grids and posts an EventBean dy on RxBus.
 */
package com.org.kexun.ui.scademic.activity

import android.support.v7.widget.GridLayoutManager
import app.contract2.DataTjView
import app.presenter.scademic.DataTrendPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTjBean
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.ZtTopic
import com.org.kexun.ui.scademic.adapter.DataDyHotAdapter
import com.org.kexun.ui.scademic.adapter.DataDyMyAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import kotlinx.android.synthetic.main.datady_layout.*
import rxbus.core.RxBus
import java.util.HashMap

/**
 * 数据共享 订阅专题、热门专题
 */
class DataDyActivity : RootActivity<DataTrendPresenter>(), DataTjView {
    override val layout: Int = R.layout.datady_layout
    /**
     * Computed when the activity object is built; a null preference instance or user id becomes
     * the string null.
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var myList: MutableList<ZtTopic> = ArrayList()
    var hotList: MutableList<DataTjBean> = ArrayList()
    var myAdapter: DataDyMyAdapter? = null
    var hotAdapter: DataDyHotAdapter? = null

    override fun initInject() {
        activityComponent.injectDataDyActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "数据共享订阅专题"
        ll_left.setOnClickListener { finish() }
        datady_rcvmy.layoutManager = GridLayoutManager(this, 3)
        myAdapter = DataDyMyAdapter(R.layout.innovationcommunity_subscribe_added_item_layout, myList)
        datady_rcvmy.adapter = myAdapter
        // Only taps on the delete icon act; the request sends uid and the tapped topic's topicId,
        // and the loading dialog stays until a reply callback dismisses it.
        myAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.datamy_item_ivdel) {
                showLoadingDialog()
                val map = HashMap<String, String>()
                map["userId"] = uid
                map["topicId"] = myList[position].topicId
                mPresenter.deleteZtData(map)
            }
        }
        datady_rcvhot.layoutManager = GridLayoutManager(this, 3)
        hotAdapter = DataDyHotAdapter(R.layout.innovationcommunity_subscribe_recommend_item_layout, hotList)
        datady_rcvhot.adapter = hotAdapter
        hotAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.dataall_item_ivadd) {
                // Duplicates are matched by topicId, so a hot topic already in myList gets a toast
                // and no request.
                if (myList.any { it.topicId == hotList[position].topicId }) {
                    ToastUtil.showToast("已订阅该专题")
                } else {
                    showLoadingDialog()
                    val map = HashMap<String, String>()
                    map["userId"] = uid
                    map["topicId"] = hotList[position].topicId
                    map["name"] = hotList[position].name
                    // The subscribe request also carries the topic name besides uid and topicId.
                    mPresenter.loadDyZtData(map)
                }
            }
        }
        loadData()
    }

    /**
     * Sends uid for the user's subscribed topics and an empty map for the hot list; it runs at
     * setup and after each reply.
     */
    fun loadData() {
        val map = HashMap<String, String>()
        map["userId"] = uid
        mPresenter.loadMyFlData(map)
        mPresenter.loadHotPicData(HashMap())
    }

    override fun showDataShareZt(bean: DataShareZtBean?) {
        // Clearing first means a null bean or list empties the grid instead of leaving old
        // entries.
        myList.clear()
        if (bean != null) myList.addAll(bean.topicList)
        myAdapter?.setNewData(myList)
    }

    override fun showDataTjList(list: List<DataTjBean>?) {
        hotList.clear()
        if (list != null) hotList.addAll(list)
        hotAdapter?.setNewData(hotList)
    }

    override fun showTjMessage(msg: String?) {//订阅
        dismissLoadingDialog()
        ToastUtil.showToast("订阅成功")
        loadData()
        RxBus.poster().post(EventBean("dy"))
    }

    override fun showTjError(msg: String?) {//取消订阅
        dismissLoadingDialog()
        ToastUtil.showToast("取消订阅成功")
        loadData()
        RxBus.poster().post(EventBean("dy"))
    }
}
