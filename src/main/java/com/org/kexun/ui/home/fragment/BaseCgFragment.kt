/*
 * Shows a short list of research results of one category, taken from a FruitsBean passed in
 * through the fragment's arguments, and opens a detail screen when an entry is tapped. newInstance
 * stores the bean under the "bean" key. initEventAndData, run by the SimpleFragment base, reads it
 * back, copies up to five content items into mlist, picks a row layout for ProjectCgAdapter from
 * the bean's title, and wires a click handler that switches on the title again to choose the
 * target activity. The same title string drives both the row layout and the navigation, so a new
 * category needs a branch in both chains.
 */
package com.org.kexun.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.R
import com.org.kexun.base.SimpleFragment
import com.org.kexun.model.bean.FruitsBean
import com.org.kexun.model.bean.FruitsContent
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.AwardsDeActivity
import com.org.kexun.ui.home.activity.InstitutionDeActivity
import com.org.kexun.ui.home.activity.MonographDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.SoftwareDeActivity
import com.org.kexun.ui.home.adapter.ProjectCgAdapter
import com.org.kexun.ui.mine.activity.AcademicActivity
import kotlinx.android.synthetic.main.base_relationfg_layout.*

class BaseCgFragment : SimpleFragment() {

    // Builds a fresh fragment and hands the bean over through a Bundle, so it lives in the
    // fragment's arguments; putSerializable requires FruitsBean to be Serializable.
    fun newInstance(bean: FruitsBean): BaseCgFragment {
        val fragment = BaseCgFragment()
        val bunder = Bundle()
        bunder.putSerializable("bean", bean)
        fragment.arguments = bunder
        return fragment
    }

    // Read from the arguments in initEventAndData; its title selects the row layout and the click
    // target, and its content list feeds mlist.
    var bean: FruitsBean? = null
    var articleAdapter: ProjectCgAdapter? = null
    // Rows handed to the adapter; it only ever receives a prefix of bean.content, in the same
    // order.
    var mlist: MutableList<FruitsContent> = arrayListOf()
    override fun initEventAndData() {

        bean = arguments?.getSerializable("bean") as FruitsBean

        fg_relation_rcv.layoutManager = LinearLayoutManager(mContext)
        fg_relation_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        // show at most the first five entries
        bean?.content?.let {
            // With eight content items the loop copies indices 0 to 4; with three, addAll copies
            // all three.
            if (it.size >= 5) {
                for (j in 0..4) {
                    mlist.add(it[j])
                }

            } else {
                mlist.addAll(it)
            }
        }
        // An empty list hides the RecyclerView with INVISIBLE and shows the empty image instead;
        // any item reverses this.
        if (mlist.size > 0) {
            empty_iv.visibility = View.GONE
            fg_relation_rcv.visibility = View.VISIBLE
        } else {
            empty_iv.visibility = View.VISIBLE
            fg_relation_rcv.visibility = View.INVISIBLE
        }

        // The adapter is created only on the first run, and a later run on the same instance
        // reuses it and just refreshes its rows. Titles without a branch here, such as "论文",
        // "会议论文" and "报告", fall through to the lw row layout, while three categories share the
        // monograph layout.
        if (articleAdapter == null) {
            articleAdapter = if ("专利" == bean?.title) {
                ProjectCgAdapter(R.layout.articlerelation_zl_layout, bean!!.title,mlist)
            } else if ("专著" == bean?.title) {
                ProjectCgAdapter(R.layout.project_monograph_layout, bean!!.title,mlist)
            } else if ("获奖" == bean?.title) {
                ProjectCgAdapter(R.layout.project_monograph_layout, bean!!.title,mlist)
            } else if ("软件著作权" == bean?.title) {
                ProjectCgAdapter(R.layout.project_monograph_layout, bean!!.title,mlist)
            } else if ("参与人员" == bean?.title) {
                ProjectCgAdapter(R.layout.articlerelation_xz_layout, bean!!.title,mlist)
            } else if ("参与机构" == bean?.title) {
                ProjectCgAdapter(R.layout.articlerelation_jg_layout, bean!!.title,mlist)
            } else {
                ProjectCgAdapter(R.layout.articlerelation_lw_layout, bean!!.title,mlist)
            }
        } else {
            articleAdapter!!.notifyDataSetChanged()
        }
        fg_relation_rcv.adapter = articleAdapter
        // Positions index bean.content directly, which lines up with mlist because mlist holds the
        // first entries of content in the same order. A title with no branch below makes a tap do
        // nothing.
        articleAdapter!!.setOnItemClickListener { adapter, view, position ->
            if ("论文" == bean?.title) {
                this.startActivity(
                    Intent(mContext, ArticleDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("会议论文" == bean?.title) {
                this.startActivity(
                    Intent(mContext, ArticleDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("专利" == bean?.title) {
                this.startActivity(
                    Intent(mContext, PatentDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("报告" == bean?.title) {
                this.startActivity(
                    Intent(mContext, ReportSearchDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("专著" == bean?.title) {
                this.startActivity(
                    Intent(mContext, MonographDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("软件著作权" == bean?.title) {
                this.startActivity(
                    Intent(mContext, SoftwareDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("获奖" == bean?.title) {
                this.startActivity(
                    Intent(mContext, AwardsDeActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("参与人员" == bean?.title) {
                this.startActivity(
                    Intent(mContext, AcademicActivity::class.java).putExtra(
                        "id",
                        bean!!.content[position].id
                    )
                )
            } else if ("参与机构" == bean?.title) {
                // Unlike the other branches, the institution screen receives the id under the
                // "did" key rather than "id".
                this.startActivity(
                    Intent(mContext, InstitutionDeActivity::class.java).putExtra(
                        "did",
                        bean!!.content[position].id
                    )
                )
            }
        }
    }

    // Supplies the layout that holds fg_relation_rcv and empty_iv, which the synthetic import
    // exposes as view properties.
    override fun getLayoutId(): Int {
        return R.layout.base_relationfg_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
