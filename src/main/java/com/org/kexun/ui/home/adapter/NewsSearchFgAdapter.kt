/*
 * Binds a NewsContent search result into a row: title, abstract, date, view count, an optional
 * source line, and like and collect icons chosen from the item's flags. The like, article and more
 * views are registered as child click targets, so taps on them go to the adapter's child-click
 * listener rather than the row click.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.NewsContent
import com.org.kexun.widgit.DrawableCenterTextView

class NewsSearchFgAdapter(layoutResId: Int, data: MutableList<NewsContent>?) :
    BaseQuickAdapter<NewsContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: NewsContent?) {
        helper!!.setText(R.id.newssearch_text_tvtitle, item?.title)
            ?.setText(R.id.newssearch_text_tvcontent, item?.abstracts) // 内容
            ?.setText(R.id.newssearch_text_tvtime, item?.article_date) // 时间
            ?.setText(R.id.tv_news_linknum, "" + item?.browse_count + "次")
            ?.addOnClickListener(R.id.tv_news_like)//赞
            ?.addOnClickListener(R.id.tv_news_article)//文章
            ?.addOnClickListener(R.id.tv_news_more)//收藏

        val tvresouce: TextView = helper?.getView(R.id.newssearch_text_tvjg)!!
        // Both branches set visibility, so a recycled row never keeps the previous item's source;
        // a null or empty source uses GONE and frees the view's space.
        if (item?.source != null && item?.source != "") {
            tvresouce.visibility = View.VISIBLE
            tvresouce.text = item?.source //来源
        } else {
            tvresouce.visibility = View.GONE
        }

        var tvzan: DrawableCenterTextView = helper?.getView(R.id.tv_news_like)!!
        // Bounds must come from the minimum size because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing without bounds.
        var drawable: Drawable? = if (item?.is_up_voted()!!) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvzan?.setCompoundDrawables(drawable, null, null, null)

        var tvsc: DrawableCenterTextView = helper?.getView(R.id.tv_news_more)!!
        // item is already smart-cast to non-null by the !! above, so is_collected() is called
        // directly; the drawable variable is reused for the collect icon.
        drawable = if (item.is_collected()!!) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvsc?.setCompoundDrawables(drawable, null, null, null)
    }
}
