/*
 * Shows a community screen with two lists, one of joined groups and one of recommended groups,
 * plus topic and question totals, all loaded through an injected presenter keyed by the stored
 * user id. The fragment sends its requests from reloadAll, and the presenter calls back into
 * showGroupTotal, showGroupAdded, showGroupRecommend and showGroupMessage. Those callbacks fill
 * two mutable lists that the two adapters were built on. Every reload clears those lists first, so
 * the callbacks only ever append to a fresh list. Pull-to-refresh, load-more, a successful join
 * and a return from a joined group's topic list all trigger the same full reload.
 */
package com.org.kexun.ui.scademic.fragment

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.contract2.GroupView
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import com.org.kexun.model.bean.InnovationCommunityGroupAndTopicTotalBean
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean
import app.presenter.scademic.InnovationCommunityPresenter
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicListActivity
import com.org.kexun.ui.scademic.adapter.InnovationCommunityGroupAddedAdapter
import com.org.kexun.ui.scademic.adapter.InnovationCommunityGroupRecommendAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.innovationcommunity_layout.*
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap

/**
 * Acts as the presenter's view through GroupView and as its own refresh and load-more listener on
 * view_main.
 */
class InnovationCommunityFragment : RootFragment<InnovationCommunityPresenter>(),
    GroupView,
    OnRefreshLoadMoreListener {

    /**
     * Backing list handed to the joined-groups adapter; it is cleared in reloadAll and appended to
     * in showGroupAdded, and click positions index straight into it.
     */
    private val groupAddedList: MutableList<InnovationCommunityGroupAddedBean> = mutableListOf()
    /**
     * Same role for recommended groups: it is filled by showGroupRecommend and read by the join
     * dialog and the click handlers.
     */
    private val groupRecommendList: MutableList<InnovationCommunityGroupRecommendBean> =
        mutableListOf()
    private var groupAddedAdapter: InnovationCommunityGroupAddedAdapter? = null
    private var groupRecommendAdapter: InnovationCommunityGroupRecommendAdapter? = null
    /**
     * Sent as the userId parameter of every request this fragment makes.
     */
    var uid: String = ""

    init {
        // Runs when the fragment object is constructed; because of the safe call, a null instance
        // makes toString() produce the text "null" instead of throwing, so uid is never a Kotlin
        // null.
        uid = SharedPreferenceUtil.getInstance(activity)?.mUserId.toString()
    }

    //重新请求数据填充
    private fun reloadAll() {
        // Clearing before requesting matters because the show callbacks add to these lists;
        // without it each reload would repeat every row. The totals need no clearing since
        // showGroupTotal overwrites the text.
        groupAddedList.clear()
        groupRecommendList.clear()
        requestGroupAndTopicTotal()
        requestGroupAdded()
        requestGroupRecommend()
    }

    /**
     * Wires the refresh layout and the click handling of both lists; it is called last in
     * initEventAndData, after the adapters exist.
     */
    private fun setupListeners() {

        //刷新和加载
        view_main.setOnRefreshLoadMoreListener(this)

        //已加入群的点击监听事件
        recyclerView_innovationCommunity_group_added.addOnItemTouchListener(object :
            SimpleClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {

            }

            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {

            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Request code 1 is what onActivityResult matches on to reload, so returning from
                // a joined group's topic list refreshes the screen; both extras come from the row
                // at the clicked position.
                startActivityForResult(
                    Intent(
                        mContext,
                        InnovationCommunityTopicListActivity::class.java
                    )
                        .putExtra(
                            "topicName",
                            groupAddedList[position].name
                        )
                        .putExtra(
                            "topicId",
                            groupAddedList[position].topicId
                        ), 1
                )
            }

            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {

            }
        })

        //推荐群的点击事件和添加群事件
        recyclerView_innovationCommunity_group_recommend.addOnItemTouchListener(object :
            SimpleClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // findViewById on a view also matches the view itself, so this is true when the
                // tapped child is the add icon or contains it; other child clicks do nothing.
                if (view?.findViewById<ImageView>(R.id.image_innovationCommunity_group_recommend_add) != null) {
                            //添加群，弹窗操作
                            mContext?.let {
                                MaterialDialog.Builder(it)
                                    .title("添加群")
                                    .content("您确认要加入[${groupRecommendList[position]?.name}]群吗？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .onAny(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(
                                            dialog: MaterialDialog,
                                            which: DialogAction
                                        ) {
                                            // onAny fires for every button, so the which argument
                                            // picks the action: only the positive button sends a
                                            // join request, and any other button just logs.
                                            when (which) {
                                                DialogAction.POSITIVE -> {
                                                    //选择确定则请求加入该群
                                                    addGroup(
                                                        groupRecommendList[position].topicId,
                                                        groupRecommendList[position].name
                                                    )
                                                }
                                                else -> {
                                                    Log.d("NEGATIVE", "============取消=========")
                                                }
                                            }
                                        }
                                    }).show()
                            }
                }
            }

            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {

            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Unlike the joined list, this launch has no request code, so coming back from it
                // does not reload.
                startActivity(
                    Intent(mContext, InnovationCommunityTopicListActivity::class.java)
                        .putExtra("topicName", groupRecommendList[position].name)
                        .putExtra("topicId", groupRecommendList[position].topicId)
                )
            }

            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {

            }
        })
    }

    /**
     * 请求已加入的群列表
     */
    private fun requestGroupAdded() {
        val requestMap = HashMap<String, String>()
        requestMap["userId"] = uid
        // The reply arrives in showGroupAdded.
        mPresenter.getInnovationCommunityGroupAddedList(requestMap)
    }

    /**
     * 请求群总数和话题总数
     */
    private fun requestGroupAndTopicTotal() {
        val requestMap = HashMap<String, String>()
        requestMap["userId"] = uid
        // The reply arrives in showGroupTotal.
        mPresenter.getInnovationCommunityGroupAndTopicTotal(requestMap)
    }

    /**
     * 请求推荐群列表
     */
    private fun requestGroupRecommend() {
        val requestMap = HashMap<String, String>()
        requestMap["userId"] = uid
        // The reply arrives in showGroupRecommend.
        mPresenter.getInnovationCommunityGroupRecommendList(requestMap)
    }

    /**
     * 按千分位格式化数字，alen 为保留的小数位数
     */
    private fun formatNumber(strValue: String?, alen: Int): String {
        if (strValue === null || strValue.isEmpty()) return ""
        val d = strValue.toDouble()
        val decimalformat: NumberFormat =
            if (alen == 0) {
                // With no decimals the pattern only groups by thousands, so "1234567" becomes
                // "1,234,567".
                DecimalFormat("###,###")
            } else {
                // Builds the pattern with one optional digit per decimal place: alen 2 gives
                // "###,###.##", so 1234.567 becomes "1,234.57" and 1234.5 becomes "1,234.5", since
                // # drops trailing zeros.
                val sb = StringBuffer()
                sb.append("###,###.")
                for (i in 0 until alen) {
                    sb.append("#")
                }
                DecimalFormat(sb.toString())
            }
        return decimalformat.format(d)
    }

    /**
     * 请求添加群接口
     */
    private fun addGroup(topicId: String, topicName: String) {
        val requestMap = HashMap<String, Any>()
        requestMap["userId"] = uid
        requestMap["topicId"] = topicId
        // The server's answer comes back through showGroupMessage.
        mPresenter.setInnovationCommunityGroupAdd(requestMap)
    }

    override fun initInject() {
        // Injection must come first because it sets mPresenter, which attachView then uses to
        // register this fragment as the view.
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.innovationcommunity_layout
    }

    override fun initEventAndData() {
        super.initEventAndData()
        //已加入群初始化
        recyclerView_innovationCommunity_group_added.layoutManager = LinearLayoutManager(mContext)
        recyclerView_innovationCommunity_group_added.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )
        // The adapter is given groupAddedList itself, so the rows appended by the callbacks and
        // the later setNewData calls all refer to the same list.
        groupAddedAdapter = InnovationCommunityGroupAddedAdapter(
            R.layout.innovationcommunity_group_added_item_layout,
            groupAddedList
        )
        recyclerView_innovationCommunity_group_added.adapter = groupAddedAdapter

        //推荐群初始化
        recyclerView_innovationCommunity_group_recommend.layoutManager = LinearLayoutManager(mContext)
        recyclerView_innovationCommunity_group_recommend.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )
        // Built on groupRecommendList in the same way, which the join dialog and click handlers
        // index by adapter position.
        groupRecommendAdapter = InnovationCommunityGroupRecommendAdapter(
            R.layout.innovationcommunity_group_recommend_item_layout,
            groupRecommendList
        )
        recyclerView_innovationCommunity_group_recommend.adapter = groupRecommendAdapter

        stateMain()
        //重载数据
        reloadAll()
        //监听事件
        setupListeners()
    }

    override fun showGroupTotal(bean: InnovationCommunityGroupAndTopicTotalBean?) {
        if (bean != null) {
            // Only count_topic and count_question are shown, in total1 and total3, each with
            // thousands separators and no decimals; a null bean leaves the previous numbers in
            // place.
            innovationCommunity_total1.text = formatNumber(bean.count_topic.toString(), 0)
            innovationCommunity_total3.text = formatNumber(bean.count_question.toString(), 0)
        }
    }

    /**
     * Every refresh reloads all three data sets, not just the visible list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        reloadAll()
        // Finishing right after sending the requests ends the spinner without waiting for the
        // callbacks.
        view_main.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more does not page: it clears and refetches the same lists as a refresh, then ends
        // the footer immediately.
        reloadAll()
        view_main.finishLoadMore()
    }

    override fun showGroupAdded(data: List<InnovationCommunityGroupAddedBean>?) {
        // A null or empty reply leaves the just-cleared list empty; either way, setNewData redraws
        // the adapter from groupAddedList.
        if (data.isNullOrEmpty()) {

        } else {
            groupAddedList.addAll(data)
        }
        groupAddedAdapter?.setNewData(groupAddedList)
    }

    override fun showGroupMessage(data: String?) {
        // Only the exact string "success" counts as joined; in that case the lists and totals are
        // all fetched again, and any other reply, including null, shows the error toast.
        if (data == "success") {
            ToastUtil.showToast("添加群完成")
            reloadAll()
        } else {
            ToastUtil.showToast("添加群异常")
        }
    }

    override fun showGroupRecommend(data: List<InnovationCommunityGroupRecommendBean>?) {
        // Handled the same way as showGroupAdded, but for the recommended list.
        if (data.isNullOrEmpty()) {

        } else {
            groupRecommendList.addAll(data)
        }
        groupRecommendAdapter?.setNewData(groupRecommendList)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used when opening a joined group's topic list; the result code
        // and data are not checked.
        if (requestCode == 1) {
            reloadAll()
        }
    }

    override fun onDestroyView() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroyView()
    }

}
