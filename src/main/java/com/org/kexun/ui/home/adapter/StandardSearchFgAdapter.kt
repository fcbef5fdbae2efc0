/*
 * Binds one standard search result: title, view count, publish date, publisher, a combined type
 * and number line, and like and collect icons. Each optional line is hidden when its data is
 * missing. Like, article and more are registered as child click targets, so taps reach the host
 * through BaseQuickAdapter's item-child click callback rather than being handled here. Icons are
 * swapped on every bind to match the item's voted and collected flags.
 */
package com.org.kexun.ui.home.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.StandardContent
import com.org.kexun.widgit.DrawableCenterTextView

class  StandardSearchFgAdapter(layoutResId: Int, data: MutableList<StandardContent>?): BaseQuickAdapter<StandardContent, BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder?, item: StandardContent?) {
        // The view count is shown with a 次 suffix, e.g. 12 becomes "12次".
        helper!!.setText(R.id.standard_text_tvtitle, item?.title)
                .setText(R.id.tv_standard_linknum, "" +  item?.browse_count + "次")
                .addOnClickListener(R.id.tv_standard_like)
                .addOnClickListener(R.id.tv_standard_article)
                .addOnClickListener(R.id.tv_standard_more)

        //时间
          var tv_time = helper.getView<TextView>(R.id.standard_text_tvtime)
        // A null or empty date hides the time line, and any other value is shown after the 发布于:
        // prefix.
        if (item?.article_date == null || "" == item?.article_date){
            tv_time.visibility=View.GONE
        }else{
            tv_time.visibility=View.VISIBLE
            tv_time.text= "发布于:" + item?.article_date
        }
        //发布单位：
          var gsdw = helper.getView<TextView>(R.id.standard_text_tvcontent)
        // The publisher line is shown only for a non-null, non-empty value.
        if(item?.publisher == null||"" == item.publisher){
            gsdw.visibility=View.GONE
        }else{
            gsdw.visibility=View.VISIBLE
            helper.setText(R.id.standard_text_tvcontent,"发布单位："+ item.publisher)
        }

        //标准类别
          var bzlb = helper.getView<TextView>(R.id.standard_text_tvbz)
        // The line is hidden only when both the type and the number are null.
        if (item?.standard_type==null&&item?.standard_number==null){
            bzlb.visibility=View.GONE
        }else{
            bzlb.visibility=View.VISIBLE
            // The text is built only from non-empty parts, with a comma added only when both parts
            // are present. Type "GB" with number "123" gives "GB,标准号：123", while number "123"
            // alone gives "标准号：123".
            var  text1 : String = ""
            if(item.standard_type!=null&& "" != item.standard_type) text1= item.standard_type.toString()
            if(item.standard_type!=null&& "" != item.standard_type&&item.standard_number!=null&& "" != item.standard_number)
                text1 += ","
            if(item.standard_number!=null&& "" != item.standard_number)
                text1+= "标准号：" + item.standard_number
            bzlb.text=text1
        }
        // The filled or empty like icon follows is_up_voted.
        var tv_like = helper.getView<DrawableCenterTextView>(R.id.tv_standard_like)
        if (item?.is_up_voted!!) {
            var drawable1 = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzyes)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first, or the icon would not show at its proper size.
            drawable1?.setBounds(0, 0, drawable1!!.minimumWidth, drawable1!!.minimumHeight)
            tv_like?.setCompoundDrawables(drawable1, null, null, null)
        } else {
            var drawable1 = mContext?.resources?.getDrawable(R.mipmap.icon_list_dzno)
            drawable1?.setBounds(0, 0, drawable1!!.minimumWidth, drawable1!!.minimumHeight)
            tv_like?.setCompoundDrawables(drawable1, null, null, null)
        }

        // The collect icon follows is_collected, using the same bounds step as the like icon.
        var tv_sc = helper.getView<DrawableCenterTextView>(R.id.tv_standard_more)
        if (item.is_collected) {
            var drawable1 = mContext?.resources?.getDrawable(R.mipmap.icon_list_scyes  )
            drawable1?.setBounds(0, 0, drawable1!!.minimumWidth, drawable1!!.minimumHeight)
            tv_sc?.setCompoundDrawables(drawable1, null, null, null)
        } else {
            var drawable1 = mContext?.resources?.getDrawable(R.mipmap.icon_list_scno  )
            drawable1?.setBounds(0, 0, drawable1!!.minimumWidth, drawable1!!.minimumHeight)
            tv_sc?.setCompoundDrawables(drawable1, null, null, null)
        }
    }
}
