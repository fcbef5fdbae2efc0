/*
 * Startup screen that asks its presenter for configuration and, once the presenter calls
 * refreshStatus, routes to the guide, login or main screen and closes itself.
 */
package com.org.kexun.ui.main

import android.content.Intent
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.status.StatusView
import app.di.factories.primary.WelcomePresenter
import com.org.kexun.ui.login.LoginActivity
import com.org.kexun.util.SharedPreferenceUtil

class WelcomeActivity : RootActivity<WelcomePresenter>(), StatusView {

    override val layout: Int
        get() = R.layout.activity_welcome

    override fun initInject() {
        activityComponent.injectWelcomeActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mPresenter.getJsConfigByNet()
        // Tapping the error view repeats the same request, so a failed load can be retried in
        // place.
        viewError.setOnClickListener({
            mPresenter.getJsConfigByNet()
        })
    }

    /**
     * A true firstapp opens GuideActivity, which clears it later; otherwise a blank token opens
     * LoginActivity and a non-blank one MainActivity, with mToken expected non-null because of the
     * !!.
     */
    override fun refreshStatus() {
        //从SharedPreferenceUtil工具类中获取存放的bundle数据
        val boolean = SharedPreferenceUtil.getInstance(this)!!.firstapp
        //判断boolean的值，如果为true则跳转引导界面，否则根据token跳转登录或主界面

        val myIntent = if (boolean) {
            Intent(this, GuideActivity::class.java)
        } else {
            //获取当前token
            val token = SharedPreferenceUtil.getInstance(mContext)?.mToken

            //breanch false代表token有效 true代表无效
            val breanch = token?.isBlank()
            val intent = if (breanch!!) {
                val i = Intent(mContext, LoginActivity::class.java)
                i
            } else {
                val i = Intent(mContext, MainActivity::class.java)
                i
            }
            intent
        }
        startActivity(myIntent)
        // Finishing keeps this screen off the back stack once the next one has started.
        finish()
    }
}
