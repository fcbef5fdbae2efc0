/*
 * Tab pager for institution details. Titles come from the tabs list, and pages come from fragments
 * supplied later through setFragments.
 */
package com.org.kexun.ui.home.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.org.kexun.model.bean.SortBean

/**
 * 机构详情二级标签（项目/会议、论文/专利）
 */
class InstitutionDetailTabAdapter(fm: FragmentManager, private val tabs: List<SortBean>) : FragmentPagerAdapter(fm) {

    /**
     * Empty at first, so the pager shows no pages until setFragments is called.
     */
    private var fragments: List<Fragment> = ArrayList()

    fun setFragments(list: List<Fragment>) {
        fragments = list
        // Notifying makes the pager read the new count. tabs must cover every index of the new
        // list.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title
}
