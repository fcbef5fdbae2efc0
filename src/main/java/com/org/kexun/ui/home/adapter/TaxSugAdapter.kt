/*
 * Shows company-name suggestions for the tax number lookup, binding each plain String item
 * straight into the row's title view.
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R

/**
 * 税号查询单位名称联想
 */
class TaxSugAdapter(layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper!!.setText(R.id.taxsug_item_tvtitle, item)
    }
}
