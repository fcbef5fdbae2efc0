/*
 * Looks up tax numbers and manages a list of common (history) entries for the current user. On
 * start, and on pull-to-refresh, it loads the history. Searching, either typed in or picked from
 * TaxSugActivity, replaces the list with the results. Tapping a row's child view adds or deletes
 * an entry depending on its istype. After an add or delete, the history is fetched again rather
 * than edited locally. Every list response passes through showList, which ends the loading and
 * refresh states and toggles the empty image.
 */
package com.org.kexun.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.util.ArrayMap
import android.view.View
import app.contract.TaxNumberView
import app.presenter.home.TaxNumQueryPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.TaxNumberBean
import com.org.kexun.ui.home.adapter.TaxNumQueryItemAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.taxnumquery_layout.*
import okhttp3.RequestBody

//税号查询：查询结果可加入常用（历史），常用可删除
class TaxNumQueryActivity : RootActivity<TaxNumQueryPresenter>(), TaxNumberView {

    /**
     * Read once when the activity is built. With no preference instance it becomes the string
     * "null".
     */
    var uid: String = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    /**
     * Shared with the adapter. showList clears and refills it in place.
     */
    var mList: MutableList<TaxNumberBean> = ArrayList()
    var adapter: TaxNumQueryItemAdapter? = null

    override val layout: Int
        get() = R.layout.taxnumquery_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "税号查询"
        ll_left.setOnClickListener { finish() }
        taxnumquery_search.setOnClickListener {
            // The picked name returns through onActivityResult under REQUEST_NAME.
            startActivityForResult(Intent(this, TaxSugActivity::class.java), REQUEST_NAME)
        }
        taxnumquery_tvsearch.setOnClickListener { setSearchData(taxnumquery_search.text.toString()) }
        taxnumquery_rcv.layoutManager = LinearLayoutManager(this)
        taxnumquery_rcv.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = TaxNumQueryItemAdapter(R.layout.taxnumquery_item_layout, mList)
        taxnumquery_rcv.adapter = adapter
        // An istype of "0" routes to delete, and any other value, including null, routes to add.
        adapter!!.setOnItemChildClickListener { _, _, position ->
            val bean = mList[position]
            if ("0" == bean.istype) delData(bean) else addData(bean)
        }
        // Pull-to-refresh always reloads the history, even while search results are shown.
        taxnumquery_srl.setOnRefreshListener { setHistoryData() }
        stateLoading()
        setHistoryData()
    }

    override fun initInject() {
        activityComponent.injectTaxNumQueryActivity(this)
        mPresenter.attachView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is used only if it comes from the picker, succeeded and carries data. Otherwise
        // nothing changes.
        if (requestCode == REQUEST_NAME && resultCode == Activity.RESULT_OK && data != null) {
            val name = data.getStringExtra("name").toString()
            taxnumquery_search.text = name
            setSearchData(name)
        }
    }

    /** 常用单位（历史） */
    fun setHistoryData() {
        mPresenter.getTaxNumberData(uid)
    }

    fun setSearchData(name: String) {
        // A blank query returns before stateLoading, so no spinner is left running.
        if (name.isEmpty()) return
        stateLoading()
        val map = HashMap<String, Any>()
        map["q"] = name
        mPresenter.getTaxNumberSearchData(map)
    }

    fun addData(bean: TaxNumberBean) {
        stateLoading()
        // Values are typed Any?, so null bean fields can still be put in the body.
        val map = ArrayMap<String, Any?>()
        map["uid"] = uid
        map["institution_name"] = bean.institution_name
        map["tax_number"] = bean.tax_number
        map["deposit_bank"] = bean.deposit_bank
        map["bank_account"] = bean.bank_account
        map["institution_address"] = bean.institution_address
        map["contact_phone"] = bean.contact_phone
        // The saved entry is sent with istype "0".
        map["istype"] = "0"
        mPresenter.getAddTaxNumberData(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map)))
    }

    fun delData(bean: TaxNumberBean) {
        stateLoading()
        val map = HashMap<String, Any>()
        map["institution_name"] = bean.institution_name
        // The user goes as a separate argument and the institution name in the map. Only the name
        // identifies the entry.
        mPresenter.getDelTaxNumberData(uid, map)
    }

    /**
     * Stops both the loading state and the refresh, replaces mList (a null list leaves it empty)
     * and shows empty_iv only when nothing is left.
     */
    private fun showList(list: List<TaxNumberBean>?) {
        stateMain()
        taxnumquery_srl.finishRefresh()
        mList.clear()
        list?.let { mList.addAll(it) }
        adapter!!.setNewData(mList)
        empty_iv.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showTaxNumberPage(list: List<TaxNumberBean>?) {
        showList(list)
    }

    override fun showTaxNumberHistory(list: List<TaxNumberBean>?) {
        // Each history row is stamped "1" before display, overriding what the server sent.
        list?.forEach { it.istype = "1" }
        showList(list)
    }

    /**
     * The returned list is ignored, and the history is fetched again instead.
     */
    override fun showTaxNumberSummary(list: List<TaxNumberBean>?) {
        setHistoryData()
    }

    /**
     * Same as above: the history is reloaded rather than using this list.
     */
    override fun showTaxNumberList(list: List<TaxNumberBean>?) {
        setHistoryData()
    }

    companion object {
        /**
         * Request code that ties the TaxSugActivity result to this screen.
         */
        private const val REQUEST_NAME = 1
    }
}
