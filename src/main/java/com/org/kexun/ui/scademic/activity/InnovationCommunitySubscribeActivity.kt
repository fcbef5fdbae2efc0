/*
 * Builds a screen that manages a user's topic subscriptions in two chip-style grids: one for
 * topics already subscribed and one for recommended topics or keyword search hits. Each user
 * action fills a request map from the shared fields uid, topic or key and sends it to the
 * presenter. The presenter answers through the GroupSearchView callbacks at the bottom of the
 * class. Those callbacks refill the mutable lists the adapters were built on, then hand them back
 * with setNewData. A successful add or exit triggers a reload of both lists and posts an RxBus
 * event.
 */
package com.org.kexun.ui.scademic.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract2.GroupSearchView
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean
import com.org.kexun.model.bean.InnovationCommunityGroupSearch
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean
import app.presenter.scademic.InnovationCommunitySubscribePresenter
import com.org.kexun.ui.scademic.adapter.InnovationCommunitySubscribeAddedAdapter
import com.org.kexun.ui.scademic.adapter.InnovationCommunitySubscribeRecommendAdapter
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.SharedPreferenceUtil

import rxbus.core.RxBus

import java.util.ArrayList
import java.util.HashMap

class InnovationCommunitySubscribeActivity : RootActivity<InnovationCommunitySubscribePresenter>(), GroupSearchView {
    private var innovationCommunitySubscribeAddedAdapter: InnovationCommunitySubscribeAddedAdapter? = null
    private var innovationCommunitySubscribeRecommendAdapter: InnovationCommunitySubscribeRecommendAdapter? = null
    /**
     * The initializer runs while the activity is constructed. If getInstance or mUserId yields
     * null, the safe call plus toString() stores the literal string "null", which is then sent as
     * userId.
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * The adapters are built on these same list objects, and every callback clears and refills
     * them in place.
     */
    private var innovationCommunitySubscribeAddedList: MutableList<InnovationCommunityGroupAddedBean> = ArrayList()
    private var innovationCommunitySubscribeRecommendList: MutableList<InnovationCommunityGroupRecommendBean> = ArrayList()
    /**
     * key holds the last search keyword and topic holds the topic id of the last tapped chip. The
     * request builders read these fields, so they must be set before the matching call.
     */
    var key = ""
    var topic = ""
    override val layout = R.layout.innovationcommunity_subscribe_layout

    /**
     * Sends a subscribe request for the current topic. The presenter reports the outcome through
     * showGroupSearchError or showGroupSearchMessage.
     */
    private fun setSubscribeAdd() {
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = uid
        hashMap["topicId"] = topic
        mPresenter.setInnovationCommunityGroupAdd(hashMap)
    }

    /**
     * Requests the subscribed list; the result arrives in showGroupSearchAdded.
     */
    private fun setSubscribeAddedList() {
        val hashMap = HashMap<String, String>()
        hashMap["userId"] = uid
        mPresenter.getInnovationCommunityGroupAddedList(hashMap)
    }

    private fun setSubscribeExit() {
        val hashMap = HashMap<String, Any>()
        hashMap["userId"] = uid
        hashMap["topicId"] = topic
        mPresenter.setInnovationCommunityGroupExit(hashMap)
    }

    /**
     * Requests recommendations; the result arrives in showGroupSearchRecommend and replaces
     * whatever the recommend grid shows, including earlier search hits.
     */
    private fun setSubscribeRecommendList() {
        val hashMap = HashMap<String, String>()
        hashMap["userId"] = uid
        mPresenter.getInnovationCommunityGroupRecommendList(hashMap)
    }

    /**
     * Sends only the keyword, with no userId; the result arrives in showGroupSearch.
     */
    private fun setSubscribeSearchList() {
        val hashMap = HashMap<String, String>()
        hashMap["keyword"] = key
        mPresenter.getInnovationCommunityGroupSearchList(hashMap)
    }

