/*
 * Binds home scholar tiles: name and avatar.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.XzScholar

/**
 * 首页科研学者
 */
class HomeXzAdapter(layoutResId: Int, data: MutableList<XzScholar>?) : BaseQuickAdapter<XzScholar, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: XzScholar?) {
        helper!!.setText(R.id.home_xz_tvname, item?.name)
        // The default head image is shown only when the avatar fails to load.
        Glide.with(mContext).load(item?.avatar).error(R.mipmap.icon_reoprt_tou).into(helper.getView<ImageView>(R.id.home_xz_iv))
    }
}
