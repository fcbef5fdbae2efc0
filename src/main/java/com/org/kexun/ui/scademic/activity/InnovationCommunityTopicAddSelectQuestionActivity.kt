/*
 * Lets the user pick a topic group and returns it to the calling screen. On start it builds the
 * list and adapter, wires the listeners and asks the presenter for group search results for the
 * stored user id. Results are appended through showGroupSearchResult, and tapping a row sets an OK
 * result with topicId and topicName, then closes.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract2.GroupSearchResultView
import com.org.kexun.model.bean.InnovationCommunityGroupSearch
import com.org.kexun.model.bean.InnovationCommunityGroupSearchBean
import app.presenter.scademic.InnovationCommunityTopicAddSelectQuestionPresenter
import com.org.kexun.ui.scademic.adapter.GroupSearchAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.loading.LoadingDialog
import kotlinx.android.synthetic.main.innovationcommunity_topic_add_select_question_layout.*

//添加话题选择话题群
class InnovationCommunityTopicAddSelectQuestionActivity : RootActivity<InnovationCommunityTopicAddSelectQuestionPresenter>(),GroupSearchResultView {
    // Created in initEventAndData before initListener runs, because the item listener is only
    // attached when this is non-null.
    private var adapter: GroupSearchAdapter? = null
    // Read when the activity is constructed; if the instance or mUserId is null, toString yields
    // the text null.
    private var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    // Backs the adapter; rows are only appended, never cleared, so clicked positions index into it
    // directly.
    private var list: MutableList<InnovationCommunityGroupSearch> = mutableListOf()

    override val layout: Int
        get() = R.layout.innovationcommunity_topic_add_select_question_layout

    override fun initEventAndData() {
        super.initEventAndData()

        tv_title.text = "选择话题群"
        val dialog = LoadingDialog(this@InnovationCommunityTopicAddSelectQuestionActivity)

        recyclerView_innovationCommunity_topic_add_select_question.layoutManager = LinearLayoutManager(this)
        adapter = GroupSearchAdapter(list, this)
        recyclerView_innovationCommunity_topic_add_select_question.adapter = adapter
        initListener()
        stateLoading()
        setData()
    }

    fun initListener() {
        ll_left.setOnClickListener { finish() }

        adapter?.setOnItemClickListener(object : GroupSearchAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                getAdapter()?.setSelectedPosition(position)

                // Hands the tapped group back to the caller; for position 2 it returns
                // list[2].topicId and list[2].name under those extra keys.
                setResult(Activity.RESULT_OK, Intent()
                        .putExtra("topicId", getList()[position].topicId)
                        .putExtra("topicName", getList()[position].name))

                finish()
            }
        })
    }

    //搜索数据
    fun setData() {
        // Request parameters for the presenter; the reply arrives later through
        // showGroupSearchResult.
        val map = HashMap<String, String>()
        map.put("keyword","")
        map.put("userId",uid)
        mPresenter.loadGroupSearchList(map)
    }

    override fun showGroupSearchResult(t: InnovationCommunityGroupSearchBean?) {
        t?.let {
            // A null bean or empty content leaves the list and adapter untouched; otherwise new
            // rows go after existing ones.
            if (it.content.isNotEmpty()){
                list.addAll(it.content)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initInject() {
        activityComponent.injectInnovationCommunityTopicAddSelectQuestionActivity(this)
        // Injection must run first so that mPresenter exists before the view is attached.
        mPresenter.attachView(this)
    }

    fun getAdapter(): GroupSearchAdapter? {
        return adapter
    }

    fun getList(): List<InnovationCommunityGroupSearch> {
        return list
    }

}
