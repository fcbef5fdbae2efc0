/*
 * Keeps user and session values in two private SharedPreferences files behind a lazily created
 * singleton: getters read with a default, and setters write at once with commit. Most keys live in
 * the "kexun_shared" file through one reused editor. The token lives in the ImplPreferencesHelper
 * file under Constants.tokenKey, so anything reading that file sees the same value. getInstance
 * must be called once with a non-null context before it returns an instance.
 */
package com.org.kexun.util

import android.content.Context
import android.content.SharedPreferences
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.model.prefs.ImplPreferencesHelper

class SharedPreferenceUtil private constructor(context: Context) {
    companion object {

        private var instance: SharedPreferenceUtil? = null
            private set
        private var prefsName: String = "kexun_shared"

        // Creates the shared instance on first call with a non-null context; otherwise returns the existing one (may be null).
        @JvmStatic
        fun getInstance(context: Context?): SharedPreferenceUtil? {
            if (instance == null && context != null) {
                // The context argument is only checked for null; the instance is built from
                // App.instance instead.
                instance =
                    SharedPreferenceUtil(App.instance)
            }
            return instance
        }
    }

    private val sp: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // One editor is created here and reused by every setter on sp, so each commit also writes
        // any other edits still pending on it.
        editor = sp.edit()
    }

    private fun putString(key: String, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    var userName: String?
        get() = sp.getString("username", "")
        set(value) = putString("username", value)

    var tag: String?
        get() = sp.getString("tag", "")
        set(value) = putString("tag", value)

    var sxList: String?
        get() = sp.getString("sxlist", "")
        set(value) = putString("sxlist", value)

    var wx: String?
        get() = sp.getString("wx", "")
        set(value) = putString("wx", value)

    var mUserId: String?
        get() = sp.getString("mUserId", "")
        set(value) = putString("mUserId", value)

    // 与网络拦截器读取的是同一处：ImplPreferencesHelper 的文件、Constants.tokenKey
    private val tokenSp: SharedPreferences = context.getSharedPreferences(ImplPreferencesHelper.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE)

    var mToken: String?
        get() = tokenSp.getString(Constants.tokenKey, "")
        set(value) {
            // Uses a fresh editor on tokenSp, because the shared editor belongs to the other file.
            tokenSp.edit().putString(Constants.tokenKey, value).commit()
        }

    var mNonce: String?
        get() = sp.getString("mNonce", "")
        set(value) = putString("mNonce", value)

    var mCookieValue: String?
        get() = sp.getString("mCookieValue", "")
        set(value) = putString("mCookieValue", value)

    var mCookie: String?
        get() = sp.getString("mCookie", "")
        set(value) = putString("mCookie", value)

    var gxList: String?
        get() = sp.getString("gxlist", "")
        set(value) = putString("gxlist", value)

    /**
     * Reads true until a value has been stored, unlike the string getters, which fall back to an
     * empty string.
     */
    var firstapp: Boolean
        get() = sp.getBoolean("firstapp", true)
        set(value) {
            editor.putBoolean("firstapp", value)
            editor.commit()
        }

}
