/*
 * Binds institution rows: name, scholar count, achievement count and logo.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Schools

// 详情：培养机构 / 学位授权机构
class DetailsJgAdapter(layoutResId: Int, data: MutableList<Schools>?) :
        BaseQuickAdapter<Schools, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Schools?) {
        helper!!.setText(R.id.standard_msg_tvtitle, item?.name)
                .setText(R.id.standard_msg_tvxz, item?.scholar_count.toString())
                .setText(R.id.standard_msg_tvcg, item?.fruit_count.toString())
        // The default institution image covers a null URL, the wait while loading and a failed
        // load.
        Glide.with(mContext).load(item?.avatar)
                .fallback(R.mipmap.icon_jg_defalut)
                .placeholder(R.mipmap.icon_jg_defalut)
                .error(R.mipmap.icon_jg_defalut)
                .into(helper.getView<ImageView>(R.id.standard_msg_iv))
    }
}
