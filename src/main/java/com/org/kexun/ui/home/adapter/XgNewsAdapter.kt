/*
 * Binds mixed result items into list rows and opens a detail screen chosen by item type on tap.
 * convert picks the source and time text by the same type strings. Monograph, software and
 * standard rows join author or institution lists with spaces. Report rows use report_source, and
 * any other type uses source and date. A cover image is shown through Glide only when a non-empty
 * URL is present.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.XgNewsBean
import com.org.kexun.ui.home.activity.*

class XgNewsAdapter(layoutResId: Int, data: MutableList<XgNewsBean>?) : BaseQuickAdapter<XgNewsBean, BaseViewHolder>(layoutResId, data) {

    init {
        // 相关推荐：按类型打开详情
        onItemClickListener = OnItemClickListener { _, _, position ->
            val item = getData()[position]
            // Any type not listed, including null, opens ArticleDeActivity.
            val cls: Class<*> = when (item.type) {
                "news" -> NewsDeActivity::class.java
                "report" -> ReportSearchDeActivity::class.java
                "standard" -> StandardDeActivity::class.java
                "monograph" -> MonographDeActivity::class.java
                "software" -> SoftwareDeActivity::class.java
                else -> ArticleDeActivity::class.java
            }
            // The detail screen receives the item's id and title as extras.
            mContext.startActivity(Intent(mContext, cls).putExtra("id", item.id).putExtra("title", item.title))
        }
    }

    override fun convert(helper: BaseViewHolder?, item: XgNewsBean?) {
        // helper is asserted non-null; item stays nullable and every field read goes through a
        // safe call.
        helper!!.setText(R.id.xgnews_tvtitle, item?.title)
        var source: String
        var time: String?
        val sourceView: TextView = helper.getView(R.id.xgnews_tvsource)
        val timeView: TextView = helper.getView(R.id.xgnews_tvtime)
        if ("monograph" == item?.type) {
            //专著
            source = ""
            val authorList = item?.author
            // Each name gets a trailing space, so ["A","B"] becomes "A B ". With a null or empty
            // list the source text is not set, leaving whatever the view held before.
            if (null != authorList && authorList.isNotEmpty()) {
                for (authorStr in authorList) {
                    source = source + authorStr + " "
                }
                sourceView.text = source
            }
            // For monographs the time slot shows publish_institution rather than a date.
            time = item?.publish_institution
        } else if ("software" == item?.type) {
            //软件著作权
            source = ""
            val authorList = item?.author
            if (null != authorList && authorList.isNotEmpty()) {
                for (authorStr in authorList) {
                    source = source + authorStr + " "
                }
                sourceView.text = source
            }
            time = item?.article_date
        } else if ("standard" == item?.type) {
            //标准
            source = ""
            // For standards the source text comes from institution, not author.
            val authorList = item?.institution
            if (null != authorList && authorList.isNotEmpty()) {
                for (authorStr in authorList) {
                    source = source + authorStr + " "
                }
                sourceView.text = source
            }
            time = item?.article_date
        } else if ("report" == item?.type) {
            sourceView.text = item?.report_source
            time = item?.article_date
        } else {
            sourceView.text = item?.source
            time = item?.date
        }
        // time can be null here; the view then shows no text.
        timeView.text = time

        val itemIv: ImageView = helper.getView(R.id.xgnews_iv)
        val iconUrl = item?.cover
        // A null or empty cover hides the image. Otherwise the login logo shows while loading, and
        // icon_reoprt_tou shows on failure or a null model.
        if (null != iconUrl && "" != iconUrl) {
            itemIv.visibility = View.VISIBLE
            Glide.with(mContext)
                    .load(iconUrl)
                    .placeholder(R.mipmap.icon_login_logo)
                    .error(R.mipmap.icon_reoprt_tou)
                    .fallback(R.mipmap.icon_reoprt_tou)
                    .into(itemIv)
        } else {
            itemIv.visibility = View.GONE
        }

    }

}
