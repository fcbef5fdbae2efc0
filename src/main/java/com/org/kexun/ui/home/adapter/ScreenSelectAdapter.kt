/*
 * Lists the values of one filter condition, drawing each name in the highlight color when its
 * ischeck is true and in the normal text color otherwise.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ConditionList

/**
 * 筛选条件的可选值，已选的标蓝
 */
class ScreenSelectAdapter(layoutResId: Int, data: MutableList<ConditionList>?) :
    BaseQuickAdapter<ConditionList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ConditionList?) {
        helper!!.setText(R.id.screenselect_item_tvname, item?.name)
        // A null item or a null flag falls back to the normal color.
        helper.getView<TextView>(R.id.screenselect_item_tvname).setTextColor(if (item?.ischeck == true) Color.parseColor("#2B8DF0") else Color.parseColor("#333333"))
    }
}
