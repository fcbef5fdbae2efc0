/*
 * Fills one member row of a list adapter: the member's name goes to a text view and the avatar is
 * loaded by Glide into the row's image view.
 */
package com.org.kexun.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MemberDetail

class AcademicTeamDetailMemberAdapter(layoutResId: Int, data: MutableList<MemberDetail>?) :
    BaseQuickAdapter<MemberDetail, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MemberDetail?) {
        helper!!.setText(R.id.academic_team_member_tvname, item?.name)
        // When the image load fails, Glide shows the fixed mipmap placeholder.
        Glide.with(mContext).load(item?.avatar).error(R.mipmap.icon_reoprt_tou)
            .into(helper.getView<ImageView>(R.id.academic_team_member_iv))
    }
}
