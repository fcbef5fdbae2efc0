/*
 * Handles SMS verification-code login for a phone number passed in through the launching intent.
 * On setup it reads the country code and mobile number, requests a code right away and starts a
 * resend countdown; tapping the resend button does both again. When the code input layout reports
 * a finished entry, the code and the number go to the presenter's phone-login call. The
 * presenter's success callback saves the session fields to shared preferences and opens the next
 * screen based on the sync flag.
 */
package com.org.kexun.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.LoginView
import com.org.kexun.model.bean.LoginResp
import app.presenter.mine.LoginPresenter
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.activity.ImproveInfoActivity
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.toJson
import com.org.kexun.widgit.password.PassWordLayout
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_getverify.*
import okhttp3.RequestBody
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 验证码登录
 */
class VerifyCodeActivity : RootActivity<LoginPresenter>(), LoginView {
    override val layout: Int = R.layout.activity_getverify

    private var mCountryCode = ""
    private var mMobile = ""

    @SuppressLint("CheckResult")
    override fun initEventAndData() {
        super.initEventAndData()
        tv_title?.text = "手机号快捷登录"
        // Both values must be read before initData runs, because every request body is built from
        // these fields.
        mCountryCode = intent.getStringExtra(Constants.INTENT_COUNTRY_CODE)
        mMobile = intent.getStringExtra(Constants.INTENT_MOBILE)
        initData()
        initListenner()
    }

    override fun initInject() {
        activityComponent.injectVerifyCodeActivity(this)
        mPresenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    private fun initListenner() {
        ll_left?.setOnClickListener {
            finish()
        }

        tv_get_verify?.setOnClickListener {
            getCodeRequest()
            getTimerTask()
        }
        passLayout.setPwdChangeListener(object : PassWordLayout.PwdChangeListener {
            override fun onChange(pwd: String) {
                Log.e("密码改变", pwd.length.toString())
            }

            override fun onFinished(pwd: String) {
                /**
                 * pwd:收到的验证码,用它调用手机号登录接口
                 */

                Log.e("密码改变","结束")
                // Rebuilt on each finished entry and serialized to JSON with country_code, mobile
                // and sms_code, then sent using App.multipartMediaType.
                val param = HashMap<String, String>()
                param["country_code"] = mCountryCode
                param["mobile"] = mMobile
                param["sms_code"] = pwd

                val json = param.toJson()
                val body = RequestBody.create(App.multipartMediaType, json)
                // The loading state is shown before the call; the success callback below restores
                // it with stateMain.
                this@VerifyCodeActivity.stateLoading()
                mPresenter.doLoginByPhone(body)

            }

            override fun onEmpty() {
                Log.e("密码改变","null")
            }

        })

    }

    private fun initData() {
        getCodeRequest()
        getTimerTask()
    }

    /**
     * Sends the same JSON shape as the login body, minus sms_code.
     */
    private fun getCodeRequest() {
        val sendSmsCodeParam = HashMap<String, String>()
        sendSmsCodeParam["country_code"] = mCountryCode
        sendSmsCodeParam["mobile"] = mMobile

        val json = sendSmsCodeParam.toJson()
        val body = RequestBody.create(App.multipartMediaType, json)
        mPresenter.getVerifyCode(body)
    }

    /**
     * Set in onSubscribe so that onComplete can cancel the same subscription.
     */
    private var mSubscription: Subscription? = null

    private fun getTimerTask() {
        // interval emits 0 at once and then once per second, and take(59) keeps 0 through 58.
        // CountdownMapper(59) turns these into 59 down to 1, so the label runs from 59s to 1s
        // before onComplete resets it. bindToLifecycle(view_main) ends the stream with that view.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .bindToLifecycle(view_main)
            .onBackpressureBuffer()
            .take(59)
            .map(CountdownMapper(59))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Long> {
                override fun onComplete() {
                    tv_get_verify.text = "获取验证码"
                    tv_get_verify.isEnabled = true
                    mSubscription?.cancel()
                }

                override fun onNext(t: Long?) {
                    tv_get_verify.text = "重新发送 (${t}s)"
                }

                override fun onError(t: Throwable?) {
                    t?.printStackTrace()
                }

                override fun onSubscribe(s: Subscription?) {
                    // The button is disabled while counting down, so it cannot start a second
                    // overlapping timer or send a repeat code request.
                    tv_get_verify.isEnabled = false
                    mSubscription = s
                    s?.request(Long.MAX_VALUE)
                }
            })

    }

    /**
     * Maps a tick index to the seconds left, for example 0 becomes 59 and 58 becomes 1.
     */
    private class CountdownMapper(private val c: Long) : io.reactivex.functions.Function<Long, Long> {
        override fun apply(aLong: Long): Long {
            //Return the remaining seconds
            return c - aLong
        }
    }

    override fun doLoginByPhoneSuccess(loginResp: LoginResp?) {
        val sp = SharedPreferenceUtil.getInstance(this)
        sp?.mToken = loginResp?.token
        sp?.userName = loginResp?.name
        sp?.mUserId = loginResp?.uid
        // The tag is serialized only when present, so a null tag leaves any stored value
        // unchanged.
        if (loginResp?.tag != null) {
            sp?.tag = loginResp?.tag.toJson()
        }
        // Only a sync of exactly 0 opens MainActivity; null or any other value opens
        // ImproveInfoActivity. Both branches finish this screen so that Back does not return to
        // it.
        if (loginResp?.sync != null && loginResp?.sync == 0) {
            startActivity(Intent(this, MainActivity::class.java))
            stateMain()
            finish()
        } else {
            startActivity(Intent(this, ImproveInfoActivity::class.java))
            stateMain()
            finish()
        }
    }

    /**
     * Left empty; this screen only triggers phone login.
     */
    override fun doLoginByWechatSuccess(loginResp: LoginResp?) {

    }

    override fun getVerifyCodeSuccess() {
        ToastUtil.showToast("验证码发送成功")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
