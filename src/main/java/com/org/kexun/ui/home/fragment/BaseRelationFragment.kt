/*
 * Shows up to five related items from a serialized relation bean in a vertical RecyclerView list
 * and opens a detail screen when one is tapped. newInstance packs the bean into the arguments
 * under "bean", and initEventAndData reads it back, copies the preview slice into mlist, picks a
 * row layout from the bean's title and wires the click handler. That title string drives both the
 * layout choice and the destination activity.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.org.kexun.R
import com.org.kexun.base.SimpleFragment
import com.org.kexun.model.bean.AriticleBean
import com.org.kexun.model.bean.ArticleDeRelationBean
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.ConferenceDeActivity
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.home.activity.NewsDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.StandardDeActivity
import com.org.kexun.ui.home.adapter.ArticleRelationAdapter
import com.org.kexun.ui.mine.activity.AcademicActivity
import kotlinx.android.synthetic.main.base_relationfg_layout.*

class BaseRelationFragment : SimpleFragment() {


    // Filled from the arguments in initEventAndData; the click handler reads items from its list,
    // not from mlist.
    var bean: ArticleDeRelationBean? = null
    var articleAdapter: ArticleRelationAdapter? = null
    // Holds only the displayed slice; the adapter is built around this same list object, so it is
    // cleared and refilled rather than replaced.
    var mlist: MutableList<AriticleBean> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.base_relationfg_layout
    }
    override fun initEventAndData() {
        // The cast is to a non-null type, so a missing arguments bundle or "bean" entry throws
        // here; create the fragment through newInstance.
        bean = arguments?.getSerializable("bean") as ArticleDeRelationBean
        fg_relation_rcv.layoutManager = LinearLayoutManager(mContext)
        fg_relation_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        // Clearing first keeps a second call from appending duplicates to the list the adapter
        // already holds.
        mlist.clear()
        // show at most the first five related items
        if (bean != null && bean?.list != null) {
            // A list of 8 copies indexes 0 to 4, while a list of 3 is copied whole.
            if (bean?.list!!.size >= 5) {
                for (i in 0..4) {
                    mlist.add(bean?.list!![i])
                }
            } else {
                mlist.addAll(bean?.list!!)
            }
        }
        // "学者", "项目", "机构" and "专利" get their own row layouts; any other title, such as "论文", uses
        // the lw layout. An existing adapter is kept and only told to redraw.
        if (articleAdapter == null) articleAdapter = when (bean?.title) {
            "学者" -> {
                ArticleRelationAdapter(R.layout.articlerelation_xz_layout, bean!!.title, mlist)
            }
            "项目" -> {
                ArticleRelationAdapter(R.layout.articlerelation_xm_layout, bean!!.title, mlist)
            }
            "机构" -> {
                ArticleRelationAdapter(R.layout.articlerelation_jg_layout, bean!!.title, mlist)
            }

            "专利" -> {
                ArticleRelationAdapter(R.layout.articlerelation_zl_layout, bean!!.title, mlist)
            }
            else -> {
                ArticleRelationAdapter(R.layout.articlerelation_lw_layout, bean!!.title, mlist)
            }
        }
        else {
            articleAdapter!!.notifyDataSetChanged()
        }
        fg_relation_rcv.adapter = articleAdapter
        // Positions index bean.list directly; they line up with the rows because mlist is always
        // the head of that list.
        articleAdapter!!.setOnItemClickListener { adapter, view, position ->
            var cls: Class<*>? = null
            when (bean?.title) {
                "项目" -> cls = ProjectDeActivity::class.java
                "资讯" -> {
                    // "资讯" is the only case that also passes the item title, so it starts its own
                    // intent and returns.
                    val intent = Intent(mContext, NewsDeActivity::class.java)
                    intent.putExtra("id", bean!!.list[position].id)
                    intent.putExtra("title", bean!!.list[position].title)
                    startActivity(intent)
                    return@setOnItemClickListener
                }
                "论文" -> cls = ArticleDeActivity::class.java
                "专利" -> cls = PatentDeActivity::class.java
                "标准" -> cls = StandardDeActivity::class.java
                "期刊" -> cls = JournalDeActivity::class.java
                "会议" -> cls = ConferenceDeActivity::class.java
                "报告" -> cls = ReportSearchDeActivity::class.java
                "学者" -> cls = AcademicActivity::class.java
                else -> return@setOnItemClickListener


            }


            // Titles without a destination, such as "机构", returned above, so cls is set here.
            val intent = Intent(mContext, cls)
            intent.putExtra("id", bean!!.list[position].id)
            startActivity(intent)
        }

    }

    // Stores the bean under the "bean" key that initEventAndData reads; as a member function it
    // needs an existing instance, but it returns a new one.
    fun newInstance(bean: ArticleDeRelationBean): BaseRelationFragment {
        val fragment = BaseRelationFragment()
        val bundle = Bundle()
        bundle.putSerializable("bean", bean)
        fragment.arguments = bundle
        return fragment
    }

    // Only delegates; bean, mlist and the adapter stay on the instance, which is why
    // initEventAndData clears mlist and reuses the adapter.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
