/*
 * Binds one group of tools in the full tool list. Each row shows the title and cover, plus an add
 * icon that is visible only when the item's istype is true. The icon is registered as a child
 * click target, so the host's item-child listener receives the taps.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ContentList

/**
 * 全部工具中的一组（编辑状态下显示添加按钮）
 */
class AllServiceProductItemAdapter(layoutResId: Int, data: MutableList<ContentList>?) :
    BaseQuickAdapter<ContentList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ContentList?) {
        helper!!.setText(R.id.home_tool_tvtitle, item?.title)
                .addOnClickListener(R.id.home_tool_ivtype)
        val ivtype = helper.getView<ImageView>(R.id.home_tool_ivtype)
        ivtype.setImageResource(R.mipmap.icon_taxnum_add)
        // Shown only when istype is exactly true. A null item or a null flag hides it.
        ivtype.visibility = if (item?.istype == true) View.VISIBLE else View.GONE
        Glide.with(mContext).load(item?.cover).placeholder(R.mipmap.icon_app).into(helper.getView<ImageView>(R.id.home_tool_iv))
    }
}
