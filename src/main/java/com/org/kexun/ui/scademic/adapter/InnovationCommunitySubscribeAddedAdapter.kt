/*
 * Lists subscribed topics with a delete icon, reusing the row ids of DataDyMyAdapter.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean

/**
 * 创新社区订阅专题 已订阅
 */
class InnovationCommunitySubscribeAddedAdapter(layoutResId: Int, data: List<InnovationCommunityGroupAddedBean>?) :
    BaseQuickAdapter<InnovationCommunityGroupAddedBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InnovationCommunityGroupAddedBean?) {
        // Registering the delete icon lets the item-child listener unsubscribe the entry at that
        // position.
        helper.setText(R.id.datamy_item_tvname, item?.name)
                .addOnClickListener(R.id.datamy_item_ivdel)
    }
}
