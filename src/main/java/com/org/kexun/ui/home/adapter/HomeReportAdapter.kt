/*
 * Binds home research report rows and shows only each item's title.
 */
package com.org.kexun.ui.home.adapter


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.HomeReportBean

/**
 * 首页研究报告
 */
class HomeReportAdapter(layoutResId: Int, data: MutableList<HomeReportBean>?) : BaseQuickAdapter<HomeReportBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: HomeReportBean?) {
        helper!!.setText(R.id.home_report_tvtitle, item?.title)
    }
}
