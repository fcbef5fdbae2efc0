/*
 * Shows a user's research achievements as six tabbed search pages in a ViewPager and can jump to a
 * chosen tab when a matching event arrives. initEventAndData reads the "id" argument, builds the
 * six child fragments through initData, hands them to the pager adapter and links the tab strip to
 * the pager. Each child fragment receives the same id and an empty "txt", plus the
 * achievement-type option at its own position. Order matters: id must be read before initData, and
 * fragList must be filled before the adapter and the offscreen limit use it.
 */
package com.org.kexun.ui.mine.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.base.SimpleFragment
import com.org.kexun.model.bean.EventBean
import com.org.kexun.ui.home.adapter.SortTabPagerAdapter
import com.org.kexun.ui.home.fragment.AcademicSearchFragment
import com.org.kexun.ui.home.fragment.PatentSearchFragment
import com.org.kexun.ui.home.fragment.ReportSearchFragment
import com.org.kexun.util.SearchOptions
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mine_kycg_layout.*
import java.io.Serializable

class AchievenmentFragment : SimpleFragment() {

    private var academicTabAdapter: SortTabPagerAdapter? = null
   
    /**
     * Pages in tab order. Only initData adds to it and nothing here clears it, so each initData
     * call appends six more pages.
     */
    private val fragList: ArrayList<Fragment> = ArrayList()
    var id = ""
    override fun getLayoutId(): Int {
        return R.layout.mine_kycg_layout
    }

    override fun initEventAndData() {
        arguments?.run {
            // getString returns null for a missing key, and calling toString on that null gives
            // the text "null", which is then passed on to every child page.
            id = getString("id").toString()
        }

        initData()
        academicTabAdapter = SortTabPagerAdapter(childFragmentManager, SearchOptions.getAchievementTypeOptions())
        academicTabAdapter!!.setFragments(fragList)
        mine_kycg_search_viewPager.adapter = academicTabAdapter
        // The limit is the page count (6), so every page stays loaded while the user swipes
        // between tabs.
        mine_kycg_search_viewPager.setOffscreenPageLimit(fragList.size)// 设置滑动viewpager的缓冲的页面数目
        mine_kycg_tab_layout.setupWithViewPager(mine_kycg_search_viewPager)

        //主动查询到指定类型
        RxBusBuilder.create(EventBean::class.java).build()
                .bindToLifecycle(view_main)
                .subscribe(object : Consumer<EventBean> {
                    override fun accept(bean: EventBean?) {
                        bean?.let {
                            // Checks run in this order and the first match wins. For example, a
                            // title containing both "soft" and "patent" selects tab 5, not tab 1.
                            // Any other title leaves the tab unchanged.
                            val index = when {
                                bean.title.contains("paper") -> 0
                                bean.title.contains("soft") -> 5
                                bean.title.contains("patent") -> 1
                                bean.title.contains("focus") -> 3
                                else -> return
                            }
                            // getTabAt returns null when the index is past the last tab, and the
                            // tab layout may itself be null. Either way the event is ignored.
                            val tab = mine_kycg_tab_layout?.getTabAt(index) ?: return
                            tab.select()
                        }
                    }

                })

    }

    fun initData() {
        val academicSearchFragment = AcademicSearchFragment()
        val bundle: Bundle = Bundle()
        // The option lists from SearchOptions must hold at least six entries, read here by index 0
        // to 5, and each entry must be Serializable, or the cast throws.
        bundle.putSerializable("sortbean", SearchOptions.getAchievementTypeOptions().get(0) as Serializable)
        bundle.putString("txt", "")
        bundle.putString("id", id)
        bundle.putBoolean(AcademicSearchFragment.KEY_IS_MINE, true)
        academicSearchFragment.arguments = bundle
        fragList.add(academicSearchFragment)



        val patentSearchFragement = PatentSearchFragment()
        val bundle1: Bundle = Bundle()
        bundle1.putSerializable("sortbean", SearchOptions.getAchievementTypeOptions().get(1) as Serializable)
        bundle1.putString("txt", "")
        bundle1.putString("id", id)
        bundle1.putBoolean(PatentSearchFragment.KEY_IS_MINE, true)
        patentSearchFragement.arguments = bundle1
        fragList.add(patentSearchFragement)

        val reportSearchFragement = ReportSearchFragment()
        val bundle2: Bundle = Bundle()
        bundle2.putSerializable("sortbean", SearchOptions.getAchievementTypeOptions().get(2) as Serializable)
        bundle2.putString("txt", "")
        bundle2.putString("id", id)
        bundle2.putBoolean(ReportSearchFragment.KEY_IS_MINE, true)
        reportSearchFragement.arguments = bundle2
        fragList.add(reportSearchFragement)

        // Unlike the first three pages, the last three get no KEY_IS_MINE flag.
        val monographFragment = MonographSearchFragment()
        val bundle3: Bundle = Bundle()
        bundle3.putSerializable("sortbean", SearchOptions.getAchievementTypeOptions().get(3) as Serializable)
        bundle3.putString("txt", "")
        bundle3.putString("id", id)
        monographFragment.arguments = bundle3
        fragList.add(monographFragment)

        val awardSearchFragment = AwardSearchFragment()
        val bundle4: Bundle = Bundle()
        bundle4.putSerializable("sortbean", SearchOptions.getAchievementTypeOptions().get(4) as Serializable)
        bundle4.putString("txt", "")
        bundle4.putString("id", id)
        awardSearchFragment.arguments = bundle4
        fragList.add(awardSearchFragment)

        val softwaresFragment = SoftwaresSearchFragment()
        val bundle5: Bundle = Bundle()
        bundle5.putSerializable("sortbean", SearchOptions.getAchievementTypeOptions().get(5) as Serializable)
        bundle5.putString("txt", "")
        bundle5.putString("id", id)
        softwaresFragment.arguments = bundle5
        fragList.add(softwaresFragment)
    }


}
