/*
 * Lets the user search by typing a term and pressing enter, lists the strings that come back, and
 * returns the tapped one to the calling screen. The query goes to the presenter as a map, and
 * results come back through showKeywords, which appends them to jglist. The adapter is built on
 * that same jglist object, so clearing or filling the list changes what the adapter shows.
 */
package com.org.kexun.ui.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract.KeywordView
import app.presenter.home.TaxSugPresenter
import com.org.kexun.ui.home.adapter.TaxSugAdapter
import kotlinx.android.synthetic.main.improveinfojg_layout.*

class TaxSugActivity : RootActivity<TaxSugPresenter>(), KeywordView {

    /**
     * 待显示数据
     */
    var jglist: MutableList<String>? = ArrayList()

    // Puts the typed text, even an empty string, under key "q" in a new map and hands it to the
    // presenter.
    fun setData(name: String) {
        var map = hashMapOf<String, Any>()
        map.put("q",name)
        mPresenter.getTaxSugData(map)
    }

    var adapter: TaxSugAdapter? = null

    override val layout: Int = R.layout.improveinfojg_layout
    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "税号查询"
        ll_left.setOnClickListener { finish() }
        // Returning false leaves the key event unconsumed, so the text field still applies its
        // default handling.
        improveinfo_etjg.setOnKeyListener(View.OnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter fires both a down and an up event. Acting only on the up event sends one
                // query per press.
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    //撤下软件盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(improveinfo_etjg.windowToken, 0)
                    // The adapter holds this same list, so clearing it and then notifying empties
                    // the shown rows before the new results arrive.
                    jglist?.clear()
                    initEventAndData_clearInput()
                    var word: String = improveinfo_etjg.text.toString()
                    setData(word)
                }
            }
            false
        })

        improveinfojg_rcv.layoutManager = LinearLayoutManager(this)
        improveinfojg_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = TaxSugAdapter(R.layout.taxsug_item_layout, jglist)
        improveinfojg_rcv.adapter = adapter
        // Position indexes jglist directly because the adapter shows that list. The chosen string
        // goes back as the "name" extra with RESULT_OK.
        adapter!!.setOnItemClickListener { _, _, position ->
            var intent = Intent()
            setResult(Activity.RESULT_OK, intent.putExtra("name", jglist?.get(position)))
            finish()
        }
    }

    // A null result changes nothing. An empty one hides the list and shows empty_iv. A non-empty
    // one is appended to the list that the enter handler cleared.
    override fun showKeywords(t: List<String>?) {
        if (t != null) {
            if (t.size > 0) {
                empty_iv.visibility = View.GONE
                improveinfojg_rcv.visibility = View.VISIBLE
                jglist?.addAll(t)
                adapter?.setNewData(jglist)
            } else {
                empty_iv.visibility = View.VISIBLE
                improveinfojg_rcv.visibility = View.GONE
            }
        }
    }

    private fun initEventAndData_clearInput() {
        adapter?.notifyDataSetChanged()
    }

    override fun initInject() {
        activityComponent.injectTaxSugActivity(this)
        mPresenter.attachView(this)
    }
}
