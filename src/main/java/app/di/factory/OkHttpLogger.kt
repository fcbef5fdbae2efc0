/*
 * Writes each OkHttp logging line to Logcat at error level, tagged OkHttpClientManager.
 */
package app.di.factory

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

internal object OkHttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Log.e("OkHttpClientManager", "OkHttp: $message")
    }
}
