/*
 * Binds each ProjectContent to one row of a project search list. BaseQuickAdapter calls convert
 * for every visible row, and rows are reused as the list scrolls. Each optional text view is
 * therefore either filled and shown or hidden on every bind, so no text from an earlier item stays
 * behind. Taps on the like, article and more views are registered as child clicks and handled
 * outside this adapter. The like and more icons switch with the item's upvote and collected flags.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ProjectContent
import com.org.kexun.widgit.DrawableCenterTextView

class ProjectSearchFgAdapter(layoutResId: Int, data: MutableList<ProjectContent>?) :
        BaseQuickAdapter<ProjectContent, BaseViewHolder>(layoutResId, data) {
    /**
     * The title and browse count are set on every call. The four optional fields below follow one
     * rule: if the value is null or empty the view is set to GONE, otherwise it is shown with a
     * label prefix. A string of only spaces still counts as present.
     */
    override fun convert(helper: BaseViewHolder?, item: ProjectContent?) {
        helper!!.setText(R.id.projectsearch_text_tvtitle, item?.title)
                .setText(R.id.tv_project_linknum, "${item?.browse_count}次")
                .addOnClickListener(R.id.tv_project_like)
                .addOnClickListener(R.id.tv_project_article)
                .addOnClickListener(R.id.tv_project_more)
        val tv_time = helper.getView<TextView>(R.id.projectsearch_text_tvtime)
        val start_date = item?.start_date
        if (null != start_date && "" != start_date) {
            tv_time.visibility = View.VISIBLE
            tv_time.text = "项目开始于：$start_date"
        } else {
            tv_time.visibility = View.GONE
        }
        val abstracts = helper.getView<TextView>(R.id.projectsearch_text_tvcontent)
        val item_abstracts = item?.abstracts
        if (null != item_abstracts && "" != item_abstracts) {
            abstracts.visibility = View.VISIBLE
            abstracts.text = item_abstracts
        } else {
            abstracts.visibility = View.GONE
        }
        val undertaking = helper.getView<TextView>(R.id.projectsearch_text_tvcdcourt)
        val item_undertaking = item?.undertaking_institution
        if (null != item_undertaking && "" != item_undertaking) {
            undertaking.visibility = View.VISIBLE
            undertaking.text = "承担机构：$item_undertaking"
        } else {
            undertaking.visibility = View.GONE
        }
        val funding_institution = helper.getView<TextView>(R.id.projectsearch_text_tvzcourt)
        val item_funding_institution = item?.funding_institution
        if (null != item_funding_institution && "" != item_funding_institution) {
            funding_institution.visibility = View.VISIBLE
            funding_institution.text = "资助机构：$item_funding_institution"
        } else {
            funding_institution.visibility = View.GONE
        }
        // Joins the authors with a space after each name, so ["A","B"] becomes "A B ". A null or
        // empty list writes "" to clear the text left in a reused row.
        val author = item?.author
        when {
            null != author && author.isNotEmpty() -> {
                var str = ""
                for (p in 0 until author.size) {
                    str += "${author[p]} "
                }
                helper.setText(R.id.projectsearch_text_tvname, str)
            }
            else -> helper.setText(R.id.projectsearch_text_tvname, "")
        }
        val tv_project_like = helper.getView<DrawableCenterTextView>(R.id.tv_project_like)
        if (item?.is_up_voted!!) {
            val like = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables only draws a drawable that has bounds, so each icon is given
            // its minimum size first.
            like?.setBounds(0, 0, like.minimumWidth, like.minimumHeight)
            tv_project_like?.setCompoundDrawables(like, null, null, null)
        } else {
            val like = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            like?.setBounds(0, 0, like.minimumWidth, like.minimumHeight)
            tv_project_like?.setCompoundDrawables(like, null, null, null)
        }
        val tv_project_more = helper.getView<DrawableCenterTextView>(R.id.tv_project_more)
        val more = when {
            // Comparing with == true treats a null flag as not collected and picks the "no" icon.
            item?.is_collected == true -> mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            else -> mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        }
        more?.setBounds(0, 0, more.minimumWidth, more.minimumHeight)
        tv_project_more?.setCompoundDrawables(more, null, null, null)
    }
}
