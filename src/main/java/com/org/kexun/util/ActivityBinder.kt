/*
 * Collects activities so that finishAll can close them together.
 */
package com.org.kexun.util

import android.app.Activity

/** 记下完善信息流程中打开的页面，流程结束时一起关闭 */
class ActivityBinder {

    companion object {
        /**
         * Lives in the companion, so every ActivityBinder instance shares one list.
         */
        private val activities = mutableListOf<Activity>()
    }

    fun bind(activity: Activity) {
        activities.add(activity)
    }

    fun finishAll() {
        for (activity in activities) {
            // Activities already finishing are skipped; the list is then emptied either way.
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }
}
