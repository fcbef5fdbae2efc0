/*
 * Shows a five-page swipeable guide, keeps a row of five dots in step with the selected page, and
 * then leaves for the login or main screen. Page selection updates currentItem, which the touch
 * listener reads to spot a further left swipe on the last page. That swipe and the skip button
 * both call jump, which also clears the firstapp flag read by WelcomeActivity. When FirstRunStore
 * reports a first run, an agreement dialog is shown whose cancel closes the activity.
 */
package com.org.kexun.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.ui.login.LoginActivity
import com.org.kexun.ui.main.adapter.ViewPagerAdapter
import com.org.kexun.util.FirstRunStore
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.widgit.AlertYsXyDialog
import kotlinx.android.synthetic.main.guide_layout.*

/**
 * 引导界面
 */
class GuideActivity : SimpleActivity() { // 这个是ViewPager的适配器
    private var guideViewPagerAdapter: ViewPagerAdapter? = null

    // 这里放的是要显示的View
    var vlist: MutableList<View> = ArrayList()
    // 引导界面的view图片 换成自己的就OK
    private val pics = intArrayOf(R.layout.guid_view1, R.layout.guid_view5, R.layout.guid_view2, R.layout.guid_view3, R.layout.guid_view4)

    override val layout: Int = R.layout.guide_layout

    override fun initEventAndData() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated() {
        // 讲ViewPager里面的布局换成View
        for (i in pics.indices) {
            // Each layout in pics is inflated with no parent, so vlist holds one page per entry in
            // the same order, and its size of 5 sets the last-page index the touch listener
            // checks.
            val view = LayoutInflater.from(this).inflate(pics[i], null)
            vlist.add(view)
        }
        guideViewPagerAdapter = ViewPagerAdapter(vlist)
        // 设置适配器
        guide_vp.adapter = guideViewPagerAdapter
        // 设置ViewPager的滑动事件
        guide_vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // 当滑动状态改变时调用
            override fun onPageScrollStateChanged(arg0: Int) {}
            // 当前页面被滑动时调用
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            // 当新的页面被选中时调用
            // arg0:当前页面，及点击滑动中目标页面
            override fun onPageSelected(arg0: Int) {
                // 设置底部小点选中状态
                currentItem = arg0
                // currentItem must be kept here because the touch listener reads this field, not
                // the ViewPager, to know the page.
                indexCircleSelect(arg0)
            }
        })

        /**
         * ViewPager 解决最后一页滑动事件
         */
        guide_vp.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // Despite the names, endX holds the press position and startX the release
                    // position, so endX - startX is positive for a leftward swipe.
                    MotionEvent.ACTION_DOWN -> endX = event.x
                    MotionEvent.ACTION_UP -> {
                        startX = event.x
                        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val point = Point()
                        wm.defaultDisplay.getSize(point)// 取屏幕宽度
                        val screanWidth = point.x
                        // Example: a 1080 wide screen gives a threshold of 270 by integer
                        // division; pressing at 900 and releasing at 500 on page index 4 gives
                        // 400, which calls jump.
                        if (currentItem == vlist.size - 1 && endX - startX >= screanWidth / 4) {
                            // 如果滑动的距离是 屏幕宽度的1/4
                            jump()
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the ViewPager still pages
                // normally.
                return false
            }
        })

        // 跳过引导
        tv_skip.setOnClickListener {
            jump()
        }

        // app第一次启动设置的协议
        if (FirstRunStore.isFirstRun()) {
            val alertYsXy = AlertYsXyDialog(mContext)
            // Cancelling closes the guide without calling jump, so firstapp is left unchanged.
            alertYsXy.buildDialog().setCancelListener {
                finish()
            }.show()
            FirstRunStore.setFirstRun(true)
        }
    }

    // 记入的位置
    var currentItem: Int = 0
    // x轴滑动的位置
    var endX = 0f
    var startX = 0f
    // 这里负责的是底部小圆点的移动
    fun indexCircleSelect(pos: Int) {
        // Every dot is reset to gray first so only one ends up red; a position outside 0..4 leaves
        // all five gray.
        view1.setBackgroundResource(R.drawable.gray_radius)
        view2.setBackgroundResource(R.drawable.gray_radius)
        view3.setBackgroundResource(R.drawable.gray_radius)
        view4.setBackgroundResource(R.drawable.gray_radius)
        view5.setBackgroundResource(R.drawable.gray_radius)
        when (pos) {
            0 -> {
                view1.setBackgroundResource(R.drawable.red_radius)
            }
            1 -> {
                view2.setBackgroundResource(R.drawable.red_radius)
            }
            2 -> {
                view3.setBackgroundResource(R.drawable.red_radius)
            }
            3 -> {
                view4.setBackgroundResource(R.drawable.red_radius)
            }
            4 -> {
                view5.setBackgroundResource(R.drawable.red_radius)
            }
        }
    }

    // 点击跳过的操作
    fun jump() {
        //获取当前token
        val token = SharedPreferenceUtil.getInstance(mContext)?.mToken
        //breanch false代表token有效 true代表无效
        val breanch = token?.isBlank()
        // Expects mToken to be non-null, because the Boolean is unwrapped with !!; a blank token
        // opens LoginActivity, any other opens MainActivity.
        val intent = if (breanch!!) {
            val i = Intent(mContext, LoginActivity::class.java)
            i
        } else {
            val i = Intent(mContext, MainActivity::class.java)
            i
        }
        startActivity(intent)
        // Clearing firstapp makes WelcomeActivity's refreshStatus skip this guide on later
        // launches.
        SharedPreferenceUtil.getInstance(this)!!.firstapp = false
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish()

    }
}
