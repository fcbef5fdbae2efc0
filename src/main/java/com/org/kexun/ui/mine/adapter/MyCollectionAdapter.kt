/*
 * Fills a collection row with name, type remark and date, and routes taps on the cancel icon to
 * the adapter's item-child click listener.
 */
package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MyCollectionAllBean

/**
 * 我的收藏
 */
class MyCollectionAdapter(layoutResId: Int, data: MutableList<MyCollectionAllBean>?) :
    BaseQuickAdapter<MyCollectionAllBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MyCollectionAllBean?) {
        helper!!.setText(R.id.mycollection_tvtitle, item?.name)
            .setText(R.id.mycollection_tvtype, item?.type_remark)
            .setText(R.id.mycollection_tvtime, item?.date)
            .setText(R.id.mycollection_tvnum, "浏览 ${item?.browse_count}  收藏 ${item?.collect_count}")
            .addOnClickListener(R.id.mycollection_ivcancle)
    }
}
