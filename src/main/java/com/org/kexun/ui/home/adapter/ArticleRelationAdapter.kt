/*
 * Binds each AriticleBean into one row of a list, with the row format chosen by the `type` string
 * given at construction: project, patent, scholar, institution, or a citation-style layout for
 * anything else. BaseQuickAdapter calls convert once per visible row. Each branch looks up only
 * its own view ids, so `type` must match the layout passed as layoutResId. Optional fields are
 * shown with a Chinese label prefix, or their view is hidden when the data is missing.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.AriticleBean

/**
 *@Des 文章的复杂数据
 */
class ArticleRelationAdapter(layoutResId: Int, var type: String, data: MutableList<AriticleBean>?) :
    BaseQuickAdapter<AriticleBean, BaseViewHolder>(layoutResId, data) {
    /**
     * The holder is forced non-null with `!!`. When bean is null, every field reads as absent:
     * titles receive null and the optional rows are hidden.
     */
    override fun convert(holder: BaseViewHolder?, bean: AriticleBean?) {
        // Any `type` other than the four literal labels falls through to the citation layout in
        // the else branch.
        when (type) {
            "项目" ->{
                holder!!.setText(R.id.relaion_xm_title,bean?.title)
                val journal_title = holder.getView<TextView>(R.id.relaion_xm_tvtime)
                // Both null and empty dates hide the row, and GONE removes its space. Every
                // optional view is set either VISIBLE or GONE on each call, so a recycled row
                // never keeps the state of the item it showed before.
                if(bean?.start_date!=null&&""!=bean.start_date){
                    journal_title.visibility = View.VISIBLE
                    journal_title.text ="项目开始于："+ bean.start_date
                }else{
                    journal_title.visibility = View.GONE
                }

                val jg = holder.getView<TextView>(R.id.relaion_xm_jg)
                val zjg = holder.getView<TextView>(R.id.relaion_xm_zjg)
                if(bean?.undertaking_institution!=null&&""!=bean.undertaking_institution){
                    jg.visibility = View.VISIBLE
                    jg.text ="承担机构："+ bean.undertaking_institution
                }else{
                    jg.visibility = View.GONE
                }

               if(bean?.funding_institution!=null&&""!=bean.funding_institution){
                   zjg.visibility = View.VISIBLE
                   zjg.text ="资助机构："+ bean.funding_institution
               }else{
                   zjg.visibility = View.GONE
               }

                val view = holder.getView<TextView>(R.id.relaion_xm_tvfmr)
                val inventor = bean?.author
                var inventors = ""
                // Names are joined with a trailing space after each one, so ["A","B"] becomes
                // "作者：A B ".
                if (inventor != null && inventor.isNotEmpty()) {
                    view.visibility = View.VISIBLE
                    for (i in 0 until inventor.size) {
                        inventors += inventor[i] + " "
                    }
                    inventors = "作者：" + inventors
                    view.text = inventors
                }else{
                    view.visibility = View.GONE
                }
            }
            "专利" ->{
                holder!!.setText(R.id.relaion_zl_title,bean?.title)

                val tvtime = holder.getView<TextView>(R.id.relaion_zl_tvtime)

              if(bean?.date !=null&&""!=bean.date){
                  tvtime .visibility = View.VISIBLE
                  tvtime .text ="公开日："+ bean.date
              }else{
                  tvtime.visibility = View.GONE
              }

                val tvzlqr = holder.getView<TextView>(R.id.relaion_zl_tvzlqr)
                tvzlqr.visibility = View.VISIBLE
                val inventor = bean?.inventor
                var inventors = ""
                // Inventors are joined like project authors, for example ["A"] becomes "发明人：A ".
                if (inventor != null && inventor.isNotEmpty()) {
                    tvzlqr.visibility = View.VISIBLE
                    for (i in 0 until inventor.size) {
                        inventors += inventor[i] + " "
                    }
                    inventors = "发明人：" + inventors
                    tvzlqr.text = inventors
                }else{
                    tvzlqr.visibility = View.GONE
                }

                val tvfmr = holder.getView<TextView>(R.id.relaion_zl_tvfmr)
                val applicant = bean?.applicant
                var applicants = ""
                // Applicants follow the same joining rule under the "申请(专利权)人：" prefix, and the
                // row is hidden when the list is null or empty.
                if (applicant != null && applicant.isNotEmpty()) {
                    tvfmr.visibility = View.VISIBLE
                    for (i in 0 until applicant.size) {
                        applicants += applicant[i] + " "
                    }
                    applicants = "申请(专利权)人：" + applicants
                    tvfmr.text = applicants
                }else{
                    tvfmr.visibility = View.GONE
                }
            }


            "学者" ->{
                holder!!.setText(R.id.relation_xz_tvname,bean?.title).setText(R.id.relation_xz_tvnum,bean?.fruits)
                val relation_xz_tvcourt = holder.getView<TextView>(R.id.relation_xz_tvcourt)
                // The text is cleared first so that a recycled row does not keep the previous
                // scholar's institutions when this bean has none.
                relation_xz_tvcourt.text = ""
                val list = bean?.institution
                var titleStr = ""
                if(list!=null&&list.isNotEmpty()){
                    // Institutions are concatenated with no separator, so ["X","Y"] shows as "XY".
                    for (index in list.indices){
                        titleStr += list[index]
                    }
                    relation_xz_tvcourt.text = titleStr
                }
                val iv = holder.getView<ImageView>(R.id.relation_xz_iv)
                // Glide shows the avatar icon while the logo loads, and also when the load fails.
                Glide.with(mContext).load(bean?.logo).placeholder(R.mipmap.icon_reoprt_tou).error(R.mipmap.icon_reoprt_tou).into(iv)


            }

            "机构" ->{
                holder!!.setText( R.id.relation_jg_tvtitle,bean?.title).setText( R.id.relation_jg_tvxznum,bean?.scholars).setText( R.id.relation_jg_tvcgnum,bean?.fruits)
                val iv = holder.getView<ImageView>(R.id.relation_jg_iv)
                // Same loading pattern as the scholar branch, with the institution icon as
                // placeholder and fallback.
                Glide.with(mContext).load(bean?.logo).placeholder(R.mipmap.icon_relation_jg).error(R.mipmap.icon_relation_jg).into(iv)
            }

            else -> {
                var journal_title: String
                var publish_year: String
                var volume: String
                var issue: String
                var first_page: String
                var last_page: String
                // Only null is checked here, so an empty value still adds its punctuation. Journal
                // "J", year 2020, volume 3, issue 2 and pages 10 to 15 give
                // "《J》,2020年,第3卷(第2期),10-15".
                if (bean?.journal_title == null) journal_title = "" else journal_title = "《" + bean.journal_title + "》"
                if (bean?.publish_year == null) publish_year = "" else publish_year = "," + bean.publish_year + "年"
                if (bean?.volume == null) volume = "" else volume = ",第" + bean.volume + "卷"
                if (bean?.issue == null) issue = "" else issue = "(第" + bean.issue + "期)"
                if (bean?.first_page == null) first_page = "" else first_page = "," + bean.first_page
                if (bean?.last_page == null) last_page = "" else last_page = "-" + bean.last_page
                holder!!.setText(R.id.relation_txt_tvname, bean?.title)
                    .setText(R.id.relation_txt_tvcontent,journal_title + publish_year + volume + issue + first_page + last_page)

                val view = holder.getView<TextView>(R.id.relation_txt_tvauthor)
                val authorlist = bean?.author
                if (authorlist != null && authorlist.isNotEmpty()) {
                    view.visibility = View.VISIBLE
                    var authorstr = ""
                    // Loops over indices 0 to size-2, adding a full-width comma after each name,
                    // then appends the last name with no separator. For ["A","B","C"] this gives
                    // "A，B，C". With a single author the range is 0..-1, which is empty, so only
                    // that name is shown.
                    for (i in 0..authorlist.size - 1 - 1) {
                        authorstr += authorlist[i] + "，"
                    }
                    authorstr += authorlist[authorlist.size - 1]
                    view.text = authorstr
                }else{
                    view.visibility = View.GONE
                }

            }

        }
    }
}
