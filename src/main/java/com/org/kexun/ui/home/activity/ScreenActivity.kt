/*
 * Shows the filter entries passed in under "list", lets the user pick a value for each one in
 * ScreenSelectActivity, and returns the edited list to the caller. On creation, the last saved
 * selection from SharedPreferenceUtil is laid over the incoming entries. Tapping a row stores its
 * index in isposition. onActivityResult later writes the picked name, field and value back into
 * that row, and the index is kept across recreation through the saved instance state. The complete
 * button saves the list as JSON and returns it under "flist".
 */
package com.org.kexun.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.org.kexun.R
import com.org.kexun.base.SimpleActivity
import com.org.kexun.model.bean.ConditionList
import com.org.kexun.model.bean.ScreenBean
import com.org.kexun.ui.home.adapter.ScreenAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import java.io.Serializable

class ScreenActivity : SimpleActivity() {
  var screenAdapter: ScreenAdapter? = null
  var mList: MutableList<ScreenBean> = ArrayList()
  var sharedPreferenceUtil: SharedPreferenceUtil? = null
  private val layoutId = R.layout.screen_layout
  var SELECT_CODE = 9999
  /**
   * Index of the row whose selection screen was opened last; stays -1 until a row is tapped.
   */
  var isposition = -1
  override val layout: Int
    get() = layoutId

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt("isposition", isposition)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    isposition = savedInstanceState.getInt("isposition", -1)
  }

  override fun initEventAndData() {

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK && requestCode == SELECT_CODE) {
      val name = data?.getStringExtra("name")
      val fielt = data?.getStringExtra("field")
      val value = data?.getStringExtra("value")
      // This is -1 when the extra is absent.
      val ispo = data?.getIntExtra("ispo", -1)
      mList[isposition].facetField = fielt
      mList[isposition].facetValue = value
      mList[isposition].content = name
      // When an index comes back, every condition of the row is cleared first so exactly one stays
      // checked; for example, ispo 2 leaves only condition[2] checked.
      if (ispo != -1) {
        for (i in mList[isposition].condition.indices) {
          mList[isposition].condition[i].ischeck = false
        }
        mList[isposition].condition[ispo!!].ischeck = true
      }
      screenAdapter?.notifyItemChanged(isposition)
    }
  }

  override fun onViewCreated() {
    sharedPreferenceUtil = SharedPreferenceUtil.getInstance(this)
    val list = intent.getSerializableExtra("list") as List<ScreenBean>
    mList.clear()
    mList.addAll(list)
    if (sharedPreferenceUtil?.sxList != null) {
      if ("" != sharedPreferenceUtil?.sxList) {
        val typeToken = object : TypeToken<List<ScreenBean>>() {

        }.type
        val temp = JsonUtil.fromJson(
            sharedPreferenceUtil?.sxList,
            typeToken
        ) as List<ScreenBean>
        // Saved values are matched to rows by position, so they are applied only when both lists
        // have the same length. Check flags are copied only up to the shorter condition list, so 3
        // saved against 5 current copies the first 3.
        if (mList.size == temp.size) {
          for (i in temp.indices) {
            mList[i].content = temp[i].content
            mList[i].facetField = temp[i].facetField
            mList[i].facetValue = temp[i].facetValue
            for (k in 0 until minOf(temp[i].condition.size, mList[i].condition.size)) {
              mList[i].condition[k].ischeck = temp[i].condition[k].ischeck
            }
          }
        }
      }
    }
    findViewById<TextView>(R.id.tv_title).text = "筛选"
    findViewById<TextView>(R.id.tv_title_right_reset).visibility = View.VISIBLE
    findViewById<RecyclerView>(R.id.screen_rcv).layoutManager = LinearLayoutManager(this)
    screenAdapter = ScreenAdapter(R.layout.screen_item_layout, mList)
    findViewById<RecyclerView>(R.id.screen_rcv).adapter = screenAdapter
    // The row index is recorded before launching so the result can be written back to the right
    // entry.
    screenAdapter!!.setOnItemClickListener { adapter, view, position ->
      isposition = position
      var intent =
          Intent(this@ScreenActivity, ScreenSelectActivity::class.java).putExtra("title", mList[position].title)
      intent = intent.putExtra("clist", mList[position].condition as Serializable)
      startActivityForResult(intent, SELECT_CODE)
    }
    findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
      finish()
    }
    findViewById<TextView>(R.id.tv_title_right_reset).setOnClickListener {
      // Reset clears field and value and shows "全部", but leaves each row's condition check flags
      // as they were.
      for (k in mList.indices) {
        mList[k].facetField = ""
        mList[k].facetValue = ""
        mList[k].content = "全部"
      }
      screenAdapter!!.setNewData(mList)
    }
    findViewById<Button>(R.id.screen_btncomplete).setOnClickListener {
      // This saved JSON is what onViewCreated overlays on the next launch.
      sharedPreferenceUtil?.sxList = JsonUtil.toJson(mList)
      val intent = Intent()
      setResult(Activity.RESULT_OK, intent.putExtra("flist", mList as Serializable))
      finish()
    }
  }
}
