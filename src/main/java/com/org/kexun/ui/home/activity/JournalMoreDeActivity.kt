/*
 * Shows the details of one journal passed in by the launching intent. onViewCreated reads the
 * JournalContent and sets the header and back button. It fills the text views from the journal's
 * fields, joins the manager and sponsor lists into single lines, and shows the abstract only when
 * it has text.
 */
package com.org.kexun.ui.home.activity

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.JournalContent

class JournalMoreDeActivity : SimpleActivity() {
    private var jbean: JournalContent? = null
    override val layout: Int = R.layout.journalmore_layout
    override fun initEventAndData() {

    }

    override fun onViewCreated() {
        // The intent must carry a JournalContent under "bean", since the non-null cast fails
        // otherwise.
        jbean = intent.getSerializableExtra("bean") as JournalContent
        findViewById<TextView>(ViewIds.tv_title).setText("期刊详情")
        findViewById<LinearLayout>(ViewIds.ll_left).setOnClickListener({ finish() })
        findViewById<TextView>(ViewIds.journalmore_tvtitle).setText(jbean?.title)
        findViewById<TextView>(ViewIds.journalmor_tvcn).setText(jbean?.cn)
        findViewById<TextView>(ViewIds.journalmor_tvdh).setText(jbean?.issue_code)
        findViewById<TextView>(ViewIds.journalmor_tvkttype).setText(jbean?.lasc)
        findViewById<TextView>(ViewIds.journalmor_tvzttype).setText(jbean?.clc)
        // Each entry is followed by one space, so ["A", "B"] becomes "A B ". A null or empty list
        // leaves the text view as the layout set it.
        var ls = jbean?.manager
        if(ls != null){
            if(ls.isNotEmpty()){
                var s: String = ""
                for(i in 0 until ls.size ){
                    s += ls[i]+" "
                }
                findViewById<TextView>(ViewIds.journalmor_tvdw).setText(s)
            }
        }
        // Reuses ls for the sponsor list, with the same joining rule.
        ls = jbean?.sponsor
        if(ls != null){
            if(ls.isNotEmpty()){
                var s: String = ""
                for(i in 0 until ls.size ){
                    s += ls[i]+" "
                }
                findViewById<TextView>(ViewIds.journalmor_tvzbdw).setText(s)
            }
        }
        var jj = jbean?.abstracts
        // An abstract x is parsed as HTML behind a bold dark "简介：" label; a null or empty abstract
        // hides the view instead.
        if(jj!=null && jj!=""){
            findViewById<TextView>(ViewIds.journalmor_tvcontent).visibility=View.VISIBLE
            findViewById<TextView>(ViewIds.journalmor_tvcontent).setText((Html.fromHtml("<b><font color='#1e1e1e'>简介：</font></b>" + jj)))
        }else{
            findViewById<TextView>(ViewIds.journalmor_tvcontent).visibility=View.GONE
        }

    }



}
