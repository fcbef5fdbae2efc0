/*
 * Fragment base that, on attach, keeps its host as both an Activity and a Context. It inflates the
 * layout from getLayoutId() without attaching it to the container, and calls initEventAndData once
 * the view exists.
 */
package com.org.kexun.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 无 MVP 的 Fragment 基类
 */
abstract class SimpleFragment : Fragment() {

    protected lateinit var mActivity: Activity

    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        // This throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
        mContext = context
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEventAndData()
    }

    open fun onBackPressedSupport(): Boolean = false

    protected abstract fun getLayoutId(): Int

    protected abstract fun initEventAndData()
}
