/*
 * Binds author rows: name, achievement count and avatar.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.Authors

// 详情：创作人 / 作者
class DetailsBgInfoAdapter(layoutResId: Int, data: MutableList<Authors>?) :
        BaseQuickAdapter<Authors, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: Authors?) {
        helper!!.setText(R.id.hzq_tvname, item?.name)
                .setText(R.id.hzq_tvnum, item?.fruit_count.toString())
        // The same default head image covers a null URL, loading and a failed load.
        Glide.with(mContext).load(item?.avatar)
                .fallback(R.mipmap.icon_reoprt_tou)
                .placeholder(R.mipmap.icon_reoprt_tou)
                .error(R.mipmap.icon_reoprt_tou)
                .into(helper.getView<ImageView>(R.id.hzq_iv))
    }
}
