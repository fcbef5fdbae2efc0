/*
 * Lists recommended topics to subscribe to, reusing the row ids of DataDyHotAdapter.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean

/**
 * 创新社区订阅专题 推荐
 */
class InnovationCommunitySubscribeRecommendAdapter(layoutResId: Int, data: List<InnovationCommunityGroupRecommendBean>?) :
    BaseQuickAdapter<InnovationCommunityGroupRecommendBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InnovationCommunityGroupRecommendBean?) {
        // The add icon is a child click, so the item-child listener gets the position of the topic
        // to subscribe to.
        helper.setText(R.id.dataall_item_tvname, item?.name)
                .addOnClickListener(R.id.dataall_item_ivadd)
    }
}
