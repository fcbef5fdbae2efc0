/*
 * Thin wrappers over android.util.Log at debug and error level; they use one fixed tag unless the
 * caller passes its own.
 */
package com.org.kexun.util

import android.util.Log

object LogUtil {

    private const val TAG = "kexun"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
