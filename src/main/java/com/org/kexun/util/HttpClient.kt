/*
 * OkHttp helper for full URLs. get and uploadFile rewrite the URL through resolve and share
 * enqueue, which reads the body on OkHttp's thread. It then posts one callback to the main thread.
 * A {res, data} envelope is unwrapped, and any other successful body is passed on whole.
 */
package com.org.kexun.util

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.org.kexun.model.http.api.host
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 直接按完整地址请求的简单 HTTP 工具（OkHttp）。
 * 地址的 scheme+host 部分与 Retrofit 接口一样经 host() 处理：设置了系统属性 kexun.host 时指向它。
 * 返回体是接口统一格式 {"res","msg","data"} 时，res 为 false 回调 onFailure(msg)，否则回调 onSuccess(data)。
 */
class HttpClient private constructor() {

    /**
     * One client shared by every request of the instance.
     */
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Created on the first getInstance call and reused after.
        private var instance: HttpClient? = null

        @JvmStatic
        fun getInstance(): HttpClient {
            if (instance == null) instance = HttpClient()
            return instance!!
        }

        /** 把完整地址的 scheme+host 换成 host() 给出的地址 */
        @JvmStatic
        fun resolve(url: String): String {
            val origin = Regex("^[a-zA-Z]+://[^/?#]+/?").find(url)?.value ?: return url
            return host(origin).trimEnd('/') + "/" + url.substring(origin.length).trimStart('/')
        }
    }

    fun get(url: String, callback: HttpCallback) {
        enqueue(Request.Builder().url(resolve(url)).build(), callback)
    }

    /** 上传文件（multipart：uid + file） */
    fun uploadFile(url: String, uid: String, filePath: String, fileName: String, mimeType: String, callback: HttpCallback) {
        // Two form fields, uid and file; the file is read from filePath when sent and named
        // fileName in the request.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("uid", uid)
            .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse(mimeType), File(filePath)))
            .build()
        enqueue(Request.Builder().url(resolve(url)).post(body).build(), callback)
    }

    /**
     * Each request gets exactly one callback on the main thread.
     */
    private fun enqueue(request: Request, callback: HttpCallback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network error uses the exception message, or "网络请求失败" when it has none.
                mainHandler.post { callback.onFailure(e.message ?: "网络请求失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                // Read on OkHttp's thread since string() blocks; a missing body becomes an empty
                // string.
                val body = response.body()?.string() ?: ""
                mainHandler.post {
                    // A non-2xx code reports "请求失败：" plus the code, ignoring the body.
                    if (!response.isSuccessful) {
                        callback.onFailure("请求失败：" + response.code())
                        return@post
                    }
                    // A body that is not a JSON object, or fails to parse, gives null and takes
                    // the raw path below.
                    val envelope = try {
                        JsonParser().parse(body).takeIf { it.isJsonObject }?.asJsonObject
                    } catch (e: Exception) {
                        null
                    }
                    // Both "res" and "data" must be present to count as an envelope.
                    if (envelope != null && envelope.has("res") && envelope.has("data")) {
                        // data is passed as JSON text, so "data":"ok" arrives with its quotes.
                        if (envelope.get("res").asBoolean) callback.onSuccess(envelope.get("data").toString())
                        else callback.onFailure(message(envelope))
                    } else {
                        // Bodies outside the envelope format go to onSuccess as they are.
                        callback.onSuccess(body)
                    }
                }
            }
        })
    }

    /**
     * A missing or null "msg" gives an empty message.
     */
    private fun message(envelope: JsonObject): String =
        if (envelope.has("msg") && !envelope.get("msg").isJsonNull) envelope.get("msg").asString else ""
}
