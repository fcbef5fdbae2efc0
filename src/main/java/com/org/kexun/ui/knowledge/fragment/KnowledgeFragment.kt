/*
 * Builds a three-page tab screen and routes its two header buttons by the selected tab.
 * initEventAndData fills parallel title and fragment lists, hands them to the pager adapter and
 * links the pager to the tab strip. Selecting a tab sets tabIndex. Each button click then reads
 * tabIndex to pick between the community activities and the data activities.
 */
package com.org.kexun.ui.knowledge.fragment

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.mvp.knowledge.SubscriberView
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import app.di.injectors.legacy.KnowledgeFragmentPresenter
import com.org.kexun.ui.scademic.adapter.TabFragmentPagerAdapter
import com.org.kexun.ui.scademic.activity.AddDataActivity
import com.org.kexun.ui.scademic.activity.InnovationCommunitySearchActivity
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicAddActivity
import com.org.kexun.ui.scademic.activity.SearchDataActivity
import com.org.kexun.ui.scademic.fragment.DataShareFragment
import com.org.kexun.ui.scademic.fragment.InnovationCommunityFragment
import com.org.kexun.ui.scademic.fragment.InnovationCommunityTabFragment
import kotlinx.android.synthetic.main.kfxs_layout.*

class KnowledgeFragment:RootFragment<KnowledgeFragmentPresenter>(), SubscriberView {

    // Created in initEventAndData, so it stays null until that runs.
    private var pageAdapter: TabFragmentPagerAdapter? = null
    // Stays index-aligned with flist: title i labels fragment i, which is why the third title is
    // added just before its fragment.
    private val titlelist = mutableListOf<String>()
    private val flist = mutableListOf<Fragment>()
    // Only ever 0 or 1; it starts at 0 to match the first page shown.
    var tabIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.kfxs_layout
    }

    override fun initEventAndData() {
        titlelist.add("创新社区")
        titlelist.add("数据共享")
        flist.add(InnovationCommunityTabFragment().newInstance(titlelist[0]))
        flist.add(DataShareFragment().newInstance(titlelist[1]))
        titlelist.add("社区群组")
        flist.add(InnovationCommunityFragment())
        pageAdapter = TabFragmentPagerAdapter(childFragmentManager, titlelist, flist)
        kfxs_vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_title))
        kfxs_vp.adapter = pageAdapter
        // With three pages a limit of 3 keeps every page alive while swiping, so none is rebuilt.
        kfxs_vp.offscreenPageLimit = titlelist.size
        tab_title.setupWithViewPager(kfxs_vp)
        initListener()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        // Runs after inject because mPresenter is only set by the injection.
        mPresenter.attachView(this)
    }

    fun initListener() {
        tv_title_rightsearch.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Index 0 opens topic creation with topicId "0" and an empty id; any other index
                // opens data creation with an empty uuid.
                startActivity(if (tabIndex == 0) Intent(mContext,
                    InnovationCommunityTopicAddActivity::class.java).putExtra("topicId", "0").putExtra("type", "add").putExtra("id", "") else Intent(
                    mContext, AddDataActivity::class.java).putExtra("type", "add").putExtra("uuid", ""))
            }
        })
        ll_leftsearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(if (tabIndex == 0) Intent(mContext, InnovationCommunitySearchActivity::class.java) else Intent(mContext, SearchDataActivity::class.java))
            }
        })
        tab_title.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matches the tab label, so only the second tab gives 1; choosing the third tab
                // gives 0 and its buttons open the community screens.
                tabIndex = if("数据共享" == tab?.text.toString()){
                    1;
                }else{
                    0;
                }
            }

        })
    }

    // Left empty, so subscriber data from the presenter is ignored here.
    override fun showSubscribers(itData: List<DataKnowledgeAllProSuscriber>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
