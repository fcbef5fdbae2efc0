/*
 * Fills one cooperator row: the cooperator's name goes into a text view and the avatar value is
 * loaded by Glide into the row's image view.
 */
package com.org.kexun.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Cooperator

class HzXzAdapter(layoutResId: Int, data: MutableList<Cooperator>?) :
    BaseQuickAdapter<Cooperator, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Cooperator?) {
        helper!!.setText(R.id.hzxz_item_tvname, item?.name)
        // A failed image load shows the fixed mipmap placeholder in that view.
        Glide.with(mContext).load(item?.avatar).error(R.mipmap.icon_reoprt_tou)
            .into(helper.getView<ImageView>(R.id.hzxz_item_iv))
    }
}
