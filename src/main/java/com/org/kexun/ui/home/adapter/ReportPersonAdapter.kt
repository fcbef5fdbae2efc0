/*
 * Lists scholars in a report profile: each Bucket's key as the name and doc_count followed by "篇".
 * For example, doc_count 9 shows "9篇".
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.JournalInfoBean

// 报告画像：学者
class ReportPersonAdapter(layoutResId: Int, data: List<JournalInfoBean.Bucket>?) :
        BaseQuickAdapter<JournalInfoBean.Bucket, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: JournalInfoBean.Bucket?) {
        helper!!.setText(R.id.report_person_tvname, item?.key)
                .setText(R.id.report_person_tvnum, item?.doc_count.toString() + "篇")
    }
}
