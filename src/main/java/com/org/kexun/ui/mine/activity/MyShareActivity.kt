/*
 * Lists the data the signed-in user has shared, paged with pull-to-refresh and load-more.
 * setMyShareData sends page and userId to the presenter; showMyShare appends the reply to mlist,
 * the list the adapter also holds, and picks list or empty image only on page 1. A row tap opens
 * the data detail by uuid, the edit button opens the data form with type "xg", and the delete
 * button asks the presenter to delete by uuid. A message reply then shows the success toast and
 * reloads from page 1.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.mvp.usercenter.MyShareView
import app.presenter.mine.MySharePresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.MyShareBean
import com.org.kexun.model.bean.MyShareContent
import com.org.kexun.ui.mine.adapter.MyShareAdapter
import com.org.kexun.ui.scademic.activity.AddDataActivity
import com.org.kexun.ui.scademic.activity.DataDeActivity
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mycollection_layout.*

/**
 * 我的共享
 */
class MyShareActivity : RootActivity<MySharePresenter>(), MyShareView, OnRefreshLoadMoreListener {
    var page: Int = 1
    // Read at construction; a null instance becomes the text "null" through toString.
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var mlist: MutableList<MyShareContent> = mutableListOf()
    var myShareAdapter: MyShareAdapter? = null
    override val layout: Int = R.layout.mycollection_layout

    fun setMyShareData() {
        val map: java.util.HashMap<String, Any> = hashMapOf("page" to page, "userId" to uid)
        mPresenter.getMyShareList(map)
    }

    override fun showMyShare(bean: MyShareBean?) {
        if (null != bean) {
            mlist.addAll(bean.content)
            // Only the first page decides between list and empty image, e.g. an empty page 2 keeps
            // earlier rows visible.
            if (page == 1) {
                mycollection_rcv.visibility = if (mlist.isNotEmpty()) View.VISIBLE else View.GONE
                empty_iv.visibility = if (mlist.isNotEmpty()) View.GONE else View.VISIBLE
            }
            myShareAdapter!!.setNewData(mlist)
        }
    }

    // Any message reply counts as a finished delete: toast first, then the list is rebuilt from
    // page 1.
    override fun showMyShareMessage(msg: String?) {
        ToastUtil.showToast("删除成功")
        page = 1
        mlist.clear()
        setMyShareData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mlist.clear()
        // Shows the cleared list at once; rows of the new first page arrive through showMyShare.
        myShareAdapter?.notifyDataSetChanged()
        setMyShareData()
        // The refresh header closes right after sending, before the reply.
        mycollection_srl.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request, so its reply is appended as the next page.
        page++
        setMyShareData()
        mycollection_srl.finishLoadMore()
    }

    override fun initInject() {
        activityComponent.injectMyShareActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "我的共享"
        ll_left.setOnClickListener { finish() }
        mycollection_srl.setOnRefreshLoadMoreListener(this)
        mycollection_rcv.layoutManager = LinearLayoutManager(this)
        mycollection_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        myShareAdapter = MyShareAdapter(R.layout.mine_my_share_item_layout, mlist)
        mycollection_rcv.adapter = myShareAdapter
        //数据详情
        myShareAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DataDeActivity::class.java).putExtra("uuid", mlist[position].uuid))
        }
        myShareAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //修改
                R.id.text_mine_my_share_item_xg -> startActivity(Intent(this, AddDataActivity::class.java)
                        .putExtra("type", "xg").putExtra("uuid", mlist[position].uuid))
                //删除
                R.id.text_mine_my_share_item_del -> {
                    // Deletes by uuid only; the row stays until showMyShareMessage reloads the
                    // list.
                    val map: java.util.HashMap<String, Any> = hashMapOf("uuid" to mlist[position].uuid)
                    mPresenter.getDelShare(map)
                }
            }
        }
        // First load of page 1 after the adapter and listeners are set.
        setMyShareData()
    }
}
