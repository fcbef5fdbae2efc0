/*
 * Binds each filter row to its facet title and current pick. A null or empty pick shows "全部", so
 * an unset row reads as "all".
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ScreenBean

/**
 * 筛选条件列表：条件名和当前所选
 */
class ScreenAdapter(layoutResId: Int, data: MutableList<ScreenBean>?) :
    BaseQuickAdapter<ScreenBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ScreenBean?) {
        helper!!.setText(R.id.screen_item_tvtitle, item?.title)
            .setText(R.id.screen_item_tvcontent, if (item?.content.isNullOrEmpty()) "全部" else item?.content)
    }
}
