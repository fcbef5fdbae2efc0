/*
 * Binds home science news rows and shows only each item's title.
 */
package com.org.kexun.ui.home.adapter


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.HomeDtBean

/**
 * 首页科研资讯
 */
class HomeDtAdapter(layoutResId: Int, data: MutableList<HomeDtBean>?) : BaseQuickAdapter<HomeDtBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: HomeDtBean?) {
        helper!!.setText(R.id.home_dt_tvtitle, item?.title)
    }
}
