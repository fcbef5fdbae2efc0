/*
 * Hosts four bottom tabs, each backed by one fragment, and switches between them by hiding and
 * showing inside R.id.fl_content. Each fragment is added once under a tag equal to its index, and
 * later switches only hide or show it. A radio-group listener maps each tab button to an index for
 * showFragment. An RxBus subscription lets other screens send an EventBean that checks the first
 * tab, which routes back through the same listener.
 */
package com.org.kexun.ui.main

import android.support.v4.app.Fragment
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.status.StatusBaseView
import app.di.factories.primary.MainPresenter
import com.org.kexun.model.bean.EventBean
import com.org.kexun.ui.home.fragment.HomeFragment
import com.org.kexun.ui.knowledge.fragment.KnowledgeFragment
import com.org.kexun.ui.mine.fragment.MineFragment
import com.org.kexun.ui.scademic.fragment.ScademicFragment
import com.org.kexun.util.ActivityBinder
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.activity_main.*

/**
 * 主界面：底部四个标签 首页、社区、工具、我的
 */
class MainActivity : RootActivity<MainPresenter>(), StatusBaseView {

    override val layout: Int = R.layout.activity_main

    // Tab fragments by index. Entries are replaced in showFragment with instances the fragment
    // manager already holds under the matching tag.
    private val fragments = arrayOf<Fragment>(HomeFragment(), KnowledgeFragment(), ScademicFragment(), MineFragment())
    // The fragment shown now. It stays null until the first showFragment call.
    private var currentFragment: Fragment? = null

    override fun initInject() {
        activityComponent.injectMainActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        ActivityBinder().bind(this)
        rgTabBar.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbFirst -> showFragment(0)
                R.id.rbSecond -> showFragment(1)
                R.id.rbThird -> showFragment(2)
                R.id.rbFourth -> showFragment(3)
            }
        }
        // Opens the first tab at start-up without waiting for a tab click.
        showFragment(0)
        //其他页面发来的切换到首页
        RxBusBuilder.create(EventBean::class.java).build()
                .bindToLifecycle(view_main)
                .subscribe { bean: EventBean? ->
                    if (bean != null && (bean.title == "home" || bean.title == "tuijian")) {
                        // Checking the first tab goes through the checked-change listener above,
                        // which calls showFragment(0).
                        rgTabBar.check(R.id.rbFirst)
                    }
                }
    }

    private fun showFragment(index: Int) {
        // The fragment manager is asked first, so a fragment restored under tag "2" after
        // recreation is reused instead of adding the fresh instance from the array.
        val target = supportFragmentManager.findFragmentByTag(index.toString()) ?: fragments[index]
        fragments[index] = target
        // Selecting the tab already shown changes nothing.
        if (target == currentFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        // Every tagged tab fragment except the target is hidden. This also covers restored
        // fragments that currentFragment, null after recreation, does not point to.
        for (i in fragments.indices) supportFragmentManager.findFragmentByTag(i.toString())?.takeIf { it != target }?.let { transaction.hide(it) }
        // The first visit adds the fragment under its index as tag, e.g. tab 3 under "3", so later
        // lookups find it. Later visits only show it.
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.fl_content, target, index.toString())
        transaction.commit()
        currentFragment = target
    }
}
