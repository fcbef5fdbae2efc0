/*
 * Lists the questions the signed-in user has posted, paged with pull-to-refresh and load-more.
 * setMyQuestionData sends page and userId to the presenter; showMyQuestion appends the reply to
 * mlist, which the adapter also holds, and picks list or empty image only on page 1. A row tap
 * opens the question detail, the edit button opens the question form with type "xg", and the
 * delete button asks the presenter to delete by id. A message reply then shows the success toast
 * and reloads from page 1.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.mvp.usercenter.MyQuestionView
import app.presenter.mine.MyQuestionPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.InnovationCommunityQuestionList
import com.org.kexun.model.bean.MyQuestionBean
import com.org.kexun.ui.mine.adapter.MyQuestionAdapter
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddActivity
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivity
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mycollection_layout.*

/**
 * 我的问题
 */
class MyQuestionActivity : RootActivity<MyQuestionPresenter>(), MyQuestionView, OnRefreshLoadMoreListener {
    var page: Int = 1
    // Read at construction; a null instance becomes the text "null" through toString.
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var mlist: MutableList<InnovationCommunityQuestionList> = mutableListOf()
    var myQuestionAdapter: MyQuestionAdapter? = null
    override val layout: Int = R.layout.mycollection_layout

    fun setMyQuestionData() {
        val map: java.util.HashMap<String, Any> = hashMapOf("page" to page, "userId" to uid)
        mPresenter.getMyQuestionList(map)
    }

    override fun showMyQuestion(bean: MyQuestionBean?) {
        if (null != bean) {
            mlist.addAll(bean.content)
            // Visibility is chosen from the first page only, e.g. an empty page 3 keeps the list
            // visible.
            if (page == 1) {
                mycollection_rcv.visibility = if (mlist.isNotEmpty()) View.VISIBLE else View.GONE
                empty_iv.visibility = if (mlist.isNotEmpty()) View.GONE else View.VISIBLE
            }
            myQuestionAdapter!!.setNewData(mlist)
        }
    }

    // Any message reply is treated as a finished delete: the toast is shown without reading msg,
    // then page 1 is reloaded.
    override fun showMyQuestionMessage(msg: String?) {
        ToastUtil.showToast("删除成功")
        page = 1
        mlist.clear()
        setMyQuestionData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mlist.clear()
        // Empties the visible rows at once; the new first page is appended when the reply arrives.
        myQuestionAdapter?.notifyDataSetChanged()
        setMyQuestionData()
        // The refresh header closes as soon as the request is sent, not when data arrives.
        mycollection_srl.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; the reply for this page is appended after the rows already
        // held.
        page++
        setMyQuestionData()
        mycollection_srl.finishLoadMore()
    }

    override fun initInject() {
        activityComponent.injectMyQuestionActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "我的问题"
        ll_left.setOnClickListener { finish() }
        mycollection_srl.setOnRefreshLoadMoreListener(this)
        mycollection_rcv.layoutManager = LinearLayoutManager(this)
        mycollection_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        myQuestionAdapter = MyQuestionAdapter(R.layout.mine_my_question_item_layout, mlist)
        mycollection_rcv.adapter = myQuestionAdapter
        //问题详情
        myQuestionAdapter!!.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, InnovationCommunityTopicDetailActivity::class.java).putExtra("id", mlist[position].getId())
                    .putExtra("topicId", mlist[position].field_topic).putExtra("userId", uid))
        }
        // Edit and delete both read the row by its position in mlist, so mlist must match what is
        // on screen.
        myQuestionAdapter!!.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //编辑问题
                R.id.text_mine_my_question_item_bj -> startActivity(Intent(this, InnovationCommunityTopicAddActivity::class.java)
                        .putExtra("type", "xg").putExtra("id", mlist[position].getId()).putExtra("topicId", mlist[position].field_topic))
                //删除问题
                R.id.text_mine_my_question_item_del -> {
                    // Deletes by question id only; the list is not changed here but reloaded in
                    // showMyQuestionMessage.
                    val map: java.util.HashMap<String, Any> = hashMapOf("id" to mlist[position].getId())
                    mPresenter.getDelTw(map)
                }
            }
        }
        // First load of page 1, once the adapter and listeners are in place.
        setMyQuestionData()
    }
}
