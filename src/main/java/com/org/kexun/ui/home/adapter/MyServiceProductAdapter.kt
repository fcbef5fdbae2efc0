/*
 * Binds each tool entry to a cell: the title text, a cover loaded with Glide with the app icon
 * shown until it arrives, and a delete icon shown only while the item's istype is true.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.MyServiceProductBean

/**
 * 我的工具（编辑状态下显示移除按钮）
 */
class MyServiceProductAdapter(layoutResId: Int, data: MutableList<MyServiceProductBean>?) :
    BaseQuickAdapter<MyServiceProductBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MyServiceProductBean?) {
        helper!!.setText(R.id.home_tool_tvtitle, item?.title)
                .addOnClickListener(R.id.home_tool_ivtype)
        val ivtype = helper.getView<ImageView>(R.id.home_tool_ivtype)
        ivtype.setImageResource(R.mipmap.icon_taxnum_del)
        // A null item or a null istype counts as false, so the icon is GONE and takes no space in
        // the cell.
        ivtype.visibility = if (item?.istype == true) View.VISIBLE else View.GONE
        Glide.with(mContext).load(item?.cover).placeholder(R.mipmap.icon_app).into(helper.getView<ImageView>(R.id.home_tool_iv))
    }
}
