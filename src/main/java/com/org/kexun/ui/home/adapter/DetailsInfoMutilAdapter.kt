/*
 * Shows a details screen as a list of sections, each holding a nested vertical list of linked
 * records. All four item types use one layout, and convert switches on the holder's view type to
 * set the section title and fill the inner RecyclerView from the matching list in the bean. The
 * two institution sections show Schools through DetailsJgAdapter and open ReportDeActivity on tap.
 * The tutor and student sections show Tutors through DetailsDsAdapter and open AcademicActivity.
 * Each tap passes the tapped record's id as the "id" extra, but only when that id is neither null
 * nor empty.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.DetailsJgMulitBean
import com.org.kexun.model.bean.Schools
import com.org.kexun.model.bean.Tutors
import com.org.kexun.ui.home.activity.ReportDeActivity
import com.org.kexun.ui.mine.activity.AcademicActivity

class DetailsInfoMutilAdapter(data: MutableList<DetailsJgMulitBean>?) : BaseMultiItemQuickAdapter<DetailsJgMulitBean,BaseViewHolder>(data) {
    init {
        // All four types map to the same layout, so sections differ only in their title text and
        // in which list and inner adapter they bind.
        addItemType(DetailsJgMulitBean.JG,R.layout.dateils_jginfo_layout)
        addItemType(DetailsJgMulitBean.XW,R.layout.dateils_jginfo_layout)
        addItemType(DetailsJgMulitBean.DS,R.layout.dateils_jginfo_layout)
        addItemType(DetailsJgMulitBean.XS,R.layout.dateils_jginfo_layout)
    }
    override fun convert(helper: BaseViewHolder?, item: DetailsJgMulitBean?) {
        // A null helper gives a null view type, which matches no branch, so nothing is bound for
        // that row.
        when(helper?.itemViewType){
            DetailsJgMulitBean.JG->{
                helper.setText(R.id.details_jginfo_tvtitle,"培养机构")
                helper.getView<RecyclerView>(R.id.details_jginfo_rcv).run {
                    // A new layout manager and adapter are made on every bind, so a recycled row
                    // never shows the previous item's inner list.
                    layoutManager=LinearLayoutManager(mContext)
                    // If item is null, the list is null and the inner adapter receives null data.
                    adapter= DetailsJgAdapter(R.layout.standard_zdjgmsg_layout,item?.trainingsList as MutableList<Schools>?).apply {
                        // The lambda captures the outer item, so position indexes the same
                        // trainingsList that was given to this inner adapter.
                        onItemClickListener= OnItemClickListener { adapter, view, position ->
                            if (item?.trainingsList?.get(position)?.id!=null
                                    &&""!=item.trainingsList?.get(position)?.id){
                                // For example, an id of "" fails the check above and nothing is
                                // launched; a non-empty id opens the report screen with that id.
                                mContext.startActivity(Intent(mContext,ReportDeActivity::class.java).putExtra("id",item.trainingsList?.get(position)?.id))
                            }
                        }
                    } as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                }
            }
            DetailsJgMulitBean.XW->{
                helper.setText(R.id.details_jginfo_tvtitle,"学位授权机构")
                helper.getView<RecyclerView>(R.id.details_jginfo_rcv).run {
                    layoutManager=LinearLayoutManager(mContext)
                    // Works like the training section, but reads schoolsList for both the rows and
                    // the click lookup.
                    adapter= DetailsJgAdapter(R.layout.standard_zdjgmsg_layout,item?.schoolsList as MutableList<Schools>?).apply {
                        onItemClickListener= OnItemClickListener { adapter, view, position ->
                            if (item?.schoolsList?.get(position)?.id!=null
                                    &&""!=item.schoolsList?.get(position)?.id){
                                mContext.startActivity(Intent(mContext,ReportDeActivity::class.java).putExtra("id",item.schoolsList?.get(position)?.id))
                            }
                        }
                    } as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                }
            }
            DetailsJgMulitBean.DS->{
                helper.setText(R.id.details_jginfo_tvtitle,"导师")
                helper.getView<RecyclerView>(R.id.details_jginfo_rcv).run {
                    layoutManager=LinearLayoutManager(mContext)
                    // Tutor rows use a different item layout and adapter from the institution
                    // sections.
                    adapter= DetailsDsAdapter(R.layout.details_dsinfo_layout,item?.tutorsList as MutableList<Tutors>?).apply {
                        onItemClickListener= OnItemClickListener { adapter, view, position ->
                            if (item?.tutorsList?.get(position)?.id!=null&&""!=item.tutorsList?.get(position)?.id) {
                                // Tutor ids go to AcademicActivity instead of ReportDeActivity,
                                // under the same non-null, non-empty check.
                                mContext.startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id",item.tutorsList?.get(position)?.id))
                            }

                        }
                    } as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                }
            }
            DetailsJgMulitBean.XS->{
                helper.setText(R.id.details_jginfo_tvtitle,"学生")
                helper.getView<RecyclerView>(R.id.details_jginfo_rcv).run {
                    layoutManager=LinearLayoutManager(mContext)
                    // Students are cast to Tutors and shown with the same adapter and layout as
                    // the tutor section.
                    adapter= DetailsDsAdapter(R.layout.details_dsinfo_layout,item?.studentsList as MutableList<Tutors>?).apply {
                        onItemClickListener= OnItemClickListener { adapter, view, position ->
                            if (item?.studentsList?.get(position)?.id!=null&&""!=item.studentsList?.get(position)?.id) {
                                // The id comes from studentsList at the tapped position, matching
                                // the list given to this adapter.
                                mContext.startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id",item.studentsList?.get(position)?.id))
                            }

                        }
                    } as RecyclerView.Adapter<RecyclerView.ViewHolder>?
                }
            }
        }
    }
}
