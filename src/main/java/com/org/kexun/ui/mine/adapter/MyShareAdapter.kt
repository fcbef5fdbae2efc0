/*
 * Binds one shared-item row with its caption, up-vote count, browse count, creation date and uv
 * count. Two child views are registered so the adapter's child-click listener receives their taps.
 */
package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MyShareContent

class MyShareAdapter(layoutResId: Int, data: MutableList<MyShareContent>?) :
    BaseQuickAdapter<MyShareContent, BaseViewHolder>(layoutResId, data) {

    /**
     * Keeps the first 10 characters of time, so a 19-character string yields its first 10.
     * Anything shorter than 10 yields "".
     */
    fun timeToDate(time: String):String{
        val date = if (time.length >= 10) {
            time.substring( 0,10)
        } else {
            ""
        }
        return date
    }

    override fun convert(helper: BaseViewHolder?, item: MyShareContent?) {
        helper!!.setText(R.id.text_mine_my_share_item_caption, item?.caption)
            .setText(R.id.text_mine_my_share_item_collection, item?.up_voted_count.toString() + "个")
            .setText(R.id.text_mine_my_share_item_browse, item?.browse_count.toString() + "次")
            .setText(R.id.text_mine_my_share_item_time, timeToDate(item?.timeCreate!!))
            .setText(R.id.text_mine_my_share_item_xz, item?.uv.toString() + "次")
        helper.addOnClickListener(R.id.text_mine_my_share_item_xg)
            .addOnClickListener(R.id.text_mine_my_share_item_del)
    }
}
