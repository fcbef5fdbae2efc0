/*
 * Fills one row for a followed scholar: the name, fruit_count as text, the avatar loaded by Glide
 * into the left image with a placeholder while it loads, and the first affiliation as the
 * description line.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MyAttentionContent

class MyAttentionScholarAdapter(layoutResId: Int, data: MutableList<MyAttentionContent>?) :
    BaseQuickAdapter<MyAttentionContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MyAttentionContent?) {
        helper!!.setText(R.id.tv_attention_title, item?.followee?.name)?.setText(R.id.tv_attention_num, item?.followee?.fruit_count.toString())
        Glide.with(mContext).load(item?.followee?.avatar).placeholder(R.mipmap.icon_reoprt_tou).into(helper.getView(R.id.iv_attention_left) as ImageView)

        // Stays empty when affiliation is null or empty, so a recycled row's old text is cleared;
        // otherwise only index 0 is shown.
        var affation = ""
        if (item?.followee?.affiliation != null && !(item?.followee?.affiliation!!.isEmpty())) {
            affation = item?.followee?.affiliation?.get(0)!!
        }
        helper.getView<TextView>(R.id.tv_attention_content).text = affation

    }
}
