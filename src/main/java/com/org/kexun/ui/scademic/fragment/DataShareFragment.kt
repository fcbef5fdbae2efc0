/*
 * Shows a tabbed pager of data-share topics for the stored user. After injection, the fragment
 * wires the subscribe button and an event-bus listener, then asks the presenter for topics keyed
 * by user id. The presenter answers through showShareZt, which fills the shared titlelist and
 * flist and rebuilds the pager adapter. A "dy" event empties both lists before reloading, so the
 * tabs are rebuilt rather than appended to.
 */
package com.org.kexun.ui.scademic.fragment

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment

import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.contract2.DataShareZtView
import com.org.kexun.model.bean.DataShareZtBean
import com.org.kexun.model.bean.EventBean
import app.presenter.scademic.DataShareFgPresenter
import com.org.kexun.ui.scademic.activity.DataDyActivity
import com.org.kexun.ui.scademic.adapter.TitledFragmentPagerAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import kotlinx.android.synthetic.main.datashare_layout.*

import java.util.ArrayList
import java.util.HashMap

class DataShareFragment : RootFragment<DataShareFgPresenter>(), DataShareZtView {
    var pageAdapter: TitledFragmentPagerAdapter? = null
    /**
     * If getInstance returns null, the safe call yields null and toString() turns it into the text
     * "null".
     */
    var uid = SharedPreferenceUtil.getInstance(activity)?.mUserId.toString()
    override fun getLayoutId(): Int {
        return R.layout.datashare_layout
    }

    override fun initEventAndData() {
        super.initEventAndData()
        initListener()
        setup()
        loadData()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    fun initListener() {
        rl_datashare_suscribe.setOnClickListener {
            startActivity(Intent(mContext, DataDyActivity::class.java))
        }
        // A "dy" event rebuilds the tabs from fresh data
        RxBusBuilder.create(EventBean::class.java).build().bindToLifecycle(view_main).subscribe {
            if (it != null && it.title.contains("dy")) {
                titlelist.clear()
                flist.clear()
                // Notifying right after clearing lets the pager drop its pages before loadData
                // refills the same list objects.
                pageAdapter?.notifyDataSetChanged()
                loadData()
            }
        }
    }

    // 专题较多时标签可横向滚动
    fun setup() {
        datashare_tab.tabMode = TabLayout.MODE_SCROLLABLE
    }

    var titlelist: MutableList<String> = ArrayList()
    var flist: MutableList<Fragment> = ArrayList()

    fun loadData() {
        val map = HashMap<String, String>()
        map.put("userId", uid)
        mPresenter.getFlData(map)
    }

    override fun showShareZt(bean: DataShareZtBean?) {
        hideLoading()
        // A null bean or topicList only hides the loading indicator.
        if (bean?.topicList != null) {
            // A fixed first tab with an empty topic id precedes one tab per topic, keeping
            // titlelist and flist index-aligned: three topics give four tabs.
            titlelist.add("最新数据")
            flist.add(BaseDataShareFregment().newInstance(""))
            for (i in 0 until bean.topicList.size) {
                titlelist.add(bean.topicList[i].name)
                flist.add(BaseDataShareFregment().newInstance(bean.topicList[i].topicId))
            }
            pageAdapter = TitledFragmentPagerAdapter(childFragmentManager, titlelist, flist)
            datashare_vp.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    datashare_tab
                )
            );
            datashare_vp.adapter = pageAdapter
            // The limit equals the tab count, so every page stays alive; four tabs keep all four.
            datashare_vp.offscreenPageLimit = titlelist.size
            datashare_tab.setupWithViewPager(datashare_vp)
        }
    }

    /**
     * Returns a new fragment carrying type under the "type" key and leaves the receiver unchanged.
     */
    fun newInstance(type: String): DataShareFragment {
        val args = Bundle()
        args.putSerializable("type", type)
        val fragment = DataShareFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
