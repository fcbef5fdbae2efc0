/*
 * Binds one published-journal row: the title, article count and impact factor go into three
 * TextViews. Glide loads the cover with rounded corners into the ImageView and shows a default
 * journal icon if loading fails.
 */
package com.org.kexun.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.PublishedJournal

class FbQkAdapter(layoutResId: Int, data: MutableList<PublishedJournal>?) :
    BaseQuickAdapter<PublishedJournal, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: PublishedJournal?) {
        helper!!.setText(R.id.fbqk_tvtitle, item?.title)
            .setText(R.id.fbqk_tvnum, "发表数量：" + item?.article_count)
            .setText(R.id.fbqk_tvyxl, "影响因子：" + item?.impact_factor)
        val tvyx = helper.getView<TextView>(R.id.fbqk_tvyxl)
        // Replaces the impact-factor text set in the chain above, so a null or empty factor shows
        // "--" instead of a blank or "null".
        tvyx.text =
            if (item?.impact_factor != null && "" != item?.impact_factor) "影响因子：" + item?.impact_factor else "影响因子：--"
        Glide.with(mContext).load(item?.cover).apply(RequestOptions.bitmapTransform(RoundedCorners(5)))
            .error(R.mipmap.icon_qk_default).into(helper.getView<ImageView>(R.id.fbqk_iv))
    }
}
