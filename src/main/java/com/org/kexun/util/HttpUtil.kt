/*
 * GET helper returning the raw body, with onStart and onResponse calls around the request.
 */
package com.org.kexun.util

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** 原样返回响应内容的 GET 请求（地址经 HttpClient.resolve 处理） */
object HttpUtil {

    /**
     * One client shared by all calls.
     */
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    interface Callback {
        fun onStart(url: String?)

        /** 请求失败时 response 为 null */
        fun onResponse(response: String?)
    }

    @JvmStatic
    fun get(url: String, callback: Callback) {
        // Runs on the caller's thread before the request is queued.
        callback.onStart(url)
        client.newCall(Request.Builder().url(HttpClient.resolve(url)).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Null here is the failure signal.
                mainHandler.post { callback.onResponse(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Error pages are delivered too; only a missing body gives null.
                val body = response.body()?.string()
                mainHandler.post { callback.onResponse(body) }
            }
        })
    }
}
