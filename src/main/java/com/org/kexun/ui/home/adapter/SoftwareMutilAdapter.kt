package com.org.kexun.ui.home.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Copyrighters
import com.org.kexun.model.bean.SoftWareMulitBean

class SoftwareMutilAdapter(data: MutableList<SoftWareMulitBean>?) : BaseMultiItemQuickAdapter<SoftWareMulitBean, BaseViewHolder>(data) {
    /**
     * BaseMultiItemQuickAdapter inflates by the item's type, so each type must be mapped to a
     * layout here before any row is bound.
     */
    init {
        addItemType(SoftWareMulitBean.ZCR, R.layout.project_jg_layout)  //著作权人
        addItemType(SoftWareMulitBean.CSR, R.layout.dateils_jginfo_layout)  //创作人
    }

    override fun convert(helper: BaseViewHolder?, item: SoftWareMulitBean?) {
        when (helper?.itemViewType) {
            SoftWareMulitBean.ZCR -> {
                // When the holder list is null or empty, the whole block is skipped and none of
                // this row's views are updated.
                if (item?.copyrighters!=null&&!item.copyrighters!!.isEmpty()) {
                    helper.getView<TextView>(R.id.project_jg_tvtitle).visibility = View.GONE
                    helper.setText(R.id.project_jg_tvonetitle,"著作权人")
                    // Index 0 is the featured holder shown in the header; the rest appear only in
                    // the nested list below.
                    helper.setText(R.id.standard_msg_tvtitle, item.copyrighters!![0].name)
                    helper.setText(R.id.standard_msg_tvxz, item.copyrighters!![0].scholar_count.toString())
                    helper.setText(R.id.standard_msg_tvcg, item.copyrighters!![0].fruit_count)
                    Glide.with(mContext)
                            .load(item.copyrighters!![0].avatar)
                            .error(R.mipmap.icon_jg_defalut)
                            .into(helper.getView<ImageView>(R.id.standard_msg_iv))
                    var rcv_jgs = helper.getView<RecyclerView>(R.id.project_jg_rcv)
                    var  manager = LinearLayoutManager(mContext)
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    rcv_jgs.layoutManager = manager
                    // Builds the nested list from index 1 onward: with holders [A, B, C] it holds
                    // [B, C], and with a single holder it stays empty.
                    var listjg=ArrayList<Copyrighters>()
                    if(item.copyrighters!!.size>1)
                        for (i in 1 until item.copyrighters!!.size){
                            listjg.add(item.copyrighters!![i])
                        }
                    rcv_jgs.adapter = SoftwareJgAdapter(R.layout.project_cy_layout,listjg)
                }

            }
            SoftWareMulitBean.CSR -> {
                helper.setText(R.id.details_jginfo_tvtitle, "创作人")
                var rcv_hzq = helper.getView<RecyclerView>(R.id.details_jginfo_rcv)
                var  manager = LinearLayoutManager(mContext)
                manager.setOrientation(LinearLayoutManager.HORIZONTAL)
                rcv_hzq . layoutManager = manager
                // The authors list is passed as it is, so a null list reaches DetailsBgInfoAdapter
                // unchanged.
                rcv_hzq . adapter = DetailsBgInfoAdapter(R.layout.details_hzq_layout, item?.authors)
            }
        }
    }
}
