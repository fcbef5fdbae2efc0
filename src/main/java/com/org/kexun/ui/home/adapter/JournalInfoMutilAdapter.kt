/*
 * Shows journal details as a list with two row kinds: a horizontal list of scholars and a vertical
 * list of institutions. Each row hosts its own nested adapter, fed from that row's bean.
 */
package com.org.kexun.ui.home.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.JournalInfoMulitBean
import com.org.kexun.model.bean.ReportMulitBean

/**
 * 期刊详情多布局
 */
class JournalInfoMutilAdapter(data: MutableList<JournalInfoMulitBean>?) :
        BaseMultiItemQuickAdapter<JournalInfoMulitBean, BaseViewHolder>(data) {

    /**
     * A bean's item type must equal one of these ReportMulitBean constants to get a layout; the
     * when in convert branches on the same constants.
     */
    init {
        addItemType(ReportMulitBean.PERSON, R.layout.journal_info_person_layout)
        addItemType(ReportMulitBean.INS, R.layout.journalinfo_ins_layout)
    }

    override fun convert(helper: BaseViewHolder?, item: JournalInfoMulitBean?) {
        // Any other view type binds nothing.
        when (helper?.itemViewType) {
            ReportMulitBean.PERSON -> {//学者
                var rcvperson: RecyclerView = helper!!.getView(R.id.journalinfo_person_rcv)
                // A new layout manager and a new nested adapter are attached on every bind,
                // replacing those of a recycled row.
                var layout = LinearLayoutManager(mContext)
                layout.setOrientation(LinearLayoutManager.HORIZONTAL)
                rcvperson.layoutManager = layout
                rcvperson.adapter = JournalInfoPersonAdapter(R.layout.journal_info_person_item_layout, item?.authorList)
            }
            ReportMulitBean.INS -> {//机构
                var rcvins: RecyclerView = helper!!.getView(R.id.journalinfo_ins_rcv)
                rcvins.layoutManager = LinearLayoutManager(mContext)
                rcvins.adapter = JournalInfoInsAdapter(R.layout.report_other_item_layout, item?.institutionList)
            }
        }
    }
}
