package com.org.kexun.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.FruitsContent

class SoftwareSearchFgAdapter(layoutResId: Int, data: MutableList<FruitsContent>?) : BaseQuickAdapter<FruitsContent, BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder?, item: FruitsContent?) {
        helper!!.setText(R.id.monograph_tvtitle, item?.title)
         var tvauthor=helper.getView<TextView>(R.id.monograph_tvauthor)
        if (item?.author == null ||item?.author!!.isEmpty()){
            tvauthor.visibility=View.GONE
        }else{
            tvauthor.visibility=View.VISIBLE
            // Each author is appended with a trailing space: ["A", "B"] gives "A B ", which is
            // then shown after the 作者： prefix.
            var str= ""
            for (i in 0 until item?.author!!.size){
                str+= item?.author!![i] + " "
            }
            tvauthor.text="作者："+str
        }
        var tvcbs=helper.getView<TextView>(R.id.monograph_tvcbs)
        var write_date = TextUtils.isEmpty(item?.date.toString())
        if (write_date){
            tvcbs.visibility=View.GONE
        }else{
            tvcbs.text="发证时间："+item?.date.toString()
            tvcbs.visibility=View.VISIBLE
        }
       var tvyear= helper.getView<TextView>(R.id.monograph_tvyear)
       var firstP = TextUtils.isEmpty(item?.publish_date)
        if (firstP){
            tvyear.visibility=View.GONE
        }else{
            tvyear.text="首次发表时间："+item?.publish_date
            tvyear.visibility=View.VISIBLE
        }
        // Glide shows icon_ruanzhu when the cover cannot be loaded.
        Glide.with(mContext).load(item?.cover) .error(R.mipmap.icon_ruanzhu).into(helper.getView<ImageView>(R.id.monograph_iv))
    }
}
