/*
 * Binds each shared item to one list row. For each row, convert fills the text fields and
 * registers child clicks for the like, more and article views; the adapter's child-click listener
 * then receives those taps. Optional fields hide their views when empty. The like and collect
 * icons switch between two images depending on the item's flags.
 */
package com.org.kexun.ui.scademic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.org.kexun.R
import com.org.kexun.model.bean.ShareContent
import com.org.kexun.widgit.DrawableCenterTextView

class BaseDataShareFgAdapter (layoutResId: Int, data: List<ShareContent>?) : BaseQuickAdapter<ShareContent, BaseViewHolder>(layoutResId, data) {
    /**
     * Rows are recycled, so every view that can be hidden must also be set visible again in the
     * other branch.
     */
    override fun convert(helper: BaseViewHolder, item: ShareContent?) {
        helper.setText(R.id.share_item_tvtitle, item?.caption)
                .setText(R.id.share_item_tvcontent, item?.supplementContent)
                .setText(R.id.share_item_tvname, item?.uploader)
                .setText(R.id.share_item_tvtime, item?.timeCreate)
                .setText(R.id.tv_share_linknum, ""+item?.browse_count+"次")
                .addOnClickListener(R.id.tv_share_like)
                .addOnClickListener(R.id.tv_share_more)
                .addOnClickListener(R.id.tv_share_article)
        val tvcontent = helper.getView<TextView>(R.id.share_item_tvcontent)
        // Null or empty supplement text uses GONE, so the row closes up instead of leaving a blank
        // gap.
        if(item?.supplementContent!=null&&""!=item?.supplementContent) {
            tvcontent.visibility = View.VISIBLE
            tvcontent.text = item?.supplementContent
        }else{
            tvcontent.visibility = View.GONE
        }
        Glide.with(mContext)
                .load(item?.avatar)
                .placeholder(R.mipmap.icon_reoprt_tou)//预览图
                .into(helper.getView<ImageView>(R.id.share_item_iv))
        val tvjh = helper.getView<TextView>(R.id.share_item_tvjh)
        val tvjg = helper.getView<TextView>(R.id.share_item_tvjg)
        // tvjh uses INVISIBLE rather than GONE, so the row keeps its space for other file types
        // and the layout does not shift.
        if(item?.file_type!=null&&""!=item?.file_type&&"serverWindow"==item?.file_type){
            tvjh.visibility = View.VISIBLE
        }else{
            tvjh.visibility = View.INVISIBLE
        }
        // Only the first institution is shown; an empty list hides the view.
        if(item?.institution!=null&&!item!!.institution!!.isEmpty()) {
            tvjg.visibility = View.VISIBLE
            tvjg.setText(item!!.institution?.get(0))
        }else{
            tvjg.visibility = View.GONE
        }
        val tvlabel = helper.getView<LabelsView>(R.id.share_item_labelsview)
        if(item?.supplement_label!=null&&""!=item?.supplement_label ) {
            // Labels are split on commas, for example "math,ai" gives two labels, "math" and "ai".
            var list = item?.supplement_label?.split(",")
            tvlabel.visibility = View.VISIBLE
            tvlabel.setLabels(list)
        }else{
            tvlabel.visibility = View.GONE
        }
        val tv_share_like = helper.getView<DrawableCenterTextView>(R.id.tv_share_like)
        // The !! means is_up_voted must be non-null, otherwise binding throws; is_collected below
        // treats null as not collected.
        if(item?.is_up_voted!!) {
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight )
            tv_share_like?.setCompoundDrawables(drawable, null, null, null)
        }else{
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight )
            tv_share_like?.setCompoundDrawables(drawable, null, null, null)

        }

        val tv_share_more = helper.getView<DrawableCenterTextView>(R.id.tv_share_more)
        if(item?.is_collected == true) {
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight )
            tv_share_more?.setCompoundDrawables(drawable, null, null, null)
        }else{
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight )
            tv_share_more?.setCompoundDrawables(drawable, null, null, null)

        }

    }
}
