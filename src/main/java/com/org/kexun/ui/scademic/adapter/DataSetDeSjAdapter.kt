/*
 * Lists a dataset's files with name and size.
 */
package com.org.kexun.ui.scademic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.DatasBean

/**
 * 数据集详情 数据列表
 */
class DataSetDeSjAdapter(layoutResId: Int, data: List<DatasBean>?) :
    BaseQuickAdapter<DatasBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DatasBean?) {
        // file_size is shown as it is, with no unit conversion here.
        helper.setText(R.id.datasetdesj_item_tvname, item?.file_name)
                .setText(R.id.datasetdesj_item_tvsize, item?.file_size)
    }
}
