package com.org.kexun.util

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceUtil private constructor(context: Context) {
    companion object {

        private var instance: SharedPreferenceUtil? = null
            private set
        private var prefsName: String = "kexun_shared"

        // Creates the shared instance on first call with a non-null context; otherwise returns the existing one (may be null).
        fun getInstance(context: Context?): SharedPreferenceUtil? {
            if (instance == null && context != null) {
                instance =
                    SharedPreferenceUtil(context)
            }
            return instance
        }
    }

    private val sp: SharedPreferences
    private val editor: SharedPreferences.Editor
    fun setUserName(value: String?) {
        editor.putString("username", value)
        editor.commit()
    }

    init {
        sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        editor = sp.edit()
    }

    fun getUserName(): String? {
        return sp.getString("username", "")
    }
    fun setTag(value: String?) {
        editor.putString("tag", value)
        editor.commit()
    }


    fun setSxList(value: String?) {
        editor.putString("sxlist", value)
        editor.commit()
    }

    fun getSxList(): String? {
        return sp.getString("sxlist", "")
    }
    fun setMWx(value: String?) {
        editor.putString("wx", value)
        editor.commit()
    }

    fun getMWx(): String? {
        return sp.getString("wx", "")
    }
    fun setMUserId(value: String?) {
        editor.putString("mUserId", value)
        editor.commit()
    }

    fun getMUserId(): String? {
        return sp.getString("mUserId", "")
    }
    fun setMToken(value: String?) {
        editor.putString("mToken", value)
        editor.commit()
    }

    fun getMToken(): String? {
        return sp.getString("mToken", "")
    }
    fun setMNonce(value: String?) {
        editor.putString("mNonce", value)
        editor.commit()
    }

    fun getMNonce(): String? {
        return sp.getString("mNonce", "")
    }

    fun setMCookieValue(value: String?) {
        editor.putString("mCookieValue", value)
        editor.commit()
    }

    fun getMCookieValue(): String? {
        return sp.getString("mCookieValue", "")
    }

    fun setMCookie(value: String?) {
        editor.putString("mCookie", value)
        editor.commit()
    }

    fun getMCookie(): String? {
        return sp.getString("mCookie", "")
    }

    fun getGxList(): String? {
        return sp.getString("gxlist", "")
    }
    fun getFirstapp(): Boolean {
        return sp.getBoolean("firstapp",true)
    }
    fun setFirstapp(value: Boolean) {
        editor.putBoolean("firstapp", value)
        editor.commit()
    }

    fun setGxList(value: String?) {
        editor.putString("gxlist", value)
        editor.commit()
    }

}
