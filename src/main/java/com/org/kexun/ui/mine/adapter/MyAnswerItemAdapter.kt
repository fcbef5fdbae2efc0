/*
 * Renders each comment bean as a row with its content and comment date, and passes taps on the
 * delete view to the item-child click listener set by the owning screen.
 */
package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.commentDTOSBean

/**
 * 我的回答：一条问题下的回答
 */
class MyAnswerItemAdapter(layoutResId: Int, data: List<commentDTOSBean>?) :
    BaseQuickAdapter<commentDTOSBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: commentDTOSBean?) {
        helper!!.setText(R.id.myansweritem_tvcontent, item?.content)
            .setText(R.id.myansweritem_tvtime, item?.comment_date)
            .addOnClickListener(R.id.myansweritem_tvdel)
    }
}
