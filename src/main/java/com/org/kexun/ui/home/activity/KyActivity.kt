/*
 * Hosts the research activity screen as two swipeable tabs. initEventAndData builds one
 * BaseKyFragment per title, with the title passed in as its "type" argument. It hands both lists
 * to ArticleDePageAdapter, then links the ViewPager and TabLayout. onViewCreated sets the header
 * text and makes the back area finish the activity.
 */
package com.org.kexun.ui.home.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.ui.home.adapter.ArticleDePageAdapter
import com.org.kexun.ui.home.fragment.BaseKyFragment

//科研活动
class KyActivity : SimpleActivity() {

    private var pageAdapter:ArticleDePageAdapter? = null
    /**
     * Titles and fragments are kept as parallel lists, so index i of titlelist labels the fragment
     * at index i of flist.
     */
    private val titlelist: MutableList<String> = ArrayList()
    private val flist : MutableList<Fragment> = ArrayList()
    override val layout: Int
        get() = R.layout.ky_layout

    override fun initEventAndData() {
        titlelist.add("会议")
        titlelist.add("项目")

        var index = titlelist.size
        for (i in 0 until index) {
            var fg: Fragment = BaseKyFragment()
            var bundle: Bundle = Bundle()
            // Each fragment receives its tab title as the "type" argument, so the first gets "会议"
            // and the second "项目".
            bundle.putString("type", titlelist[i])
            fg.setArguments(bundle)
            flist.add(fg)
        }
        pageAdapter = ArticleDePageAdapter(supportFragmentManager, titlelist, flist)

        var viewpoint = findViewById<ViewPager>(ViewIds.ky_viewpager)
        var tab = findViewById<TabLayout>(ViewIds.ky_tablayout)
        viewpoint.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab))
        viewpoint.setAdapter(pageAdapter)
        // The limit equals the tab count, 2 here, so neither page is dropped while the other is
        // shown.
        viewpoint.setOffscreenPageLimit(titlelist.size)
        // Ties tab selection to the pager, so tapping a tab and swiping a page keep each other in
        // step.
        tab.setupWithViewPager(viewpoint)

    }

    override fun onViewCreated() {
        findViewById<TextView>(ViewIds.tv_title).setText("科研活动")
        findViewById<LinearLayout>(ViewIds.ll_left).setOnClickListener({ finish() })
    }
}
