/*
 * Shows a details bean's fruits as titled tabs over a ViewPager, or hides the whole section when
 * the bean is null or has no fruits. The more button opens ProjectCgActivity, carrying the type,
 * the bean and the id.
 */
package com.org.kexun.ui.home.activity

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.view.View
import com.org.kexun.model.bean.DetailsInfoBean
import com.org.kexun.ui.home.adapter.TitlePagerAdapter
import com.org.kexun.ui.home.fragment.BaseCgFragment

// 详情页的科研成果：fruits 作为 BaseCgFragment 标签页，“更多”打开 ProjectCgActivity
fun FragmentActivity.showCg(bean: DetailsInfoBean?, layout: View, tab: TabLayout, vp: ViewPager, more: View, type: String, id: String) {
    if (bean != null && bean.fruits.isNotEmpty()) {
        layout.visibility = View.VISIBLE
        // Titles and fragments are both mapped from fruits in the same order, so tab i is labelled
        // with the title of fruit i and shows the page built from that fruit.
        vp.adapter = TitlePagerAdapter(supportFragmentManager, bean.fruits.map { it.title }, bean.fruits.map { BaseCgFragment().newInstance(it) })
        tab.setupWithViewPager(vp)
        more.setOnClickListener {
            startActivity(Intent(this, ProjectCgActivity::class.java).putExtra("type", type).putExtra("bean", bean).putExtra("id", id))
        }
    } else {
        layout.visibility = View.GONE
    }
}
