/*
 * Fills one activity row from a HyConference, choosing between two sibling layouts by the item's
 * type: "conference" shows the hd_hy_rl block and "project" shows hd_project_rl. Each branch hides
 * the other block, so a recycled row never displays both. Both branches build a title from cn_type
 * followed by title, with its first two characters tinted by ColorPairSpan, and a date line that
 * joins the start and end dates. Any other type matches no branch and leaves the row's views as
 * they were last bound.
 */
package com.org.kexun.ui.home.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.HyConference
import com.org.kexun.util.ColorPairSpan

class HomeHdAdapter(layoutResId: Int, data: MutableList<HyConference>?) : BaseQuickAdapter<HyConference,BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder?, item: HyConference?) {
        when(item?.type){
            "conference"->{
                holder?.getView<RelativeLayout>(R.id.hd_hy_rl)?.visibility= View.VISIBLE
                holder?.getView<RelativeLayout>(R.id.hd_project_rl)?.visibility= View.GONE
                holder!!.setText(R.id.hd_hy_tvtitle,SpannableString(item.cn_type+item.title).apply {
                    // The span covers characters 0 to 2, the prefix taken from cn_type; setSpan
                    // throws if the combined text is shorter than two characters.
                    setSpan(ColorPairSpan(Color.parseColor("#1DA3BB"),Color.parseColor("#FFFFFF")),0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                holder.getView<TextView>(R.id.hd_hy_tvwz).text=item.country+" "+item.city
                holder.getView<TextView>(R.id.hd_hy_tvtime).run {
                    // Null or empty dates are skipped, and "至" is added only when both exist, so
                    // start A and end B give "A至B", while end B alone gives "B".
                    var time=""
                    if (item.start_date!=null&&""!=item.start_date){
                        time+=item.start_date
                    }
                    if (item.end_date!=null&&""!=item.end_date){
                        if (""!=time)time+="至"
                        time+=item.end_date
                    }

                    // Visibility is set in both cases because the row view is reused across items.
                    if (""!=time){
                        visibility=View.VISIBLE
                        text=time
                    }else{
                        visibility=View.GONE
                    }
                }
            }
            "project"->{
                holder?.getView<RelativeLayout>(R.id.hd_project_rl)?.visibility= View.VISIBLE
                holder?.getView<RelativeLayout>(R.id.hd_hy_rl)?.visibility= View.GONE
                holder!!.setText(R.id.hd_project_tvtitle,SpannableString(item.cn_type+item.title).apply {
                    setSpan(ColorPairSpan(Color.parseColor("#6CB655"),Color.parseColor("#FFFFFF")),0,2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                holder.getView<TextView>(R.id.hd_project_tvjg).run {
                    // The institution line is hidden rather than left blank, so the layout
                    // collapses when no funder is given.
                    if (item.funding_institution!=null&&""!=item.funding_institution){
                        visibility=View.VISIBLE
                        text=item.funding_institution
                    }else{
                        visibility=View.GONE
                    }
                }

                holder.getView<TextView>(R.id.hd_project_tvtime).run {
                    var time=""
                    if (item.start_date!=null&&""!=item.start_date){
                        time+=item.start_date
                    }
                    if (item.end_date!=null&&""!=item.end_date){
                        if (""!=time)time+="至"
                        time+=item.end_date
                    }

                    if (""!=time){
                        visibility=View.VISIBLE
                        text=time
                    }else{
                        visibility=View.GONE
                    }
                }
            }
        }
    }
}
