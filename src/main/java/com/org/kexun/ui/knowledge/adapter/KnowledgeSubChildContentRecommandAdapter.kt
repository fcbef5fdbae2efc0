/*
 * Binds each KnowledgeServiceData to a list row that shows its title, ISSN and impact factor. It
 * loads the cover image with Glide, using rounded corners, only for items that are not subscribed.
 */
package com.org.kexun.ui.knowledge.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.KnowledgeServiceData

class KnowledgeSubChildContentRecommandAdapter(layoutResId:Int, datas: List<KnowledgeServiceData>?) :
    BaseQuickAdapter<KnowledgeServiceData,BaseViewHolder>(layoutResId, datas) {
    override fun convert(helper: BaseViewHolder?, item: KnowledgeServiceData?) {
        //订阅状态，true为已订阅，false未订阅
        val subscribeStatus=item?.is_subscribed
        // Example: is_subscribed null gives toString null, isEmpty is true, and the cover loads;
        // false also loads it; only true skips the load.
        if(TextUtils.isEmpty(subscribeStatus?.toString())|| (subscribeStatus==false)){
            Glide.with(mContext).load(item?.cover).apply(RequestOptions().transforms(RoundedCorners(5))).into(helper?.getView<ImageView>(
                R.id.iv_academicimg_left)!!)
        }
        // Each setText returns the holder, which lets the three calls chain.
        helper?.setText(R.id.tv_name_title,item?.title)
            ?.setText(R.id.tv_ssn,"SSN："+"${item?.issn}")
            ?.setText(R.id.tv_inpact,"影响因子："+"${item?.impact_factor}")
    }
}
