/*
 * Fills one list row per entry with its follower's name, avatar, a mutual-follow marker, and the
 * follower's positions and affiliations, each list joined into one line. Taps on the
 * attentionmy_tvgz view are registered as child clicks, so the adapter's owner handles them.
 */
package com.org.kexun.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.AttentionMyContent

class AttentionMyAdapter(layoutResId: Int, data: List<AttentionMyContent>?) : BaseQuickAdapter<AttentionMyContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, item: AttentionMyContent?) {
        holder!!.setText(R.id.attentionmy_tvname, item?.follower?.name)
        Glide.with(mContext).load(item?.follower?.avatar).into(holder.getView<ImageView>(R.id.attentionmy_ivtou))
        holder.addOnClickListener(R.id.attentionmy_tvgz)
        // Needs both item and its mutual flag to be non-null, or !! throws; below this line item
        // is used without null checks.
        if (item?.mutual!!) {
            holder.getView<TextView>(R.id.attentionmy_tvhg).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.attentionmy_tvhg).visibility = View.GONE
        }
        val position = item.follower.position
        var positionStr = ""
        if (position != null && position.isNotEmpty()) {
            // Each entry is added with a trailing space, so ["A", "B"] gives "A B "; a null or
            // empty list leaves the text blank.
            for (i in position.indices) {
                positionStr = positionStr + position[i] + " "
            }
        }
        holder.setText(R.id.attentionmy_tvzy, positionStr)
        val affiliation = item.follower.affiliation
        var affiliationStr = ""
        if (affiliation != null && affiliation.isNotEmpty()) {
            for (i in affiliation.indices) {
                affiliationStr = affiliationStr + affiliation[i] + " "
            }
        }
        holder.setText(R.id.attentionmy_tvjg, affiliationStr)
    }
}
