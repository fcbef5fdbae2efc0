/*
 * Fills one database search result row for each DataBaseResult: title, list-valued fields joined
 * into labelled lines, publisher, hit count, and like/collect icons. Four child views are
 * registered for child clicks, which the owning screen handles through the adapter's child click
 * listener. Both icons are set in both branches, so a reused row never keeps a stale icon.
 */
package com.org.kexun.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.DataBaseResult

/**
 * 数据库搜索结果 的适配器
 *
 */
class DatabaseResultListAdapter(layoutRes: Int, data: List<DataBaseResult>?) :
    BaseQuickAdapter<DataBaseResult, BaseViewHolder>(layoutRes, data) {

    override fun convert(helper: BaseViewHolder?, item: DataBaseResult?) {
        // joinToString uses ", " by default, so type ["A","B"] shows "数据库类型：A, B". A null list or
        // a null hits value renders as "null" in the text.
        helper?.setText(R.id.tv_database_result_title, item?.title)
            ?.setText(R.id.tv_database_type, "数据库类型：${item?.type?.joinToString()}")
            ?.setText(R.id.tv_database_article_type, "文献类型：${item?.content_type?.joinToString()}")
            ?.setText(R.id.tv_database_result_subject, "学科：${item?.subject_ik?.joinToString()}")
            ?.setText(R.id.tv_database_result_publisher, "出版单位：" + item?.publisher)
            ?.setText(R.id.tv_scan_count, item?.hits.toString() + "次")
            ?.addOnClickListener(R.id.tv_scan_count)
            ?.addOnClickListener(R.id.tv_like)
            ?.addOnClickListener(R.id.tv_original_article)
            ?.addOnClickListener(R.id.tv_more)
        // The view is found through itemView.findViewById and may be null. Every use below goes
        // through safe calls.
        val like = helper?.itemView?.findViewById<TextView>(R.id.tv_like)
        // item is force-unwrapped here, so a null item throws even though the chain above
        // tolerated it.
        if (item!!.isThumbsUp()) {
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables needs explicit bounds. The drawable's minimum size keeps the
            // icon at its natural dimensions.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            like?.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            like?.setCompoundDrawables(drawable, null, null, null)
        }

        val more = helper?.itemView?.findViewById<TextView>(R.id.tv_more)
        // The collect flag chooses between the filled and the empty collect icon on the "more"
        // view.
        if (item.isCollect()) {
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            more?.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            more?.setCompoundDrawables(drawable, null, null, null)
        }


    }

}
