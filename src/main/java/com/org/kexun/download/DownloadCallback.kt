/*
 * Receives a download's start, progress percentage, saved-path success or failure-message
 * notifications.
 */
package com.org.kexun.download

/**
 * 文件下载回调（在下载线程中调用）
 */
interface DownloadCallback {
    fun onStart()

    fun onProgress(progress: Int)

    fun onSuccess(filePath: String?)

    fun onFailure(message: String?)
}
