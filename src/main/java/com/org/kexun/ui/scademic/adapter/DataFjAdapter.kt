/*
 * Lists attachment names for shared data, with a delete action on each row.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R

/**
 * 共享数据 附件列表
 */
class DataFjAdapter(layoutResId: Int, data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // The delete text is a child click, so the owner's item-child listener gets the position
        // to remove.
        helper.setText(R.id.detafj_item_tvname, item)
                .addOnClickListener(R.id.detafj_item_tvdel)
    }
}