    /**
     * Wires both grids and their click handlers first and requests data last, so the callbacks
     * find adapters already attached.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        val view = findViewById<TextView>(R.id.tv_title)
        view.text = "创新社区订阅专题"
        val view2 = findViewById<TextView>(R.id.tv_title_addzt)
        view2.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_left)
                .setOnClickListener(object : View.OnClickListener {
                    override
                    fun onClick(view: View) {
                        this@InnovationCommunitySubscribeActivity.finish()
                    }
                })

        // The subscribed grid and the recommend grid below are built with identical
        // ChipsLayoutManager settings, so a layout change must be made in both places.
        val builder = ChipsLayoutManager.newBuilder(this)
        builder.setChildGravity(Gravity.TOP)
        builder.setScrollingEnabled(true)
        builder.setMaxViewsInRow(4)
        builder.setGravityResolver { 3 }
        // rows break at positions 2, 6 and 11
        builder.setRowBreaker { it == 6 || it == 11 || it == 2 }
        builder.setOrientation(1)
        val strategyBuilder = builder.setRowStrategy(1)
        strategyBuilder.withLastRow(true)
        val addedLayoutManager = strategyBuilder.build()
        val view3 = findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_subscribe_added)
        view3.layoutManager = addedLayoutManager
        // The adapter receives the field list itself, which lets later clear/addAll calls change
        // what it displays.
        innovationCommunitySubscribeAddedAdapter = InnovationCommunitySubscribeAddedAdapter(R.layout.innovationcommunity_subscribe_added_item_layout, innovationCommunitySubscribeAddedList)
        val view4 = findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_subscribe_added)
        view4.adapter = innovationCommunitySubscribeAddedAdapter
        // Only taps on the delete icon start an unsubscribe; taps on any other child view are
        // ignored.
        innovationCommunitySubscribeAddedAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (view.id == R.id.datamy_item_ivdel) {
                    showLoadingDialog()
                    topic = ""
                    // Rebuilds topic from the tapped row's topicId by string concatenation, so a
                    // null topicId becomes "null".
                    topic = topic + innovationCommunitySubscribeAddedList[i].topicId
                    setSubscribeExit()
                }
            }
        })
        val recommendBuilder = ChipsLayoutManager.newBuilder(this)
        recommendBuilder.setChildGravity(Gravity.TOP)
        recommendBuilder.setScrollingEnabled(true)
        recommendBuilder.setMaxViewsInRow(4)
        recommendBuilder.setGravityResolver { 3 }
        // rows break at positions 2, 6 and 11
        recommendBuilder.setRowBreaker { it == 6 || it == 11 || it == 2 }
        recommendBuilder.setOrientation(1)
        val recommendStrategyBuilder = recommendBuilder.setRowStrategy(1)
        recommendStrategyBuilder.withLastRow(true)
        val recommendLayoutManager = recommendStrategyBuilder.build()
        val view5 = findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_subscribe_recommend)
        view5.layoutManager = recommendLayoutManager
        innovationCommunitySubscribeRecommendAdapter = InnovationCommunitySubscribeRecommendAdapter(R.layout.innovationcommunity_subscribe_recommend_item_layout, innovationCommunitySubscribeRecommendList)
        val view6 = findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_subscribe_recommend)
        view6.adapter = innovationCommunitySubscribeRecommendAdapter
        // Only the add icon starts a subscribe. Because search hits are copied into the same list,
        // this handler also subscribes to search results.
        innovationCommunitySubscribeRecommendAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (view.id == R.id.dataall_item_ivadd) {
                    showLoadingDialog()
                    topic = ""
                    topic = topic + innovationCommunitySubscribeRecommendList[i].topicId
                    setSubscribeAdd()
                }
            }
        })
        val view7 = findViewById<EditText>(R.id.edit_innovationCommunity_subscribe_search)
        // The key listener fires on both key down and key up; checking ACTION_UP runs the search
        // once per Enter press.
        view7.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                // Enter released: hide the keyboard and search for the typed keyword
                if (KeyEvent.KEYCODE_ENTER == i && keyEvent.action == KeyEvent.ACTION_UP) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<EditText>(R.id.edit_innovationCommunity_subscribe_search).windowToken, 0)
                    val view = findViewById<EditText>(R.id.edit_innovationCommunity_subscribe_search)
                    key = view.text.toString()
                    // Empties the recommend grid at once, so stale recommendations are not shown
                    // while the search request is in flight.
                    innovationCommunitySubscribeRecommendList.clear()
                    innovationCommunitySubscribeRecommendAdapter?.notifyDataSetChanged()
                    setSubscribeSearchList()
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // own default handling.
                return false
            }
        })
        val view8 = findViewById<TextView>(R.id.tv_title_addzt)
        view8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = this@InnovationCommunitySubscribeActivity
                activity.startActivity(Intent(activity, SpecialSqActivity::class.java))
            }
        })
        // Both loads start together, and either callback may arrive first because each fills a
        // separate list.
        setSubscribeAddedList()
        setSubscribeRecommendList()
    }

    /**
     * Injection must come before attachView; otherwise mPresenter would not yet be set when it is
     * dereferenced.
     */
    override fun initInject() {
        activityComponent.injectInnovationCommunitySubscribeActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * Search hits come back in a different bean type. Each hit is copied field by field into a
     * recommend bean, so the recommend adapter and its add handler can show and use them
     * unchanged.
     */
    override fun showGroupSearch(innovationCommunityGroupSearchBean: InnovationCommunityGroupSearchBean?) {
        var list: List<InnovationCommunityGroupSearch>?
        var next: InnovationCommunityGroupSearch
        innovationCommunitySubscribeRecommendList.clear()
        // A null bean, null content or empty content leaves the list empty after the clear, and
        // the grid is then shown empty.
        if (innovationCommunityGroupSearchBean == null || innovationCommunityGroupSearchBean.content == null
                || innovationCommunityGroupSearchBean.content.isEmpty()) {
        } else {
            list = innovationCommunityGroupSearchBean.content
            var it = list.iterator()
            while (it.hasNext()) {
                next = it.next()
                innovationCommunitySubscribeRecommendList.add(
                        InnovationCommunityGroupRecommendBean(next.brief,
                                next.questionCount, next.userCount, next.name, next.keyword,
                                next.activeCount, next.imgPath, next.topicId,
                                next.activeTime))
            }
        }
        // Passes the same list object the adapter already holds, after its contents were replaced.
        innovationCommunitySubscribeRecommendAdapter?.setNewData(innovationCommunitySubscribeRecommendList)
    }

    /**
     * Replaces the subscribed grid's contents; a null or empty result clears it.
     */
    override fun showGroupSearchAdded(result: List<InnovationCommunityGroupAddedBean>?) {
        innovationCommunitySubscribeAddedList.clear()
        if (result == null || result.isEmpty()) {
        } else {
            innovationCommunitySubscribeAddedList.addAll(result)
        }
        innovationCommunitySubscribeAddedAdapter?.setNewData(innovationCommunitySubscribeAddedList)
    }

    /**
     * Any reply other than exactly "success" shows a fixed failure toast. On success, the toast
     * text is the reply itself.
     */
    override fun showGroupSearchError(result: String?) {
        if (result == "success") {
            ToastUtil.showToast("" + result)
            dismissLoadingDialog()
            // After a change, both grids are reloaded from the server rather than patched locally,
            // so a moved topic appears in its new grid. Any active search results in the recommend
            // grid are replaced by recommendations.
            setSubscribeAddedList()
            setSubscribeRecommendList()
            // Posts an EventBean("dy") on the RxBus so that other subscribers can react to the
            // change.
            RxBus.poster().post(EventBean("dy"))
        } else {
            ToastUtil.showToast("添加订阅异常")
        }
    }

    /**
     * Same flow as showGroupSearchError, except that a reply other than "success" shows a
     * different fixed failure toast.
     */
    override fun showGroupSearchMessage(result: String?) {
        if (result == "success") {
            ToastUtil.showToast("" + result)
            dismissLoadingDialog()
            setSubscribeAddedList()
            setSubscribeRecommendList()
            RxBus.poster().post(EventBean("dy"))
        } else {
            ToastUtil.showToast("取消订阅异常")
        }
    }

    /**
     * Same clear-then-refill pattern as showGroupSearchAdded, applied to the recommend grid.
     */
    override fun showGroupSearchRecommend(result: List<InnovationCommunityGroupRecommendBean>?) {
        innovationCommunitySubscribeRecommendList.clear()
        if (result == null || result.isEmpty()) {
        } else {
            innovationCommunitySubscribeRecommendList.addAll(result)
        }
        innovationCommunitySubscribeRecommendAdapter?.setNewData(innovationCommunitySubscribeRecommendList)
    }
}
