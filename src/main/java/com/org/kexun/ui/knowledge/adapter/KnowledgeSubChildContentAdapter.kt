/*
 * Fills one list cell from a KnowledgeServiceData record, with the layout filled in chosen by the
 * record's type string: article, report, patent, project, news, journal, standard, or a default.
 * The adapter's only method, convert, runs one branch of a when on the type. That branch writes
 * its own set of view IDs, hides empty fields and registers child click listeners. After the when,
 * it sets the like and collect icons from two boolean flags that every record must carry. The
 * local author string is shared by the branches, but only one branch runs per call, so it always
 * starts empty.
 */
package com.org.kexun.ui.knowledge.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.KnowledgeServiceData

/**
 * The single layoutResId is given to BaseQuickAdapter for every row, so the view IDs that each
 * type branch looks up are resolved inside that one inflated layout.
 */
class KnowledgeSubChildContentAdapter(layoutResId: Int, data: List<KnowledgeServiceData>) :
        BaseQuickAdapter<KnowledgeServiceData, BaseViewHolder>(layoutResId, data) {


    /**
     * Called by BaseQuickAdapter each time a row is bound, possibly into a recycled view. Most
     * reads use ?. so a null field usually just leaves text unset or hides a view. The final icon
     * step uses !! on is_up_voted and is_collected, so a null item or a null flag throws there.
     */
    override fun convert(helper: BaseViewHolder?, item: KnowledgeServiceData?) {
        // Builds the joined author or institution text for the article, report, project and
        // default branches; the patent branch uses its own locals instead.
        var author = ""//作者
        when (item?.type) {
            "article" -> {
                // Each citation piece is empty when its field is null. For example, source X, year
                // 2020, volume 3 and issue 5 join on the chained setText below into
                // 《X》,2020年,第3卷(第5期), and with every field null the line is blank.
                val sourceText = if (item?.source == null) "" else "《" + item?.source.toString() + "》"
                val yearText = if (item?.publish_year == null) "" else "," + item?.publish_year.toString() + "年"
                val volumeText = if (item?.volume == null) "" else ",第" + item?.volume.toString() + "卷"
                val issueText = if (item?.issue == null) "" else "(第" + item?.issue.toString() + "期)"
                helper?.setText(R.id.tv_knowledge_result_title, item?.title)
                var tvknowledgename = helper?.getView<TextView>(R.id.tv_knowledge_name)
                // Authors are joined with a full-width comma and no trailing separator. The loop
                // covers indices 0..size-2 and the last name is appended after it; for a single
                // author the range 0..-1 is empty, so only that name is added.
                if (item?.author != null && !item?.author!!.isEmpty()) {
                    tvknowledgename?.visibility = View.VISIBLE
                    // Example: ["A","B","C"] gives "A，B，" from the loop, and the line after it
                    // makes "A，B，C".
                    for (i in 0..item?.author!!.size - 2) {
                        author += item?.author!!.get(i) + "，"
                    }
                    author += item?.author!!.get(item?.author!!.size - 1)
                    tvknowledgename?.text = author
                } else {
                    tvknowledgename?.visibility = View.GONE
                }
                var tvknowledgecontent = helper?.getView<TextView>(R.id.tv_knowledge_content)
                // The abstract view is hidden for both null and empty text, so a recycled cell
                // never shows a previous row's abstract.
                if (item?.abstracts == null || "" == item.abstracts) {
                    tvknowledgecontent?.visibility = View.GONE
                } else {
                    tvknowledgecontent?.visibility = View.VISIBLE
                    tvknowledgecontent?.text = item.abstracts
                }
                // When browse_count is null, ?.toString() yields null and Kotlin string
                // concatenation turns it into the text "null次". The addOnClickListener calls route
                // taps on these child views to the adapter's item-child click listener.
                helper?.setText(R.id.tv_scan_count, item?.browse_count?.toString() + "次")
                        ?.setText(R.id.tv_knowledge_content_time, sourceText + yearText + volumeText + issueText)
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
            }
            "report" -> {
                // The citation text is built without null checks, so any null field appears as the
                // word null inside it. The check below decides whether the view is shown at all.
                helper?.setText(R.id.tv_knowledge_result_title, item?.title)
                        ?.setText(R.id.tv_knowledge_content, item?.abstracts)
                        ?.setText(R.id.tv_scan_count, item?.browse_count?.toString() + "次")
                        ?.setText(R.id.tv_knowledge_content_time, "《" + item?.source + "》," + item?.publish_year + "(" + item?.issue + "):" + item?.first_page + "-" + item?.last_page)
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
                // The citation view is shown only when source, publish_year and issue are all
                // non-empty. first_page and last_page are not part of this check.
                if (!TextUtils.isEmpty(item?.source) && !TextUtils.isEmpty(item?.publish_year) && !TextUtils.isEmpty(item?.issue)) {
                    helper?.getView<TextView>(R.id.tv_knowledge_content_time)?.visibility = View.VISIBLE
                } else {
                    helper?.getView<TextView>(R.id.tv_knowledge_content_time)?.visibility = View.GONE
                }
                var tvknowledgename = helper?.getView<TextView>(R.id.tv_knowledge_name)
                // Institution titles are joined with a space after each one, so the text keeps a
                // trailing space. For example, titles P and Q give "P Q ".
                if (item?.publisher_institution != null && !item?.publisher_institution!!.isEmpty()) {
                    for (i in 0..item?.publisher_institution!!.size - 1) {
                        author += item?.publisher_institution!!.get(i).title + " "
                    }
                    tvknowledgename?.visibility = View.VISIBLE
                    helper?.setText(R.id.tv_knowledge_name, author)
                } else {
                    tvknowledgename?.visibility = View.GONE
                }
            }
            "patent" -> {
                // The patent layout uses its own title, abstract and date IDs, but it shares the
                // tv_scan_count and action IDs with the other branches. The date is prefixed with
                // a fixed publication-date label.
                helper?.setText(R.id.patent_text_tvtitle, item?.title)
                        ?.setText(R.id.patent_text_tvcontent, item?.abstracts)
                        ?.setText(R.id.patent_text_tvtime, " 公开日(公告)：" + item?.issue_date)
                        ?.setText(R.id.tv_scan_count, "" + item?.browse_count + "次")
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
                var tvzlname = helper?.getView<TextView>(R.id.patent_text_tvzlname)
                // The applicant view is hidden for both a null list and an empty list. Only a
                // non-empty list reaches the join, so quanli then has at least one character and
                // the subSequence end index cannot go negative.
                if (item?.applicant != null) {
                    if (item?.applicant?.size!! > 0) {
                        tvzlname?.visibility = View.VISIBLE
                        var quanli = ""
                        for (i in 0..item?.applicant?.size!! - 1) {
                            quanli += item?.applicant!!.get(i) + "，"
                        }
                        // subSequence drops the last character, which is the trailing full-width
                        // comma. For example, ["A","B"] builds "A，B，" and shows 专利权人：A，B.
                        tvzlname?.text = "专利权人：" + quanli.subSequence(0, quanli.length - 1)
                    } else {
                        tvzlname?.visibility = View.GONE
                    }
                } else {
                    tvzlname?.visibility = View.GONE
                }
                var tvfmren = helper?.getView<TextView>(R.id.patent_text_tvfmr)
                var fanming = ""
                // Inventors follow the same pattern: each name is joined with a full-width comma,
                // the final comma is cut with subSequence, and the view is hidden for a null or
                // empty list.
                if (item?.inventor != null && !item?.inventor!!.isEmpty()) {
                    tvfmren?.visibility = View.VISIBLE
                    for (i in 0..item?.inventor!!.size - 1) {
                        fanming += item?.inventor!!.get(i) + "，"
                    }
                    tvfmren?.text = "发明人：" + fanming.subSequence(0, fanming.length - 1)
                } else {
                    tvfmren?.visibility = View.GONE
                }
            }
            "project" -> {
                // Project rows set only the title and view count directly. Every other field goes
                // through a null-or-empty check that hides its view.
                helper?.setText(R.id.projectsearch_text_tvtitle, item?.title)
                        ?.setText(R.id.tv_scan_count, "" + item?.browse_count + "次")
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
                var protime = helper?.getView<TextView>(R.id.projectsearch_text_tvtime)
                // An empty start_date is treated like null, so the view is hidden rather than
                // showing the label with no date.
                if (item?.start_date == null || "" == item?.start_date) {
                    protime?.visibility = View.GONE
                } else {
                    protime?.visibility = View.VISIBLE
                    protime?.text = "项目开始于：" + item?.start_date
                }
                var procontent = helper?.getView<TextView>(R.id.projectsearch_text_tvcontent)
                if (item?.abstracts == null || "" == item?.abstracts) {
                    procontent?.visibility = View.GONE
                } else {
                    procontent?.visibility = View.VISIBLE
                    procontent?.text = item?.abstracts
                }
                var dcunitname = helper?.getView<TextView>(R.id.projectsearch_text_tvcdcourt)
                // The undertaking and funding institutions each get a fixed label prefix and are
                // hidden independently when blank.
                if (item?.undertaking_institution == null || "" == item?.undertaking_institution) {
                    dcunitname?.visibility = View.GONE
                } else {
                    dcunitname?.visibility = View.VISIBLE
                    dcunitname?.text = "承担机构：" + item?.undertaking_institution
                }
                var zunitname = helper?.getView<TextView>(R.id.projectsearch_text_tvzcourt)
                if (item?.funding_institution == null || "" == item?.funding_institution) {
                    zunitname?.visibility = View.GONE
                } else {
                    zunitname?.visibility = View.VISIBLE
                    zunitname?.text = "资助机构：" + item?.funding_institution
                }
                var peopless = helper?.getView<TextView>(R.id.projectsearch_text_tvname)
                var persons = item?.author?.getOrNull(0)
                // People are shown only when the first entry is non-empty. Every entry is then
                // appended with a trailing space, for example ["A","B"] gives "A B ". A later
                // empty entry still adds a lone space.
                if (item?.author != null && item?.author?.size!! > 0 && !TextUtils.isEmpty(item?.author!!.get(0))) {
                    for (i in 0..item?.author?.size!! - 1) {
                        author += item?.author!!.get(i) + " "
                    }
                    peopless?.visibility = View.VISIBLE
                    peopless?.text = author
                } else {
                    peopless?.visibility = View.GONE
                }
            }
            "news" -> {
                // This branch uses helper!!, so a null helper throws here instead of being skipped
                // as in the other branches. The source line is hidden when it is null or empty.
                var ititle = helper!!.getView<TextView>(R.id.newssearch_text_tvjg)
                if (item?.source == null || "" == item?.source) {
                    ititle.visibility = View.GONE
                } else {
                    ititle.visibility = View.VISIBLE
                    ititle.text = item?.source
                }
                // Title, abstract and date are written as given, with no visibility handling in
                // this branch.
                helper.setText(R.id.newssearch_text_tvtitle, item?.title)
                        ?.setText(R.id.newssearch_text_tvcontent, item?.abstracts)
                        ?.setText(R.id.newssearch_text_tvtime, item?.article_date)
                        ?.setText(R.id.tv_scan_count, "" + item?.browse_count + "次")
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
            }
            "journal" -> {
                // Journal rows register more clickable children than the other types: the four
                // article-title slots and the cover image as well.
                helper?.setText(R.id.tv_knowledge_my_journal_title, item?.title)
                        ?.setText(R.id.tv_academicimg_linknum, "" + item?.browse_count + "次")
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_more)
                        ?.addOnClickListener(R.id.tv_academicimg_title1)
                        ?.addOnClickListener(R.id.tv_academicimg_title2)
                        ?.addOnClickListener(R.id.tv_academicimg_title3)
                        ?.addOnClickListener(R.id.tv_academicimg_title4)
                        ?.addOnClickListener(R.id.iv_academicimg_left)
                        ?.addOnClickListener(R.id.tv_detail)
                var author1 = helper?.getView<TextView>(R.id.tv_academicimg_title1)
                var author2 = helper?.getView<TextView>(R.id.tv_academicimg_title2)
                var author3 = helper?.getView<TextView>(R.id.tv_academicimg_title3)
                var author4 = helper?.getView<TextView>(R.id.tv_academicimg_title4)
                // The slots are cleared first because a recycled cell may still hold titles from
                // the row it showed before. A record with zero articles or a null list keeps all
                // four slots blank.
                author1?.text = ""
                author2?.text = ""
                author3?.text = ""
                author4?.text = ""
                // At most one of the size checks below matches. Sizes 1 to 3 fill that many slots
                // and blank the rest.
                if (item?.articles != null && item.articles?.size == 1) {
                    author1?.text = item.articles?.get(0)?.title
                    author2?.text = ""
                    author3?.text = ""
                    author4?.text = ""
                }
                if (item?.articles != null && item.articles?.size == 2) {
                    author1?.text = item.articles?.get(0)?.title
                    author2?.text = item.articles?.get(1)?.title
                    author3?.text = ""
                    author4?.text = ""
                }
                if (item?.articles != null && item.articles?.size == 3) {
                    author1?.text = item.articles?.get(0)?.title
                    author2?.text = item.articles?.get(1)?.title
                    author3?.text = item.articles?.get(2)?.title
                    author4?.text = ""
                }
                // Four or more articles fill all four slots with the first four titles. For
                // example, six articles show indices 0 to 3.
                if (item?.articles != null && (item.articles?.size ?: 0) >= 4) {
                    author1?.text = item.articles?.get(0)?.title
                    author2?.text = item.articles?.get(1)?.title
                    author3?.text = item.articles?.get(2)?.title
                    author4?.text = item.articles?.get(3)?.title
                }
                // The cover loads with a 5-pixel rounded-corner transform. The same default icon
                // serves as placeholder, error image and fallback, and Glide uses the fallback
                // when cover is null. The !! requires the image view to be present in the layout.
                Glide.with(mContext).load(item?.cover).apply(RequestOptions().transforms(RoundedCorners(5)))
                        .error(R.mipmap.icon_qk_default)
                        .placeholder(R.mipmap.icon_qk_default)
                        .fallback(R.mipmap.icon_qk_default)
                        .into(helper?.getView<ImageView>(R.id.iv_academicimg_left)!!)
            }
            "standard" -> {
                // Standard rows reuse the generic title, time, content and name IDs for date,
                // publisher and type/number text.
                helper!!.setText(R.id.tv_knowledge_result_title, item?.title)
                        ?.setText(R.id.tv_scan_count, "" + item?.browse_count + "次")
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
                var content1 = helper.getView<TextView>(R.id.tv_knowledge_content_time)
                // The time view shows the publication date with a label and is hidden when the
                // date is null or empty.
                if (item?.article_date == null || "".equals(item?.article_date)) {
                    content1.visibility = View.GONE
                } else {
                    content1.visibility = View.VISIBLE
                    content1.text = "发布于:" + item?.article_date
                }
                var content2 = helper.getView<TextView>(R.id.tv_knowledge_content)
                // The content view holds the publishing unit rather than an abstract for this
                // type.
                if (item?.publisher == null || "".equals(item?.publisher)) {
                    content2?.visibility = View.GONE
                } else {
                    content2?.visibility = View.VISIBLE
                    helper.setText(R.id.tv_knowledge_content, "发布单位：" + item?.publisher)
                }
                var name = helper.getView<TextView>(R.id.tv_knowledge_name)
                // The name view is hidden only when both fields are null. If both are empty
                // strings it stays visible with empty text.
                if (item?.standard_type == null && item?.standard_number == null) {
                    name?.visibility = View.GONE
                } else {
                    name?.visibility = View.VISIBLE
                    var nametext = ""
                    // Example: type T and number 123 give "T,标准号：123". Number 123 alone gives
                    // "标准号：123", and type T alone gives "T".
                    if (!"".equals(item?.standard_type) && item?.standard_type != null) {
                        nametext += item?.standard_type
                    }
                    // The comma is added only when both the type and the number are non-empty, so
                    // neither end gets a stray separator.
                    if (!"".equals(item?.standard_type) && item?.standard_type != null && !"".equals(item?.standard_number) && item?.standard_number != null) {
                        nametext += ","
                    }
                    if (!"".equals(item?.standard_number) && item?.standard_number != null) {
                        nametext += "标准号：" + item?.standard_number
                    }
                    name?.text = nametext
                    // Clears every compound drawable on the name view, so no icon appears beside
                    // this text.
                    name?.setCompoundDrawables(null, null, null, null)
                }
            }
            else -> {
                // The default branch matches the report branch, except that names come from
                // author, joined with a trailing space each, instead of from
                // publisher_institution.
                helper?.setText(R.id.tv_knowledge_result_title, item?.title)
                        ?.setText(R.id.tv_knowledge_content, item?.abstracts)
                        ?.setText(R.id.tv_scan_count, item?.browse_count?.toString() + "次")
                        ?.setText(R.id.tv_knowledge_content_time, "《" + item?.source + "》," + item?.publish_year + "(" + item?.issue + "):" + item?.first_page + "-" + item?.last_page)
                        ?.addOnClickListener(R.id.tv_like)
                        ?.addOnClickListener(R.id.tv_scan_count)
                        ?.addOnClickListener(R.id.tv_original_article)
                        ?.addOnClickListener(R.id.tv_detail)
                        ?.addOnClickListener(R.id.tv_more)
                // As in the report branch, the citation view is shown only when source,
                // publish_year and issue are all non-empty.
                if (!TextUtils.isEmpty(item?.source) && !TextUtils.isEmpty(item?.publish_year) && !TextUtils.isEmpty(item?.issue)) {
                    helper?.getView<TextView>(R.id.tv_knowledge_content_time)?.visibility = View.VISIBLE
                } else {
                    helper?.getView<TextView>(R.id.tv_knowledge_content_time)?.visibility = View.GONE
                }
                var tvknowledgename = helper?.getView<TextView>(R.id.tv_knowledge_name)
                if (item?.author != null && !item?.author!!.isEmpty()) {
                    for (i in 0..item?.author!!.size - 1) {
                        author += item?.author!!.get(i) + " "
                    }
                    tvknowledgename?.visibility = View.VISIBLE
                    helper?.setText(R.id.tv_knowledge_name, author)
                } else {
                    tvknowledgename?.visibility = View.GONE
                }
            }
        }
        // Runs for every type after its branch. It looks the view up through itemView, and collect
        // stays null if the layout has no tv_like.
        val collect = helper?.itemView?.findViewById<TextView>(R.id.tv_like)
        // is_up_voted!! throws when the flag or the item is null, so every record must carry this
        // flag.
        if (item?.is_up_voted!!) {
            var drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables draws using the drawable's current bounds, so the bounds are
            // first set to the drawable's minimum size; without this the icon would have empty
            // bounds.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            collect?.setCompoundDrawables(drawable, null, null, null)
        } else {
            var drawable = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            collect?.setCompoundDrawables(drawable, null, null, null)
        }
        val tv_more = helper?.itemView?.findViewById<TextView>(R.id.tv_more)
        // The tv_more icon shows the collected state. is_collected must be non-null, because the
        // !! throws otherwise.
        if (item?.is_collected!!) {
            var dra = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            // The bounds are set to the minimum width and height before the drawable is attached,
            // as with the like icon above.
            dra?.setBounds(0, 0, dra.minimumWidth, dra.minimumHeight)
            tv_more?.setCompoundDrawables(dra, null, null, null)
        } else {
            var dra = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
            dra?.setBounds(0, 0, dra.minimumWidth, dra.minimumHeight)
            tv_more?.setCompoundDrawables(dra, null, null, null)
        }
    }
}
