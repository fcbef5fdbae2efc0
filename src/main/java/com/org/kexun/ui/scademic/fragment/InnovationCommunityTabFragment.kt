/*
 * Shows a pager of community list pages, with one fixed hot-topics tab followed by one tab per
 * group the user has joined. initEventAndData registers listeners, shows a loading dialog and asks
 * the presenter for the joined groups by userId. The presenter answers through showGroupAddedList,
 * which fills the title and fragment lists and binds them to the pager and tab strip. An EventBean
 * whose title contains "dy" clears both lists and starts the load again.
 */
package com.org.kexun.ui.scademic.fragment

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.contract2.GroupAddedView
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean
import app.presenter.scademic.InnovationCommunityGroupAddedPresenter
import com.org.kexun.ui.scademic.activity.InnovationCommunitySubscribeActivity
import com.org.kexun.ui.scademic.adapter.TabFragmentPagerAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.innovationcommunity_tab_layout.*
import java.util.HashMap

class InnovationCommunityTabFragment: RootFragment<InnovationCommunityGroupAddedPresenter>(),GroupAddedView {
    /**
     * Kept parallel with flist: the title at index i labels the page at index i.
     */
    private val titlelist = mutableListOf<String>()
    private val flist =  mutableListOf<Fragment>()
    var pageAdapter: TabFragmentPagerAdapter?=null
    /**
     * Evaluated once, when the fragment object is built; a null instance or id becomes the string
     * "null".
     */
    var uid = SharedPreferenceUtil.getInstance(activity)?.mUserId.toString()

    private fun initListener() {
        relative_innovationCommunity_subscribe.setOnClickListener {
            startActivity(Intent(mContext,InnovationCommunitySubscribeActivity::class.java))
        }

        RxBusBuilder.create(EventBean::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe { event ->
                if (event != null) {
                    // Both lists must be emptied first because showGroupAddedList only appends, so
                    // a reload would otherwise duplicate every tab.
                    if (event.title.contains("dy")){
                        //更新数据
                        titlelist.clear()
                        flist.clear()
                        pageAdapter?.notifyDataSetChanged()
                        setData()
                    }

                }
            }
    }

    private fun setData(){
        val paramMap = HashMap<String, String>()
        paramMap["userId"]=uid
        mPresenter.loadGroupAddedList(paramMap)
    }

    override fun initEventAndData() {
        super.initEventAndData()

        initListener()
        // Dismissed again in showGroupAddedList once the presenter replies.
        showLoadingDialog()
        setData()
    }


    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun showGroupAddedList(data: List<InnovationCommunityGroupAddedBean>?) {
        dismissLoadingDialog()
        // With null data the lists stay empty and the pager is left as it was, but the dialog is
        // still closed.
        if (data != null) {
            titlelist.add("热点问题")
            // The hot-topics page gets an empty topicId, while the group pages get their own.
            flist.add(InnovationCommunityListFragment().newInstance(""))
            for (i in 0 until data.size){
                titlelist.add(data[i].name)
                flist.add(InnovationCommunityListFragment().newInstance(data[i].topicId))
            }
            pageAdapter = TabFragmentPagerAdapter(childFragmentManager, titlelist,flist)
            view_innovationCommunity.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_innovationCommunity_tab))
            view_innovationCommunity.adapter = pageAdapter
            // The limit equals the tab count so every page stays alive, e.g. 3 groups give 4 tabs
            // and a limit of 4.
            view_innovationCommunity.offscreenPageLimit = titlelist.size
            tab_innovationCommunity_tab.setupWithViewPager(view_innovationCommunity)

        }
    }

    fun newInstance(type: String): InnovationCommunityTabFragment {
        val fragment = InnovationCommunityTabFragment()
        val bundle = Bundle()
        // Stores type in the arguments under the key "type".
        bundle.putSerializable("type",type)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId(): Int  = R.layout.innovationcommunity_tab_layout

}
