/*
 * Offers three login routes. Phone login passes the country code and number to VerifyCodeActivity,
 * and email login opens a web page with a fresh nonce stored in preferences. WeChat login sends an
 * auth request through the app's shared API; onResp, as an IWXAPIEventHandler, posts the returned
 * code to the presenter, and doLoginByWechatSuccess saves the session and moves on.
 */
package com.org.kexun.ui.login

import android.content.Intent
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.LoginView
import com.org.kexun.model.bean.LoginResp
import app.presenter.mine.LoginPresenter
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.activity.ImproveInfoActivity
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.toJson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.android.synthetic.main.activity_login.*
import okhttp3.RequestBody
import java.util.HashMap

/**
 * 登录：手机号、微信、邮箱
 */
class LoginActivity : RootActivity<LoginPresenter>(), LoginView, IWXAPIEventHandler {
    override val layout: Int = R.layout.activity_login

    override fun initInject() {
        activityComponent.injectLoginActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        //手机号快捷登录
        btn_login.setOnClickListener {
            // The country code is passed without its plus sign, so +86 becomes 86, and the phone
            // number is trimmed.
            startActivity(Intent(this, VerifyCodeActivity::class.java)
                    .putExtra(Constants.INTENT_COUNTRY_CODE, tv_country_code.text.toString().replace("+", ""))
                    .putExtra(Constants.INTENT_MOBILE, et_login_phone.text.toString().trim()))
        }
        //微信登录
        tv_wechat_login.setOnClickListener {
            // If the WeChat app is not installed, no request is sent and the user is asked to use
            // phone login.
            if (App.wxApi.isWXAppInstalled) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "kexun"
                App.wxApi.sendReq(req)
            } else {
                ToastUtil.showToast("您未安装微信,请用手机登录")
            }
        }
        //邮箱登录
        tv_email_login.setOnClickListener {
            val nonce = RandomUtils.randomString(5)
            // The same five-character nonce is saved in preferences and appended to the login URL,
            // so both hold an identical value.
            SharedPreferenceUtil.getInstance(this)?.mNonce = nonce
            startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra(Constants.urlKey, Constants.oauthUri + "?nonce=" + nonce)
                    .putExtra(Constants.emailLoginKey, true)
                    .putExtra("title", "邮箱登录"))
        }
    }

    /**
     * Requests that come in from WeChat need no handling here.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp) {
        // Only a successful auth response is handled; cancelled or denied results are ignored and
        // no loading state is shown.
        if (baseResp is SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            val param = HashMap<String, String>()
            param["code"] = baseResp.code
            val body = RequestBody.create(App.multipartMediaType, param.toJson())
            // stateLoading is called before the request, so the loading view stays until
            // doLoginByWechatSuccess calls stateMain.
            stateLoading()
            mPresenter.doLoginByWechat(body)
        }
    }

    override fun doLoginByWechatSuccess(loginResp: LoginResp?) {
        stateMain()
        SharedPreferenceUtil.getInstance(this)?.mToken = loginResp?.token
        SharedPreferenceUtil.getInstance(this)?.userName = loginResp?.name
        SharedPreferenceUtil.getInstance(this)?.mUserId = loginResp?.uid
        // A sync of 0 goes to MainActivity; any other value, including a null response, goes to
        // ImproveInfoActivity to complete the profile. finish then removes the login screen from
        // the back stack.
        startActivity(Intent(this, if (loginResp?.sync == 0) MainActivity::class.java else ImproveInfoActivity::class.java))
        finish()
    }

    override fun doLoginByPhoneSuccess(loginResp: LoginResp?) {

    }

    override fun getVerifyCodeSuccess() {

    }
}
