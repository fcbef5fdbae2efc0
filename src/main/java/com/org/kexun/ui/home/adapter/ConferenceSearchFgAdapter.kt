/*
 * Fills one conference search result row for each ConferenceContent the list binds: title, view
 * count, start date, cover image, keyword labels, sponsor line, and the like and collect icons.
 * The like, article and more views are registered as child clicks, so taps on them go to the
 * adapter's item-child click listener instead of the row click. Each optional section sets its
 * visibility in both branches, and each icon is set in both branches, because a reused view holder
 * would otherwise keep the previous row's state.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.org.kexun.R
import com.org.kexun.model.bean.ConferenceContent
import com.org.kexun.widgit.DrawableCenterTextView

class ConferenceSearchFgAdapter(layoutResId: Int,data: MutableList<ConferenceContent>?): BaseQuickAdapter<ConferenceContent, BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder?, item: ConferenceContent?) {
        // helper is force-unwrapped, but item stays nullable, so a missing browse_count or
        // start_date shows up as the text "null" inside the concatenated strings.
        helper!!.setText(R.id.conference_tvtitle,item?.title).setText(R.id.tv_conference_linknum,""+item?.browse_count+"次").setText(R.id.conference_tvtime,"举办时间："+item?.start_date).addOnClickListener(R.id.tv_conference_like).addOnClickListener(R.id.tv_conference_article).addOnClickListener(R.id.tv_conference_more)
        //设置图片
        Glide.with(mContext).load(item?.cover).error(R.mipmap.icon_hy_sdefault).into(helper.getView<ImageView>(R.id.conference_iv))
        //设置关键词
        var labelsView: LabelsView? = helper.getView(R.id.conference_lab)
        // The labels are hidden when the keyword list is null or empty. Otherwise the whole list
        // is handed to LabelsView.
        if (item?.keyword== null || item.keyword.isEmpty()){
            labelsView?.visibility = View.GONE
        }else{
            labelsView?.visibility = View.VISIBLE
            labelsView?.setLabels(item.keyword)
        }
        //设置主办单位
        val textView = helper.getView<TextView>(R.id.conference_tvzbf)
        if (item?.sponsor== null || item.sponsor.isEmpty()){
            textView?.visibility = View.GONE
        }else{
            textView?.visibility = View.VISIBLE
            var keyword=""
            // Every sponsor is followed by a full-width comma, the last one included, so ["A","B"]
            // gives "主办：A，B，".
            for (i in item.sponsor.indices){
                keyword= keyword + item.sponsor[i]+ "，"
            }
            textView?.text="主办：$keyword"

        }

        val like = helper.getView<DrawableCenterTextView>(R.id.tv_conference_like)
        // item is force-unwrapped here, so a null item throws at this point. The up-voted flag
        // picks the filled or the empty like icon.
        if (item!!.is_up_voted()){
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to the
            // minimum size first. Without this the icon could draw at zero size.
            drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            like?.setCompoundDrawables(drawable,null,null,null)
        }else{
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            like?.setCompoundDrawables(drawable,null,null,null)
        }

        val more = helper.getView<DrawableCenterTextView>(R.id.tv_conference_more)
        // The collected flag picks the icon for the "more" view, not the like view.
        if (item.is_collected()){
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            more?.setCompoundDrawables(drawable,null,null,null)
        }else{
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
            drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            more?.setCompoundDrawables(drawable,null,null,null)
        }
    }

}
