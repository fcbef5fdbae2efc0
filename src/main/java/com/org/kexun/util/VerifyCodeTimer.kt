/*
 * Counts down 60 seconds in one-second ticks once the caller calls start(). While it runs, the
 * button stays disabled and shows the seconds left; when it ends, the button gets the given text
 * back.
 */
package com.org.kexun.util

import android.os.CountDownTimer
import android.widget.TextView

/** 获取验证码按钮的 60 秒倒计时 */
class VerifyCodeTimer(private val button: TextView, private val text: String) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        button.isEnabled = false
        // Integer division truncates, so 59,400 ms left shows as 59s.
        button.text = "重新发送 (${millisUntilFinished / 1000}s)"
    }

    override fun onFinish() {
        button.isEnabled = true
        button.text = text
    }
}
