/*
 * Pairs titled pages with fragments for a ViewPager. Both lists are read by the same position. The
 * count comes from fragments, so titles must have at least as many entries or getPageTitle fails.
 */
package com.org.kexun.ui.home.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * 标题 + 页面的 ViewPager 适配器
 */
class ArticleDePageAdapter(fm: FragmentManager, private val titles: List<String>, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
