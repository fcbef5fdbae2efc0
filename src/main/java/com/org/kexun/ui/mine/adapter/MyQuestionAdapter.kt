/*
 * Fills one question row with its title, three counts with unit suffixes and a formatted creation
 * time, and routes the edit and delete views to the item-child click listener.
 */
package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityQuestionList
import com.org.kexun.util.DateUtils
import java.util.Date

/**
 * 我的问题
 */
class MyQuestionAdapter(layoutResId: Int, data: MutableList<InnovationCommunityQuestionList>?) :
    BaseQuickAdapter<InnovationCommunityQuestionList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: InnovationCommunityQuestionList?) {
        helper!!.setText(R.id.text_mine_my_question_item_caption, item?.title)
            .setText(R.id.text_mine_my_question_item_answer, item?.answer_count.toString() + "个")
            .setText(R.id.text_mine_my_question_item_browse, item?.browse_count.toString() + "次")
            .setText(R.id.text_mine_my_question_item_collection, item?.collect_count.toString() + "个")
            .setText(R.id.text_mine_my_question_item_time, item?.gmt_create?.let { DateUtils.formatDate(Date(it.toLong())) })
            .addOnClickListener(R.id.text_mine_my_question_item_bj)
            .addOnClickListener(R.id.text_mine_my_question_item_del)
    }
}
