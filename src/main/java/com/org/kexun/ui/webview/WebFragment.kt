/*
 * Hosts an AgentWeb browser inside a fragment, configured from arguments written by
 * WebViewActivity. initEventAndData reads those arguments, sets up the optional header row, then
 * initWebView copies the stored session cookie into the cookie store and opens the URL, and then
 * the listeners are attached. In email-login mode, the first navigation whose URL carries "code="
 * is intercepted. The code is sent with the stored nonce to the presenter, and
 * doLoginByEmailSuccess saves the returned session and moves on to the next screen. Downloads get
 * their file name from Content-Disposition or from the URL. The name is checked against the save
 * folder, the file is fetched with FileDownloader, and the user can then open it through a VIEW
 * intent.
 */
package com.org.kexun.ui.webview

import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import app.mvp.usercenter.LoginResultView
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.org.kexun.download.DownloadCallback
import com.org.kexun.download.FileDownloader
import com.org.kexun.model.bean.LoginResp
import app.di.injectors.legacy.WebFragmentPresenter
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.activity.ImproveInfoActivity
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.LogUtil
import com.org.kexun.util.SharedPreferenceUtil

import java.io.File
import java.net.URLDecoder

class WebFragment : RootFragment<WebFragmentPresenter>(), LoginResultView {
    /**
     * Shared negative-button handler for showDialog. It closes the dialog and shows a cancel
     * toast.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            ToastUtil.showToast("取消")
        }
    }

    /**
     * Argument keys. WebViewActivity fills a Bundle with these same constants, so both sides stay
     * in step.
     */
    companion object {
        val urlKey = "urlKey"
        val emailLoginKey = "emailLoginKey"
        val titleKey = "titleKey"
        val typeKey = "typeKey"
        val nameKey = "name"
        val newurlKey = "newurlKey"
    }

    private var intent_is_email_login = false
    /**
     * Makes sure only the first code-bearing URL starts a login, even if the page redirects again.
     * initWebView resets it to false.
     */
    private var isLoadUrl = false
    private var mAgentWeb: AgentWeb? = null
    private var url = ""
    private var toptitle = ""
    private var type = ""
    private var name = ""
    private var newurl = ""

