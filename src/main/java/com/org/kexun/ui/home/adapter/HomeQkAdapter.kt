/*
 * Binds home journal tiles: title and cover image.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.HomeQkBean

/**
 * 首页期刊
 */
class HomeQkAdapter(layoutResId: Int, data: MutableList<HomeQkBean>?) : BaseQuickAdapter<HomeQkBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: HomeQkBean?) {
        helper!!.setText(R.id.home_qk_tvtitle, item?.title)
        // The default cover appears only when loading fails. No placeholder is set for the wait.
        Glide.with(mContext).load(item?.cover).error(R.mipmap.icon_qk_default).into(helper.getView<ImageView>(R.id.home_qk_iv))
    }
}
