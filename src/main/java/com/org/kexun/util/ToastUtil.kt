/*
 * Shows a short toast through the context held by App, so callers need no context of their own. A
 * null message shows an empty toast.
 */
package com.org.kexun.util

import android.widget.Toast
import com.org.kexun.app.App

object ToastUtil {

    /** 短时间提示 */
    @JvmStatic
    fun showToast(msg: String?) {
        Toast.makeText(App.context, msg ?: "", Toast.LENGTH_SHORT).show()
    }
}
