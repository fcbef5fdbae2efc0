/*
 * Binds each ZyData holding record into one list row: the collecting unit, the location, a
 * call-number or barcode line, and the loan status, whose background depends on the status.
 */
package com.org.kexun.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ZyData

class MuseumZyAdapter(layoutResId: Int, data: MutableList<ZyData>?) :
    BaseQuickAdapter<ZyData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ZyData?) {
        helper!!.setText(R.id.museum_zy_tvdw, "收藏单位：" + item?.subLibrary)
            ?.setText(R.id.museum_zy_address, item?.locationDetail)

        val tvzyno: TextView = helper.getView(R.id.museum_zy_tvnum)
        // Prefer the call number; fall back to the barcode when it is missing
        if (item?.callNo1 != null && item?.callNo1 != "")
            tvzyno.setText("索书号：" + item?.callNo1)
        else tvzyno.setText("条码号：" + item?.barcode)


        helper.setText(R.id.museum_zy_tvtype, item?.loanStatus)

        // Only the exact status string 订购中 selects the gray background; any other status, null
        // included, gets the blue one.
        val status = "订购中" == item?.loanStatus

        val tv = helper.getView<TextView>(R.id.museum_zy_tvtype)
        // The background is set on every bind so a recycled row never keeps the previous item's
        // background.
        tv.setBackgroundResource(if (status) R.drawable.shape_zy_gray_bg else R.drawable.shape_zy_blue_bg)
    }
}
