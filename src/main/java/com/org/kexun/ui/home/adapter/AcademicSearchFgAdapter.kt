/*
 * Binds each ArticleContent to one row of the adapter's layout. convert fills the title, a
 * citation line, the read count, the abstract and the author names, and hides the abstract and
 * author views when there is nothing to show. It picks the like and collect icons from the item's
 * two flags. It registers the like, article and more views as child click targets, so taps on them
 * reach the adapter's child click listener rather than the row click.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.widgit.DrawableCenterTextView

class AcademicSearchFgAdapter(layoutResId: Int, data: MutableList<ArticleContent>?) : BaseQuickAdapter<ArticleContent, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder?, content: ArticleContent?) {
        // Each citation part is an empty string when its field is null, so missing parts simply
        // drop out; source "X", year 2020, volume 5 and issue 3 give "《X》,2020年,第5卷(第3期)".
        val source = if (content?.source == null) "" else "《" + content.source + "》"
        val time = if (content?.publish_year == null) "" else "," + content.publish_year + "年"
        val juan = if (content?.volume == null) "" else ",第" + content.volume + "卷"
        val qianqi = if (content?.issue == null) "" else "(第" + content.issue + "期)"
        helper!!.setText(R.id.academicsearch_text_tvtitle, content?.title)
                .setText(R.id.academicsearch_text_tvtime, "$source$time$juan$qianqi")
                .setText(R.id.tv_academic_linknum, content?.browse_count.toString() + "次")//阅读数量
                .addOnClickListener(R.id.tv_academic_like)
                .addOnClickListener(R.id.tv_academic_article)
                .addOnClickListener(R.id.tv_academic_more)

        val mtvcontent = helper.getView<TextView>(R.id.academicsearch_text_tvcontent)
        // A null abstract and an empty one are both treated as absent, and the view is collapsed
        // with GONE so it takes no space.
        if (content?.abstracts == null || "" == content.abstracts) {
            mtvcontent.visibility = View.GONE
        } else {
            mtvcontent.visibility = View.VISIBLE
            mtvcontent.text = content.abstracts
        }

        val msbname = helper.getView<TextView>(R.id.academicsearch_text_tvname)
        // The author view is collapsed for a null or empty list, so the indexing below always has
        // at least one element.
        if (content?.author == null || content.author.isEmpty()) {
            msbname.visibility = View.GONE
        } else {
            msbname.visibility = View.VISIBLE
            var strAuthor = ""
            // All names but the last get a trailing full-width comma, then the last is appended
            // bare: ["A","B","C"] gives "A，B，C", and a single author skips the loop.
            for (i in 0 until content.author.size - 1) {
                val name = content.author.get(i) + "，"
                strAuthor += name
            }
            strAuthor += content.author.get(content.author.size - 1)

            msbname.text = strAuthor
        }

        val tvlike = helper.getView<DrawableCenterTextView>(R.id.tv_academic_like)
        var drawable: Drawable? = null
        if (content?.is_up_voted!!) {
            drawable = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzyes)
        } else {
            drawable = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzno)
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first or the icon would not show.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvlike?.setCompoundDrawables(drawable, null, null, null)


        val tvsc = helper.getView<DrawableCenterTextView>(R.id.tv_academic_more)
        var drawableSC: Drawable? = null
        // content is smart-cast to non-null here because the !! check above already dereferenced
        // it.
        if (content.is_collected) {    //已收藏
            drawableSC = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scyes)
        } else {    //未收藏
            drawableSC = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scno)
        }
        drawableSC?.setBounds(0, 0, drawableSC.minimumWidth, drawableSC.minimumHeight)
        tvsc?.setCompoundDrawables(drawableSC, null, null, null)

    }
}
