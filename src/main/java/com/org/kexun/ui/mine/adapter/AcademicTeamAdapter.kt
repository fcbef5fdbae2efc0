/*
 * Binds one academic team row: a title, a "more" view that reports clicks through the adapter's
 * child click listener, a vertical list of leaders and a horizontal list of members. Each nested
 * list gets its own adapter, created fresh on every bind. Tapping a leader or member whose id is
 * non-null and non-empty opens AcademicActivity with that id as the "id" extra. When the outer
 * adapter holds exactly one row, the second base line is hidden.
 */
package com.org.kexun.ui.mine.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.AcademicTeamContent
import com.org.kexun.model.bean.AcademicTeamLeader
import com.org.kexun.model.bean.AcademicTeamMember
import com.org.kexun.ui.mine.activity.AcademicActivity

class AcademicTeamAdapter(layoutResId: Int, data: List<AcademicTeamContent>?) : BaseQuickAdapter<AcademicTeamContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder?, item: AcademicTeamContent?) {
        // addOnClickListener only marks the "more" view as a child click source. Whoever sets the
        // item child listener on this adapter handles the tap.
        holder!!.setText(R.id.text_academic_leader, item?.title)?.addOnClickListener(R.id.text_academic_more)
        if (itemCount == 1) {
            holder.setVisible(R.id.relative_base_line2, false)
        }

        val academicLeaderView = holder.getView<RecyclerView>(R.id.recyclerView_academic_team_leader_content)
        academicLeaderView.setHasFixedSize(true)
        // A staggered grid with one span behaves as a plain single column.
        academicLeaderView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // A safe cast with a nullable target: when leaders is null, the nested adapter simply
        // receives null.
        val academicLeaderAdapter = AcademicTeamLeaderAdapter(R.layout.academic_team_leader_layout, item?.leaders as MutableList<AcademicTeamLeader>?)
        academicLeaderView.adapter = academicLeaderAdapter
        // position indexes item.leaders directly, so the nested list and item.leaders must stay
        // the same list.
        academicLeaderAdapter.setOnItemClickListener { _, _, position ->
            if (null != item?.leaders?.get(position)?.id && "" != item?.leaders?.get(position)?.id) {
                mContext.startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", item?.leaders?.get(position)?.id))
            }
        }

        val academicMemberView = holder.getView<RecyclerView>(R.id.recyclerView_academic_team_member_content)
        academicMemberView.setHasFixedSize(true)
        // One horizontal row, so members scroll sideways.
        academicMemberView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        val academicMemberAdapter = AcademicTeamMemberAdapter(R.layout.academic_team_member_layout, item?.members as MutableList<AcademicTeamMember>?)
        academicMemberView.adapter = academicMemberAdapter
        academicMemberAdapter.setOnItemClickListener { _, _, position ->
            if (null != item?.members?.get(position)?.id && "" != item?.members?.get(position)?.id) {
                mContext.startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", item?.members?.get(position)?.id))
            }
        }
    }

}
