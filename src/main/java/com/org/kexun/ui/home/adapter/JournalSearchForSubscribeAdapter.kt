/*
 * Binds journal search rows for subscribing: cover, title, ISSN, impact factor and a subscribe
 * button. The button is registered as a child click target. Its label follows is_subscribed, so
 * the host must refresh the item after a change for the label to switch.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.JournalContent

/**
 * 期刊检索（订阅）列表：封面、刊名、ISSN、影响因子和订阅按钮
 */
class JournalSearchForSubscribeAdapter(layoutResId: Int, data: MutableList<JournalContent>?) :
    BaseQuickAdapter<JournalContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: JournalContent?) {
        helper!!.setText(R.id.tv_academicimg_title, item?.title)
            .setText(R.id.tv_academicimg_edu, "( ISSN ): " + item?.issn)
            .setText(R.id.tv_academicimg_edu_money, "影响因子：" + item?.impact_factor)
            .setText(R.id.tv_subscribe_journal, if (item?.is_subscribed == true) "取消订阅" else "订阅")
            .addOnClickListener(R.id.tv_subscribe_journal)
        // The impact line is hidden when the value is null or empty. The text is still set above,
        // in which case it would read "null".
        helper.getView<View>(R.id.tv_academicimg_edu_money).visibility =
            if (item?.impact_factor.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The default cover shows while loading. No error image is set.
        Glide.with(mContext).load(item?.cover).placeholder(R.mipmap.icon_qk_default)
            .into(helper.getView<ImageView>(R.id.iv_academicimg_left))
    }
}
