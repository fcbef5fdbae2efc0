/*
 * Binds home tool tiles: title and cover icon.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ToolBean

/**
 * 首页工具
 */
class HomeToolAdapter(layoutResId: Int, data: MutableList<ToolBean>?) : BaseQuickAdapter<ToolBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ToolBean?) {
        helper!!.setText(R.id.home_tool_tvtitle, item?.title)
        // The app icon is used only when the cover fails to load, with no placeholder while
        // waiting.
        Glide.with(mContext).load(item?.cover).error(R.mipmap.icon_app).into(helper.getView<ImageView>(R.id.home_tool_iv))
    }
}
