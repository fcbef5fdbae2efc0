/*
 * Fragment base that inflates error and progress layouts beside the view_main view and switches
 * between the main and error states. The loading state is shown as a dialog rather than the
 * inflated progress view. currentState lets repeated stateMain or stateError calls skip the
 * visibility changes, while the dialog is dismissed on every call.
 */
package com.org.kexun.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.org.kexun.R
import com.org.kexun.util.loading.LoadingDialog

/**
 * 带加载、错误视图的 Fragment 基类，布局中须有 id 为 view_main 的主视图
 */
abstract class RootFragment<T : BasePresenter<*>> : BaseFragment<T>() {

    private var currentState = STATE_MAIN

    private var viewMain: View? = null

    private var viewLoading: FrameLayout? = null

    private var viewError: LinearLayout? = null

    private var loadingDialog: LoadingDialog? = null

    override fun initEventAndData() {
        // This throws when view_main is missing or its parent is not a ViewGroup, because the
        // extra layouts are added to that parent.
        viewMain = view?.findViewById(R.id.view_main)
        val parent = viewMain?.parent as? ViewGroup
                ?: throw IllegalStateException("The subclass of RootFragment must contain a View named view_main.")
        // Both layouts are attached to the same parent, then looked up by id and hidden, so that
        // only view_main shows at the start.
        View.inflate(mContext, R.layout.view_error, parent)
        View.inflate(mContext, R.layout.view_progress, parent)
        viewError = parent.findViewById(R.id.view_error)
        viewLoading = parent.findViewById(R.id.view_loading)
        viewError?.visibility = View.GONE
        viewLoading?.visibility = View.GONE
        viewMain?.visibility = View.VISIBLE
    }

    override fun stateLoading() {
        showLoadingDialog()
    }

    override fun stateMain() {
        dismissLoadingDialog()
        // The early return skips visibility changes when the state is already main, but the dialog
        // has been dismissed first in either case.
        if (currentState == STATE_MAIN) return
        viewError?.visibility = View.GONE
        currentState = STATE_MAIN
        viewMain?.visibility = View.VISIBLE
    }

    override fun stateError() {
        dismissLoadingDialog()
        if (currentState == STATE_ERROR) return
        viewMain?.visibility = View.GONE
        currentState = STATE_ERROR
        viewError?.visibility = View.VISIBLE
    }

    /**
     * The dialog is created once and reused. Each call resets its text and whether a touch outside
     * it cancels it; by default it does not, and the text comes from the loading string resource.
     */
    fun showLoadingDialog(loadText: String = getString(R.string.loading), isCancel: Boolean = false) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        loadingDialog?.apply {
            setCanceledOnTouchOutside(isCancel)
            setLoadText(loadText)
            show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.apply {
            // The isShowing check makes repeated dismiss calls harmless.
            if (isShowing) dismiss()
        }
    }

    companion object {
        private const val STATE_MAIN = 0
        private const val STATE_ERROR = 2
    }
}
