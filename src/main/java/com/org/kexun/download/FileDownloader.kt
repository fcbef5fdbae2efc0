/*
 * Downloads a URL on a new background thread with OkHttp and streams the body into a file under
 * rootPath, reporting through a DownloadCallback. onStart fires first. onProgress percentages
 * follow while bytes are copied. The download then ends in onSuccess with the file's absolute
 * path, or in onFailure on a non-success response or on any exception.
 */
package com.org.kexun.download

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 把链接下载到 rootPath 目录下的文件中
 */
class FileDownloader(private val rootPath: String) {

    /**
     * Returns at once. Every callback method runs on the spawned thread, so a caller needing
     * results on another thread must hand them over itself.
     */
    fun download(url: String, name: String, callback: DownloadCallback) {
        Thread {
            callback.onStart()
            try {
                // A new OkHttpClient is built for each call. use closes the response, and with it
                // the body, whichever way the block exits.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) {
                        callback.onFailure("下载失败：" + response.code())
                        // return@use leaves only the use block, so onSuccess below is skipped for
                        // a non-success code or a missing body.
                        return@use
                    }
                    val file = File(rootPath, name)
                    // Creates any missing parent directories, which also covers a name that
                    // contains subdirectories.
                    file.parentFile?.mkdirs()
                    // contentLength is -1 when the server does not state a length.
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var read = input.read(buffer)
                            while (read != -1) {
                                output.write(buffer, 0, read)
                                done += read
                                // Progress is skipped when the total is unknown or zero. done *
                                // 100 is computed in Long before dividing, so 4096 bytes done of
                                // 8192 gives 50.
                                if (total > 0) callback.onProgress((done * 100 / total).toInt())
                                read = input.read(buffer)
                            }
                        }
                    }
                    callback.onSuccess(file.absolutePath)
                }
            } catch (e: Exception) {
                // Any exception in the block lands here, including one thrown by a callback
                // method, and its message may be null.
                callback.onFailure(e.message)
            }
        }.start()
    }
}
