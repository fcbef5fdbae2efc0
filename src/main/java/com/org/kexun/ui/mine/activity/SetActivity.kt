/*
 * A settings screen with five actions: go back, log out, clear the cache after confirming, share a
 * link to WeChat friends or to the friend circle, and check for an update. Logging out empties the
 * stored token, finishes activities, and opens the login screen. The update check sends a GET
 * request, stores the parsed VisionBean in a field and posts a message to the handler. The handler
 * closes the loading dialog and compares the fetched version with the installed one. The callback
 * and the handler share loadingDialog and visionBean, so the bean must be stored before the
 * message is sent.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.VisionBean
import com.org.kexun.ui.login.LoginActivity
import com.org.kexun.util.ActivityBinder
import com.org.kexun.util.CacheUtils
import com.org.kexun.util.HttpCallback
import com.org.kexun.util.HttpClient
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.WeChatShare
import com.org.kexun.util.loading.LoadingDialog
import com.org.kexun.widgit.ActionShareDialog
import com.org.kexun.widgit.AlertRedTsDialog

class SetActivity : SimpleActivity() {
    override val layout: Int = R.layout.set_layout
    /**
     * Shown when the update check starts. It is dismissed on request failure, in the handler, and
     * in onDestroy.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Written by the update callback just before the handler message is queued. The handler reads
     * it, which is how the fetched version reaches the comparison.
     */
    var visionBean: VisionBean? = null

    // Tells the user when the fetched version equals the installed one
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            loadingDialog?.dismiss()
            // The handler acts only on messages whose obj is the string "0". onSuccess is the only
            // sender here, and it always sets that value.
            if ("0" == msg.obj.toString()) {
                // A result of 0 is the single outcome that shows a toast. Any other result only
                // closes the dialog.
                if (0 == RandomUtils.compareVersion(visionBean?.data?.version, Constants.appVersion)) {
                    ToastUtil.showToast("已经是最新版本")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a dialog that is still open when the screen is destroyed, so it does not outlive
        // the activity's window.
        loadingDialog?.dismiss()
    }

    override fun initEventAndData() {
        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).apply {
            text = "系统设置"
        }
        findViewById<TextView>(R.id.set_tvtclogin).setOnClickListener {
            // Emptying the token is what onViewCreated later tests with isBlank, so this entry is
            // hidden the next time the screen is built.
            SharedPreferenceUtil.getInstance(mContext)?.mToken = ""
            ActivityBinder().finishAll()
            finish()
            // startActivity still works after finish() because the activity object stays usable
            // until it is actually torn down.
            startActivity(Intent(this@SetActivity, LoginActivity::class.java))
        }
        findViewById<TextView>(R.id.set_tvcleanhc).setOnClickListener {
            // The cache is cleared, and success reported, only inside the confirm listener.
            // Dismissing the dialog does nothing.
            AlertRedTsDialog(this@SetActivity).buildDialog().setMessage("是否清除缓存").setConfirmListener(View.OnClickListener {
                CacheUtils.clearCache(this@SetActivity)
                ToastUtil.showToast("清除成功")
            }).show()
        }
        findViewById<TextView>(R.id.set_tvtj).setOnClickListener {
            ActionShareDialog(this@SetActivity).buildDialog().setFriendShare("微信好友", View.OnClickListener {
                // The two share calls differ only in the third argument: 0 under the friend option
                // and 1 under the circle option.
                WeChatShare.shareToWeChat(App.wxApi, this@SetActivity, 0, "学者汇", "", Constants.shareUrl, null)
            }).setFriendCircleShare("朋友圈", View.OnClickListener {
                WeChatShare.shareToWeChat(App.wxApi, this@SetActivity, 1, "学者汇", "", Constants.shareUrl, null)
            }).show()
        }
        findViewById<TextView>(R.id.set_tvgx).setOnClickListener {
            loadingDialog?.show()
            // Constants.appSecret is appended to the query string as is, with no encoding.
            HttpClient.getInstance().get("https://api.example/toolsApi/app/getById?id=" + Constants.appSecret, object : HttpCallback {
                override fun onFailure(message: String) {
                    // A failed request only closes the loading dialog. The user gets no message.
                    loadingDialog?.dismiss()
                }

                // Parsing and storing happen in the callback, but the toast is left to the
                // handler. Handler() binds to the thread that built the activity, so that work
                // runs there.
                override fun onSuccess(message: String) {
                    val bean = JsonUtil.fromJson(message, VisionBean::class.java)
                    visionBean = bean
                    val m = Message()
                    m.obj = "0"
                    handler.sendMessage(m)
                }
            })
        }
    }

    /**
     * The logout entry is shown only when the stored token is non-blank.
     */
    override fun onViewCreated() {
        findViewById<TextView>(R.id.set_tvtclogin).visibility =
            if (SharedPreferenceUtil.getInstance(mContext)?.mToken!!.isBlank()) View.GONE else View.VISIBLE
    }
}
