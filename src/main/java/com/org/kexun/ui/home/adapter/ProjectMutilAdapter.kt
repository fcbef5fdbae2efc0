/*
 * Binds a list of ProjectMulitBean rows as three view types, each picked by the row's item type
 * and given a layout in init. Each bind fills a nested RecyclerView with a new child adapter over
 * one list from the bean (other_undertakings, authors or members). It hides that list's title and
 * view when the list is null or empty. It also wires item taps to open a detail activity with the
 * tapped entry's id. The JG type also shows first_undertaking's avatar, name and two counts in a
 * header row that opens InstitutionDeActivity.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Authors
import com.org.kexun.model.bean.Members
import com.org.kexun.model.bean.Otherundertaking
import com.org.kexun.model.bean.ProjectMulitBean
import com.org.kexun.ui.home.activity.InstitutionDeActivity
import com.org.kexun.ui.home.activity.ReportDeActivity
import com.org.kexun.ui.mine.activity.AcademicActivity

class ProjectMutilAdapter(data: MutableList<ProjectMulitBean>?) :
        BaseMultiItemQuickAdapter<ProjectMulitBean, BaseViewHolder>(data) {
    init {
        addItemType(ProjectMulitBean.JG, R.layout.project_jg_layout)
        // FZR and CYR share one layout, so convert tells them apart only by itemViewType and sets
        // each title text itself.
        addItemType(ProjectMulitBean.FZR, R.layout.dateils_jginfo_layout)
        addItemType(ProjectMulitBean.CYR, R.layout.dateils_jginfo_layout)
    }

    override fun convert(helper: BaseViewHolder?, item: ProjectMulitBean?) {
        if (helper?.itemViewType == ProjectMulitBean.JG) {
            val standard_msg_rl = helper.getView<RelativeLayout>(R.id.standard_zdjgmsg_rl)
            val standard_jg_rcv = helper.getView<RecyclerView>(R.id.project_jg_rcv)
            val tvtitle = helper.getView<TextView>(R.id.project_jg_tvtitle)
            val project_jg_v = helper.getView<View>(R.id.project_jg_v)
            // Only the nested list, its title and the divider view are hidden here; the
            // first_undertaking header row stays visible even when other_undertakings is null or
            // empty.
            if (null == item?.other_undertakings || item.other_undertakings!!.isEmpty()) {
                standard_jg_rcv.visibility = View.GONE
                tvtitle.visibility = View.GONE
                project_jg_v.visibility = View.GONE
            } else {
                standard_jg_rcv.visibility = View.VISIBLE
                tvtitle.visibility = View.VISIBLE
                project_jg_v.visibility = View.VISIBLE
            }
            // A new horizontal layout manager and child adapter are built on every bind, so a
            // recycled holder never keeps the previous row's list.
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            standard_jg_rcv.layoutManager = layoutManager
            val adapter = ProjectJgAdapter(R.layout.project_cy_layout,
                    item?.other_undertakings)
            standard_jg_rcv.adapter = adapter
            // If the image load fails, icon_jg_defalut is shown in its place.
            Glide.with(mContext).load(item?.first_undertaking?.avatar).error(R.mipmap.icon_jg_defalut)
                    .into(helper.getView<ImageView>(R.id.standard_msg_iv))
            helper.setText(R.id.standard_msg_tvtitle, item?.first_undertaking?.name)
            // toString on the nullable chain shows the text null when first_undertaking or the
            // count is null.
            helper.setText(R.id.standard_msg_tvxz, item?.first_undertaking?.scholar_count.toString())
            helper.setText(R.id.standard_msg_tvcg, item?.first_undertaking?.fruit_count.toString())
            // The id is read when the tap happens; a null or empty id makes the tap do nothing,
            // otherwise it is passed under the key did.
            standard_msg_rl.setOnClickListener {
                val id = item?.first_undertaking?.id
                if (null != id && "" != id) {
                    mContext.startActivity(Intent(mContext, InstitutionDeActivity::class.java).putExtra("did", id))
                }
            }
            // position indexes other_undertakings directly because the child adapter was built
            // from that same list; these taps open ReportDeActivity under the key id.
            adapter.setOnItemClickListener { adapter, view, position ->
                val id = item?.other_undertakings?.get(position)?.id
                if (null != id && "" != id) {
                    mContext.startActivity(Intent(mContext, ReportDeActivity::class.java).putExtra("id", id))
                }
            }
        } else if (helper?.itemViewType == ProjectMulitBean.FZR) {
            val tvtitle = helper.getView<TextView>(R.id.details_jginfo_tvtitle)
            val dsrcv = helper.getView<RecyclerView>(R.id.details_jginfo_rcv)
            // The title and list show only when authors has at least one entry.
            if (null != item?.authors && item.authors!!.isNotEmpty()) {
                tvtitle.visibility = View.VISIBLE
                dsrcv.visibility = View.VISIBLE
            } else {
                tvtitle.visibility = View.GONE
                dsrcv.visibility = View.GONE
            }
            tvtitle.text = "项目负责人"
            // No orientation is set here, so authors are laid out vertically, unlike the
            // horizontal JG and CYR lists.
            dsrcv.layoutManager = LinearLayoutManager(mContext)
            val adapter = DetailsFzAdapter(R.layout.details_dsinfo_layout, item?.authors)
            dsrcv.adapter = adapter
            // Tapping an author opens AcademicActivity with that author's id, skipped when the id
            // is null or empty.
            adapter.setOnItemClickListener { adapter, view, position ->
                val id = item?.authors?.get(position)?.id
                if (null != id && "" != id) {
                    mContext.startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", id))
                }
            }
        } else if (helper?.itemViewType == ProjectMulitBean.CYR) {
            val dsrcv = helper.getView<RecyclerView>(R.id.details_jginfo_rcv)
            val tvtitle = helper.getView<TextView>(R.id.details_jginfo_tvtitle)
            tvtitle.text = "项目参与人"
            // Members follow the same rule as authors: a null or empty list hides both title and
            // list.
            if (null != item?.members && item.members!!.isNotEmpty()) {
                dsrcv.visibility = View.VISIBLE
                tvtitle.visibility = View.VISIBLE
            } else {
                dsrcv.visibility = View.GONE
                tvtitle.visibility = View.GONE
            }
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            dsrcv.layoutManager = layoutManager
            val adapter = DetailsCyInfoAdapter(R.layout.details_hzq_layout, item?.members)
            dsrcv.adapter = adapter
            // Member taps also go to AcademicActivity, so the FZR and CYR rows lead to the same
            // screen, keyed by id.
            adapter.setOnItemClickListener { adapter, view, position ->
                val id = item?.members?.get(position)?.id
                if (null != id && "" != id) {
                    mContext.startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", id))
                }
            }
        }
    }

}
