/*
 * Shows a list of SearchList options passed in the launching intent and returns the one the user
 * taps. onViewCreated reads the "title", "content" and "clist" extras and fills mCList. It marks
 * the matching option as checked and wires the adapter. A tap sets RESULT_OK with the option's key
 * as "name" and its index as "ispo", then finishes.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.SearchList
import com.org.kexun.ui.scademic.adapter.DataSearchSelectAdapter
import kotlinx.android.synthetic.main.screen_select_layout.*

class DataSearchSelectActivity : SimpleActivity() {
    override val layout: Int = R.layout.screen_select_layout
    var searchScreenSelectAdapter: DataSearchSelectAdapter? = null
    var mCList: MutableList<SearchList> = ArrayList()
    var content:String=""

    override fun initEventAndData() {

    }
    override fun onViewCreated() {
        val title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        val list= intent.getSerializableExtra("clist") as List<SearchList>
        mCList.addAll(list)
        for ( i in 0 until mCList.size){
            // Each flag is overwritten, so only items whose key equals content end up checked, and
            // none are if no key matches.
            mCList[i].ischeck= content==mCList[i].key
        }
        tv_title.text=title
        ll_left.setOnClickListener { finish() }
        screenselect_rcv.layoutManager= LinearLayoutManager(this)
        searchScreenSelectAdapter = DataSearchSelectAdapter(R.layout.screenselect_item_layout, mCList)
        screenselect_rcv.adapter = searchScreenSelectAdapter
        // Position indexes mCList directly because the adapter was built on that same list.
        searchScreenSelectAdapter!!.setOnItemClickListener { adapter, view, position ->
                setResult(Activity.RESULT_OK, Intent().putExtra("name", mCList[position].key).putExtra("ispo",position))
            finish()
        }
    }

}
