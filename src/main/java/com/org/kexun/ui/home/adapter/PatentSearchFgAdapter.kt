/*
 * Binds a PatentContent search result into a row: title, abstract, publication date, view count,
 * applicant and inventor lines, and like and collect icons from the item's flags. Applicant and
 * inventor names are joined with a full-width comma, and each line is hidden when its list is null
 * or empty. The like, article and more views are child click targets, handled by the adapter's
 * child-click listener.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.PatentContent
import com.org.kexun.widgit.DrawableCenterTextView

class PatentSearchFgAdapter(layoutResId: Int, data: MutableList<PatentContent>?) :
    BaseQuickAdapter<PatentContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: PatentContent?) {
        helper!!.setText(R.id.patent_text_tvtitle, item?.title)
            ?.setText(R.id.patent_text_tvcontent, item?.abstracts) // 内容
            ?.setText(R.id.patent_text_tvtime," 公开日(公告)：" + item?.issue_date)
            ?.setText(R.id.tv_patent_linknum, "" + item?.browse_count + "次")
            ?.addOnClickListener(R.id.tv_patent_like)//赞
            ?.addOnClickListener(R.id.tv_patent_article)//文章
            ?.addOnClickListener(R.id.tv_patent_more)//收藏

        val tvapplicant: TextView = helper?.getView(R.id.patent_text_tvzlname)!!
        // Joins every name but the last with "，", then appends the last, so there is no trailing
        // separator: ["A","B","C"] gives "A，B，C", and for a single name the range 0..-1 is empty,
        // giving "A".
        if (item?.applicant != null && item.applicant.isNotEmpty()) {
            tvapplicant.visibility = View.VISIBLE
           var strname = ""
            for (i:Int in 0 .. item.applicant.size-2){
                strname = strname + item.applicant[i] +"，"
            }
            strname = strname + item.applicant[item.applicant.size-1]
            tvapplicant.text = "申请(专利权)人：" + strname
        } else {
            // Visibility is set in both branches so a recycled row never shows the previous item's
            // applicants.
            tvapplicant.visibility = View.GONE
        }


        val tvfmr: TextView = helper?.getView(R.id.patent_text_tvfmr)!!
        // Same join and hide rule as the applicant line, applied to inventors.
        if (item?.inventor != null && item.inventor.isNotEmpty()) {
            tvfmr.visibility = View.VISIBLE
           var strname = ""
            for (i:Int in 0 ..  item.inventor.size-2){
                strname = strname + item.inventor[i] +"，"
            }
            strname = strname + item.inventor[item.inventor.size-1]
            tvfmr.text = "发明人：" + strname
        } else {
            tvfmr.visibility = View.GONE
        }

        var tvzan: DrawableCenterTextView = helper?.getView(R.id.tv_patent_like)!!
        var drawable: Drawable? = if (item?.is_up_voted()!!) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
        }
        // Bounds are set from the minimum size because setCompoundDrawables draws only drawables
        // that already have bounds.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvzan?.setCompoundDrawables(drawable, null, null, null)

        var tvsc: DrawableCenterTextView = helper?.getView(R.id.tv_patent_more)!!
        // The !! above has already made item non-null, so is_collected() is called without a safe
        // call.
        drawable = if (item.is_collected()!!) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvsc?.setCompoundDrawables(drawable, null, null, null)
    }
}
