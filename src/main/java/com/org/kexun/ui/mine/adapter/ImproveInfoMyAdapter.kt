/*
 * Shows each SubjectAggregation as a row labelled with its origin_key and carrying a delete icon.
 */
package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.SubjectAggregation

class ImproveInfoMyAdapter(layoutResId: Int, data: MutableList<SubjectAggregation>?) :
    BaseQuickAdapter<SubjectAggregation, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: SubjectAggregation?) {
        // Taps on the delete icon go to the item-child click listener that the owning screen sets.
        helper!!.setText(R.id.my_item_tvname, item?.origin_key)
            .addOnClickListener(R.id.my_item_ivdel)
    }
}
