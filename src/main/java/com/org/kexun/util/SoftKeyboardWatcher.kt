/*
 * Detects the soft keyboard opening and closing in an Activity by tracking changes in the window's
 * visible height. The constructor registers a global layout listener on the decor view; on each
 * layout pass it measures the visible frame and compares that height with the last recorded one.
 * install creates the watcher and then attaches the callback, so a change seen before attachment
 * updates the height without notifying anyone.
 */
package com.org.kexun.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyboardWatcher (activity: Activity){

    private val rootView: View
    /**
     * Zero means no baseline has been measured yet.
     */
    internal var rootViewVisibleHeight = 0 //旧的可视高度
    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    init {
        //获取当前Activity的根视图
        rootView = activity.window.decorView

        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //监听并重新测量   可视区域的高度 的变化   rootView可视区域
                val r = Rect()
                //获取当前界面可视部分
                rootView.getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                //第一次赋值
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return
                }
                //没有变化
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }
                //变化的差值大于200为键盘弹出
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener!!.onKeyboardShown(rootViewVisibleHeight - visibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return
                }
                //变化的差值大于200为键盘隐藏
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener!!.onKeyboardHidden(visibleHeight - rootViewVisibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return
                }
            }
        })
    }

    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

    companion object {
        fun install(activity: Activity, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
            assignListener(SoftKeyboardWatcher(activity), onSoftKeyBoardChangeListener)
        }
        /**
         * The companion can set the private listener field because it is declared inside the same
         * class.
         */
        private fun assignListener(wather: SoftKeyboardWatcher, onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
            wather.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
        }

    }
}
