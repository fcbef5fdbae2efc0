/*
 * Signs each outgoing request: the stored token, the current time and a fresh nonce are sorted,
 * joined and signed. Then nonce, timestamp and signature are sent as headers before the request
 * continues down the chain.
 */
package app.di.factory

import android.content.Context
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.model.prefs.ImplPreferencesHelper
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SignatureUtils
import com.org.kexun.util.SystemClock
import okhttp3.Interceptor
import okhttp3.Response
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * 请求认证拦截器
 * 签名认证，在header添加 nonce、timestamp、signature 用于签名认证
 */
class AuthSignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val baseRequest = chain.request()
        //获取本地存储的app token
        val preferences = App.instance.getSharedPreferences(
            ImplPreferencesHelper.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE
        )
        // Without a saved token, the fixed default string is signed instead, so the request is
        // still sent.
        val token = preferences.getString(Constants.tokenKey, "DEFAULT_TOKEN_PLACEHOLDER")
        val timestamp = SystemClock.currentTimeMillis().toString()
        // Sorting before joining fixes the order: token "b", time "1" and nonce "a" join as "1ab".
        val nonce = RandomUtils.randomString(5)
        //token、timestamp、nonce 排序拼接后签名
        val signature = SignatureUtils.sign(
            Stream.of(token, timestamp, nonce).sorted().collect(Collectors.joining())
        )
        // The token itself is never added as a header; it only shapes the signature.
        val newRequest = baseRequest.newBuilder().apply {
            //添加header
            addHeader("nonce", nonce)
            addHeader("timestamp", timestamp)
            addHeader("signature", signature)
        }.build()
        return chain.proceed(newRequest)
    }

}
