/*
 * Binds each academic-portrait entry to a row layout chosen by its item type. ACA2 fills a labels
 * view, while ACA3, ACA5, ACA6 and ACA7 share one layout made of a title and a nested
 * RecyclerView. For those four types, every bind sets the title and builds a fresh
 * LinearLayoutManager and a fresh child adapter over the matching list from the bean. For
 * cooperators and journals it also wires taps to open a detail screen with the tapped entry's id.
 */
package com.org.kexun.ui.home.adapter

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.org.kexun.R
import com.org.kexun.model.bean.AcademicPortraitMulitBean
import com.org.kexun.model.bean.Cooperator
import com.org.kexun.model.bean.PublishedJournal
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.mine.adapter.FbQkAdapter
import com.org.kexun.ui.mine.adapter.FxItemAdapter
import com.org.kexun.ui.mine.adapter.HzXzAdapter
import com.org.kexun.ui.mine.adapter.XsJlAdapter

class AcadeimcMutilAdapter(data: MutableList<AcademicPortraitMulitBean>?) : BaseMultiItemQuickAdapter<AcademicPortraitMulitBean, BaseViewHolder>(data) {

    /**
     * Each type constant maps to a layout. Four types reuse the same layout and differ only in the
     * title and child adapter that convert gives them.
     */
    init {
        addItemType(AcademicPortraitMulitBean.ACA2, R.layout.academic_zt_layout)
        addItemType(AcademicPortraitMulitBean.ACA3, R.layout.acadeimcportrait_xzqk_layout)
        addItemType(AcademicPortraitMulitBean.ACA5, R.layout.acadeimcportrait_xzqk_layout)
        addItemType(AcademicPortraitMulitBean.ACA6, R.layout.acadeimcportrait_xzqk_layout)
        addItemType(AcademicPortraitMulitBean.ACA7, R.layout.acadeimcportrait_xzqk_layout)
    }

    /**
     * Branches on the holder's view type, so the layout already inflated for the row decides which
     * views are looked up. A null holder skips binding entirely.
     */
    override fun convert(helper: BaseViewHolder?, item: AcademicPortraitMulitBean?) {
        if (helper == null) return
        when (helper.getItemViewType()) {
            AcademicPortraitMulitBean.ACA2 -> {
                var lab: LabelsView = helper.getView(R.id.academicportrait_lab)
                // Labels are set only when ztList has at least one entry. For a null or empty list
                // the labels view is left as it is.
                if (item?.ztList != null && item?.ztList!!.size > 0) {
                    lab.setLabels(item?.ztList)
                }
            }

            AcademicPortraitMulitBean.ACA3 -> {
                helper.setText(R.id.academic_xzqk_tvtitle, "主要合作学者")
                var rcv = helper.getView<RecyclerView>(R.id.acadeimcportrait_xzqk_rcv)
                var manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rcv.layoutManager = manager
                // The nullable cast lets a bean without cooperators pass null straight to the
                // child adapter.
                val adapter = HzXzAdapter(R.layout.hzxz_item_layout, item?.cooperators as MutableList<Cooperator>?)
                rcv.adapter = adapter
                // The click indexes item.cooperators by the tapped position, the same list the
                // child adapter was given, and sends that entry's id to AcademicActivity under
                // "id".
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                    //学者页面
                    mContext.startActivity(
                            Intent(mContext, AcademicActivity::class.java)
                                    .putExtra("id", item?.cooperators!![position].id)
                    )
                }
            }

            AcademicPortraitMulitBean.ACA5 -> {
                helper.setText(R.id.academic_xzqk_tvtitle, "主要发表期刊")
                var rcv = helper.getView<RecyclerView>(R.id.acadeimcportrait_xzqk_rcv)
                var manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rcv.layoutManager = manager
                val adapter = FbQkAdapter(R.layout.fbqk_item_layout, item?.published_journals as MutableList<PublishedJournal>?)
                rcv.adapter = adapter
                // Follows the cooperator pattern: the tapped journal's id from published_journals
                // goes to JournalDeActivity under "id".
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                    //期刊页面
                    mContext.startActivity(Intent(mContext, JournalDeActivity::class.java)
                            .putExtra("id", item?.published_journals!![position].id)
                    )
                }
            }

            AcademicPortraitMulitBean.ACA6 -> {
                helper.setText(R.id.academic_xzqk_tvtitle, "学术任职经历")
                var rcv = helper.getView<RecyclerView>(R.id.acadeimcportrait_xzqk_rcv)
                // The manager keeps its default vertical orientation, so rzlist entries stack down
                // the row while the other nested lists scroll sideways. No tap handler is set for
                // this list.
                var manager = LinearLayoutManager(mContext)
                rcv.layoutManager = manager
                val adapter = XsJlAdapter(R.layout.xsjl_item_layout, item?.rzlist as MutableList?)
                rcv.adapter = adapter
            }

            AcademicPortraitMulitBean.ACA7 -> {
                helper.setText(R.id.academic_xzqk_tvtitle, "研究方向变化")
                var rcv = helper.getView<RecyclerView>(R.id.acadeimcportrait_xzqk_rcv)
                var manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rcv.layoutManager = manager
                // Built from fxlist like the ACA6 list, with a horizontal manager and no tap
                // handler, replacing whatever adapter the recycled view held before.
                val adapter = FxItemAdapter(R.layout.fx_item, item?.fxlist as MutableList?)
                rcv.adapter = adapter
            }
        }
    }
}
