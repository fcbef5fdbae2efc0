/*
 * Holds app-wide constants: intent and SharedPreferences keys, server addresses, the app
 * identifier and a cache path that is built each time it is read.
 */
package com.org.kexun.app

import java.io.File

object Constants {

    /** 页面间传递链接的 key */
    const val urlKey = "url"

    const val emailLoginKey = "is_email_login"

    const val databaseIdKey = "database_id"

    const val INTENT_COUNTRY_CODE = "country_code"

    const val INTENT_MOBILE = "mobile"

    /** 本应用在服务端的标识 */
    const val appSecret = "kexun"

    const val appVersion = "1.0.0"

    /** 智能工具的授权页 */
    const val oauthUri = "https://main.example/toolsApi/oauth/authorize"

    const val resourceUrl = "https://share.example/"

    const val shareUrl = "https://share.example"

    //================= SharedPreferences =================

    const val SP_TOKEN = "token"

    /**
     * Alias of SP_TOKEN, so both names read and write the same preference entry.
     */
    const val tokenKey = SP_TOKEN

    const val SP_JSD_CONFIG = "jsd_config"

    @JvmField
    var channelId = "1"

    /**
     * Computed on every read from App.instance, so it only works once the application object
     * exists.
     */
    val NET_CACHE_PATH: String
        get() = App.instance.cacheDir.absolutePath + File.separator + "NetCache"

    object AppConfig {

        /** 选择国家区号的请求码 */
        const val countryCodeRequestCode = 1001

        @JvmStatic
        fun appId(): String = appSecret

    }
}
