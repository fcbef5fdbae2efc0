/*
 * Shows extra details of a patent handed in through the intent extra "bean": the transfer
 * assignee, date and amount, the funded project, and its family entries in a list. onViewCreated
 * sets up the list and its adapter first, then reads the bean and fills each text view from it.
 */
package com.org.kexun.ui.home.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.Family
import com.org.kexun.model.bean.PatentContent
import com.org.kexun.ui.home.adapter.PatentMoreZlAdapter
import kotlinx.android.synthetic.main.patent_morede_layout.*

class PatentMoreDeActivity : SimpleActivity() {
    override val layout: Int = R.layout.patent_morede_layout

    override fun initEventAndData() {

    }

    var patentMoreZlAdapter: PatentMoreZlAdapter? = null
    // The adapter is built on this same list, which is later filled and passed to setNewData.
    var mlist: MutableList<Family> = ArrayList()
    var bean: PatentContent? = null
    @SuppressLint("SetTextI18n")
    override fun onViewCreated() {

        patentmorede_rcv.layoutManager = LinearLayoutManager(this)
        patentMoreZlAdapter = PatentMoreZlAdapter(R.layout.patentmorezl_layout, mlist)
        patentmorede_rcv.adapter = patentMoreZlAdapter

        // The launching intent must carry a PatentContent under "bean", or this non-null cast
        // throws.
        bean = intent.getSerializableExtra("bean") as PatentContent

        ll_left.setOnClickListener { finish() }

        tv_title.text = "更多详情"

        // A null or empty value leaves just the grey label showing.
        patentmorede_tvsrname.text =
            Html.fromHtml("<font color='#333333'>受让人：</font>${if (bean?.assignee_expert == null || "" == bean?.assignee_expert) "" else bean?.assignee_expert}")
        patentmorede_tvsrtime.text =
            Html.fromHtml("<font color='#333333'>受让时间：</font>${if (bean?.transfer_date == null || "" == bean?.transfer_date) "" else bean?.transfer_date}")
        patentmorede_tvsrmoney.text =
            Html.fromHtml("<font color='#333333'>受让金额：</font>${if (bean?.transfer_amount == null || "" == bean?.transfer_amount) "" else bean?.transfer_amount}")

        if (bean?.project != null) {
            // Segments are joined by "•", and only the first subject is shown.
            patentmorede_tvproject.text =
                Html.fromHtml("<font color='#333333'>资助项目：</font>${bean?.project?.title}•${bean?.project?.project_type}•${if (bean?.project?.subject != null && !bean?.project?.subject!!.isEmpty()) bean?.project?.subject!!.get(0) else ""}•${bean?.project?.funding_amount}•${bean?.project?.start_date}-${bean?.project?.end_date}")
        }

        // With no family entries, the list stays empty.
        if (bean?.family != null && !bean?.family!!.isEmpty()) {
            mlist.addAll(bean?.family!!)
            patentMoreZlAdapter!!.setNewData(mlist)
        }
    }

}
