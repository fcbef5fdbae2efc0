/*
 * Shows one patent family member as labelled fields: country, title, patent number, publication
 * number and date, application number and priority number.
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Family

class PatentMoreZlAdapter(layoutResId: Int, data: MutableList<Family>?) :
    BaseQuickAdapter<Family, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Family?) {
        // Each setText chains on the holder returned by the one before, and every field is written
        // unconditionally, so a row always shows all seven labels.
        helper!!.setText(R.id.patentzl_tvgj, "国家：" + item?.patent_country)
            ?.setText(R.id.patentzl_tvname, "专利名称：" + item?.title)
            ?.setText(R.id.standard_msg_tvcg, "专利ID：" + item?.patent_number)
            ?.setText(R.id.patentzl_tvgknum, "专利公开号：" + item?.issue_number)
            ?.setText(R.id.patentzl_tvgktime, "专利公开日期：" + item?.issue_date)
            ?.setText(R.id.patentzl_tvsqnum, "专利申请号：" + item?.apply_number)
            ?.setText(R.id.patentzl_tvyxnum, "专利优先权号：" + item?.priority_number)

    }
}
