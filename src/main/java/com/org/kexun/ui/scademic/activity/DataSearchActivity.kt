/*
 * Edits four search filters, topic, keyword, data type and subject, and hands them back to the
 * caller. The current choices arrive as intent extras, each row opens DataSearchSelectActivity
 * with its option list under request code 1 to 4, and onActivityResult stores the picked option at
 * index code minus one. The presenter fills the option lists, and the confirm button returns every
 * value and name with RESULT_OK.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import app.contract2.DataXkView
import app.presenter.scademic.DataSearchPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.DataTypeBean
import com.org.kexun.model.bean.DataXkBean
import com.org.kexun.model.bean.SearchList
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.datasearch_layout.*
import java.io.Serializable
import java.util.HashMap

/**
 * 数据共享 搜索筛选：专题、关键词、数据类型、学科
 */
class DataSearchActivity : RootActivity<DataSearchPresenter>(), DataXkView {
    override val layout: Int = R.layout.datasearch_layout
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * The four option lists follow the same order as values, names, keys and request codes.
     */
    var ztList: MutableList<SearchList> = ArrayList()
    var gjcList: MutableList<SearchList> = ArrayList()
    var typeList: MutableList<SearchList> = ArrayList()
    var xkList: MutableList<SearchList> = ArrayList()
    // 已选的值：专题id、关键词、类型、学科，以及显示的名称
    val values = arrayOf("", "", "", "")
    val names = arrayOf("", "", "", "")

    override fun initInject() {
        activityComponent.injectDataSearchActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "筛选"
        ll_left.setOnClickListener { finish() }
        val keys = arrayOf("topicId", "keyword", "file_type", "subject_classification")
        for (i in 0 until 4) {
            values[i] = intent.getStringExtra(keys[i]) ?: ""
            // A missing name extra falls back to the value, so a caller sending only keyword abc
            // shows abc.
            names[i] = intent.getStringExtra(keys[i] + "_name") ?: values[i]
        }
        datasearch_tvname1.text = "专题"
        datasearch_tvname2.text = "关键词"
        datasearch_tvname3.text = "数据类型"
        datasearch_tvname4.text = "学科"
        showValues()
        // names is read at tap time, and the list is copied then, so one the presenter has not yet
        // filled is sent empty.
        datasearch_rl1.setOnClickListener { select("专题", names[0], ztList, 1) }
        datasearch_rl2.setOnClickListener { select("关键词", names[1], gjcList, 2) }
        datasearch_rl3.setOnClickListener { select("数据类型", names[2], typeList, 3) }
        datasearch_rl4.setOnClickListener { select("学科", names[3], xkList, 4) }
        // Reset only clears local state; nothing goes back until confirm, and the back arrow
        // finishes without setting a result.
        datasearch_tvreset.setOnClickListener {
            for (i in 0 until 4) {
                values[i] = ""
                names[i] = ""
            }
            showValues()
        }
        datasearch_tvsure.setOnClickListener {
            val data = Intent()
            for (i in 0 until 4) {
                // Cleared filters go back as empty strings, so the caller always gets all eight
                // extras.
                data.putExtra(keys[i], values[i]).putExtra(keys[i] + "_name", names[i])
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        val map = HashMap<String, String>()
        map["userId"] = uid
        mPresenter.getDataZt(map)
        mPresenter.getDataGjc()
        mPresenter.getDataType()
        mPresenter.getDataXk()
    }

    fun showValues() {
        datasearch_tvvalue1.text = names[0]
        datasearch_tvvalue2.text = names[1]
        datasearch_tvvalue3.text = names[2]
        datasearch_tvvalue4.text = names[3]
    }

    fun select(title: String, content: String, clist: List<SearchList>, requestCode: Int) {
        startActivityForResult(Intent(this, DataSearchSelectActivity::class.java)
                .putExtra("title", title)
                .putExtra("content", content)
                .putExtra("clist", ArrayList(clist) as Serializable), requestCode)
    }

    override fun showXkShareZt(bean: DataShareZtBean?) {
        ztList.clear()
        bean?.topicList?.forEach { ztList.add(SearchList(it.name, it.topicId)) }
    }

    override fun showXkNames(list: List<String>?) {
        gjcList.clear()
        // Keywords use the same string as both fields, so a chosen keyword's value and name match.
        list?.forEach { gjcList.add(SearchList(it, it)) }
    }

    override fun showXkTypes(list: List<DataTypeBean>?) {
        typeList.clear()
        list?.forEach { typeList.add(SearchList(it.name, it.value)) }
    }

    override fun showXkList(list: List<DataXkBean>?) {
        xkList.clear()
        list?.forEach { xkList.add(SearchList(it.label, it.code)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, missing data and codes outside 1 to 4 are ignored.
        if (resultCode != Activity.RESULT_OK || data == null || requestCode !in 1..4) return
        // For example code 3 picks typeList and writes values[2] and names[2].
        val list = arrayOf(ztList, gjcList, typeList, xkList)[requestCode - 1]
        // A missing ispo extra means position 0; a position past the list end throws.
        val position = data.getIntExtra("ispo", 0)
        values[requestCode - 1] = list[position].origin_key
        names[requestCode - 1] = list[position].key
        showValues()
    }
}
