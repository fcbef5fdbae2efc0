/*
 * Binds a Tutors entry to a row showing name, three counts, avatar and affiliations. Glide shows
 * the same default image when the avatar is null, still loading, or fails. The affiliation text is
 * always set, even to an empty string, so a reused row does not keep an old value.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Tutors

class DetailsDsAdapter(layoutResId: Int, data: MutableList<Tutors>?) :
    BaseQuickAdapter<Tutors, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Tutors?) {
        // toString on a nullable count yields "null" when item is null.
        helper!!.setText(R.id.details_dsinfo_tvname, item?.name)
            .setText(R.id.details_dsinfo_tvynum, item?.cite_count.toString())
            .setText(R.id.details_dsinfo_tvcgnum, item?.fruit_count.toString())
            .setText(R.id.details_dsinfo_tvyxnum, item?.follower_count.toString())

        Glide.with(mContext).load(item?.avatar).fallback(R.mipmap.icon_jg_defalut).placeholder(
            R.mipmap.icon_jg_defalut
        ).error(R.mipmap.icon_jg_defalut).into(helper.getView<ImageView>(R.id.details_dsinfo_iv))

        val tvdw = helper.getView<TextView>(R.id.details_dsinfo_tvdw)
        var affiliation: List<String>? = if (item != null) item.affiliation else null
        var dwname = ""
        // Affiliations are joined with a trailing space, so ["X","Y"] becomes "X Y ". A null or
        // empty list leaves dwname empty.
        if (affiliation != null && !item!!.affiliation.isEmpty()) {
            for (element in affiliation.indices) {
                dwname = dwname + item.affiliation[element] + " "
            }
        }
        tvdw?.setText(dwname)


    }
}
