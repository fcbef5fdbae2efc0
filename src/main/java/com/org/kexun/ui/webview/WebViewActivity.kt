/*
 * Reads title, address, type, name, second address and the email-login flag from the launching
 * intent. It copies them into a Bundle under WebFragment's keys and places one WebFragment in
 * common_web_fragment, which does all the web work. The back key closes the activity.
 */
package com.org.kexun.ui.webview

import android.os.Bundle
import android.view.KeyEvent
import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.base.SimpleActivity

class WebViewActivity : SimpleActivity() {
    private var url: String? = null
    private var title: String? = ""
    private var type: String? = ""
    private var name: String? = ""
    private var newurl: String? = ""
    private var intent_is_email_login: Boolean? = false
    /**
     * A single lazy instance, created on its first use in initEventAndData.
     */
    val mWebFragment by lazy {
        WebFragment()
    }
    override val layout: Int = R.layout.activity_web_view

    override fun onViewCreated() {
    }

    /**
     * The back key calls finish before the event is passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) finish()
        return super.onKeyDown(keyCode, event)
    }

    override fun initEventAndData() {
        title = intent.getStringExtra("title")
        url = intent.getStringExtra(Constants.urlKey)
        type = intent.getStringExtra("type")
        name = intent.getStringExtra("name")
        newurl = intent.getStringExtra("newurl")
        // A missing extra defaults to false, so the !! below never throws.
        intent_is_email_login = intent.getBooleanExtra(Constants.emailLoginKey, false)

        val beginTransaction = supportFragmentManager.beginTransaction()

        val bundle = Bundle()

        bundle.putString(WebFragment.urlKey, url)
        bundle.putBoolean(WebFragment.emailLoginKey, intent_is_email_login!!)
        bundle.putString(WebFragment.titleKey, title)
        bundle.putString(WebFragment.typeKey, type)
        bundle.putString(WebFragment.nameKey, name)
        bundle.putString(WebFragment.newurlKey, newurl)
        mWebFragment.arguments = bundle
        // The fragment's arguments are set before it is added, so its initEventAndData can read
        // them. The commit runs asynchronously.
        beginTransaction.replace(R.id.common_web_fragment, mWebFragment)
        beginTransaction.commit()
    }
}
