/*
 * Binds one statistic tile: its title, a count that falls back to "0" when null or empty, and a
 * background picked by the title text.
 */
package com.org.kexun.ui.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.TopBean

class TopCgAdapter(layoutResId: Int, data: MutableList<TopBean>?) :
    BaseQuickAdapter<TopBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: TopBean?) {
        helper!!.setText(R.id.include_cg_title, item?.title)
        val text = helper.getView<TextView>(R.id.include_cg_num)
        val nums =if(item?.num != null && "" != item?.num) item?.num else "0"
        text.text = nums
        // Titles match as exact strings. 成果数 gets the cg shape, 被引次数 and 合作机构 share the by shape,
        // and H指数 and 投稿期刊 share the h shape. Any other title gets the g shape.
        helper.itemView.setBackgroundResource(
        if(item?.title == "成果数") R.drawable.shape_cg_bg
        else if(item?.title == "被引次数" || item?.title == "合作机构") R.drawable.shape_by_bg
        else if(item?.title == "H指数" || item?.title == "投稿期刊") R.drawable.shape_h_bg
        else R.drawable.shape_g_bg)
    }
}
