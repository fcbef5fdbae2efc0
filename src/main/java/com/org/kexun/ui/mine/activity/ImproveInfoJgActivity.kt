/*
 * Lets the user search for an institution and hands the chosen one back to the calling activity.
 * Releasing Enter in the text field hides the keyboard, empties the shared jglist and asks the
 * presenter for results. The presenter later calls showImproveInfos, which appends to jglist and
 * refreshes the adapter. Tapping a row returns its name and JSON-encoded subject with RESULT_OK,
 * then finishes.
 */
package com.org.kexun.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.ImproveInfoView
import com.org.kexun.model.bean.ImproveInfoBean
import app.presenter.mine.ImproveInfoJgPresenter
import com.org.kexun.ui.mine.adapter.ImproveInfoPopAdapter
import com.org.kexun.util.JsonUtil

class ImproveInfoJgActivity : RootActivity<ImproveInfoJgPresenter>(), ImproveInfoView {

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Caches views by id; a null lookup is stored but reads as absent, so it is retried next call.
     */
    private fun <T : View> findView(i: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![i]
        if (view == null) {
            view = findViewById<T>(i)
            viewCache!![i] = view
        }
        return view as T?
    }

    // 机构
    var jglist: MutableList<ImproveInfoBean>? = mutableListOf()
    private var adapter: ImproveInfoPopAdapter? = null

    /**
     * The query travels under key "q"; results come back through showImproveInfos, not as a return
     * value.
     */
    fun setData(name: String) {
        val map = HashMap<String, String>()
        map["q"] = name
        mPresenter.getImproveInfoData(map)
    }


    override val layout: Int = R.layout.improveinfojg_layout

    override fun initEventAndData() {
        super.initEventAndData()

        findView<TextView>(R.id.tv_title)!!.text = "机构"
        findView<LinearLayout>(R.id.ll_left)!!.setOnClickListener {
            finish()
        }

        //监听键盘的确定键
        findView<EditText>(R.id.improveinfo_etjg)!!.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Acting only on ACTION_UP makes one Enter press start one search instead of two.
                if (event.action == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(findView<EditText>(R.id.improveinfo_etjg)!!.windowToken, 0)
                    // Clearing first matters because showImproveInfos appends, so old results
                    // would otherwise stay.
                    jglist?.clear()
                    adapter?.notifyDataSetChanged()
                    setData(findView<EditText>(R.id.improveinfo_etjg)!!.text.toString())
                }
            }
            // Returning false leaves the key event unconsumed for the EditText's default handling.
            false
        }

        // 搜索机构
        findView<RecyclerView>(R.id.improveinfojg_rcv)!!.layoutManager = LinearLayoutManager(this)
        findView<RecyclerView>(R.id.improveinfojg_rcv)!!.addItemDecoration(DividerItemDecoration(mContext, LinearLayout.VERTICAL))
        // The adapter gets the same jglist instance that the click handler indexes by position.
        adapter = ImproveInfoPopAdapter(R.layout.improveinfojg_item_layout, jglist)
        findView<RecyclerView>(R.id.improveinfojg_rcv)!!.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, position ->
            this.setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra("name", jglist?.get(position)?.name)
                    .putExtra(
                        "subject", JsonUtil.toJson(jglist?.get(position)?.subject)
                    )
            )
            finish()
        }
    }


    override fun initInject() {
        // attachView is called on mPresenter right after this, so injection must come first.
        activityComponent.injectImproveInfoJgActivity(this)
        mPresenter.attachView(this)
    }

    override fun showImproveInfos(t: List<ImproveInfoBean>?) {
        // A null or empty result leaves jglist untouched, which after a search means the list
        // stays empty.
        if (t == null || t.isEmpty()) {
            return
        }
        jglist?.addAll(t)
        adapter!!.setNewData(jglist)

    }

}
