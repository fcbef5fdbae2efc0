/*
 * Lets a subclass screen switch between its main content, an error view and a loading dialog.
 * initEventAndData adds the error and progress layouts to the parent of view_main and hides them.
 * stateMain and stateError then hide the view that currentState names and show the requested one.
 * Loading is shown with one reused LoadingDialog, which both state methods dismiss first.
 */
package com.org.kexun.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.org.kexun.R
import com.org.kexun.util.loading.LoadingDialog

abstract class RootActivity<T : BasePresenter<*>> : BaseActivity<T>() {

    /**
     * 当前状态 默认正常状态
     */
    protected var currentState = STATE_MAIN

    /**
     * 主视图
     */
    protected var viewMain: ViewGroup? = null

    /**
     * 进度条加载视图
     */
    protected lateinit var viewLoading: FrameLayout

    /**
     * 错误加载视图
     */
    protected lateinit var viewError: LinearLayout

    override fun initEventAndData() {
        // The layout must contain a view with id view_main, and that view's parent receives the
        // added views.
        viewMain = findViewById<View>(R.id.view_main) as ViewGroup
        if (viewMain == null) {
            throw IllegalStateException("The subclass of RootActivity must contain a View named view_main.")
        }
        //主视图的父控件必须是ViewGroup
        if (viewMain?.parent !is ViewGroup) {
            throw IllegalStateException("view_main's ParentView should be a ViewGroup")
        }
        val rootView = viewMain?.parent as ViewGroup
        //添加错误视图和加载视图
        View.inflate(mContext, R.layout.view_error, rootView)
        View.inflate(mContext, R.layout.view_progress, rootView)
        viewError = rootView.findViewById<View>(R.id.view_error) as LinearLayout
        viewLoading = rootView.findViewById<View>(R.id.view_loading) as FrameLayout
        //初始状态：隐藏错误视图和加载视图，显示主视图
        viewError.visibility = View.GONE
        viewLoading.visibility = View.GONE
        viewMain?.visibility = View.VISIBLE
    }

    companion object {

        private val STATE_MAIN = 0

        private var STATE_LOADING = 1

        private var STATE_ERROR = 2
    }

    /**
     * 隐藏当前视图
     */
    private fun hideCurrentView() {
        // Only the view recorded in currentState is hidden; for example, after stateError the
        // error view is hidden before the main view is shown.
        when (currentState) {
            STATE_MAIN -> viewMain?.visibility = View.GONE
            STATE_LOADING -> viewLoading.visibility = View.GONE
            STATE_ERROR -> viewError.visibility = View.GONE
        }
    }

    override fun stateLoading() {
        showLoadingDialog()
    }

    private var loadingDialog: LoadingDialog? = null

    fun showLoadingDialog(loadText: String = getString(R.string.loading), isCancel: Boolean = false) {
        // The dialog is created once and reused, so later calls only update its text and
        // touch-outside cancelling.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.apply {
            setCanceledOnTouchOutside(isCancel)
            setLoadText(loadText)
            show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.apply {
            if (isShowing) dismiss()
        }
    }

    override fun stateMain() {
        dismissLoadingDialog()
        // The dialog is dismissed before this early return, so it still closes when the screen is
        // already in the main state.
        if (currentState == STATE_MAIN) return
        hideCurrentView()
        currentState = STATE_MAIN
        viewMain?.visibility = View.VISIBLE
    }

    override fun stateError() {
        dismissLoadingDialog()
        if (currentState == STATE_ERROR) return
        hideCurrentView()
        currentState = STATE_ERROR
        viewError.visibility = View.VISIBLE
    }
}
