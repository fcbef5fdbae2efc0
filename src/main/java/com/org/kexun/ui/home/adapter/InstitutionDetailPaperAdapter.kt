/*
 * Binds one paper to a row: title, authors, abstract, and a citation line assembled from source,
 * year, volume and issue, where each missing part contributes an empty string.
 */
package com.org.kexun.ui.home.adapter

import android.support.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InstitutionDetailPaperContent

class InstitutionDetailPaperAdapter(@LayoutRes layoutResId: Int, data: MutableList<InstitutionDetailPaperContent>?) : BaseQuickAdapter<InstitutionDetailPaperContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, item: InstitutionDetailPaperContent?) {
        // Each piece carries its own punctuation so the pieces concatenate directly; source S, no
        // year, volume 3 and issue 5 yield "《S》,第3卷(第5期)".
        var source=if (item?.source==null) "" else "《"+item?.source.toString()+"》"
        var publish_year=if (item?.publish_year==null) "" else ","+item.publish_year.toString()+"年"
        var volume=if (item?.volume==null) "" else ",第"+item.volume.toString()+"卷"
        var issue=if (item?.issue==null) "" else "(第"+item.issue.toString()+"期)"
        var str=""
        if (item?.author!=null){
            // Authors are appended with no separator between names; the loop variable shadows
            // item.
            for (item in item.author!!){
                str+=item
            }
        }

        // holder!! throws if the adapter passes a null holder.
        holder!!.setText(R.id.text_institution_detail_scientific_achievements_content_title,item?.title)
                .setText(R.id.text_institution_detail_scientific_achievements_content_author,str)
                .setText(R.id.text_institution_detail_scientific_achievements_content_abstracts,item?.abstracts)
                .setText(R.id.text_institution_detail_scientific_achievements_content_time,source+publish_year+volume+issue)
    }
}
