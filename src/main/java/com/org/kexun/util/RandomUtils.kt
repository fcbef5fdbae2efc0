package com.org.kexun.util

import java.util.Random

object RandomUtils {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /** 指定长度的随机字母数字串 */
    @JvmStatic
    fun randomString(length: Int): String {
        val random = Random()
        return (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
    }
}
