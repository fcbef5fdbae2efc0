/*
 * Shows the current user's answers in a paged list with pull-to-refresh and load-more.
 * setMyAnswerData sends the current page and uid to the presenter, and showMyAnswer appends the
 * returned content to mlist. The adapter holds that same list, so each change to mlist must be
 * followed by notifyDataSetChanged. When the presenter calls showMyAnswerJson, the list is reset
 * and reloaded from page 1.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.MyAnswerView
import com.org.kexun.model.bean.MyAnswerBean
import com.org.kexun.model.bean.MyAnswerContent
import app.presenter.mine.MyAnswerPresenter
import com.org.kexun.ui.mine.adapter.MyAnswerAdapter
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivity
import com.org.kexun.util.SharedPreferenceUtil
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.mine_my_answer_layout.*
import org.json.JSONObject

/**
 * 我的回答
 */
class MyAnswerActivity : RootActivity<MyAnswerPresenter>(), MyAnswerView, OnRefreshLoadMoreListener {
    var myAnswerAdapter: MyAnswerAdapter? = null
    /**
     * Read once, when the activity is built. If getInstance returns null, the safe call gives null
     * and toString turns it into the text "null".
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    override val layout = R.layout.mine_my_answer_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "我的回答"
        recyclerView_mine_my_answer.layoutManager = LinearLayoutManager(this)
        recyclerView_mine_my_answer.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
        // The adapter gets mlist itself, not a copy, so the clears and appends below show up in
        // the list.
        myAnswerAdapter = MyAnswerAdapter(mlist, this)
        recyclerView_mine_my_answer.adapter = myAnswerAdapter
        myAnswerAdapter?.setListener(object : MyAnswerAdapter.OnAnswerClickListener {
            // open the topic detail of the clicked answer
            override fun onItemClick(view: View, position: Int) {
                startActivity(Intent(this@MyAnswerActivity, InnovationCommunityTopicDetailActivity::class.java).putExtra("id", mlist[position].id)
                        .putExtra("topicId", mlist[position].field_topic)
                        .putExtra("userId", uid))
            }
        })
        stateLoading()
        initListener()
        initData()
    }

    fun initListener() {
        ll_left.setOnClickListener {
            finish()
        }
        smartRefresh_mine_my_answer.setOnRefreshLoadMoreListener(this@MyAnswerActivity)
    }

    fun initData() {
        showLoadingDialog()
        setMyAnswerData()
    }

     /**
      * Page sent with the next request. It starts at 1, goes up by one on each load-more, and goes
      * back to 1 on refresh or reload.
      */
     var page=1
    var mlist = mutableListOf<MyAnswerContent>()
    
    fun setMyAnswerData() {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["userId"] = uid
         mPresenter.getMyAnswerList(map)
    }

    override fun showMyAnswerJson(json: JSONObject?) {
        // Clears before reloading so that page 1 is not appended after the old items.
        page = 1
        mlist.clear()
        setMyAnswerData()
    }

    override fun showMyAnswer(bean: MyAnswerBean?) {
        if (bean != null) {
            mlist.addAll(bean.content)
            // Checks the whole list, not just the new page. So an empty later page, such as page
            // 3, keeps the earlier items visible.
            if (mlist.size>0){
                answer_empty_iv.visibility=View.GONE
                recyclerView_mine_my_answer.visibility=View.VISIBLE
            }else{
                answer_empty_iv.visibility=View.VISIBLE
                recyclerView_mine_my_answer.visibility=View.GONE
            }
            myAnswerAdapter!!.notifyDataSetChanged()

        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        mlist.clear()
        // Tells the adapter at once that the list is now empty, so it does not keep showing the
        // old rows while the request is in flight.
        myAnswerAdapter?.notifyDataSetChanged()
        setMyAnswerData()
        // The refresh spinner stops right after the request is sent, not when the data arrives.
        smartRefresh_mine_my_answer.finishRefresh();
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        setMyAnswerData()
        smartRefresh_mine_my_answer.finishLoadMore();
    }


    override fun initInject() {
        activityComponent.injectMyAnswerActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * position picks the answer in mlist, and allposition picks one of its commentDTOS. That
     * comment's id is passed to getDelPl.
     */
    fun getRcvList(position: Int, allposition: Int) {
        showLoadingDialog()
            Logger.i("===========" + position + "=========" + allposition)
        mPresenter.getDelPl(mlist[position].commentDTOS[allposition].id)
    }

}
