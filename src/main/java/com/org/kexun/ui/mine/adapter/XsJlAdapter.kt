/*
 * Binds one employment-experience entry in a vertical timeline. The date range, the institution
 * and department line, and the professional title are each built from the first element of list
 * fields. The top and bottom connector views are hidden at the ends of the list.
 */
package com.org.kexun.ui.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.UserEmploymentExperience

class XsJlAdapter(layoutResId: Int, data: MutableList<UserEmploymentExperience>?) :
    BaseQuickAdapter<UserEmploymentExperience, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: UserEmploymentExperience?) {
        val tvtiem = helper!!.getView<TextView>(R.id.xsjl_item_tvtime)
        val tvjg = helper.getView<TextView>(R.id.xsjl_item_tvjg)
        val tvzw = helper.getView<TextView>(R.id.xsjl_item_tvzw)
        val viewTop = helper.getView<View>(R.id.xsjl_item_viewtop)
        val viewBottom = helper.getView<View>(R.id.xsjl_item_viewbottom)
        // INVISIBLE keeps each connector's space so rows stay aligned. Row 0 hides its top line
        // and the row at data.size - 1 hides its bottom line.
        if(helper.adapterPosition == 0) viewTop.visibility = View.INVISIBLE else viewTop.visibility = View.VISIBLE
        if(helper.adapterPosition == data.size - 1) viewBottom.visibility = View.INVISIBLE else viewBottom.visibility = View.VISIBLE

        // With start ["A"] and end [""], timeStr becomes "A-至今". An empty end list leaves "A-",
        // and an empty start element drops both the start and the dash.
        var timeStr = ""
        if(null != item?.employ_start_date && item?.employ_start_date.isNotEmpty() && item?.employ_start_date[0] != ""){
            timeStr += item?.employ_start_date[0] + "-"
        }
        if(null != item?.employ_end_date && item?.employ_end_date.isNotEmpty()){
            if(item?.employ_end_date[0] != ""){
                timeStr += item?.employ_end_date[0]
            }else{
                timeStr += "至今"
            }
        }

        // "•" is added only when both parts are non-empty, so ["X"] and ["Y"] give "X•Y", while a
        // missing institution gives just "Y".
        var jgStr = ""
        if(null != item?.institution && item?.institution.isNotEmpty() && item?.institution!![0] != ""){
            jgStr = item?.institution!![0]
        }

        if(null != item?.department && item?.department.isNotEmpty() && item?.department!![0] != ""){
            if("" != jgStr){
                jgStr += "•"
            }
            jgStr += item?.department!![0]
        }

        var zwStr = ""
        if(null != item?.professional_title && item?.professional_title.isNotEmpty() && item?.professional_title!![0] != ""){
            zwStr = item?.professional_title!![0]
        }
        tvtiem.text = timeStr
        tvjg.text = jgStr
        tvzw.text = zwStr
    }
}
