/*
 * Stores a config string and a token: the setters accept null, while the getters are declared
 * non-null.
 */
package com.org.kexun.model.prefs

/**
 * 本地存储接口，由 ImplPreferencesHelper 实现
 */
interface PreferencesHelper {

    fun getConfig(): String

    fun setConfig(config: String?)

    fun getToken(): String

    fun setToken(token: String?)
}
