/*
 * Binds one museum collection entry per row: title, first publisher, ISBN and publication year,
 * each hidden when absent. It also sets like and collect icons from the item's flags and loads a
 * cover image, with the app icon as placeholder. Like, original-article and more clicks are
 * registered as child clicks for the hosting screen to handle. The adapter keeps no state between
 * rows.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MuseumCollectionResult

//博物馆
class MuseumCollectionInfoListAdapter(layoutRes: Int, data: List<MuseumCollectionResult>?) : BaseQuickAdapter<MuseumCollectionResult, BaseViewHolder>(layoutRes, data) {
    override fun convert(helper: BaseViewHolder?, item: MuseumCollectionResult?) {
        helper?.setText(R.id.tv_title, item?.source_title)
                ?.addOnClickListener(R.id.tv_museum_collect_like)
                ?.addOnClickListener(R.id.tv_museum_collect_original_article)
                ?.addOnClickListener(R.id.tv_museum_collect_more)
        val tv_info = helper?.getView<TextView>(R.id.tv_info)
        // Only the first publisher is shown, so ["A", "B"] shows 出版社：A. A null or empty list hides
        // the line. Each else branch resets visibility so recycled rows don't keep an earlier
        // item's state.
        if (item?.publisher != null && !item?.publisher!!.isEmpty()) {
            tv_info?.visibility = View.VISIBLE
            tv_info?.setText("出版社：" + item?.publisher?.get(0))
        } else {
            tv_info?.visibility = View.GONE
        }
        val tv_isbn = helper?.getView<TextView>(R.id.tv_edu)
        if (item?.isbn != null && "" != item?.isbn) {
            tv_isbn?.visibility = View.VISIBLE
            tv_isbn?.setText("ISBN：" + item?.isbn)
        } else {
            tv_isbn?.visibility = View.GONE
        }
        val tv_year = helper?.getView<TextView>(R.id.tv_publish_year)
        if (item?.year != null && "" != item?.year) {
            tv_year?.visibility = View.VISIBLE
            tv_year?.setText("出版年：" + item?.year)
        } else {
            tv_year?.visibility = View.GONE
        }
        val tv_like = helper?.itemView?.findViewById<TextView>(R.id.tv_museum_collect_like)
        // A null item throws here, so bound items must be non-null. The drawable needs bounds
        // because setCompoundDrawables draws nothing without them.
        val drawable_like = if (item?.isThumbsUp() ?: throw NullPointerException())
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzyes)
        else
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzno)
        drawable_like?.setBounds(0, 0, drawable_like.getMinimumWidth(), drawable_like.getMinimumHeight())
        tv_like?.setCompoundDrawables(drawable_like, null, null, null)
        val tv_sc = helper?.itemView?.findViewById<TextView>(R.id.tv_museum_collect_more)
        val drawable_sc = if (item?.isCollect() ?: throw NullPointerException())
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scyes)
        else
            mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scno)
        drawable_sc?.setBounds(0, 0, drawable_sc.getMinimumWidth(), drawable_sc.getMinimumHeight())
        tv_sc?.setCompoundDrawables(drawable_sc, null, null, null)

        // The app icon shows while the cover loads. The holder is asserted non-null to get the
        // target view.
        Glide.with(mContext)
                .load(item?.imgUrl)
                .placeholder(R.mipmap.icon_app)
                .into(helper?.getView<ImageView>(R.id.iv_left)!!)
    }
}
