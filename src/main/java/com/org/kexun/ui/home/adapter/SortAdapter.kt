/*
 * Renders the sort-order choices of a popup as titles, with color marking the current choice.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.SortBean

/**
 * 排序方式弹窗列表，isselect == 0 为当前排序
 */
class SortAdapter(layoutResId: Int, data: List<SortBean>?) :
    BaseQuickAdapter<SortBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: SortBean?) {
        helper!!.setText(R.id.sort_item_tv, item?.title)
        // Here the selected state is isselect equal to 0, so any other value, or a null item, gets
        // the normal color.
        helper.getView<TextView>(R.id.sort_item_tv).setTextColor(if (item?.isselect == 0) Color.parseColor("#2B8DF0") else Color.parseColor("#333333"))
    }
}
