/*
 * Fills one list row for a community question: it sets the text fields and keyword labels, loads
 * the asker's avatar with Glide, and picks the like and collect icons from the item's flags. The
 * like and collect views get child-click listeners, so taps go to whoever listens on this
 * adapter's child-click callback rather than being handled here. transToString turns the creation
 * timestamp into a readable date.
 */
package com.org.kexun.ui.scademic.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.org.kexun.R
import com.org.kexun.model.bean.InnovationCommunityQuestionList
import com.org.kexun.widgit.DrawableCenterTextView

import java.text.SimpleDateFormat

class InnovationCommunityTopicListAdapter(layoutResId: Int, data: MutableList<InnovationCommunityQuestionList>?)
    : BaseQuickAdapter<InnovationCommunityQuestionList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: InnovationCommunityQuestionList?) {
        // Only the first author and the first institution are shown. If either list is empty,
        // firstOrNull gives null for that field.
        helper!!.setText(R.id.text_innovationCommunity_topic_item_title, item?.title)
                .setText(R.id.text_innovationCommunity_topic_item_topic, item?.field_topic_name)
                .setText(R.id.text_innovationCommunity_topic_item_subtitle, item?.abstracts)
                .setText(R.id.text_innovationCommunity_topic_item_author, item?.author?.firstOrNull())

                .setText(R.id.text_innovationCommunity_topic_item_institution, item?.institution?.firstOrNull())
                .setText(R.id.text_innovationCommunity_topic_item_time, item?.gmt_create?.let { transToString(it) })
                .setText(R.id.drawable_innovationCommunity_topic_item_browser_count, item?.browse_count.toString())
                .addOnClickListener(R.id.drawable_innovationCommunity_topic_item_like)
                .addOnClickListener(R.id.drawable_innovationCommunity_topic_item_collect)
                .getView<LabelsView>(R.id.label_innovationCommunity_topic_item_keyword)
                .setLabels(item?.keyword)

        // The same user icon serves as the placeholder while the image loads and as the error
        // image if loading fails.
        Glide.with(mContext).load(item?.asker?.avatar).placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user).into(helper.getView<ImageView>(R.id.image_innovationCommunity_topic_item_author_icon))

        val up = helper.getView<DrawableCenterTextView>(R.id.drawable_innovationCommunity_topic_item_like)
        val nodianzan = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
        // A null item is drawn as not liked, the same as an item whose is_up_voted is false.
        val yesDianzan = if (item != null && item.is_up_voted) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
        }
        // setCompoundDrawables does not size the drawable, so its bounds are set here from its
        // minimum size; with no bounds the icon would not be drawn.
        yesDianzan?.setBounds(0, 0, yesDianzan.minimumWidth,
                yesDianzan.minimumHeight);
        up?.setCompoundDrawables(yesDianzan, null, null, null);


        val like = helper.getView<DrawableCenterTextView>(R.id.drawable_innovationCommunity_topic_item_collect)
        val noLike = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        // The collect icon follows the same rule as the like icon: the filled icon only when the
        // item exists and is_collected is true.
        val yeslike = if (item != null && item.is_collected) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        }
        yeslike?.setBounds(0, 0, yeslike.minimumWidth,
                yeslike.minimumHeight);
        like?.setCompoundDrawables(yeslike, null, null, null);
    }

    /**
     * time must be a decimal count of epoch milliseconds, or toLong throws NumberFormatException.
     * The result uses the device's default time zone, so "1000" gives "1970-01-01 00:00:01" when
     * that zone is UTC.
     */
    fun transToString(time: String): String {
        val stringTime = time.toLong()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(stringTime)
    }

}
