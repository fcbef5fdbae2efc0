/*
 * Lets the user pick one value for each facet of a journal search result and returns the picks.
 * onViewCreated turns the incoming "list" of SearchScreenBean into one ScreenBean row per entry,
 * in the same order, so mList[i] always matches mSearchList[i]. Tapping a row opens
 * ScreenSelectActivity, and onActivityResult writes the picked value, name and check marks back
 * into that row. Reset returns every row to "全部". Complete copies each row's pick into mSearchList
 * and hands the list back as "flist".
 */
package com.org.kexun.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.ConditionList
import com.org.kexun.model.bean.ScreenBean
import com.org.kexun.model.bean.SearchScreenBean
import com.org.kexun.ui.home.adapter.ScreenAdapter
import java.io.Serializable

/**
 * 检索结果的筛选（期刊检索用）：每个聚合项选一个值，完成后把所选带回
 */
class SearchScreenActivity : SimpleActivity() {
    var screenAdapter: ScreenAdapter? = null
    var mSearchList: MutableList<SearchScreenBean> = ArrayList()
    var mList: MutableList<ScreenBean> = ArrayList()
    /**
     * Request code for ScreenSelectActivity. onActivityResult only acts on results that carry it.
     */
    var SELECT_CODE = 9999
    /**
     * Index of the row whose picker is open, or -1 when none is open. It is saved in the instance
     * state because the result can arrive after the activity has been recreated.
     */
    var isposition = -1
    override val layout: Int
        get() = R.layout.screen_layout

    override fun initEventAndData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_CODE) {
            // A missing "ispo" becomes -1. No index matches it, so the loop below then unchecks
            // every condition. For example, ispo 2 among 4 conditions leaves only index 2 checked.
            val ispo = data?.getIntExtra("ispo", -1) ?: -1
            mList[isposition].facetValue = data?.getStringExtra("value")
            mList[isposition].content = data?.getStringExtra("name")
            for (i in mList[isposition].condition.indices) {
                mList[isposition].condition[i].ischeck = i == ispo
            }
            screenAdapter?.notifyItemChanged(isposition)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("isposition", isposition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isposition = savedInstanceState.getInt("isposition", -1)
    }

    override fun onViewCreated() {
        // The rows are built from this copy, and the same objects are returned on completion with
        // their facet fields filled in.
        val list = intent.getSerializableExtra("list") as List<SearchScreenBean>
        mSearchList.addAll(list)
        for (item in mSearchList) {
            // Each condition's key fills two of the ConditionList fields, and its checked flag is
            // kept.
            val conditions = item.condition.map { ConditionList(item.name, it.key, it.key, it.ischeck) }
            // The initial choice is the value of the first checked condition, or an empty string
            // when none is checked.
            mList.add(ScreenBean(item.title, item.content, item.name, conditions.firstOrNull { it.ischeck }?.value ?: "", conditions))
        }
        findViewById<TextView>(R.id.tv_title).text = "筛选"
        findViewById<TextView>(R.id.tv_title_right_reset).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.screen_rcv).layoutManager = LinearLayoutManager(this)
        screenAdapter = ScreenAdapter(R.layout.screen_item_layout, mList)
        findViewById<RecyclerView>(R.id.screen_rcv).adapter = screenAdapter
        screenAdapter!!.setOnItemClickListener { _, _, position ->
            isposition = position
            startActivityForResult(Intent(this, ScreenSelectActivity::class.java)
                .putExtra("title", mList[position].title)
                .putExtra("clist", mList[position].condition as Serializable), SELECT_CODE)
        }
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title_right_reset).setOnClickListener {
            // Reset clears the value and shows "全部" on every row. The conditions' check flags are
            // left as they are.
            for (item in mList) {
                item.facetValue = ""
                item.content = "全部"
            }
            screenAdapter!!.setNewData(mList)
        }
        findViewById<Button>(R.id.screen_btncomplete).setOnClickListener {
            // Values are copied index by index, relying on mList having the order of mSearchList.
            // A null value becomes "" and null content becomes "全部".
            for (i in mSearchList.indices) {
                mSearchList[i].facetTitle = mSearchList[i].name
                mSearchList[i].facetValue = mList[i].facetValue ?: ""
                mSearchList[i].content = mList[i].content ?: "全部"
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("flist", mSearchList as Serializable))
            finish()
        }
    }
}
