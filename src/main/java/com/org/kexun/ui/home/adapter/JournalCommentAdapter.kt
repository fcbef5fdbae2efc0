/*
 * Binds one comment per row: its time, an HTML body rendered in a web view, the sender's avatar, a
 * name line that names any reply target, an invitation marker, and a delete button shown only on
 * the signed-in user's own comments. Clicks on the delete button go to the adapter's child-click
 * listener, and links inside the body open in WebViewActivity instead of inside the row.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.app.Constants
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.HtmlFormatter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.widgit.CustomWebView

public class JournalCommentAdapter(layoutResId: Int, data: MutableList<CommentsContent>?) :
        BaseQuickAdapter<CommentsContent, BaseViewHolder>(layoutResId, data) {
     /**
      * Read once when the adapter is built; if the user id is null, the template produces the text
      * "null", which is then compared with each comment's sender id.
      */
     var uid="${SharedPreferenceUtil.getInstance(mContext)?.mUserId}"
    override fun convert(helper: BaseViewHolder?, item: CommentsContent?) {
        helper!!.setText(R.id.report_comment_tvtime, item?.comment_date)
        var webview=helper.getView<CustomWebView>(R.id.report_comment_tvcomment)
        webview.loadDataWithBaseURL(null, HtmlFormatter.format(item?.content), "text/html", "utf-8", null)
        Glide.with(mContext).load(item?.from_user?.avatar).fallback(R.mipmap.icon_reoprt_tou)
                .placeholder(R.mipmap.icon_reoprt_tou).error(R.mipmap.icon_reoprt_tou).into(helper.getView<ImageView>(R.id.report_comment_ivtu))


        // A non-empty to_user_id gives "sender回复recipient", for example "A回复B"; otherwise only the
        // sender's name is shown.
        var title = if (item?.to_user_id != null && item?.to_user_id != "") item?.from_user?.name + "回复" + item?.to_user?.name else item?.from_user?.name
        helper.setText(R.id.report_comment_tvname, title)

        //是否邀请点评
        if(item!=null)
        helper?.setVisible(R.id.linear_report_comment_inviter, item.isInviter)

        if(item!=null){
           if(TextUtils.equals(uid,item?.from_user_id)){
               helper.setVisible(R.id.delete_comment,true)
               helper.addOnClickListener(R.id.delete_comment)
           }else{
               helper.setVisible(R.id.delete_comment,false)
           }
        }

        // Returning true stops the row's web view from navigating on its own; the clicked URL is
        // passed under Constants.urlKey with an empty title.
        webview.webViewClient=object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var intent= Intent(mContext,WebViewActivity::class.java)
                intent.putExtra("title","")
                intent.putExtra(Constants.urlKey,url)
                mContext.startActivity(intent)
                return true
            }
        }
    }




}
