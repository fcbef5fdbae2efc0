/*
 * Binds basic-info rows for projects and conferences, choosing the fields by the item's type
 * string. Each branch prefixes the title with cn_type and colours the first two characters with a
 * ColorPairSpan, using a different background for each type. It also builds a date range from
 * start_date and end_date. Projects also show the funding institution, and conferences show the
 * country and city. Any other type, or a null item, matches no branch, so nothing in the row is
 * set.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MoreContent
import com.org.kexun.util.ColorPairSpan

/**
 * Description: 基本信息：项目和会议
 */
class BaseKyAdapter (layoutResId: Int, data: MutableList<MoreContent>?):
    BaseQuickAdapter<MoreContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, content: MoreContent?) {
        when (content?.type) {
            "project" -> {//项目
                val span =SpannableString(content?.cn_type+content?.title)
                val bgColor = Color.parseColor("#6CB655")
                val colorPairSpan =
                    ColorPairSpan(bgColor, Color.parseColor("#FFFFFF") )

                // The span covers characters 0 to 2 of cn_type+title, marking a two-character
                // prefix; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges outside it.
                span.setSpan(colorPairSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder!!.setText(R.id.hd_project_tvtitle,span)
                val tvjg = holder.getView<TextView>(R.id.hd_project_tvjg)
                // Null and empty are treated alike and hide the view; both branches set visibility
                // because a recycled row may keep the previous item's state.
                if(content?.funding_institution!=null&&""!=content?.funding_institution){
                    tvjg.visibility = View.VISIBLE
                    tvjg.text = content?.funding_institution
                }else{
                    tvjg.visibility = View.GONE
                }

                val tvtime = holder.getView<TextView>(R.id.hd_project_tvtime)
                var timedate = ""
                // E.g. start 2020-01 and end 2021-06 give 2020-01至2021-06; if only one date is
                // set, the result is that date alone, without 至.
                if (content?.start_date != null && "" != content?.start_date) {
                    timedate += content?.start_date
                }
                if (content?.end_date != null && "" != content?.end_date) {
                    if ("" != timedate) {
                        timedate += "至"
                    }
                    timedate += content.end_date
                }

                // With no date at all, the line is hidden.
                if ("" != timedate) {
                    tvtime.visibility = View.VISIBLE
                    tvtime.text = timedate
                } else {
                    tvtime.visibility = View.GONE
                }
                
            }

            "conference" -> {//会议

                val span =SpannableString(content?.cn_type+content?.title)
                val bgColor = Color.parseColor("#1DA3BB")
                val colorPairSpan =
                    ColorPairSpan(bgColor, Color.parseColor("#FFFFFF") )

                span.setSpan(colorPairSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder!!.setText(R.id.hd_hy_tvtitle,span)

                val tvwz = holder.getView<TextView>(R.id.hd_hy_tvwz)
                // Country and city are joined by one space, and this view's visibility is never
                // changed here.
                tvwz.setText(content?.country+" "+content?.city)
                val tvtime = holder.getView<TextView>(R.id.hd_hy_tvtime)
                var timedate = ""
                // Uses the same date-range rule as the project branch.
                if (content?.start_date != null && "" != content?.start_date) {
                    timedate += content?.start_date
                }
                if (content?.end_date != null && "" != content?.end_date) {
                    if ("" != timedate) {
                        timedate += "至"
                    }
                    timedate += content.end_date
                }

                if ("" != timedate) {
                    tvtime.visibility = View.VISIBLE
                    tvtime.text = timedate
                } else {
                    tvtime.visibility = View.GONE
                }
            }
        }
    }


}
