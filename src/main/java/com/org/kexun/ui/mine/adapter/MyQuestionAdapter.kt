package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityQuestionList

/**
 * 我的问题
 */
class MyQuestionAdapter(layoutResId: Int, data: MutableList<InnovationCommunityQuestionList>?) :
    BaseQuickAdapter<InnovationCommunityQuestionList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: InnovationCommunityQuestionList?) {
        helper!!.setText(R.id.text_mine_my_question_item_title, item?.title)
            .setText(R.id.text_mine_my_question_item_topic, item?.field_topic_name)
            .setText(R.id.text_mine_my_question_item_time, item?.gmt_create)
            .addOnClickListener(R.id.text_mine_my_question_item_del)
    }
}
