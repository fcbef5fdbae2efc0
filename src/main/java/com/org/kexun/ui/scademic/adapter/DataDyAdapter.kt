/*
 * Two adapters for the subscription screen, each binding only a name and one icon. DataDyMyAdapter
 * lists ZtTopic entries with a delete icon, and DataDyHotAdapter lists DataTjBean entries with an
 * add icon. The icons are registered as child clicks, so the screen's item-child listener gets the
 * position and does the delete or add.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.DataTjBean
import com.org.kexun.model.bean.ZtTopic

/**
 * 数据订阅 我的专题
 */
class DataDyMyAdapter(layoutResId: Int, data: List<ZtTopic>?) :
    BaseQuickAdapter<ZtTopic, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ZtTopic?) {
        // A null item shows an empty name, and the delete icon is still registered.
        helper.setText(R.id.datamy_item_tvname, item?.name)
                .addOnClickListener(R.id.datamy_item_ivdel)
    }
}

/**
 * 数据订阅 热门专题
 */
class DataDyHotAdapter(layoutResId: Int, data: List<DataTjBean>?) :
    BaseQuickAdapter<DataTjBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DataTjBean?) {
        // Same pattern as above, using the add icon in the all-topics layout ids.
        helper.setText(R.id.dataall_item_tvname, item?.name)
                .addOnClickListener(R.id.dataall_item_ivadd)
    }
}
