/*
 * Search results screen with one tab per search category. onViewCreated reads the query text and
 * an optional tab index from the intent. It then builds ten fragments whose argument bundles carry
 * a category and the query, and binds them to the tab layout through a pager adapter. Later search
 * events from the RxBus replace the query and write it into every fragment's bundle. Order
 * matters: txt must be read before initData, because each bundle copies txt when it is built.
 */
package com.org.kexun.ui.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.widget.LinearLayout
import android.widget.TextView

import com.michaelflisar.rxbus2.RxBusBuilder

import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.SortBean
import com.org.kexun.ui.home.adapter.SortTabPagerAdapter
import com.org.kexun.ui.home.fragment.AcademicSearchFragment
import com.org.kexun.ui.home.fragment.ConferenceSearchFragment
import com.org.kexun.ui.home.fragment.InstitutionSearchFragment
import com.org.kexun.ui.home.fragment.JournalSearchFragment
import com.org.kexun.ui.home.fragment.NewsSearchFragment
import com.org.kexun.ui.home.fragment.PatentSearchFragment
import com.org.kexun.ui.home.fragment.ProjectSearchFragment
import com.org.kexun.ui.home.fragment.ReportSearchFragment
import com.org.kexun.ui.home.fragment.ScholarSearchFragment
import com.org.kexun.ui.home.fragment.StandardSearchFragment
import com.org.kexun.util.SearchOptions
import com.org.kexun.widgit.slidding.CustomViewPager

import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import java.io.Serializable
import java.util.ArrayList

//科学知社检索结果页面
class AcademicSearchActivity : SimpleActivity() {

    /**
     * Assigned in onViewCreated; as a lateinit it throws if read before then.
     */
    private lateinit var academicTabAdapter: SortTabPagerAdapter

    /**
     * Fragment i is built with category i of SearchOptions.getSearchCategories(), the same list
     * handed to the adapter together with this one.
     */
    private val fragList = ArrayList<Fragment>()


    /**
     * Current query text, copied into each fragment's "txt" argument and overwritten whenever a
     * search event arrives.
     */
    var txt = ""

    override val layout: Int
        get() = R.layout.academic_search_layout

    override fun initEventAndData() {
    }

    /**
     * Appends the ten fragments in category order; it is called from onViewCreated only after txt
     * has been read from the intent.
     */
    fun initData() {

        //学术咨询
        val academicFragment = AcademicSearchFragment()
        academicFragment.arguments = Bundle().apply {
            // The cast fails at runtime if the category object does not implement Serializable.
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[0] as Serializable)
            this.putString("txt", txt)
            this.putBoolean("  isFromKycg",false)
            this.putString("id", "")
        }
        fragList.add(academicFragment)
        //新闻信息
        val newsFragment = NewsSearchFragment()
        newsFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[1] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(newsFragment)
        //科研项目
        val projectFragment = ProjectSearchFragment()
        projectFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[2] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(projectFragment)
        //标准
        val standardFragment = StandardSearchFragment()
        standardFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[3] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(standardFragment)
        //科技成果
        val patentFragment = PatentSearchFragment()
        patentFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[4] as Serializable)
            this.putString("txt", txt)
            // Only the academic, patent and report fragments also receive an "id" argument, and
            // here it is always empty.
            this.putString("id", "")
        }
        fragList.add(patentFragment)
        //研究报告
        val reportFragment = ReportSearchFragment()
        reportFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[5] as Serializable)
            this.putString("txt", txt)
            this.putString("id", "")
        }
        fragList.add(reportFragment)
        //学术会议
        val conferenceFragment = ConferenceSearchFragment()
        conferenceFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[6] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(conferenceFragment)
        //学术期刊
        val journalFragment = JournalSearchFragment()
        journalFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[7] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(journalFragment)
        //学者信息
        val scholarFragment = ScholarSearchFragment()
        scholarFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[8] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(scholarFragment)
        //研究机构
        val institutionFragment = InstitutionSearchFragment()
        institutionFragment.arguments = Bundle().apply {
            this.putSerializable("sortbean", SearchOptions.getSearchCategories()[9] as Serializable)
            this.putString("txt", txt)
        }
        fragList.add(institutionFragment)


    }

    @SuppressLint("CheckResult")
    override fun onViewCreated() {
        txt = intent.getStringExtra("txt")
        // Index of the tab to open first; -1 when the extra is absent, which leaves the default
        // first tab selected.
        val isp = intent.getIntExtra("isp", -1)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "搜索结果"
        val llLeft = findViewById<LinearLayout>(R.id.ll_left)
        llLeft.setOnClickListener { finish() }
        initData()
        val sortTypeBeans: List<SortBean> = SearchOptions.getSearchCategories()
        academicTabAdapter = SortTabPagerAdapter(supportFragmentManager, sortTypeBeans)
        academicTabAdapter.setFragments(fragList)
        val mViewPager = findViewById<CustomViewPager>(R.id.academic_search__viewPager)
        mViewPager.adapter = academicTabAdapter
        // A limit of 10 with ten pages keeps every other page retained, so fragments are not torn
        // down and rebuilt while the user swipes between tabs.
        findViewById<CustomViewPager>(R.id.academic_search__viewPager).offscreenPageLimit = 10

        // The tabs are generated from the pager's adapter, so there is one tab per fragment in the
        // same order.
        findViewById<TabLayout>(R.id.academic_search_tab_layout).setupWithViewPager(findViewById(R.id.academic_search__viewPager))

        if (isp != -1) {
            // getTabAt returns null for an out-of-range index, which the ?. turns into no
            // selection; for example, isp = 3 opens the standards tab built from category 3.
            findViewById<TabLayout>(R.id.academic_search_tab_layout).getTabAt(isp)?.select()
        }


        /**
         * 接收搜索事件并更新各个tab的搜索词
         */
        RxBusBuilder.create(EventBean::class.java).build().bindToLifecycle(findViewById<LinearLayout>(R.id.view_main)).subscribe { event: EventBean?  ->
            if (event != null) {
                // Only events whose title contains "search" change the query; every other event is
                // ignored.
                if(event.title.contains("search")){
                    txt = event.search.toString()
                    for (i in fragList.indices) {
                        val fragment = fragList.get(  i)
                        // The bundle is changed in place, and nothing here asks the fragments to
                        // rerun their search, so the new text takes effect only when a fragment
                        // next reads its arguments.
                        fragment.arguments?.putString("txt", txt)
                    }


                }

            }


        }




    }
}
