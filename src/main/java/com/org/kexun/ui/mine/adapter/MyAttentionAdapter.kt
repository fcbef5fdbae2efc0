/*
 * Fills one followee row: the name, an avatar loaded by Glide with a fallback image, a mutual
 * marker, and space-joined position and affiliation strings. Taps on the follow view go to the
 * adapter's child-click listener.
 */
package com.org.kexun.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MyAttentionContent

class MyAttentionAdapter(layoutResId: Int, data: MutableList<MyAttentionContent>?) :
    BaseQuickAdapter<MyAttentionContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MyAttentionContent?) {
        val it = item?.followee
        helper!!.setText(R.id.attentionmy_tvname, it?.name)
        helper.addOnClickListener(R.id.attentionmy_tvgz)
        Glide.with(mContext).load(item?.followee?.avatar).error(R.mipmap.icon_reoprt_tou)
            .into(helper.getView<ImageView>(R.id.attentionmy_ivtou))
        val ishg = item?.mutual
        // Both mutual and followee must be non-null, because the `!!` operators throw otherwise.
        if (ishg!!) {
            // Both branches set visibility, so a recycled row never keeps the marker from an
            // earlier item.
            helper.getView<TextView>(R.id.attentionmy_tvhg).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.attentionmy_tvhg).visibility = View.GONE
        }

        // Each entry is followed by a space, so ["a","b"] gives "a b ". A null or empty list gives
        // "", which also clears recycled text.
        var zyString = ""
        val position = it!!.position
        if (null != position && position.isNotEmpty()) {
            for (zy in position) {
                zyString += "$zy "
            }
        }
        helper.setText(R.id.attentionmy_tvzy, zyString)
        // Affiliation is joined the same way as position.
        var jgString = ""
        val affiliation = it.affiliation
        if (null != affiliation && affiliation.isNotEmpty()) {
            for (jg in affiliation) {
                jgString += "$jg "
            }
        }
        helper.setText(R.id.attentionmy_tvjg, jgString)
    }
}
