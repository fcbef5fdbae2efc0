package com.org.kexun.util

import android.content.Context
import android.net.ConnectivityManager
import com.org.kexun.app.App

object NetworkUtil2 {

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val manager = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