    /**
     * Both lookups use view!!, so this must run after the fragment view exists.
     */
    private fun initListenner() {
        view!!.findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
            activity?.finish()
        }
        view!!.findViewById<TextView>(R.id.web_tvnew).setOnClickListener {
            mAgentWeb?.webCreator?.webView?.loadUrl(newurl)

        }

    }

    private fun initWebView() {
        isLoadUrl = false
        // Runs before go(url) so that the first request already carries the stored session cookie.
        syncCookie()
        LogUtil.log("url=[$url]")
        LogUtil.log("cookies=[${SharedPreferenceUtil.getInstance(mContext)?.mCookie}]")

        // A LayoutParams value of -1 is MATCH_PARENT, so the AgentWeb view fills view_main.
        mAgentWeb = AgentWeb.with(activity!!)
            .setAgentWebParent(
                view!!.findViewById<LinearLayout>(R.id.view_main),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    Log.e("tag", "======1======" + request?.url?.toString())
                    // Interception applies only in email-login mode; otherwise the default
                    // behaviour at the end of this method applies.
                    if (intent_is_email_login) {
                        request?.url?.let {
                            val codeUrl = it.toString()
                            // For example, a redirect to a URL containing "?code=abc" reloads the
                            // original address, extracts the code and, if a nonce is stored, calls
                            // doLoginByEmail. Returning true stops the WebView from showing the
                            // code URL. Later code URLs are also swallowed but do nothing.
                            if (codeUrl.contains("code=")) {
                                if (!isLoadUrl) {
                                    isLoadUrl = true
                                    view?.loadUrl(url)
                                    Log.e("tag", "======2======" + codeUrl)
                                    val code = RandomUtils.extractCode(codeUrl)
                                    // An empty code only shows a toast. The isEmpty check below is
                                    // what actually prevents the presenter call.
                                    if (code == ""){
                                        ToastUtil.showToast("URL错误")
                                    }
                                    val nonce = SharedPreferenceUtil.getInstance(mContext)?.mNonce
                                    if (!TextUtils.isEmpty(nonce) && !TextUtils.isEmpty(code)) {
                                        mPresenter.doLoginByEmail(nonce!!, code)
                                    }
                                }
                                return true
                            }
                            // URLs without a code load normally in the WebView.
                            return false
                        }?: run {
                            ToastUtil.showToast("url错误")
                            return false
                        }

                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any SSL error cancels the request, so a page with an invalid certificate
                    // does not load.
                    handler?.cancel()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }


            })
            .setWebChromeClient(mWebChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.view_error, -1)
            .createAgentWeb()
            .ready()
            .go(url)
        // These settings are applied after go(url) has been called on the builder.
        mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        mAgentWeb?.agentWebSettings?.webSettings?.setSupportZoom(true)
        mAgentWeb?.agentWebSettings?.webSettings?.builtInZoomControls = true
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        mAgentWeb?.webCreator?.webView?.setDownloadListener(MyWebViewDownLoadListener())
    }

    /**
     * Assigned when the fragment is constructed, so it already exists when initWebView passes it
     * to the builder.
     */
    protected var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)


            // An argument title takes priority over the page's own title. For example, if toptitle
            // is "" and the page title is "Help", the bar shows "Help". If both are empty, the bar
            // is cleared.
            if (toptitle != "") {
                this@WebFragment.view?.findViewById<TextView>(R.id.tv_title)?.setText(toptitle)
            } else if (title != null && title != "") {
                this@WebFragment.view?.findViewById<TextView>(R.id.tv_title)?.setText(title)
            } else {
                this@WebFragment.view?.findViewById<TextView>(R.id.tv_title)?.setText("")
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        // The third argument, retain, is false, so the choice is not remembered and the page will
        // ask again. Dismissing the dialog without a button counts as a denial.
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            AlertDialog.Builder(mContext)
                .setMessage("$origin 请求获取位置信息")
                .setPositiveButton("确定") { _, _ -> callback?.invoke(origin, true, false) }
                .setNegativeButton("取消") { _, _ -> callback?.invoke(origin, false, false) }
                .setOnCancelListener { callback?.invoke(origin, false, false) }
                .show()
        }
    }

    /**
     * The name has already been decoded from the server's header or URL. It is checked against the
     * save folder before anything is written.
     */
    private fun downloadFile(url: String, name: String) {

        // 保存目录：把缓存根目录中的 cache 换成 files
        val rootPath = FileDownloadUtils.getDefaultSaveRootPath().replace("cache", "files")
        // replace changes every occurrence of "cache" in the path, not only the last folder name.
        try {
            if (!isInsideFolder(rootPath, name)) {
                ToastUtil.showToast("下载失败")
                return
            }
            // Callbacks may arrive off the main thread, so each one moves its UI work onto
            // runOnUiThread. If the fragment is detached, activity is null and the UI update is
            // skipped.
            FileDownloader(rootPath).download(url, name, object : DownloadCallback {
                override fun onProgress(progress: Int) {


                }

                override fun onSuccess(filePath: String?) {
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            dismissLoadingDialog()
                            // A null path closes the loading dialog without offering to open the
                            // file.
                            filePath?.let { showDialog(it) }
                        }

                    })


                }

                override fun onFailure(message: String?) {
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            dismissLoadingDialog()
                            ToastUtil.showToast("下载失败")
                        }

                    })


                }

                override fun onStart() {
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            showLoadingDialog()
                        }

                    })


                }
            })
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Both paths are canonicalised, so ".." segments and links are resolved before the comparison.
     * For example, with base /a/files, the name "x.pdf" gives /a/files/x.pdf and passes, while
     * "../x.pdf" gives /a/x.pdf and fails. An empty name resolves to the base itself, which has no
     * trailing separator, so it also fails.
     */
    private fun isInsideFolder(rootPath: String, name: String): Boolean {
        val baseDir = File(rootPath).canonicalFile
        val target = File(baseDir, name).canonicalFile
        return target.path.startsWith(baseDir.path + File.separator)
    }

    override fun initEventAndData() {
        // Missing string arguments become "", and a missing URL falls back to a fixed default
        // address.
        toptitle = arguments?.getString(titleKey) ?: ""
        type = arguments?.getString(typeKey) ?: ""
        name = arguments?.getString(nameKey) ?: ""
        newurl = arguments?.getString(newurlKey) ?: ""

        url = arguments?.getString(urlKey) ?: "https://www.baidu.com/"
        // The !! throws if the fragment has no arguments bundle at all; a missing key inside the
        // bundle reads as false.
        intent_is_email_login = arguments?.getBoolean(emailLoginKey)!!

        if (type == "1") {
            view!!.findViewById<RelativeLayout>(R.id.web_rl).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.web_tvname).text = name + ""
            var tvnew = view!!.findViewById<TextView>(R.id.web_tvnew)
            // Assigning flags replaces the whole paint flag set with the underline flag alone.
            tvnew.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        } else {
            view!!.findViewById<RelativeLayout>(R.id.web_rl).visibility = View.GONE

        }


        initWebView()
        initListenner()
    }

    /**
     * The presenter is attached only after injection, so that it can call doLoginByEmailSuccess on
     * this view.
     */
    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    private fun openAssignFolder(path: String) {
        val intent = Intent()
        val file: File?
        file = File(path)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        val data: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            data = FileProvider.getUriForFile(
                mContext,
                mContext.packageName + ".fileprovider",
                file
            )
        } else {
            data = Uri.fromFile(file)
        }
        intent.setDataAndType(data, "*/*")

        mContext.startActivity(intent)
        activity?.finish()
    }

    /**
     * Builds "name=value;path=/;domain=...;" from the stored cookie name and value. For example,
     * "sid" and "42" give "sid=42;path=/;...". The !! throws if the preferences instance is null.
     */
    fun syncCookie() {
        var cookieString =
            "${SharedPreferenceUtil.getInstance(mContext)!!.mCookie}=${SharedPreferenceUtil.getInstance(
                mContext
            )!!.mCookieValue};path=/;domain=.portal.example;"
        AgentWebConfig.syncCookie(url, cookieString)
    }


    /**
     * The stored cookie name and value are what syncCookie reads the next time a page opens. If t
     * is null, null is stored in every field.
     */
    override fun doLoginByEmailSuccess(t: LoginResp?) {
        dismissLoadingDialog()

        Log.e("tag", "======2======" + t?.sync)
        SharedPreferenceUtil.getInstance(mContext)?.mToken = t?.token
        SharedPreferenceUtil.getInstance(mContext)?.userName = t?.name
        SharedPreferenceUtil.getInstance(mContext)?.mUserId = t?.uid

        SharedPreferenceUtil.getInstance(mContext)?.mCookie = t?.cookie_name
        SharedPreferenceUtil.getInstance(mContext)?.mCookieValue = t?.cookie_value

        if (t?.tag != null) {
            SharedPreferenceUtil.getInstance(mContext)?.tag = JsonUtil.toJson(t?.tag)
        }

        // ImproveInfoActivity is started when sync is null or nonzero; MainActivity is started
        // only when sync equals 0.
        val intent = if (t?.sync == null || t?.sync != 0)
            Intent(mContext, ImproveInfoActivity::class.java)
        else Intent(mContext, MainActivity::class.java)
        startActivity(intent)

        (activity as WebViewActivity).finish()

    }

    /**
     * Derives the file name, then passes the request to downloadFile. A link with neither a
     * filename in the header nor a query string is rejected.
     */
    private inner class MyWebViewDownLoadListener : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            val fileName: String
            val split = contentDisposition.indexOf("filename=")
            // Requires "filename=" past index 0. For example, 'attachment; filename="a%20b.pdf"'
            // gives "a%20b.pdf" after cutting at ';' and trimming the quotes. Decoding then gives
            // "a b.pdf"; URLDecoder also turns '+' into a space.
            if (split > 0) {
                val s = contentDisposition.substring(split + "filename=".length).substringBefore(";").trim().trim('"').let {
                    URLDecoder.decode(it, "UTF-8")
                }
                fileName = s as String
            } else {
                // Falls back to the last URL segment, which is used only when it has a query. For
                // example, ".../report.pdf?t=1" gives "report.pdf", while ".../report.pdf" with no
                // query shows a toast and downloads nothing.
                val result = url.substring(url.lastIndexOf("/") + 1)

                if (result.contains("?")) {
                    // 存在 '?'
                    val indexOf = result.indexOf("?")
                    val lastIndexOf = result.substring(0, indexOf)
                    fileName = URLDecoder.decode(lastIndexOf, "UTF-8") as String
                } else {
                    // 不存在 '?'，提示下载链接失效
                    ToastUtil.showToast("下载链接失效。")
                    return
                }


            }




            downloadFile(url, fileName)
        }

    }


    override fun onBackPressedSupport(): Boolean {

        // Steps back through the WebView history before leaving the page. The !! throws if the
        // AgentWeb or its WebView is missing.
        if (mAgentWeb?.webCreator?.webView?.canGoBack()!!) {
            mAgentWeb?.back()
            return true
        }
        return super.onBackPressedSupport()

    }

    override fun onDestroy() {
        // Clears AgentWeb's web cache before the fragment is destroyed.
        mAgentWeb?.clearWebCache()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Pause and resume are forwarded to AgentWeb's WebView lifecycle before the fragment's own
        // handling.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Tapping confirm opens the file through openAssignFolder, which also closes the host
     * activity.
     */
    private fun showDialog(path: String) {
        val mDialog = AlertDialog.Builder(mContext)
        mDialog.setMessage("下载完成，点击确定打开文件")
        mDialog.setPositiveButton("确定", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                openAssignFolder(path)
            }
        })
        mDialog.setNegativeButton("取消", CancelClickListener)
        mDialog.show()
    }

}
