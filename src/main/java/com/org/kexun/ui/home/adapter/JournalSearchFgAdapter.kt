/*
 * Binds one journal search result per list row: title, view count, optional ISSN and impact factor
 * lines, a cover with rounded corners, collection labels, and like and collect icons chosen from
 * the item's flags. The adapter keeps no state of its own. The hosting screen supplies the list
 * and handles the three child clicks registered here. To update a row after a like or collect,
 * change the item's flags and rebind the row.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.org.kexun.R
import com.org.kexun.model.bean.JournalContent
import com.org.kexun.widgit.DrawableCenterTextView

class JournalSearchFgAdapter(layoutResId: Int, data: MutableList<JournalContent>?) :
        BaseQuickAdapter<JournalContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: JournalContent?) {
        // Clicks on the like, original-article and more views are passed to the adapter's
        // item-child click listener and are not handled here. The view count gets a 次 suffix, so
        // 12 becomes 12次.
        helper!!.setText(R.id.tv_academicimg_title, item?.title)
                .setText(R.id.tv_academicimg_linknum, "" + item?.browse_count + "次")
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.tv_original_article)
                .addOnClickListener(R.id.tv_more)

        val view_edu = helper.getView<TextView>(R.id.tv_academicimg_edu)
        // Both branches set visibility because rows are recycled. Without the VISIBLE branch, a
        // row hidden for an item with no ISSN would stay hidden for the next item that has one.
        if (item?.issn != null && "" != item?.issn) {
            view_edu.visibility = View.VISIBLE
            view_edu.setText("( ISSN ): " + item?.issn)
        } else {
            view_edu.visibility = View.GONE
        }

        val view_edu_money = helper.getView<TextView>(R.id.tv_academicimg_edu_money)
        if (item?.impact_factor != null && "" != item?.impact_factor) {
            view_edu_money.visibility = View.VISIBLE
            view_edu_money.setText("影响因子：" + item?.impact_factor)
        } else {
            view_edu_money.visibility = View.GONE
        }


        Glide.with(mContext)
                .load(item?.cover)
                .apply(RequestOptions().transforms(RoundedCorners(5)))
                .placeholder(R.mipmap.icon_qk_default)
                .into(helper.getView<ImageView>(R.id.iv_academicimg_left))

        helper.getView<LabelsView>(R.id.labelsview).setLabels(item?.collection)

        val view_like = helper.getView<DrawableCenterTextView>(R.id.tv_like)
        // A null item throws here, so every bound item must be non-null. Bounds are set below
        // because setCompoundDrawables draws nothing for a drawable that has no bounds.
        val drawable_left = if (item?.is_up_voted() ?: throw NullPointerException())
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzyes)
        else
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzno)
        drawable_left?.setBounds(0, 0, drawable_left.getMinimumWidth(), drawable_left.getMinimumHeight())
        view_like?.setCompoundDrawables(drawable_left,null,null,null)

        val view_collect = helper.getView<DrawableCenterTextView>(R.id.tv_more)
        val drawable_right = if (item?.is_collected()!!)
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scyes)
        else
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scno)
        drawable_right?.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight())
        view_collect?.setCompoundDrawables(drawable_right,null,null,null)
    }
}
