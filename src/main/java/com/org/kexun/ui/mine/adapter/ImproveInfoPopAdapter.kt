/*
 * Fills one list row from an ImproveInfoBean, putting the name in the title view and a location
 * line built from country and city in the address view.
 */
package com.org.kexun.ui.mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ImproveInfoBean

class ImproveInfoPopAdapter(layoutRes: Int, data: List<ImproveInfoBean>?) :
    BaseQuickAdapter<ImproveInfoBean, BaseViewHolder>(layoutRes, data) {

    override fun convert(helper: BaseViewHolder?, item: ImproveInfoBean?) {
        helper!!.setText(R.id.jg_item_tvtitle, item?.name)
        val text = helper.getView<TextView>(R.id.jg_item_tvaddress)
        // The address starts empty, and each part is added only when it is neither null nor empty.
        var address = ""
        if (item?.country != null && "" != item?.country) {
            address += item?.country
        }
        if (item?.city != null && "" != item?.city) {
            // The "•" separator goes in only when a country is already there, so country "A" with
            // city "B" gives "A•B", city alone gives "B", and neither gives empty text.
            if ("" != address) {
                address += "•"
            }
            address += item?.city
        }
        text.text = address
    }
}
