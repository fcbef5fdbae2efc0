/*
 * Pairs a list of fragments with a parallel list of string tab titles for a ViewPager. The page
 * count comes from the fragments alone.
 */
package com.org.kexun.ui.home.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.ViewGroup

class TitlePagerAdapter(fm: FragmentManager, private var titles: List<String>, private var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: NullPointerException) {
            println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }

    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Forces every page to be treated as changed whenever notifyDataSetChanged runs.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With 3 fragments and 2 titles, page 2 gets a null title.
        return if (position >= titles.size) null else titles[position]
    }
}
