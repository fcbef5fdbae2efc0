/*
 * Fills one recommendation row from a KnowledgeServiceData item, choosing a layout variant from
 * the item's type string. All types share the same row views (title, type label, abstract, source
 * line, name row, time, counters), so each branch sets the texts it needs and shows or hides the
 * rest. Every branch also sets up click handling for the row's counter and action views. After the
 * type branch, the like and collect icons are chosen from the item's two flags, the same way for
 * every type.
 */
package com.org.kexun.ui.home.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.KnowledgeServiceData

/**
 * Binds recommendation items into rows of layoutResId; the layout must contain every view ID
 * looked up in convert, because all type branches read from the same set of views.
 */
class RecommendAdapter(
    layoutResId: Int,
    data: MutableList<KnowledgeServiceData>
) : BaseQuickAdapter<KnowledgeServiceData, BaseViewHolder>(layoutResId, data) {
    /**
     * Called by BaseQuickAdapter for each visible row. The row views are reused across items of
     * different types, so each branch sets visibility on the views it depends on rather than
     * relying on their layout defaults.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: KnowledgeServiceData?) {
        // A null item or an unrecognised type falls through to the else branch.
        when (item?.type) {
            "patent" -> {
                // The name row is made visible first and then recomputed below, once the applicant
                // and inventor lines are known.
                helper?.getView<LinearLayout>(R.id.recommend_li_name)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.recommend_text_tvcontent)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.recommend_text_tvly)?.visibility = View.VISIBLE
                // The browse count is shown with the suffix 次; addOnClickListener routes taps on
                // these child views to the adapter's item-child click listener instead of handling
                // them here.
                helper?.setText(R.id.recommend_text_tvtitle, item?.title)
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.recommend_text_tvcontent, item?.abstracts)
                    ?.setText(R.id.recommend_text_tvly, " 公开日(公告)：${item?.issue_date}")
                    ?.setText(R.id.tv_recommend_linknum, "" + item?.browse_count + "次")
                    ?.addOnClickListener(R.id.tv_recommend_linknum)
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)

                var apps = ""
                val viewapp = helper?.getView<TextView>(R.id.recommend_text_tvzlname)
                // The GONE branch handles a null or empty list, so the trim below always removes a
                // real trailing separator and never gets a negative end index.
                if (item.applicant != null && item.applicant?.size!! > 0){
                    viewapp?.visibility = View.VISIBLE
                    for (app in 0 until item.applicant?.size!!){
                        apps += item.applicant!![app] + "，"
                    }
                    // The last character is the extra separator, for example ["A","B"] builds
                    // "A，B，" and shows "A，B".
                    viewapp?.text = "专利权人：${apps.subSequence(0, apps.length - 1)}"
                }else{
                    viewapp?.visibility = View.GONE
                }

                var name = ""
                val viewname = helper?.getView<TextView>(R.id.recommend_text_tvname)
                // Inventors are joined and trimmed in the same way as applicants, and hidden when
                // the list is null or empty.
                if (item.inventor != null && item.inventor?.isNotEmpty()!!){
                    viewname?.visibility = View.VISIBLE
                    for (books in 0 until item.inventor?.size!! ){
                        name += "${item.inventor!![books]}，"
                    }
                    viewname?.text = "发明人：${name.subSequence(0, name.length - 1)}"
                }else{
                    viewname?.visibility = View.GONE
                }


                val linearLayout = helper?.getView<LinearLayout>(R.id.recommend_li_name)
                // The name row collapses only when both the applicant line and the inventor line
                // are GONE; if either has content, it stays visible.
                if (viewapp?.visibility == View.GONE && viewname?.visibility == View.GONE){
                    linearLayout?.visibility = View.GONE
                }else{
                    linearLayout?.visibility = View.VISIBLE
                }
            }

            "project" -> {
                // Projects show the abstract, authors and start date only when each is present,
                // and the applicant line is always hidden.
                helper?.setText(R.id.recommend_text_tvtitle, item?.title)
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.tv_recommend_linknum, "" + item?.browse_count + "次")
                    ?.addOnClickListener(R.id.tv_recommend_linknum)
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)

                val view: TextView? = helper?.getView(R.id.recommend_text_tvcontent)
                // The abstract is hidden for both null and empty text, so an empty line never
                // takes up space.
                if (item.abstracts != null && "" != item.abstracts) {
                    view?.visibility = View.VISIBLE
                    view?.text = item.abstracts
                } else {
                    view?.visibility = View.GONE
                }


                var niao = ""
                val viewname = helper?.getView<TextView>(R.id.recommend_text_tvname)
                helper?.getView<TextView>(R.id.recommend_text_tvzlname)?.visibility = View.GONE
                // Authors are joined with single spaces and the trailing space is kept, for
                // example ["A","B"] gives "A B ".
                if (item.author != null && item.author?.isNotEmpty()!!) {
                    helper?.getView<LinearLayout>(R.id.recommend_li_name)?.visibility = View.VISIBLE
                    for (nvv in 0 until item.author?.size!!) {
                        niao += item.author!![nvv] + " "
                    }
                    viewname?.visibility = View.VISIBLE
                    viewname?.text = niao + ""
                } else {
                    helper?.getView<LinearLayout>(R.id.recommend_li_name)?.visibility = View.GONE
                }

                // A missing or empty start date hides the source line entirely.
                if (item.start_date != null && "" != item.start_date) {
                    helper?.getView<TextView>(R.id.recommend_text_tvly)?.visibility = View.VISIBLE
                    helper?.getView<TextView>(R.id.recommend_text_tvly)?.text =
                        "项目开始于：" + item.start_date + ""
                } else {
                    helper?.getView<TextView>(R.id.recommend_text_tvly)?.visibility = View.GONE
                }
            }
            "report" -> {
                // Reports show the publisher and the article date on a shared line, and the
                // publishing institutions on the name row.
                helper?.setText(R.id.recommend_text_tvtitle, item?.title)
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.tv_recommend_linknum, "" + item?.browse_count + "次")
                    ?.addOnClickListener(R.id.tv_recommend_linknum)
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)

                val view: TextView? = helper?.getView(R.id.recommend_text_tvcontent)
                if (item.abstracts != null && "" != item.abstracts) {
                    view?.visibility = View.VISIBLE
                    view?.text = item.abstracts
                } else {
                    view?.visibility = View.GONE
                }

                val tvly = helper?.getView<TextView>(R.id.recommend_text_tvly)
                // INVISIBLE rather than GONE keeps the view's space, but the whole line is
                // collapsed below unless both values are present.
                if (item.publisher != null && "" != item.publisher){
                    tvly?.visibility = View.VISIBLE
                    tvly?.text = item.publisher
                }else{
                    tvly?.visibility = View.INVISIBLE
                }

                val tvtime = helper?.getView<TextView>(R.id.recommend_text_tvtime)
                if (item.article_date != null && "" != item.article_date){
                    tvtime?.visibility = View.VISIBLE
                    tvtime?.text = item.article_date
                }else{
                    tvtime?.visibility = View.INVISIBLE
                }
                val timetvly = helper?.getView<LinearLayout>(R.id.recommend_text_li)
                // The publisher/time line is shown only when both the publisher and the date are
                // present; if either is missing, the whole line is GONE.
                if(tvly?.visibility == View.VISIBLE && tvtime?.visibility == View.VISIBLE){
                    timetvly?.visibility = View.VISIBLE
                }else{
                    timetvly?.visibility = View.GONE
                }

                // 机构名称所在的一行控件
                val liview  = helper?.getView<LinearLayout>(R.id.recommend_li_name)
                val viewname = helper?.getView<TextView>(R.id.recommend_text_tvname)
                helper?.getView<TextView>(R.id.recommend_text_tvzlname)?.visibility = View.GONE
                var appString = ""
                // Only the title of each institution is used, each followed by a space, for
                // example two institutions "X" and "Y" give "X Y ".
                if (item.publisher_institution != null && item.publisher_institution?.isNotEmpty()!!){
                    for (tu in 0 until item.publisher_institution?.size!!){
                        appString += "${item.publisher_institution!![tu].title} "
                    }
                    liview?.visibility = View.VISIBLE
                    viewname?.visibility = View.VISIBLE
                    viewname?.text = "$appString"
                }else{
                    liview?.visibility = View.GONE
                }
            }
            "article" -> {
                // Each citation part becomes empty when its field is null; an empty string is not
                // treated as missing here, so it still produces brackets or labels.
                val source = if (item?.source == null) {
                    ""
                } else {
                    "《${item?.source}》"
                }
                val Year = if (item?.publish_year == null) {
                    ""
                } else {
                    ",${item?.publish_year}年"
                }
                // Despite the names, Issue holds the volume text and Volume holds the issue text,
                // and they are concatenated in that order.
                val Issue = if (item?.volume == null) {
                    ""
                } else {
                    ",第${item?.volume}卷"
                }
                val Volume = if (item?.issue == null) {
                    ""
                } else {
                    "(第${item?.issue}期)"
                }



                helper?.setText(R.id.recommend_text_tvtitle, item?.title)
                helper?.getView<TextView>(R.id.recommend_text_tvzlname)?.visibility = View.GONE


                val viewname = helper?.getView<TextView>(R.id.recommend_text_tvname)
                val liview  = helper?.getView<LinearLayout>(R.id.recommend_li_name)
                // The author list is joined with "，" and no trailing separator; a null or empty
                // list hides both the row and the name view.
                if (item?.author != null && item.author?.isNotEmpty()!!){
                    liview?.visibility = View.VISIBLE
                    viewname?.visibility = View.VISIBLE
                    var coReviewerString = ""
                    val size: Int? = item.author?.size
                    if (size != null) {
                        // The loop stops before the last index and the last author is appended
                        // alone, so ["A","B","C"] gives "A，B，C" and a single author gives just
                        // that name.
                        for (i in 0 until size - 1) {
                            coReviewerString += item.author!![i] + "，"
                        }
                        coReviewerString += item.author!![item.author!!.size - 1]
                    }
                    viewname?.text = "$coReviewerString"
                }else{
                    liview?.visibility = View.GONE
                    viewname?.visibility = View.GONE
                }

                val view: TextView? = helper?.getView(R.id.recommend_text_tvcontent)
                if (item?.abstracts != null && "" != item.abstracts) {
                    view?.visibility = View.VISIBLE
                    view?.text = item.abstracts
                } else {
                    view?.visibility = View.GONE
                }

                // The citation line joins the parts in order; for example source "S", year 2020,
                // volume 5 and issue 3 give "《S》,2020年,第5卷(第3期)".
                helper?.setText(R.id.tv_recommend_linknum, "${item?.browse_count}"+"次")
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.recommend_text_tvly, "$source$Year${Issue}${Volume}")
                    ?.addOnClickListener(R.id.tv_recommend_linknum)
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)
            }
            "news" -> {
                // The non-null assertion makes a null holder throw here; news rows register taps
                // for the like, more and article views.
                helper!!.setText(R.id.recommend_text_tvtitle, item?.title)
                    ?.setText(R.id.recommend_text_tvcontent, item?.abstracts)
                    // 文章提供的类型控制操作
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.tv_recommend_linknum, "" + item?.browse_count + "次")
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)
                helper?.getView<LinearLayout>(R.id.recommend_li_name)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.recommend_text_tvcontent)?.visibility = View.VISIBLE
                val view: TextView? = helper?.getView(R.id.recommend_text_tvly)
                // The date is followed by a comma and the source is appended when present, so date
                // "d" and source "s" give "d,s", and a source alone gives "s".
                var s = if (item.article_date != null && "" != item.article_date) {
                    item?.article_date + ","
                } else {
                    ""
                }

                if (item.source != null && "" != item.source) {
                    s += item?.source
                }

                // The source line is hidden only when neither the date nor the source produced any
                // text.
                if ("" != s) {
                    view?.visibility = View.VISIBLE
                    view?.text = s
                } else {
                    view?.visibility = View.GONE
                }
            }
            "standard" -> {
                // Standards never show an abstract; the publication time and the publisher are
                // each shown only when present.
                helper?.getView<TextView>(R.id.recommend_text_tvcontent)?.visibility =
                    View.GONE
                helper!!.setText(R.id.recommend_text_tvtitle, item?.title)
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.tv_recommend_linknum, "" + item?.browse_count + "次")
                    ?.addOnClickListener(R.id.tv_recommend_linknum)
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)

                // 发布时间
                val tvtime = helper?.getView<TextView>(R.id.recommend_text_tvtime)
                if (item?.article_date != null && "" != item.article_date) {
                    tvtime?.visibility = View.VISIBLE
                    tvtime?.text = item.article_date
                } else {
                    tvtime?.visibility = View.GONE
                }

                val tvly = helper?.getView<TextView>(R.id.recommend_text_tvly)
                val tvzlname = helper?.getView<TextView>(R.id.recommend_text_tvzlname)
                tvzlname?.visibility = View.GONE
                if (item?.publisher != null && "" != item.publisher) {
                    tvly?.visibility = View.VISIBLE
                    tvly?.text = item.publisher
                } else {
                    tvly?.visibility = View.GONE
                }

                val liview = helper?.getView<LinearLayout>(R.id.recommend_li_name)
                val viewTV = helper?.getView<TextView>(R.id.recommend_text_tvname)

                // The same publisher text also fills the name row, so when a publisher is present
                // it appears both on the source line and on the name row.
                if (item?.publisher != null && "" != item.publisher) {
                    liview?.visibility = View.VISIBLE
                    viewTV?.text = item.publisher
                } else{
                    liview?.visibility = View.GONE
                }

            }
            else -> {
                // Other types set tv_scan_count as well as tv_recommend_linknum, both to the
                // browse count with 次.
                helper?.setText(R.id.recommend_text_tvtitle, item?.title)
                    ?.setText(R.id.recommend_text_tvcontent, item?.abstracts)
                    // 浏览的控制操作
                    ?.setText(R.id.tv_scan_count, "" + item?.browse_count + "次")
                    // 文章提供的类型控制操作
                    ?.setText(R.id.recommend_text_tvtype, item?.cn_type)
                    ?.setText(R.id.tv_recommend_linknum, "" + item?.browse_count + "次")
                    ?.addOnClickListener(R.id.tv_recommend_linknum)
                    ?.addOnClickListener(R.id.tv_recommend_like)
                    ?.addOnClickListener(R.id.tv_recommend_more)
                    ?.addOnClickListener(R.id.tv_recommend_article)

                var niao = ""
                val viewname = helper?.getView<TextView>(R.id.recommend_text_tvname)
                val liview  = helper?.getView<LinearLayout>(R.id.recommend_li_name)
                helper?.getView<TextView>(R.id.recommend_text_tvzlname)?.visibility = View.GONE
                // Authors are joined with trailing spaces as in the project branch, and the name
                // row and name view are hidden together when there are none.
                if (item?.author != null && item.author?.isNotEmpty()!!){
                    for (nvv in 0 until item.author?.size!!){
                        niao += "${item.author!![nvv]} "
                    }

                    liview?.visibility = View.VISIBLE
                    viewname?.visibility = View.VISIBLE
                    helper?.setText(R.id.recommend_text_tvname, niao)
                }else{
                    liview?.visibility = View.GONE
                    viewname?.visibility = View.GONE
                }

            }



        }

        // The like and collect icons are applied after the type branch, so every row type gets
        // them.
        val tv_recommend_like: TextView? =
            helper?.itemView?.findViewById<TextView>(R.id.tv_recommend_like)
        // The non-null assertion requires a non-null item; the voted state picks between the two
        // like icons.
        if (item?.is_up_voted()!!) {
            val navigation_dzyes = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set
            // to the minimum size first; without them the icon would not have a usable size.
            navigation_dzyes?.setBounds(
                0,
                0,
                navigation_dzyes.getMinimumWidth(),
                navigation_dzyes.getMinimumHeight()
            )
            tv_recommend_like?.setCompoundDrawables(navigation_dzyes, null, null, null)
        } else {
            val navigation_dzno = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_dzno)
            navigation_dzno?.setBounds(
                0,
                0,
                navigation_dzno.getMinimumWidth(),
                navigation_dzno.getMinimumHeight()
            )
            tv_recommend_like?.setCompoundDrawables(navigation_dzno, null, null, null)
        }

        val tv_recommend_more: TextView? =
            helper?.itemView?.findViewById<TextView>(R.id.tv_recommend_more)
        // The collected flag switches the more view's icon in the same way, again setting bounds
        // before attaching.
        if (item?.is_collected()!!) {
            val navigation_scyes = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scyes)
            navigation_scyes?.setBounds(
                0,
                0,
                navigation_scyes.getMinimumWidth(),
                navigation_scyes.getMinimumHeight()
            )
            tv_recommend_more?.setCompoundDrawables(navigation_scyes, null, null, null)
        } else {
            val navigation_scno = mContext?.getResources()?.getDrawable(R.mipmap.icon_list_scno)
            navigation_scno?.setBounds(
                0,
                0,
                navigation_scno.getMinimumWidth(),
                navigation_scno.getMinimumHeight()
            )
            tv_recommend_more?.setCompoundDrawables(navigation_scno, null, null, null)
        }
    }
}
