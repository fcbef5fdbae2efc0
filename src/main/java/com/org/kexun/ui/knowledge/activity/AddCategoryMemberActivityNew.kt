/*
 * Shows three subscription fragments in a tabbed ViewPager and opens on the tab given by the
 * "idtype" intent extra. initEventAndData reads the extra, initData fills the fragment list,
 * initView builds a TabPagerAdapter from that list and binds the TabLayout to the pager, and then
 * the back button is wired. Tab labels come from titles by position, so titles and fragments must
 * stay in the same order.
 */
package com.org.kexun.ui.knowledge.activity

import android.annotation.SuppressLint
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.knowledge.KnowledgeBaseView
import com.org.kexun.presenter.knowledge.KnowledgePresenter
import com.org.kexun.ui.knowledge.fragment.JournalSubscribeFragment
import com.org.kexun.ui.knowledge.fragment.ProjectSubscribeFragment
import com.org.kexun.ui.knowledge.fragment.ThemeManagementFragment
import com.org.kexun.widgit.slidding.CustomViewPager
import kotlinx.android.synthetic.main.addcategory_member.*

class AddCategoryMemberActivityNew : RootActivity<KnowledgePresenter>(), KnowledgeBaseView {


    // Index of the tab selected at start, 0 by default; getTabAt returns null for an index outside
    // 0..2, and then no tab is selected explicitly.
    private var idType = 0
    private val titles = arrayListOf("栏目订阅", "主题词管理", "期刊订阅")//主题词要放在中间位置

    // initData must fill this before initView runs, because the adapter copies it when it is
    // built; an empty list at that point gives a pager with no pages.
    private val fragments: MutableList<Fragment> = ArrayList()

    private var mAdapter: TabPagerAdapter? = null

    override val layout: Int = R.layout.addcategory_member

    private fun hideCurrentView() {
        ll_left.setOnClickListener { this.onBackPressed() }
    }

    private fun initView() {
        tv_title?.text = "订阅智能推送"
        // There are three pages, so a limit of 3 keeps every page alive once it has been created.
        vp_knowledge_subscribe.offscreenPageLimit = 3//预加载pager
        mAdapter = TabPagerAdapter( supportFragmentManager!!).also { it.setFragments(fragments) }
        vp_knowledge_subscribe.adapter = mAdapter
        tab_subscribe_layout.tabMode = TabLayout.MODE_FIXED
        tab_subscribe_layout.tabGravity = TabLayout.GRAVITY_FILL
        tab_subscribe_layout.setupWithViewPager(vp_knowledge_subscribe)
        tab_subscribe_layout.getTabAt(idType)?.select()//设置默认跳转到第idtype个

    }

    @SuppressLint("ResourceType")
    private fun initData() {
        // Clearing first stops a second call from adding duplicate fragments.
        fragments.clear()
        fragments.add(ProjectSubscribeFragment())
        fragments.add(ThemeManagementFragment())
        fragments.add(JournalSubscribeFragment())
    }

    /**
     * 设置背景透明度
     */
    fun setWindowDark(alpha: Float) {
        // Changing params alone does nothing; assigning them back to window.attributes applies the
        // new alpha.
        val window = window
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }

    inner class TabPagerAdapter : FragmentPagerAdapter {

        private var fragmentList: ArrayList<Fragment>? = null

        /**
         * The list being cleared is the adapter's own earlier copy, so the caller's list is not
         * affected.
         */
        private fun replaceFragments(list: ArrayList<Fragment>) {
            fragmentList?.clear()
            fragmentList = list
            notifyDataSetChanged()
        }

        constructor(fm: FragmentManager) : super(fm)

        override fun getItem(position: Int): Fragment {
            return fragmentList!![position]
        }

        /**
         * Copies the caller's list, so later changes to that list do not reach the pager until
         * this is called again.
         */
        fun setFragments(list: List<Fragment>) {
            val f = ArrayList<Fragment>()
            for (fragment in list) {
                f.add(fragment)
            }
            replaceFragments(f)
        }

        override fun getCount(): Int {
            return if (fragmentList != null) {
                fragmentList!!.size
            } else {
                0
            }
        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged,
         * so all pages are rebuilt.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * A position past the end of titles gives a tab with no label rather than an index error.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (position >= titles.size) {
                null
            } else titles[position]
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        idType=intent.getIntExtra("idtype", 0)/*主题词:1*/
        initData()
        initView()
        hideCurrentView()
    }

    override fun initInject() {
        activityComponent.injectAddCategoryMemberActivityNew(this)
        mPresenter.attachView(this)
    }

}
