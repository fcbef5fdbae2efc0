/*
 * Downloads files and gets MIME types for them. download fetches a URL through HttpClient.resolve
 * on OkHttp's thread. The body is written to a file named after the URL's last path segment. It
 * then posts OpenLoadFileEvent with that path on RxBus from the main thread, or shows a toast on
 * failure.
 */
package com.org.kexun.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import com.org.kexun.model.event.OpenLoadFileEvent
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rxbus.core.RxBus
import java.io.File
import java.io.IOException

object FileUtil {

    /**
     * One client reused for every download.
     */
    private val client = OkHttpClient()
    /**
     * Callbacks come on OkHttp's thread, so toasts and the event are posted here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 按扩展名取文件的 MIME 类型 */
    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.toLowerCase()) ?: "*/*"

    /** 下载文件到应用文件目录，完成后发出 OpenLoadFileEvent 通知打开该文件 */
    @JvmStatic
    fun download(context: Context, url: String) {
        // Falls back to internal storage when external storage is missing.
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        // The query is dropped, then the last segment kept: ".../a/report.pdf?t=1" gives
        // "report.pdf"; an empty name becomes "download", and a file of the same name is
        // overwritten.
        val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }
        val target = File(dir, name)
        client.newCall(Request.Builder().url(HttpClient.resolve(url)).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { ToastUtil.showToast("下载失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body()
                // An HTTP error or empty body writes nothing and sends no event.
                if (!response.isSuccessful || body == null) {
                    mainHandler.post { ToastUtil.showToast("下载失败") }
                    return
                }
                // Both streams close after the copy, even if it throws.
                body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                // The event is posted only after the file is fully written.
                mainHandler.post { RxBus.poster().post(OpenLoadFileEvent(target.path)) }
            }
        })
    }
}
