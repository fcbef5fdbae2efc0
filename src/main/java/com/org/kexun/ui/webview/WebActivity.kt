/*
 * Shows one web page in a full-screen activity, using the title, address, type, name and second
 * address taken from the launching intent. When type is "1", a header row shows the name and an
 * underlined link, and tapping the link loads the second address in the same WebView. The
 * WebViewClient ties a loading dialog to page events: it shows the dialog when a page starts and
 * hides it when the page finishes, fails or hits an SSL error. It also keeps every link navigation
 * inside this WebView. Tapping the back row closes the activity.
 */
package com.org.kexun.ui.webview

import android.graphics.Bitmap
import android.graphics.Paint
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.base.SimpleActivity
import com.org.kexun.util.loading.LoadingDialog
import com.org.kexun.widgit.CustomWebView

/**
 * The screen is built entirely in initEventAndData; onViewCreated does nothing.
 */
class WebActivity : SimpleActivity() {

    /**
     * Created at the start of initEventAndData. Every client callback dereferences it with !!, so
     * it must exist before any page event fires.
     */
    var dialog: LoadingDialog? = null
    var url: String? = ""
    var title: String? = ""
    /**
     * Only the exact string "1" shows the header row; null or any other value hides it.
     */
    private var type: String? = ""
    private var name: String? = ""
    /**
     * Loaded into the WebView when web_tvnew is tapped; it is read only from the intent.
     */
    private var newurl: String? = ""
    override val layout: Int = R.layout.web_layout

    override fun onViewCreated() {
    }

    override fun initEventAndData() {
        dialog = LoadingDialog(this)
        title = intent.getStringExtra("title")
        url = intent.getStringExtra(Constants.urlKey)
        type = intent.getStringExtra("type")
        name = intent.getStringExtra("name")
        newurl = intent.getStringExtra("newurl")
        if ("1" == type) {
            findViewById<RelativeLayout>(R.id.web_rl).visibility = View.VISIBLE
            // Appending "" to a null name yields the text "null", so a missing extra shows that
            // word instead of an empty label.
            findViewById<TextView>(R.id.web_tvname).setText(name + "")
            val tv_new = findViewById<TextView>(R.id.web_tvnew)
            // setFlags replaces the paint's whole flag set with the underline flag alone, rather
            // than adding underline to the flags already set.
            tv_new.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线
        } else {
            findViewById<RelativeLayout>(R.id.web_rl).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).setText(title)
        findViewById<CustomWebView>(R.id.web).loadUrl(url)
        findViewById<CustomWebView>(R.id.web).settings.apply {
            javaScriptEnabled = true;
            useWideViewPort = true;
            loadWithOverviewMode = true;
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            // With no cache, every load and reload goes back to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
            allowFileAccess = true; //设置可以访问文件
            javaScriptCanOpenWindowsAutomatically = true;
            loadsImagesAutomatically = true;
            //设置编码格式
            setDefaultTextEncodingName("utf-8")
            // The setting needs API 21. It blocks plain-HTTP subresources on HTTPS pages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                findViewById<CustomWebView>(R.id.web).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        }
        // The dialog's lifetime follows page events: show in onPageStarted, dismiss in
        // onPageFinished, onReceivedError or onReceivedSslError.
        findViewById<CustomWebView>(R.id.web).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dialog!!.dismiss()
            }

            // The default handling from super cancels the load. The dialog is dismissed here as
            // well so it does not stay on screen over a page that will never finish.
            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                dialog!!.dismiss()
            }

            // This is called for resource errors as well as main-frame errors, so the dialog can
            // close before the page itself finishes.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                dialog!!.dismiss()
            }

            // Each page start sets the text and shows the dialog again, including loads started by
            // shouldOverrideUrlLoading below.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                dialog!!.setLoadText("加载中...")
                dialog!!.show()
            }

            // Loading the URL by hand and returning true keeps every clicked link in this WebView.
            // Each such load starts a new page cycle and shows the dialog again.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        // Tapping the underlined link loads the second address from the intent into the same
        // WebView.
        findViewById<TextView>(R.id.web_tvnew).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<CustomWebView>(R.id.web).loadUrl(newurl)
            }
        })

    }
}
