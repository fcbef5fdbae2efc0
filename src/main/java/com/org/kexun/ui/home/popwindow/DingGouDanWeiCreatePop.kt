/*
 * Builds a scrollable popup in code that lists ordering-unit names under a fixed heading, drops it
 * below anchor, and reports the dismissal through the optional PopCallback. Each show call creates
 * a new view tree and a new PopupWindow.
 */
package com.org.kexun.ui.home.popwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import app.common.base.widget.pop.create.callback.PopCallback

/**
 * 数据库详情 -> 订购单位列表弹窗
 */
class DingGouDanWeiCreatePop(private val activity: Activity, private val anchor: View) {

    private var callback: PopCallback? = null

    fun setCallback(callback: PopCallback) {
        this.callback = callback
    }

    fun show(names: List<String>) {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        // Converts 12 dp to pixels; at a density of 3.0 this gives 36 px, and each name row gets
        // half of that above and below.
        val pad = (12 * activity.resources.displayMetrics.density).toInt()
        list.setPadding(pad, pad, pad, pad)
        val title = TextView(activity)
        title.text = "订购单位"
        title.setTextColor(Color.parseColor("#1F1F1F"))
        list.addView(title)
        for (name in names) {
            val tv = TextView(activity)
            tv.text = name
            tv.setPadding(0, pad / 2, 0, pad / 2)
            list.addView(tv)
        }
        val content = ScrollView(activity)
        content.addView(list)
        val pop = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The background is set together with outside touch, so tapping outside closes the popup
        // and fires the dismiss callback.
        pop.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        pop.isOutsideTouchable = true
        pop.setOnDismissListener { callback?.onDismiss() }
        pop.showAsDropDown(anchor)
    }
}
