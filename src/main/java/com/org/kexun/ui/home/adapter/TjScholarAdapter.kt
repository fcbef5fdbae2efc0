/*
 * Binds each recommended scholar, held as a MoreContent, to a row that shows its title,
 * funding_institution and cn_type, with a fixed icon on the left.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MoreContent

/**
 * 推荐学者
 */
class TjScholarAdapter(layoutResId: Int, data: MutableList<MoreContent>?) :
    BaseQuickAdapter<MoreContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MoreContent?) {
        helper!!.setText(R.id.tv_attention_title, item?.title)
                .setText(R.id.tv_attention_content, item?.funding_institution)
                .setText(R.id.tv_attention_num, item?.cn_type)
        // The left icon is set on every bind, so a recycled row never keeps an image from another
        // row.
        helper.getView<ImageView>(R.id.iv_attention_left).setImageResource(R.mipmap.icon_reoprt_tou)
    }
}
