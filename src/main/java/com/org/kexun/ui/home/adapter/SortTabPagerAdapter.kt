/*
 * Pages fragments under tabs whose titles come from SortBean entries. The fragment list is
 * supplied later through setFragments, so the page count stays zero until then. The titles list is
 * fixed at construction and can differ in length from the fragments.
 */
package com.org.kexun.ui.home.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.ViewGroup
import com.org.kexun.model.bean.SortBean

class SortTabPagerAdapter(fm: FragmentManager, private var titles: List<SortBean>): FragmentStatePagerAdapter(fm) {
    private var fragments: ArrayList<Fragment>? = null

    override fun getItem(position: Int): Fragment {
        // Requires setFragments to have been called first; before that, the null list makes this
        // throw.
        return fragments!![position]
    }

    fun setFragments(fragmentList: ArrayList<Fragment>) {
        // Empties the previously passed list object before swapping in the new one.
        fragments?.clear()
        fragments = fragmentList
        notifyDataSetChanged()
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: NullPointerException) {
            println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position past the end of titles gets a null tab title instead of an index error.
        return if (position >= titles.size) null else titles[position].title
    }
}
