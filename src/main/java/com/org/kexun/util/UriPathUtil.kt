/*
 * Turns a picked Uri into a local file path, or returns null when no path can be obtained.
 */
package com.org.kexun.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriPathUtil {

    /** 选中文件的本地路径：file:// 直接取路径；content:// 先查 _data 列，查不到时复制到缓存目录 */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val data = cursor.getColumnIndex("_data")
                if (data >= 0 && !cursor.isNull(data)) return cursor.getString(data)
                val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Keeps only the last segment of the display name; an empty, "." or ".." name
                // falls back to "upload_file". A later pick with the same name overwrites the
                // earlier cache copy.
                val file = File(context.cacheDir, (if (name >= 0) File(cursor.getString(name)).name else "upload_file").takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "upload_file")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                    return file.path
                }
            }
        }
        // Reached for an empty cursor, a failed query or a stream that cannot be opened.
        return null
    }
}
