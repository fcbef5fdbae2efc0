/*
 * Shows a searchable list of topics and returns the chosen one to the calling screen. On setup the
 * presenter is injected and attached, the list is bound to filteredTopics, and requestZtList asks
 * the presenter for topics for the stored user. showAllZt then fills both the full and the
 * filtered list. Typing in the search box rebuilds filteredTopics from allTopics. Tapping a row
 * hands back the topic's id and name with RESULT_OK and closes the screen.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.contract2.AllZtView
import app.presenter.scademic.ZtPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.AllZtBean
import com.org.kexun.model.bean.ZtTopic
import com.org.kexun.ui.scademic.adapter.ZtTopicAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.loading.LoadingDialog
import kotlinx.android.synthetic.main.xk_layout.*
import java.util.HashMap

class ZtActivity : RootActivity<ZtPresenter>(), AllZtView {
    private val userId = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()

    /**
     * allTopics is the full list from the server; filteredTopics is the subset the adapter shows,
     * so every change to it must be followed by notifyDataSetChanged.
     */
    private val allTopics = ArrayList<ZtTopic>()
    private val filteredTopics = ArrayList<ZtTopic>()
    override val layout: Int
        get() = layoutId
    /**
     * attachView must run after injection, since mPresenter is only set by the component.
     */
    override fun initInject() {
        activityComponent.injectZtActivity(this)
        mPresenter.attachView(this)
    }

    private var adapter :ZtTopicAdapter ?=null
    private val layoutId = R.layout.xk_layout
    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "专题"
        LoadingDialog(this)
        xk_rcv.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this list object, so filtering must change filteredTopics in place
        // rather than replace it.
        adapter = ZtTopicAdapter(filteredTopics,this)
        xk_rcv.adapter  = adapter
        // The listener setup needs adapter to exist, so it must run after the adapter is created.
        initListener()
        requestZtList()
    }

    fun hideCurrentView(): ZtTopicAdapter? {
        return adapter
    }

    fun getAllTopics(): MutableList<ZtTopic> {
        return allTopics
    }




    fun getFilteredTopics(): MutableList<ZtTopic> {
        return filteredTopics
    }

    fun initListener() {
        ll_left.setOnClickListener {
            finish()
        }
        xk_etname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Any non-empty text filters the list; clearing the box copies every topic back so the
            // full list shows again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if( "" != s.toString()) {
                    searchTopics(s.toString())
                }else{
                    getFilteredTopics().clear()
                    getFilteredTopics().addAll(getAllTopics())
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        adapter?.setOnItemClickListener(object : ZtTopicAdapter.OnTopicClickListener{
            override fun onItemClick(v: View?, position: Int) {
                // position indexes filteredTopics, so the id and name come from the visible,
                // filtered list and not from allTopics.
                hideCurrentView()?.setSelectedPosition(position)
                setResult(Activity.RESULT_OK,  Intent().
                        putExtra("ztid", getFilteredTopics()[position].topicId).
                        putExtra("ztname",getFilteredTopics()[position].name))
                finish()
            }
        })

        }




    fun requestZtList() {
        var map = HashMap<String, String>()
        map.put("userId", userId)
        mPresenter.getAllZtData(map)
    }
    /**
     * New topics are appended to both lists without clearing them first, so a second response adds
     * its topics again.
     */
    override fun showAllZt(bean: AllZtBean?) {
        bean?.let {
            getAllTopics().addAll(it.topicList)
            getFilteredTopics().addAll(it.topicList)
            adapter?.notifyDataSetChanged()
        }
    }




    // Keeps only the topics whose name contains the keyword
    fun searchTopics(name:String){
        getFilteredTopics().clear()
        val length = getAllTopics().size
        for (i in 0 until length) {
            // The match is a case-sensitive substring test, for example "ab" matches "cabin" but
            // not "Cab".
            if (getAllTopics().get(i).name.indexOf(name) != -1) {
                getFilteredTopics().add(getAllTopics().get(i))

            }
            adapter?.notifyDataSetChanged()

        }
    }


}
