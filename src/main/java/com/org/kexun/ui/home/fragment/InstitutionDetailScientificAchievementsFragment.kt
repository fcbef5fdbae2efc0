/*
 * Shows an institution's scientific achievements as two swipeable tabs, a paper list and a patent
 * list, each given the institution id from this fragment's arguments. initEventAndData reads that
 * id, builds both child fragments, hands them through the tab adapter to the pager and tab strip,
 * then listens on the event bus to switch tabs.
 */
package com.org.kexun.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.base.SimpleFragment
import com.org.kexun.model.bean.EventBean
import com.org.kexun.ui.home.adapter.InstitutionDetailTabAdapter
import com.org.kexun.util.SearchOptions
import com.org.kexun.widgit.slidding.CustomViewPager
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer

class InstitutionDetailScientificAchievementsFragment : SimpleFragment() {

    private var fragList: ArrayList<Fragment> = ArrayList()
    private var institutionDetailTabAdapter: InstitutionDetailTabAdapter? = null
    /**
     * Stays empty until initEventAndData copies the "did" argument into it, which has to happen
     * before initData so both children receive it.
     */
    var did = ""

    override fun initEventAndData() {
        arguments?.let {
            did = it.getString("did").toString()
        }
        // Must run before setFragments so the adapter gets both children; each call appends to
        // fragList, so a second call would add duplicate pages.
        initData()
        val fragmentManager = childFragmentManager
        val patentOrPaperOptions = SearchOptions.getPatentOrPaperOptions()
        institutionDetailTabAdapter = InstitutionDetailTabAdapter(fragmentManager, patentOrPaperOptions)
        institutionDetailTabAdapter!!.setFragments(fragList)
        view!!.findViewById<CustomViewPager>(R.id.customViewPager_institution_detail_scientific_achievement).apply {
            adapter = institutionDetailTabAdapter
            // Equal to the child count, two, so both pages stay alive and neither is rebuilt when
            // the user switches tabs.
            offscreenPageLimit = fragList.size
        }
        view!!.findViewById<TabLayout>(R.id.tab_institution_detail_scientific_achievement)
                .setupWithViewPager(view!!.findViewById(R.id.customViewPager_institution_detail_scientific_achievement))
        // Switch to the paper tab or the patent tab depending on the event title
        RxBusBuilder.create(EventBean::class.java).build()
                .bindToLifecycle(view!!.findViewById<View>(R.id.view_main))
                .subscribe(object : Consumer<EventBean> {
                    override fun accept(e: EventBean?) {
                        e?.let {
                            // Any title containing "paper" selects tab 0; every other non-null
                            // event falls through to tab 1.
                            if (it.title.contains("paper")) {
                                view?.findViewById<TabLayout>(R.id.tab_institution_detail_scientific_achievement)?.getTabAt(0)?.select()
                                return
                            }
                            view?.findViewById<TabLayout>(R.id.tab_institution_detail_scientific_achievement)?.getTabAt(1)?.select()
                        }
                    }
                })
    }

    override fun getLayoutId(): Int = R.layout.institution_detail_scientific_achievements_layout

    /**
     * The order of the adds fixes the tab positions: papers at index 0 and patents at index 1,
     * matching the indices the event handler selects.
     */
    fun initData() {
        InstitutionDetailScientificAchievementsPaperFragment().let {
            Bundle().apply {
                putString("did", did)
            }.apply {
                it.arguments = this
            }
            fragList.add(it)
        }
        InstitutionDetailScientificAchievementsPatentFragment().let {
            Bundle().apply {
                putString("did", did)
            }.apply {
                it.arguments = this
            }
            fragList.add(it)
        }
    }
}
