/*
 * Shared Gson helpers for JSON in both directions.
 */
package com.org.kexun.util

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {

    /**
     * One Gson instance reused by every call.
     */
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    /**
     * type must describe a list, such as a TypeToken type.
     */
    @JvmStatic
    fun <T> parseJsonToList(json: String?, type: Type): List<T> = gson.fromJson(json, type)
}

/** 对象转 JSON 字符串 */
fun Any?.toJson(): String = JsonUtil.toJson(this)
