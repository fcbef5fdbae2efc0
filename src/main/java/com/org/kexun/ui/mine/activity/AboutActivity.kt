/*
 * Shows the about page: three text rows open WebViewActivity with a fixed terms URL and title, the
 * back row closes the page, and footer info is fetched when the view is created. On success the
 * JSON is parsed into aboutBean and a message tagged "0" goes to handler_setdate, which fills the
 * phone, address and other text views from it. aboutBean is the only state shared by the callback
 * and the handler, so it must be set before the message is sent.
 */
package com.org.kexun.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.widget.LinearLayout
import android.widget.TextView

import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.AboutBean
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.HttpCallback
import com.org.kexun.util.HttpClient
import com.org.kexun.util.JsonUtil

/**
 * 关于我们
 */
class AboutActivity : SimpleActivity() {

    override val layout: Int = R.layout.about_layout

    override fun initEventAndData() {
        findViewById<TextView>(R.id.about_syxy).setOnClickListener {
            // The URL goes under Constants.urlKey and the page heading under "title"; the other
            // two rows follow the same pattern.
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra(Constants.urlKey, "https://site.example/terms/rule")
                    .putExtra("title", "使用协议")
            )
        }
        findViewById<TextView>(R.id.about_ysqx).setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra(Constants.urlKey, "https://site.example/terms/privacy")
                    .putExtra("title", "隐私权限")
            )
        }
        findViewById<TextView>(R.id.about_mzsm).setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra(Constants.urlKey, "https://site.example/terms/impunity")
                    .putExtra("title", "免责申明")
            )
        }
    }

    override fun onViewCreated() {

        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
            finish()
        }
        // Constants.appSecret is sent as the appid query parameter; on failure the text views are
        // left unchanged.
        HttpClient.getInstance().get("https://main.example/toolsApi/home/getFooterInfo?appid=" + Constants.appSecret, object : HttpCallback {
            override fun onFailure(error: String) {
                // failures are ignored; the page keeps its empty fields
            }
            override fun onSuccess(t: String) {
                aboutBean = JsonUtil.fromJson(t, AboutBean::class.java)
                val msg = Message()
                msg.obj = "0"
                handler_setdate.sendMessage(msg)
            }
        })
    }
    var aboutBean: AboutBean? = null

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the view updates run on that thread.
     */
    val handler_setdate = @SuppressLint("HandlerLeak") object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages whose obj reads "0" update the views; others are ignored.
            if ("0" == msg.obj.toString()) {
                findViewById<TextView>(R.id.about_tvcontent).text = aboutBean?.remark
                findViewById<TextView>(R.id.about_tvtel).text = aboutBean?.tel
                findViewById<TextView>(R.id.about_tvaddress).text = aboutBean?.address
                // Unit and support share one view, split onto two lines.
                findViewById<TextView>(R.id.about_tvdw).text = aboutBean?.unit + "\n" + aboutBean?.support
            }
        }
    }
}
