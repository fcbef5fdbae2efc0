/*
 * Binds each Applicants item into a list row, showing its name, two counts and avatar, and makes
 * the row open InstitutionDeActivity for that item's id.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Applicants
import com.org.kexun.ui.home.activity.InstitutionDeActivity

class PatentzlJgAdapter(layoutResId: Int, data: MutableList<Applicants>?) : BaseQuickAdapter<Applicants, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Applicants?) {
        // If item is null, each count's toString() yields the text "null" rather than throwing.
        helper!!.setText(R.id.standard_msg_tvtitle, item?.name)
                .setText(R.id.standard_msg_tvxz, item?.scholar_count.toString())
                .setText(R.id.standard_msg_tvcg, item?.fruit_count.toString())
        // The same default icon covers three cases: a null avatar, the load still running, and a
        // failed load.
        Glide.with(mContext).load(item?.avatar)
                .fallback(R.mipmap.icon_jg_defalut)
                .placeholder(R.mipmap.icon_jg_defalut)
                .error(R.mipmap.icon_jg_defalut)
                .into(helper.getView<ImageView>(R.id.standard_msg_iv))
        // The listener is set again on every bind and replaces the old one, so a recycled row
        // opens its current item.
        helper.getView<RelativeLayout>(R.id.standard_zdjgmsg_rl).setOnClickListener {
            // open the institution detail only for a non-empty id
            if (item?.id != null && "" != item?.id) {
                // The id is passed under the "did" extra key.
                mContext.startActivity(Intent(mContext, InstitutionDeActivity::class.java).putExtra("did", item?.id))
            }
        }
    }
}
