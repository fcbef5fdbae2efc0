/*
 * Builds the home screen's tab pager and search entry. Setup wires the search box and the
 * add-column button, subscribes to two RxBus events bound to the view's lifecycle, then asks the
 * presenter for the user's columns. The presenter answers through showSubscribers, which rebuilds
 * everything with two fixed tabs first and one tab for each subscribed column after them. titles
 * and fragments must keep the same length and order, because the pager adapter pairs them by
 * index.
 */
package com.org.kexun.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.inputmethod.EditorInfo
import app.di.injectors.legacy.KnowledgeFragmentPresenter
import app.mvp.knowledge.SubscriberView
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.SortBean
import com.org.kexun.model.event.SubscribeEvent
import com.org.kexun.ui.home.activity.AcademicSearchActivity
import com.org.kexun.ui.home.adapter.SortTabPagerAdapter
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.ui.knowledge.fragment.KnowledgeSubscriptionFragment
import com.org.kexun.util.SharedPreferenceUtil
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 首页：最新、推荐和每个已订阅栏目一个 tab，搜索框进入学术检索
 */
class HomeFragment : RootFragment<KnowledgeFragmentPresenter>(), SubscriberView {

    private val titles = ArrayList<SortBean>()
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    override fun initEventAndData() {
        super.initEventAndData()
        home_tv_search.setOnClickListener { search() }
        home_et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning false reports the editor action as not handled, which leaves the default
            // keyboard behaviour in place.
            false
        }
        //订阅栏目
        home_iv_add.setOnClickListener {
            startActivity(Intent(mContext, AddCategoryMemberActivityNew::class.java))
        }
        //栏目订阅变化后重新加载 tab
        RxBusBuilder.create(SubscribeEvent::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe { if (it.isSubscribed) loadSubscribePros() }
        // A tuijian event switches to index 1, the fixed recommend tab. The size check stops this
        // from running before showSubscribers has built the pages.
        RxBusBuilder.create(EventBean::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe { if (it.title.contains("tuijian") && fragments.size > 1) home_vp.currentItem = 1 }
        loadSubscribePros()
    }

    private fun search() {
        startActivity(Intent(mContext, AcademicSearchActivity::class.java)
            .putExtra("txt", home_et_search.text.toString().trim()))
    }

    fun loadSubscribePros() {
        val map = HashMap<String, Any>()
        // A missing preference instance or user id sends an empty uid rather than skipping the
        // request.
        map["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId ?: ""
        mPresenter.loadAllSubscribePros(map)
    }

    override fun showSubscribers(list: List<DataKnowledgeAllProSuscriber>?) {
        titles.clear()
        fragments.clear()
        titles.add(SortBean("最新"))
        fragments.add(NewestFragment())
        titles.add(SortBean("推荐"))
        fragments.add(RecommendFragment())
        // Only entries whose is_subscribed is true get a tab, and a null list leaves just the two
        // fixed tabs; for example, three entries with one subscribed give three tabs.
        list?.filter { it.is_subscribed }?.forEach { item ->
            titles.add(SortBean(item.cn_name))
            fragments.add(KnowledgeSubscriptionFragment().apply {
                arguments = Bundle().apply { putSerializable("ChannelItemBean", item) }
            })
        }
        // The adapter gets copies, so clearing these fields on the next rebuild does not change
        // the pages that the old adapter holds.
        val adapter = SortTabPagerAdapter(childFragmentManager, ArrayList(titles))
        adapter.setFragments(ArrayList(fragments))
        home_vp.adapter = adapter
        // With the limit equal to the page count, ViewPager keeps every tab's page alive instead
        // of recreating it on each swipe.
        home_vp.offscreenPageLimit = fragments.size
        home_tab.setupWithViewPager(home_vp)
    }
}
