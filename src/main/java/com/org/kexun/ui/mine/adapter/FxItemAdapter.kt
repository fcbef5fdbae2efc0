/*
 * Binds each FxBean row by writing its year and its name into two text views of the layout given
 * to the constructor, and registers no child click listener.
 */
package com.org.kexun.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.FxBean

/**
 * 研究方向变化
 */
class FxItemAdapter(layoutResId: Int, data: MutableList<FxBean>?) :
    BaseQuickAdapter<FxBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: FxBean?) {
        helper!!.setText(R.id.fx_item_tvyear, item?.year)
            .setText(R.id.fx_item_tvname, item?.name)
    }
}
