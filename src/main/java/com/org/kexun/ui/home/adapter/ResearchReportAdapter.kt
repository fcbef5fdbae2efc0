/*
 * Binds each research report row: the title, the source, the article date and the browse count.
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ReportContent

/**
 * 科研报告列表
 */
class ResearchReportAdapter(layoutResId: Int, data: MutableList<ReportContent>?) :
    BaseQuickAdapter<ReportContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ReportContent?) {
        helper!!.setText(R.id.research_report_tvtitle, item?.title)
                .setText(R.id.research_report_tvname, item?.report_source)
                .setText(R.id.research_report_tvtime, item?.article_date)
                .setText(R.id.research_report_tvcount, "${item?.browse_count ?: 0}次")
    }
}
