/*
 * Supplies a ViewPager with a fixed list of fragments and their tab titles, both looked up by the
 * same position. The titles list may be shorter than the fragments list, and the pages past its
 * end get no title.
 */
package com.org.kexun.ui.scademic.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.ViewGroup

/*
* V4包里的子FragmentPagerAdapter
*
* */

class TabFragmentPagerAdapter(fm: FragmentManager, private val titles: List<String>, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * A NullPointerException from the base finishUpdate is caught and only printed to standard
     * output, so the page transaction does not crash the app.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (nullPointerException: NullPointerException) {
            println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate")
        }

    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Each ID comes from the fragment instance's hashCode, not from its position. This keeps a
     * fragment's ID the same when the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    /**
     * Returning POSITION_NONE makes the ViewPager treat every page as changed whenever
     * notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position >= titles.size) null else titles[position]
    }
}
