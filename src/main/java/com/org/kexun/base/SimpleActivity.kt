/*
 * Activity base that sets the content view from the abstract layout property, stores itself as
 * mContext, and then calls onViewCreated followed by initEventAndData.
 */
package com.org.kexun.base

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

/**
 * 无 MVP 的 Activity 基类
 */
abstract class SimpleActivity : AppCompatActivity() {

    protected lateinit var mContext: Activity

    protected abstract val layout: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layout is read before mContext is assigned, so an override of layout must not use
        // mContext.
        setContentView(layout)
        mContext = this
        onViewCreated()
        initEventAndData()
    }

    protected open fun onViewCreated() {
    }

    protected abstract fun initEventAndData()
}
