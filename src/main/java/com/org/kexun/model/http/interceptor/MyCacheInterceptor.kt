/*
 * Makes requests use the HTTP cache while offline and rewrites each response's Cache-Control
 * header: online responses get max-age=0, offline ones allow stale use.
 */
package com.org.kexun.model.http.interceptor

import com.org.kexun.util.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class MyCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // With FORCE_CACHE, OkHttp answers only from the cache, returning a 504 response when
        // nothing is cached.
        if (!NetworkUtil.isNetworkConnected()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        val originalResponse = chain.proceed(request)
        var   max_age = 0
        return if (NetworkUtil.isNetworkConnected()) {
            originalResponse.newBuilder().header("Cache-Control", "public, max-age=" + max_age)
                .removeHeader("Pragma").build();
        } else {
            // 60*60*24*28 = 2,419,200 seconds, which is 28 days of allowed staleness.
            max_age = 60 * 60 * 24 * 28
            originalResponse.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=" + max_age)
                .removeHeader("Pragma")
                .build();
        }
    }
}
