/*
 * Binds one scholar search result per row. It fills the title, the fruits count, the browse count
 * with a 次 suffix, the Glide-loaded avatar with a fallback image, and the institution names joined
 * by spaces. It then picks the like and collect icons from the item's flags. Taps on the like,
 * article and more views go to the adapter's child-click listener, so the host screen handles them
 * by view id.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.ScholarContent
import com.org.kexun.widgit.DrawableCenterTextView

class ScholarSearchFgAdapter(layoutResId: Int, data: MutableList<ScholarContent>?) :
    BaseQuickAdapter<ScholarContent, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: ScholarContent?) {
        helper!!.setText(R.id.tv_scholar_title, item?.title)
            .setText(R.id.tv_scholar_num, item?.fruits)
            .setText(R.id.tv_scholar_linknum, "${item?.browse_count}次")
            .addOnClickListener(R.id.tv_scholar_like)
            .addOnClickListener(R.id.tv_scholar_article)
            .addOnClickListener(R.id.tv_scholar_more)

        Glide.with(mContext).load(item?.avatar).error(R.mipmap.icon_reoprt_tou)
            .into(helper.getView<ImageView>(R.id.iv_scholar_left))
        // Each name is followed by a space, so ["A", "B"] gives "A B ". A null or empty list sets
        // empty text, so a recycled row does not show the previous row's institutions.
        if (item?.institution != null && (!item.institution.isEmpty())) {

            var str = ""
            for (i in 0..(item.institution.size - 1)) {
                str += item.institution[i] + " "
            }

            helper.setText(R.id.tv_scholar_content, str)
        } else {
            helper.setText(R.id.tv_scholar_content, "")
        }

        val tvLike: DrawableCenterTextView? = helper.getView(R.id.tv_scholar_like)
        // A null item makes this line throw. Past it, item is non-null, which is why the collect
        // check below calls it without a safe call.
        if (item?.is_up_voted()!!) {
            val liked = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables draws with the drawable's own bounds, so without this call the
            // icon would have zero size.
            liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
            tvLike?.setCompoundDrawables(liked, null, null, null)
        } else {
            val liked = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
            tvLike?.setCompoundDrawables(liked, null, null, null)
        }
        // The more view carries the collect state. Its icon switches between the collected and
        // not-collected images.
        val tvCollect :DrawableCenterTextView? = helper.getView(R.id.tv_scholar_more)
        if (item.is_collected()){
            val collected = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes)
            collected?.setBounds(0, 0, collected.minimumWidth, collected.minimumHeight)
            tvCollect?.setCompoundDrawables(collected, null, null, null)
        }else{
            val collect = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno)
            collect?.setBounds(0, 0, collect.minimumWidth, collect.minimumHeight)
            tvCollect?.setCompoundDrawables(collect, null, null, null)
        }

    }
}
