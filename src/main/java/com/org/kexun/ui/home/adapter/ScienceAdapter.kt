/*
 * Shows each research news Content as one line of text taken from its title; a null item leaves
 * the text view empty.
 */
package com.org.kexun.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Content

/**
 * 科研动态
 */
class ScienceAdapter(layoutResId: Int, data: MutableList<Content>?) : BaseQuickAdapter<Content, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Content?) {
        helper!!.setText(R.id.home_dt_tvtitle, item?.title)
    }
}
