/*
 * Binds each MuseumResult to one list row, showing the title, author, ISBN and year as labelled
 * text, all publishers joined on one line, and a cover image loaded by Glide.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MuseumResult

//博物馆
class MuseumTjAdapter(layoutResId: Int, data: MutableList<MuseumResult>?) :
        BaseQuickAdapter<MuseumResult, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MuseumResult?) {
        // The publisher view is set to empty first, so a recycled row does not keep an earlier
        // item's publisher text when this item has none.
        helper!!.setText(R.id.museum_tj_tvtitle, item?.source_title)
                .setText(R.id.museum_tj_tvauthor, "作者：" + item?.managing_contrib?.contrib_full_name)
                .setText(R.id.museum_tj_tvisbn, "ISBN：" + item?.isbn)
                .setText(R.id.museum_tj_tvtime, "出版年：" + item?.year)
                .setText(R.id.museum_tj_tvcbs, "")
        if (item?.publisher != null && !item?.publisher!!.isEmpty()) {
            var str = ""
            for (i in 0 until item?.publisher?.size!!) {
                // Each name gets two trailing spaces, so ["A","B"] becomes "A  B  ".
                str += item?.publisher?.get(i) + "  "
            }
            helper?.setText(R.id.museum_tj_tvcbs, "出版社：" + str)
        }

        // Glide loads imgUrl into this row's image view.
        Glide.with(mContext).load(item?.imgUrl)
                .into(helper.getView<ImageView>(R.id.museum_tj_img))

    }
}
