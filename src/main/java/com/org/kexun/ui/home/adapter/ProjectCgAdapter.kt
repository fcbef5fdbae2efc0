/*
 * Binds FruitsContent rows into a list whose field mapping depends on the type string given at
 * construction. convert matches type against fixed labels, and each branch writes text into view
 * ids that the supplied layoutResId must contain. Most branches also load the cover image through
 * Glide, with a drawable shown when loading fails. Because list views are recycled, several
 * branches clear or set a view on every path so that a previous row's text or visibility does not
 * carry over. List fields are joined into one string before being shown, and the separator depends
 * on the branch.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.FruitsContent

/**
 * type is a var compared by exact string equality on every bind, so changing it affects only rows
 * bound afterwards.
 */
class ProjectCgAdapter(layoutResId: Int, var type: String, data: MutableList<FruitsContent>?) : BaseQuickAdapter<FruitsContent, BaseViewHolder>(layoutResId, data) {

    /**
     * BaseQuickAdapter calls this for each bound row. helper is dereferenced with !! in every
     * branch, while content is read through safe calls, so a missing field shows inside a template
     * as the text "null".
     */
    override fun convert(helper: BaseViewHolder?, content: FruitsContent?) {
        // Any label not listed here falls to the else branch, which writes the journal citation
        // view ids.
        when (type) {
            "参与机构" -> {
                helper!!.setText(R.id.relation_jg_tvtitle, content?.title)
                        .setText(R.id.relation_jg_tvxznum, content?.scholars)
                        .setText(R.id.relation_jg_tvcgnum, content?.fruits)
                // fallback handles a null cover and error handles a failed load; both show the
                // same institution icon.
                Glide.with(mContext).load(content?.cover)
                        .fallback(R.mipmap.icon_relation_jg)
                        .error(R.mipmap.icon_relation_jg)
                        .into(helper.getView<ImageView>(R.id.relation_jg_iv))
            }
            "参与人员" -> {
                helper!!.setText(R.id.relation_xz_tvname, content?.title)
                        .setText(R.id.relation_xz_tvnum, content?.fruits)
                val tvcourt = helper.getView<TextView>(R.id.relation_xz_tvcourt)
                // The text is cleared first so that a recycled row with no institution list shows
                // nothing.
                tvcourt.text = ""
                content?.institution?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            // Institutions are concatenated with no separator, so ["A","B"]
                            // becomes "AB", unlike the other joins, which append a space after
                            // each item.
                            contents += this[i]
                        }
                        tvcourt.text = contents
                    }
                }

