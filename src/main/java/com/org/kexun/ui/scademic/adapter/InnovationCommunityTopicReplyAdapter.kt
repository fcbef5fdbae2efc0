/*
 * Fills one comment row: date, text and author avatar, plus a name label that names the recipient
 * too when the comment replies to someone.
 */
package com.org.kexun.ui.scademic.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.CommentsContent

class InnovationCommunityTopicReplyAdapter(layoutResId: Int, data: List<CommentsContent>?) : BaseQuickAdapter<CommentsContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: CommentsContent?) {

        helper!!.setText(R.id.report_comment_tvtime, item?.comment_date)
                .setText(R.id.report_comment_tvcomment, item?.content)
        // The same drawable shows while loading, when the avatar URL is null, and when loading
        // fails.
        Glide.with(mContext)
                .load(item?.from_user?.avatar)
                .fallback(R.mipmap.icon_reoprt_tou)
                .placeholder(R.mipmap.icon_reoprt_tou)
                .error(R.mipmap.icon_reoprt_tou)
                .into(helper.getView<ImageView>(R.id.report_comment_ivtu))

        // A null or empty to_user_id marks a comment with no recipient, so only the author's name
        // is shown.
        if (item?.to_user_id == null || "" == item.to_user_id) {
            helper.setText(R.id.report_comment_tvname, item?.from_user?.name)
        } else {
            // For example, author A replying to B displays "A回复B".
            helper.setText(R.id.report_comment_tvname, item.from_user.name + "回复" + item.to_user.name)
        }
    }

}
