/*
 * Stateless string helpers: random alphanumeric strings, dotted version comparison, pulling the
 * value of a code parameter out of a URL, and an http(s) URL check. For extractCode, the text
 * before code= must be ?, & or #, so "a?state=1&code=ab12&x=2" gives "ab12" while "a?mycode=1"
 * gives no match.
 */
package com.org.kexun.util

import android.util.Patterns
import java.util.Random

object RandomUtils {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /** 指定长度的随机字母数字串 */
    @JvmStatic
    fun randomString(length: Int): String {
        val random = Random()
        // Each character is picked on its own from the 62 in CHARS. A length of 0 or less gives an
        // empty range and so an empty string.
        return (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
    }

    /** 比较两个版本号（如 1.0.2 与 1.1）：相等为 0，前者新为正数，前者旧为负数 */
    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): Int {
        // A null version is treated as an empty string, and its single empty part then counts as
        // 0.
        val a = (version1 ?: "").split(".")
        val b = (version2 ?: "").split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // Missing or non-numeric parts count as 0, so "1.0" equals "1". For "1.0.2" against
            // "1.1" the loop stops at the second part, 0 against 1, and returns a negative result.
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** 取出地址中 code= 参数的值，没有时返回 "" */
    @JvmStatic
    fun extractCode(url: String): String =
        Regex("[?&#]code=([^&#]*)").find(url)?.groupValues?.get(1) ?: ""

    /** 是否为可打开的网址 */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://")) && Patterns.WEB_URL.matcher(url).matches()
}
