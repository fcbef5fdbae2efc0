/*
 * Binds research team rows: team title, member count, and the leaders' names.
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.AcademicTeamContent

/**
 * 机构详情 -> 科研团队
 */
class InstitutionDetailTeamAdapter(layoutResId: Int, data: MutableList<AcademicTeamContent>?) :
    BaseQuickAdapter<AcademicTeamContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: AcademicTeamContent?) {
        // Leaders and members are added, with missing lists counted as 0. For example, 2 leaders
        // and 5 members give "成员：7人".
        val size = (item?.leaders?.size ?: 0) + (item?.members?.size ?: 0)
        helper!!.setText(R.id.text_institution_detail_scientific_team_name, item?.title)
                .setText(R.id.text_institution_detail_scientific_team_number, "成员：${size}人")
                .setText(R.id.text_institution_detail_scientific_team_content,
                        item?.leaders?.joinToString("、") { it.name })
    }
}
