/*
 * Binds one patent entry per list row: title, abstract, a labelled publication date, and inventor
 * and applicant lines built by joining each name list with full-width commas. Every text view is
 * set on every bind, so a recycled row never keeps the previous entry's content.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InstitutionDetailPatentContent

/**
 *专利列表
 */
class InstitutionDetailPatentAdapter(layoutResId: Int, data: MutableList<InstitutionDetailPatentContent>?) :
        BaseQuickAdapter<InstitutionDetailPatentContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: InstitutionDetailPatentContent?) {
        // A null item or null date leaves the time text empty instead of showing the label alone.
        helper!!.setText(R.id.text_institution_detail_scientific_achievements_content_title, item?.title)
                .setText(R.id.text_institution_detail_scientific_achievements_content_abstracts, item?.abstracts)
                .setText(R.id.text_institution_detail_scientific_achievements_content_time, if (item?.date != null) "公开日(公告):" + item?.date else "")


        var tv_author: TextView = helper.getView(R.id.text_institution_detail_scientific_achievements_content_author)
        var list = item?.inventor
        if (list != null && list.isNotEmpty()) {
            tv_author.visibility = View.VISIBLE

            var authorSum = ""

            // Appends every name except the last with a trailing separator, then adds the last one
            // bare, so ["A", "B", "C"] becomes "A，B，C" and a single name gets no separator.
            for (i in 0 until list.size - 1) {
                authorSum += list[i] + "，"
            }
            authorSum += list[list.size - 1]

            tv_author.text = "发明人：" + authorSum

        } else {
            // Hidden instead of blanked when there are no inventors, so the row collapses.
            tv_author.visibility = View.GONE
        }

        var tv_use: TextView = helper.getView(R.id.text_institution_detail_scientific_achievements_content_use)


        var list2 = item?.applicant
        if (list2 != null && list2.isNotEmpty()) {
            tv_use.visibility = View.VISIBLE
            var authorsum2 = ""
            for (i in 0 until list2.size - 1) {
                authorsum2 += list2[i] + "，"
            }
            authorsum2 += list2[list2.size - 1]

            tv_use.text = "申请(专利权)人：" + authorsum2

        } else {
            tv_use.visibility = View.GONE
        }
    }

}
