/*
 * Adds the saved token as an "Authorization" query parameter to every outgoing request URL. It
 * then forwards a rebuilt request that keeps the original method and body.
 */
package com.org.kexun.model.http.interceptor

import android.content.Context
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.model.http.api.OfficialApi
import com.org.kexun.model.prefs.ImplPreferencesHelper
import com.org.kexun.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

class HttpBaseParamsInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalHttpUrl = request.url()
        //获取baseUrl，与项目中的baseUrl匹配
        val httpUrl: String  = originalHttpUrl.toString()
        // 匹配结果未被使用，所有请求都拼接公共参数
        httpUrl.contains(OfficialApi.HOST)
        // The token is read again from the app's private shared preferences on every request. If
        // no token is stored, the default "" still adds the parameter, with an empty value.
        val url = originalHttpUrl.newBuilder().addQueryParameter(
            "Authorization",
            App.context.getSharedPreferences(ImplPreferencesHelper.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE).getString(Constants.tokenKey, ""))
            .build()
        LogUtil.log("OkHttpClientManager  OkHttp:" + originalHttpUrl)
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .method(request.method(), request.body())
                .build())
    }
}
