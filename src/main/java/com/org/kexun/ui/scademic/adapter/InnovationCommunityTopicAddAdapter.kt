/*
 * Shows the keyword tags of a question and hides the delete icon on the final add entry.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R

/**
 * 提问 关键字，最后一项为“添加+”
 */
class InnovationCommunityTopicAddAdapter(layoutResId: Int, data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // The add entry is known only by being last: with 3 items, position 2.
        val isPlus = helper.adapterPosition == data.size - 1
        helper.setText(R.id.text_innovationCommunity_topic_add_keyword_plus, item)
                .setVisible(R.id.image_innovationCommunity_topic_add_keyword_delete, !isPlus)
                .addOnClickListener(R.id.text_innovationCommunity_topic_add_keyword_plus)
                .addOnClickListener(R.id.image_innovationCommunity_topic_add_keyword_delete)
    }
}
