package com.org.kexun.ui.webview

import android.content.DialogInterface
import android.support.v4.app.Fragment
import com.org.kexun.util.ToastUtil

class WebFragment : Fragment() {
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            ToastUtil.show("取消")
        }
    }

    companion object {
        val urlKey = "urlKey"
        val emailLoginKey = "emailLoginKey"
        val titleKey = "titleKey"
        val typeKey = "typeKey"
        val nameKey = "name"
        val newurlKey = "newurlKey"
    }

}
