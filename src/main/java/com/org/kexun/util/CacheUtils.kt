/*
 * Empties the internal and external cache directories.
 */
package com.org.kexun.util

import android.content.Context

object CacheUtils {

    /** 清除应用缓存目录下的所有文件 */
    @JvmStatic
    fun clearCache(context: Context) {
        // listFiles gives null for an unreadable directory, and externalCacheDir is null without
        // external storage; both are skipped.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
