/*
 * Binds each ReportContent into one row of a report search list; the quick-adapter base calls
 * convert for every row it shows. Clicks on the like, article and more views are only registered
 * here, so they reach the base adapter's child-click listener instead of being handled in this
 * class. Optional text fields are hidden when null or empty. The like and collect icons are set on
 * every bind because recycled rows keep whatever the previous item left.
 */
package com.org.kexun.ui.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ReportContent
import com.org.kexun.widgit.DrawableCenterTextView

class ReportSearchFgAdapter(layoutResId: Int, data: MutableList<ReportContent>?) :
    BaseQuickAdapter<ReportContent, BaseViewHolder>(layoutResId, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ReportContent?) {
        helper!!.setText(R.id.reportsearch_text_tvtitle, item?.title)
            .setText(R.id.tv_report_linknum, "${item?.browse_count}次")
            .addOnClickListener(R.id.tv_report_like)
            .addOnClickListener(R.id.tv_report_article)
            .addOnClickListener(R.id.tv_report_more)
        val tv1: TextView = helper.getView(R.id.reportsearch_text_tvcontent)
        if (item?.abstracts != null && ("" != item.abstracts)) {
            tv1.visibility = View.VISIBLE
            tv1.text = item.abstracts
        } else {
            tv1.visibility = View.GONE
        }
        val tv2: TextView = helper.getView(R.id.reportsearch_text_tvly)
        if (item?.report_source != null && ("" != item.report_source)) {
            tv2.visibility = View.VISIBLE
            tv2.text = "报告来源：" + item.report_source
        } else {
            tv2.visibility = View.GONE
        }
        val tvTime: TextView = helper.getView(R.id.reportsearch_text_tvtime)
        if (item?.article_date != null && "" != item.article_date) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = item.article_date
        } else {
            tvTime.visibility = View.GONE
        }
        // The row holding source and date collapses only when both were hidden, so either field
        // alone keeps it visible.
        if (tv2.visibility == View.GONE && tvTime.visibility == View.GONE) {
            (helper.getView(R.id.reportsearch_text_li) as LinearLayout).visibility = View.GONE
        } else {
            (helper.getView(R.id.reportsearch_text_li) as LinearLayout).visibility = View.VISIBLE
        }
        val tv3: TextView = helper.getView(R.id.reportsearch_text_tvname)
        if (item?.publisher_institution != null && (!item.publisher_institution.isEmpty())) {
            tv3.visibility = View.VISIBLE
            var str = ""
            // Every title except the last is appended with a full-width comma, and the last is
            // added bare. Titles A, B, C give A，B，C. A single title runs the loop zero times,
            // because 0..-1 is empty.
            for (i in 0..item.publisher_institution.size - 2) {
                str += item.publisher_institution[i].title + "，"
            }
            str += item.publisher_institution[item.publisher_institution.size - 1].title
            tv3.text = str
        } else {
            tv3.visibility = View.GONE

        }
        val tvlike :DrawableCenterTextView? = helper.getView(R.id.tv_report_like)
        // Both branches set a drawable so that a recycled view never keeps another item's icon.
        // Bounds are set to the drawable's minimum size because setCompoundDrawables does not set
        // bounds itself.
        if (item?.is_up_voted()!!){
            val liked = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
            tvlike?.setCompoundDrawables(liked, null, null, null)
        }else{
            val liked = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
            tvlike?.setCompoundDrawables(liked, null, null, null)
        }
        val tvCollect :DrawableCenterTextView? = helper.getView(R.id.tv_report_more)
        // The same pattern applies to the collected state shown on the more view.
        if (item.is_collected()){
            val collected = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            collected?.setBounds(0, 0, collected.minimumWidth, collected.minimumHeight)
            tvCollect?.setCompoundDrawables(collected, null, null, null)
        }else{
            val collect = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
            collect?.setBounds(0, 0, collect.minimumWidth, collect.minimumHeight)
            tvCollect?.setCompoundDrawables(collect, null, null, null)
        }

    }
}
