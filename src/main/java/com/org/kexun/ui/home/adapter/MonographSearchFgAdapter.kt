/*
 * Fills one list row per FruitsContent: the title, the authors and institutions joined by spaces
 * under Chinese labels, the publication year and a Glide-loaded cover image.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.FruitsContent

class MonographSearchFgAdapter(layoutResId: Int, data: MutableList<FruitsContent>?) :
        BaseQuickAdapter<FruitsContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: FruitsContent?) {
        helper!!.setText(R.id.monograph_tvtitle, item?.title)
        val view_author = helper.getView<TextView>(R.id.monograph_tvauthor)
        // Authors are joined with a trailing space each, so ["A", "B"] becomes "作者：A B ". A null
        // or empty list sets the text to empty, which clears any text a recycled row still holds.
        if (item?.author != null && item?.author!!.isNotEmpty()) {
            var str = ""
            for (i in 0 until item?.author!!.size)
                str += item?.author!![i] + " "
            view_author.text = "作者：" + str
        } else {
            view_author.text = ""
        }
        val view_cbs = helper.getView<TextView>(R.id.monograph_tvcbs)
        // Institutions follow the same join and clearing rule under the publisher label.
        if (item?.institution != null && item?.institution!!.isNotEmpty()) {
            var str = ""
            for (i in 0 until item?.institution!!.size)
                str += item?.institution!![i] + " "
            view_cbs.text = "出版社：" + str
        } else {
            view_cbs.text = ""
        }
        helper.setText(R.id.monograph_tvyear, "出版年：" + item?.date)

        // The placeholder icon fills the ImageView while the cover loads.
        Glide.with(mContext)
                .load(item?.cover)
                .placeholder(R.mipmap.icon_monograph)
                .into(helper.getView<ImageView>(R.id.monograph_iv))
    }
}
