/*
 * Binds a report list whose rows come in four kinds, each inflated from its own layout and each
 * holding a nested RecyclerView. The init block maps each kind to its layout. For every row,
 * convert picks a branch by view type, finds that row's inner RecyclerView, gives it a linear
 * layout manager, and attaches a child adapter built from the matching list on the bean.
 */
package com.org.kexun.ui.home.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ReportMulitBean

class ReportRelateMutilAdapter (data :MutableList<ReportMulitBean>?) :BaseMultiItemQuickAdapter<ReportMulitBean,BaseViewHolder>(data){
    /**
     * Each type registered here needs a matching branch in convert, or its rows are inflated but
     * never bound.
     */
    init {
        addItemType(ReportMulitBean.PERSON, R.layout.report_person_layout)
        addItemType(ReportMulitBean.INS,R.layout.report_ins_layout)
        addItemType(ReportMulitBean.AREA,R.layout.report_area_layout)
        addItemType(ReportMulitBean.TIME,R.layout.report_time_layout)
    }

    override fun convert(helper: BaseViewHolder?, item: ReportMulitBean?) {
        // A null helper gives a null type, which falls to the else branch and returns without
        // binding anything.
        val type = helper?.itemViewType
        var rcv: RecyclerView
        var mAdapter :BaseQuickAdapter<Any,BaseViewHolder>
        when (type){//定义不同布局的处理逻辑
            ReportMulitBean.PERSON -> {
                rcv = helper.getView(R.id.report_person_rcv)
                val layoutManager = LinearLayoutManager(mContext)
                // Only the person row scrolls horizontally; the other three kinds stack their
                // items vertically.
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rcv.layoutManager = layoutManager
                // A new child adapter is built on every bind with this row's list, so a recycled
                // row never keeps another row's data.
                mAdapter =
                        ReportPersonAdapter(R.layout.report_person_item_layout, item?.pePersonList) as BaseQuickAdapter<Any,BaseViewHolder>


            }
            ReportMulitBean.INS ->{
                rcv = helper.getView(R.id.report_ins_rcv)
                rcv.layoutManager = LinearLayoutManager(mContext)
                mAdapter =
                        ReportInsAdapter(R.layout.report_other_item_layout, item?.peInsList) as BaseQuickAdapter<Any,BaseViewHolder>
            }
            ReportMulitBean.AREA ->{
                rcv = helper.getView(R.id.report_area_rcv)
                rcv.layoutManager = LinearLayoutManager(mContext)
                mAdapter =
                        ReportAreaAdapter(R.layout.report_other_item_layout, item?.peAreaList) as BaseQuickAdapter<Any,BaseViewHolder>
            }
            ReportMulitBean.TIME ->{
                rcv = helper.getView(R.id.report_time_rcv)
                rcv.layoutManager = LinearLayoutManager(mContext)
                mAdapter =
                        ReportTimeAdapter(R.layout.report_other_item_layout, item?.peTimeList) as BaseQuickAdapter<Any,BaseViewHolder>
            }
            else->return
        }

        // Every branch that reaches this point has set both rcv and mAdapter, because the else
        // branch returns first.
        rcv.adapter = mAdapter

    }
}
