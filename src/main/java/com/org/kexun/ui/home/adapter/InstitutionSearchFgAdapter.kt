/*
 * Binds each InstitutionContent to one list row: title, scholars and fruits fill text views, and
 * the browse count is shown with "次" appended. The logo loads through Glide, with a local icon
 * used on error. The like and more views get icons that reflect the item's vote and collection
 * state. Clicks on the like, more and article views are registered as child clicks, so the host
 * handles them through the adapter's child-click listener.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.widgit.DrawableCenterTextView

/**
 * 机构搜索界面列表
 */
public class InstitutionSearchFgAdapter(layoutResId: Int, data: MutableList<InstitutionContent>?) :
        BaseQuickAdapter<InstitutionContent, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: InstitutionContent?) {
        helper!!.setText(R.id.tv_institution_title, item?.title)
                .setText(R.id.tv_institution_tvxz, item?.scholars)
                .setText(R.id.tv_institution_num, item?.fruits)
                .setText(R.id.tv_institution_linknum, item?.browse_count.toString() + "次")
                .addOnClickListener(R.id.tv_institution_like)
                .addOnClickListener(R.id.tv_institution_more)
                .addOnClickListener(R.id.tv_institution_article)
        Glide.with(mContext).load(item?.logo).error(R.mipmap.icon_relation_jg)
                .into(helper.getView<ImageView>(R.id.iv_institution_left))

        var tvLike: DrawableCenterTextView? = helper.getView(R.id.tv_institution_like)

        // The !! makes a null item throw here rather than fall to the unvoted icon.
        var drawable = if (item?.is_up_voted()!!) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
        }

        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size or the icon would not appear.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvLike?.setCompoundDrawables(drawable, null, null, null)


        var tvfocus: DrawableCenterTextView? = helper.getView(R.id.tv_institution_more)
        // A null item counts as not collected and gets the unfilled icon.
        var drawablefocus = if (item?.is_collected() == true) {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
        } else {
            mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
        }

        drawablefocus?.setBounds(0, 0, drawablefocus.minimumWidth, drawablefocus.minimumHeight)
        tvfocus?.setCompoundDrawables(drawablefocus, null, null, null)
    }

}
