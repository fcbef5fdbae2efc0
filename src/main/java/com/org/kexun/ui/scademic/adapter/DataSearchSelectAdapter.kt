/*
 * Shows the options of a search filter and marks the checked one in blue.
 */
package com.org.kexun.ui.scademic.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.SearchList

/**
 * 数据搜索 筛选项选择
 */
class DataSearchSelectAdapter(layoutResId: Int, data: List<SearchList>?) :
    BaseQuickAdapter<SearchList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: SearchList?) {
        helper.setText(R.id.screenselect_item_tvname, item?.key)
        // The color is set on every bind because recycled rows keep their old color; a null item
        // or ischeck that is not true counts as unchecked.
        helper.getView<TextView>(R.id.screenselect_item_tvname).setTextColor(if (item?.ischeck == true) Color.parseColor("#2B8DF0") else Color.parseColor("#333333"))
    }
}
