/*
 * Lists experts who can be invited and labels each as invited or not.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholar

/**
 * 邀请专家
 */
class InnovationCommunityTopicAddScholarAdapter(layoutResId: Int, data: List<InnovationCommunityTopicAddScholar>?) :
    BaseQuickAdapter<InnovationCommunityTopicAddScholar, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InnovationCommunityTopicAddScholar?) {
        helper.setText(R.id.text_innovationCommunity_topic_add_scholar_name, item?.name)
                .setText(R.id.text_innovationCommunity_topic_add_keyword, if (item?.isInvite == true) "已邀请" else "邀请")
                .addOnClickListener(R.id.text_innovationCommunity_topic_add_keyword)
    }
}
