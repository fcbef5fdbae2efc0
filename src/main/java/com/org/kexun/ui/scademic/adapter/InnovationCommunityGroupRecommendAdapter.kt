/*
 * Lists recommended community groups with name, brief, member and question counts, and an add
 * icon.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityGroupRecommendBean

/**
 * 创新社区 推荐群
 */
class InnovationCommunityGroupRecommendAdapter(layoutResId: Int, data: List<InnovationCommunityGroupRecommendBean>?) :
    BaseQuickAdapter<InnovationCommunityGroupRecommendBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InnovationCommunityGroupRecommendBean?) {
        helper.setText(R.id.text_innovationCommunity_group_recommend_name, item?.name)
                .setText(R.id.text_innovationCommunity_group_recommend_brief, item?.brief)
                .setText(R.id.text_innovationCommunity_group_recommend_count, "" + item?.userCount + "人 · " + item?.questionCount + "个问题")
                .addOnClickListener(R.id.image_innovationCommunity_group_recommend_add)
    }
}
