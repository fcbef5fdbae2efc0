/*
 * Shows one institution's research projects and meetings as two tabbed pages in a view pager.
 * initEventAndData reads the "did" argument, builds both child fragments with it, then attaches
 * the tab adapter and links the tabs to the pager. An event-bus subscription switches the selected
 * tab whenever an EventBean arrives.
 */
package com.org.kexun.ui.home.fragment

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.org.kexun.R
import com.org.kexun.base.SimpleFragment
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.SortBean
import com.org.kexun.ui.home.adapter.InstitutionDetailTabAdapter
import com.org.kexun.util.SearchOptions
import com.michaelflisar.rxbus2.RxBusBuilder
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.institution_detail_scientific_achievements_layout.*

class InstitutionDetailScientificResearchFragment: SimpleFragment() {
    var did: String = ""
    private var fragList: ArrayList<Fragment>? = ArrayList()
    private var institutionDetailTabAdapter: InstitutionDetailTabAdapter? = null
    override fun initEventAndData() {
        if (arguments != null) {
            did = arguments!!.getString("did").toString()
        }

        // Must run after did is read, because initData copies did into each child's bundle;
        // calling it earlier would give the children the default value.
        initData()

        val list: List<SortBean> = SearchOptions.getProjectOptions()
        institutionDetailTabAdapter = InstitutionDetailTabAdapter(childFragmentManager, list)

        // The fragment list must be filled before it is handed to the adapter and before its size
        // is used as the offscreen page limit.
        institutionDetailTabAdapter!!.setFragments(fragList!!)

        customViewPager_institution_detail_scientific_achievement.adapter = institutionDetailTabAdapter
        // Keep every page alive so switching tabs does not reload them
        customViewPager_institution_detail_scientific_achievement.offscreenPageLimit = fragList?.size!!
        tab_institution_detail_scientific_achievement.setupWithViewPager(customViewPager_institution_detail_scientific_achievement)
        val flowable = RxBusBuilder.create(EventBean::class.java).build()
        // Binding to view_main's lifecycle ends the subscription along with that view, so later
        // events do not reach a torn-down tab layout.
        flowable.bindToLifecycle(view_main)
            .subscribe(object : Consumer<EventBean> {
                @Throws(Exception::class)
                override fun accept(eventBean: EventBean?) {
                    if (eventBean != null) {
                        val tab: TabLayout.Tab
                        // A title containing "project" selects page 0, the project list; any other
                        // title selects page 1, the meeting list.
                        if (eventBean.title.contains("project"))
                            tab = tab_institution_detail_scientific_achievement?.getTabAt(0) ?: return
                        else
                            tab = tab_institution_detail_scientific_achievement?.getTabAt(1) ?: return
                        tab.select()
                    }
                }
            })
    }

    fun initData() {
        val scientificResearchProjectFragment = InstitutionDetailScientificResearchProjectFragment()
        val bundle = Bundle()
        bundle.putString("did", did)
        scientificResearchProjectFragment.setArguments(bundle)//数据传到列表fragment
        // The order of adds fixes the page indices: projects at 0 and meetings at 1, matching the
        // tab indices used in accept.
        fragList?.add(scientificResearchProjectFragment)
        val scientificResearchMeetingFragment = InstitutionDetailScientificResearchMeetingFragment()
        val bundle1 = Bundle()
        bundle1.putString("did", did)
        scientificResearchMeetingFragment.setArguments(bundle1)//数据传到列表fragment
        fragList?.add(scientificResearchMeetingFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.institution_detail_scientific_achievements_layout
    }

}
