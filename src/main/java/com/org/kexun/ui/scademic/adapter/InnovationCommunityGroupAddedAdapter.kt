/*
 * Lists the community groups the user has joined, showing only each group's name.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityGroupAddedBean

/**
 * 创新社区 已加入的群
 */
class InnovationCommunityGroupAddedAdapter(layoutResId: Int, data: List<InnovationCommunityGroupAddedBean>?) :
    BaseQuickAdapter<InnovationCommunityGroupAddedBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InnovationCommunityGroupAddedBean?) {
        // No click target is registered, so taps reach only the adapter's item click listener.
        helper.setText(R.id.text_innovationCommunity_group_added_name, item?.name)
    }
}
