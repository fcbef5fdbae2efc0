/*
 * Filter screen for community questions by year, topic and keyword. It reads the current choices
 * from its intent. Each row opens DataSearchSelectActivity with the matching option list, and
 * onActivityResult stores the picked entry. The option lists are filled only when
 * ScholarFilterPresenter calls showSqZtTags, showSqZtList and showSqZtNames. The confirm button
 * returns year, topicId and keyword as the result; reset clears all three plus the topic name.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.contract2.SqZtView
import app.presenter.scademic.ScholarFilterPresenter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.SearchList
import com.org.kexun.model.bean.SqZtBean
import kotlinx.android.synthetic.main.datasearch_layout.*
import java.io.Serializable

/**
 * 创新社区 问题搜索筛选：年份、专题、关键词
 */
class SqSearchActivity : RootActivity<ScholarFilterPresenter>(), SqZtView {
    override val layout: Int = R.layout.datasearch_layout
    /**
     * For each of these lists, key is the text shown and origin_key is the value that is sent
     * back.
     */
    var yearList: MutableList<SearchList> = ArrayList()
    var ztList: MutableList<SearchList> = ArrayList()
    var gjcList: MutableList<SearchList> = ArrayList()
    var year = ""
    /**
     * The intent carries only the topic id; topicName is filled in once showSqZtList finds a
     * matching topic.
     */
    var topicId = ""
    var topicName = ""
    var keyword = ""

    override fun initInject() {
        activityComponent.injectSqSearchActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "筛选"
        ll_left.setOnClickListener { finish() }
        // A missing extra becomes an empty string, which stands for no filter on that field.
        year = intent.getStringExtra("year") ?: ""
        topicId = intent.getStringExtra("topicId") ?: ""
        keyword = intent.getStringExtra("keyword") ?: ""
        datasearch_tvname1.text = "年份"
        datasearch_tvname2.text = "专题"
        datasearch_tvname3.text = "关键词"
        // The shared layout has a fourth row that this screen does not use.
        datasearch_rl4.visibility = View.GONE
        datasearch_tvvalue1.text = year
        // The topic label stays blank here and is set once showSqZtList finds the topic.
        datasearch_tvvalue3.text = keyword
        // The request codes 1, 2 and 3 passed here are the ones onActivityResult matches to pick
        // the field to update.
        datasearch_rl1.setOnClickListener { select("年份", year, yearList, 1) }
        datasearch_rl2.setOnClickListener { select("专题", topicName, ztList, 2) }
        datasearch_rl3.setOnClickListener { select("关键词", keyword, gjcList, 3) }
        // Clears the current choices and their labels; the loaded option lists are kept for the
        // next pick.
        datasearch_tvreset.setOnClickListener {
            year = ""
            topicId = ""
            topicName = ""
            keyword = ""
            datasearch_tvvalue1.text = ""
            datasearch_tvvalue2.text = ""
            datasearch_tvvalue3.text = ""
        }
        // Only ids and values go back to the caller; topicName stays on this screen.
        datasearch_tvsure.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("year", year)
                    .putExtra("topicId", topicId)
                    .putExtra("keyword", keyword))
            finish()
        }
        // The lists stay empty until each callback arrives, so a row opened earlier hands the
        // picker an empty list.
        mPresenter.loadYearData()
        mPresenter.loadZtData()
        mPresenter.loadGjcData()
    }

    /**
     * The list is copied into an ArrayList so the intent can carry it as Serializable; the picker
     * sends back an index, not a value.
     */
    fun select(title: String, content: String, clist: List<SearchList>, requestCode: Int) {
        startActivityForResult(Intent(this, DataSearchSelectActivity::class.java)
                .putExtra("title", title)
                .putExtra("content", content)
                .putExtra("clist", ArrayList(clist) as Serializable), requestCode)
    }

    override fun showSqZtTags(years: List<String>?) {
        // The list is cleared before refilling, so repeat callbacks replace entries rather than
        // duplicate them; a null list leaves it empty.
        yearList.clear()
        // A year is both the label and the value sent back.
        years?.forEach { yearList.add(SearchList(it, it)) }
    }

    override fun showSqZtList(topics: List<SqZtBean>?) {
        ztList.clear()
        topics?.forEach {
            ztList.add(SearchList(it.name, it.topicId))
            // Matches the topic id passed in so its name can be shown.
            if (it.topicId == topicId) {
                topicName = it.name
                datasearch_tvvalue2.text = topicName
            }
        }
    }

    override fun showSqZtNames(names: List<String>?) {
        gjcList.clear()
        names?.forEach { gjcList.add(SearchList(it, it)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result keeps the current choice.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Reads the chosen index under "ispo"; without it, index 0, the first entry, is taken.
        val position = data.getIntExtra("ispo", 0)
        when (requestCode) {
            1 -> {
                // The index is applied to the current list, which must still hold the entries that
                // were shown in the picker.
                year = yearList[position].origin_key
                datasearch_tvvalue1.text = year
            }
            2 -> {
                topicId = ztList[position].origin_key
                // Stores both the id, for the result, and the name, for the label and for
                // reopening the picker on the same topic.
                topicName = ztList[position].key
                datasearch_tvvalue2.text = topicName
            }
            3 -> {
                keyword = gjcList[position].origin_key
                datasearch_tvvalue3.text = keyword
            }
        }
    }
}
