/*
 * Binds one award search result per list row. convert sets the title, then builds the
 * award-winner, nominating-unit and granting-unit lines from the item's lists, and finally loads
 * the cover with Glide. Each of the three lines is hidden when its list is null or empty. Rows are
 * recycled, so each optional line sets its visibility in both branches.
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
 * Description: 【获奖】搜索结果
 */
class  AwardsSearchFgAdapter(layoutResId: Int, data: MutableList<FruitsContent>?):
    BaseQuickAdapter<FruitsContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, content: FruitsContent?) {
        holder!!.setText(R.id.monograph_tvtitle,content?.title)
        val tvauthor = holder.getView<TextView>(R.id.monograph_tvauthor)
        val author = content?.author

        // Each name gets a trailing space, e.g. ["A", "B"] gives "A B ", so the label reads 获奖个人：A
        // B .
        if(author!=null&&author.isNotEmpty()){
            tvauthor.visibility = View.VISIBLE
            var authorStr = ""
            for (index in author.indices){
                authorStr += author[index]+" "
            }
            tvauthor.text = "获奖个人："+authorStr
        }else{
            tvauthor.visibility = View.GONE
        }

        val tvcbs = holder.getView<TextView>(R.id.monograph_tvcbs)
        val nominate = content?.nominate_institution
        var nominateStr = ""

        if(nominate!=null&&nominate.isNotEmpty()){
            tvcbs.visibility = View.VISIBLE
            for (index in nominate.indices){
                // Only each institution's title is shown, joined the same way as the author names.
                nominateStr += nominate[index].title+" "
            }
            tvcbs.text = "提名单位："+nominateStr
        }else{
            tvcbs.visibility = View.GONE
        }

        val tvyear = holder.getView<TextView>(R.id.monograph_tvyear)

        val award_grant_institution = content?.award_grant_institution
        var award_grant_institutionStr = ""

        // The granting units are shown in the view with the year id.
        if(award_grant_institution!=null&&award_grant_institution.isNotEmpty()){
            tvyear.visibility = View.VISIBLE
            for (index in award_grant_institution.indices){
                award_grant_institutionStr += award_grant_institution[index].title+" "
            }
            tvyear.text = "颁奖单位："+award_grant_institutionStr
        }else{
            tvyear.visibility = View.GONE
        }

        val iv = holder.getView<ImageView>(R.id.monograph_iv)
        // mContext is the adapter's context; if loading the cover fails, the award icon from
        // mipmap is shown instead.
        Glide.with(mContext).load(content?.cover).error(R.mipmap.icon_huojiang).into(iv)

    }
}
