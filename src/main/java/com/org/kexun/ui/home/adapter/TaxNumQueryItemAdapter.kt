/*
 * Binds one tax-number record: institution name, tax number, bank, account, address and phone.
 * Each text field falls back to a dashed placeholder when null or empty. Because every branch
 * writes text, a recycled row never shows values from its previous item. The image at
 * taxnumquery_item_iv is registered as a child click target, and its icon is chosen by istype.
 */
package com.org.kexun.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.org.kexun.R
import com.org.kexun.model.bean.TaxNumberBean

class TaxNumQueryItemAdapter(layoutResId: Int,data: MutableList<TaxNumberBean>?): BaseQuickAdapter<TaxNumberBean, BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder?, item: TaxNumberBean?) {
        helper!!.setText(R.id.taxnumquery_item_tvtitle,item?.institution_name)
                .addOnClickListener(R.id.taxnumquery_item_iv)
        // Every field below follows the same rule: its value if present, otherwise "--------".
        var tvsh=helper.getView<TextView>(R.id.taxnumquery_item_tvsh)
        if (item?.tax_number!=null&&""!=item?.tax_number){
            tvsh.text=item.tax_number
        }else{
            tvsh.text="--------"
        }
        var tvkhh=helper.getView<TextView>(R.id.taxnumquery_item_tvkhh)
        if (item?.deposit_bank!=null&&""!=item?.deposit_bank){
            tvkhh.text=item.deposit_bank
        }else{
            tvkhh.text="--------"
        }
        var tvzh=helper.getView<TextView>(R.id.taxnumquery_item_tvzh)
        if (item?.bank_account!=null&&""!=item?.bank_account){
            tvzh.text=item.bank_account
        }else{
            tvzh.text="--------"
        }
        var tvdz=helper.getView<TextView>(R.id.taxnumquery_item_tvdz)
        if (item?.institution_address!=null&&""!=item?.institution_address){
            tvdz.text=item.institution_address
        }else{
            tvdz.text="--------"
        }
        var tvdh=helper.getView<TextView>(R.id.taxnumquery_item_tvdh)
        if (item?.contact_phone!=null&&""!=item?.contact_phone){
            tvdh.text=item.contact_phone
        }else{
            tvdh.text="--------"
        }
        // "0".equals(...) is false for a null istype, so any value other than "0", including null,
        // shows the add icon. A value of "0" shows the delete icon.
        var iv=helper.getView<ImageView>(R.id.taxnumquery_item_iv)
        if("0".equals(item!!.istype)){
            iv.setImageResource(R.mipmap.icon_taxnum_del)
        }else{
            iv.setImageResource(R.mipmap.icon_taxnum_add)
        }
    }

}
