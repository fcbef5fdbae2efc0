/*
 * Checks connectivity and runtime permissions. isNetworkConnected uses App.context, so callers
 * need no Context.
 */
package com.org.kexun.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.org.kexun.app.App

object NetworkUtil {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network, meaning no connection at all, yields false instead of throwing.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkConnected(): Boolean = isNetworkAvailable(App.context)

    /** 拍照和访问相册的权限；没有时去申请并返回 false */
    @JvmStatic
    fun checkPermission(activity: Activity): Boolean =
        request(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))

    /** 读写存储的权限；没有时去申请并返回 false */
    @JvmStatic
    fun checkStoragePermission(activity: Activity): Boolean =
        request(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))

    private fun request(activity: Activity, permissions: Array<String>): Boolean {
        // Only permissions not yet granted are requested. If all are granted, the method returns
        // true without prompting.
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        // The request is asynchronous, so false is returned at once. The answer arrives in the
        // activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 1)
        return false
    }
}
