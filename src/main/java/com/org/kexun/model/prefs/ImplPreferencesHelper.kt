/*
 * Stores a config string and a token in the app's private SharedPreferences file, and reads them
 * back as an empty string when a key is unset. Writes go through apply(), so they are queued
 * asynchronously rather than written to disk before the setter returns.
 */
package com.org.kexun.model.prefs

import android.content.Context
import android.content.SharedPreferences

import com.org.kexun.app.App
import com.org.kexun.app.Constants

class ImplPreferencesHelper : PreferencesHelper {
    private val mSPrefs: SharedPreferences

    companion object {
        val SHAREDPREFERENCES_NAME = "supermarket_sp"
    }

    init {
        val sp = App.instance
        // Requires App.instance to be set before this helper is constructed, because the !! throws
        // otherwise.
        mSPrefs = sp!!.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun getConfig(): String {
        return mSPrefs.getString(Constants.SP_JSD_CONFIG, "")
    }

    override fun setConfig(config: String?) {
        mSPrefs.edit().putString(Constants.SP_JSD_CONFIG, config).apply()
    }

    override fun getToken(): String {
        return mSPrefs.getString(Constants.SP_TOKEN, "")
    }

    override fun setToken(token: String?) {
        mSPrefs.edit().putString(Constants.SP_TOKEN, token).apply()
    }
}
