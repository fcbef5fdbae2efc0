/*
 * Reads and writes the firstapp flag through SharedPreferenceUtil with App.context; the !! throws
 * if getInstance returns null.
 */
package com.org.kexun.util

import com.org.kexun.app.App

/** 首次启动标记，与 SharedPreferenceUtil.firstapp 是同一个值 */
object FirstRunStore {

    @JvmStatic
    fun isFirstRun(): Boolean = SharedPreferenceUtil.getInstance(App.context)!!.firstapp

    @JvmStatic
    fun setFirstRun(firstRun: Boolean) {
        SharedPreferenceUtil.getInstance(App.context)!!.firstapp = firstRun
    }
}
