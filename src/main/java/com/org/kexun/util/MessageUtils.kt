/*
 * Shows a short Snackbar on the given view, which Snackbar uses to find a suitable parent to
 * attach to.
 */
package com.org.kexun.util

import android.support.design.widget.Snackbar
import android.view.View

object MessageUtils {

    /** 在页面底部提示一条消息 */
    @JvmStatic
    fun show(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }
}