                val iv = helper.getView<ImageView>(R.id.relation_xz_iv)
                Glide.with(mContext).load(content?.cover)
                        .fallback(R.mipmap.icon_reoprt_tou)
                        .error(R.mipmap.icon_reoprt_tou)
                        .into(iv)
            }
            "专著" -> {
                helper!!.setText(R.id.monograph_tvtitle, content?.title)
                val tvauthor = helper.getView<TextView>(R.id.monograph_tvauthor)
                tvauthor.text = ""
                content?.author?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            // Each author is followed by a space, so ["Li","Wang"] becomes "Li
                            // Wang " before the label is prefixed.
                            contents += "${this[i]} "
                        }
                        tvauthor.text = "作者：$contents"
                    }
                }

                val tvcbs = helper.getView<TextView>(R.id.monograph_tvcbs)
                tvcbs.text = ""
                content?.institution?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            contents += "${this[i]} "
                        }
                        tvcbs.text = "出版社：$contents"
                    }
                }
                helper.setText(R.id.monograph_tvyear, "出版年：${content?.date}")
                Glide.with(mContext).load(content?.cover)
                        .error(R.mipmap.icon_monograph)
                        .into(helper.getView<ImageView>(R.id.monograph_iv))
            }
            "软著" -> {
                // This branch reuses the monograph view ids, but its three text rows carry the
                // authors, the certificate date and the first publication date.
                helper!!.setText(R.id.monograph_tvtitle, content?.title)
                val tvauthor = helper.getView<TextView>(R.id.monograph_tvauthor)
                content?.author?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            contents += "${this[i]} "
                        }
                        tvauthor.text = "作者：$contents"
                    }
                }

                val tvcbs = helper.getView<TextView>(R.id.monograph_tvcbs)
                // If content or date is null, toString returns "null", so the row reads with that
                // word after the label.
                tvcbs.text = "发证时间：${content?.date.toString()}"
                helper.setText(R.id.monograph_tvyear, "首次发表时间：${content?.publish_date}")
                Glide.with(mContext).load(content?.cover)
                        .error(R.mipmap.icon_ruanzhu)
                        .into(helper.getView<ImageView>(R.id.monograph_iv))
            }
            "获奖" -> {
                helper!!.setText(R.id.monograph_tvtitle, content?.title)
                val tvauthor = helper.getView<TextView>(R.id.monograph_tvauthor)
                tvauthor.text = ""
                content?.author?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            contents += "${this[i]} "
                        }
                        tvauthor.text = "获奖个人：$contents"
                    }
                }

                val tvcbs = helper.getView<TextView>(R.id.monograph_tvcbs)
                tvcbs.text = ""
                content?.nominate_institution?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            // Nominating and awarding institutions are objects, so their title
                            // fields are joined rather than the elements themselves.
                            contents += "${this[i].title} "
                        }
                        tvcbs.text = "提名单位：$contents"
                    }
                }
                val tvyear = helper.getView<TextView>(R.id.monograph_tvyear)
                content?.award_grant_institution?.apply {
                    if (this != null && !this.isEmpty()) {
                        var contents = ""
                        for (i in 0 until size) {
                            contents += "${this[i].title} "
                        }
                        tvyear.text = "颁奖单位：$contents"
                    }
                }

                Glide.with(mContext).load(content?.cover)
                        .error(R.mipmap.icon_huojiang)
                        .into(helper.getView<ImageView>(R.id.monograph_iv))
            }
            "专利" -> {
                helper!!.setText(R.id.relaion_zl_title, content?.title)
                        .setText(R.id.relaion_zl_tvtime, "公开日：${content?.date}")
                val tvzlqr = helper.getView<TextView>(R.id.relaion_zl_tvzlqr)
                tvzlqr.visibility = View.VISIBLE
                // The inventor row is shown only for a non-empty list and is otherwise set to GONE
                // so the layout collapses. Setting visibility on both paths resets a recycled
                // view.
                if (content?.inventor != null && !content.inventor.isEmpty()) {
                    tvzlqr.visibility = View.VISIBLE
                    var contents = ""
                    for (i in 0 until content.inventor.size) {
                        contents += "${content.inventor[i]} "
                    }
                    tvzlqr.text = "发明人：$contents"
                } else {
                    tvzlqr.visibility = View.GONE
                }

                val tvfmr = helper.getView<TextView>(R.id.relaion_zl_tvfmr)
                // The same show-or-collapse rule applies here. The view with id relaion_zl_tvfmr
                // receives the patentee list, while relaion_zl_tvzlqr above receives the
                // inventors.
                if (content?.applicant_expert != null && !content.applicant_expert.isEmpty()) {
                    tvfmr.visibility = View.VISIBLE
                    var contents = ""
                    for (i in 0 until content.applicant_expert.size) {
                        contents += "${content.applicant_expert[i]} "
                    }
                    tvfmr.text = "专利权人：$contents"
                } else {
                    tvfmr.visibility = View.GONE
                }

            }
            else -> {
                // This builds a citation as 《journal》,year(issue):first-last. For example, journal
                // J, year Y, issue 3 and pages 10 to 20 give 《J》,Y(3):10-20.
                helper!!.setText(R.id.relation_txt_tvname, content?.title)
                        .setText(R.id.relation_txt_tvcontent, "《${content?.journal_title}》,${content?.publish_year}(${content?.issue}):" +
                                "${content?.first_page}-${content?.last_page}")
            }
        }
    }

}
