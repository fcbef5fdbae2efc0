/*
 * Shows a list of ConditionList choices passed in by the caller and sends the tapped one back as
 * the activity result. onViewCreated reads the "title" and "clist" extras and copies the list into
 * mCList, which the adapter also shows. An item click returns RESULT_OK with that entry's field,
 * value, name and position.
 */
package com.org.kexun.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.ConditionList
import com.org.kexun.ui.home.adapter.ScreenSelectAdapter

class ScreenSelectActivity : SimpleActivity() {
  var screenSelectAdapter: ScreenSelectAdapter? = null
  /**
   * The adapter is built over this same list, so click positions index directly into it.
   */
  var mCList: MutableList<ConditionList> = ArrayList()
  private val layoutId = R.layout.screen_select_layout

  override// 布局id
  val layout: Int
    get() = layoutId
  override fun initEventAndData() {

  }

  override fun onViewCreated() {
    val title = intent.getStringExtra("title")
    // The caller must supply "clist", because a missing extra fails this cast to a non-null List.
    val clist = intent.getSerializableExtra("clist") as List<ConditionList>
    mCList.addAll(clist)
    findViewById<TextView>(R.id.tv_title).text = title
    // Leaving here sets no result, so the caller receives Android's default RESULT_CANCELED.
    findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
      finish()
    }
    findViewById<RecyclerView>(R.id.screenselect_rcv).layoutManager = LinearLayoutManager(this)
    screenSelectAdapter = ScreenSelectAdapter(R.layout.screenselect_item_layout, mCList)
    findViewById<RecyclerView>(R.id.screenselect_rcv).adapter = screenSelectAdapter
    screenSelectAdapter!!.setOnItemClickListener { _, _, position ->

      setResult(Activity.RESULT_OK, Intent().putExtra("field", mCList[position].field).putExtra("value", mCList[position].value).putExtra("name", mCList[position].name).putExtra("ispo", position))
      this@ScreenSelectActivity.finish()

    }

  }
}
