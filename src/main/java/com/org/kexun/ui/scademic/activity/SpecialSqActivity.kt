/*
 * Form for requesting a new topic, with a name, a brief and a row of keyword tags. The tag list
 * ends with a "添加+" entry. Tapping that entry opens KeywordDialog, which inserts each entered
 * keyword just before it, and a tag's delete action removes it. Submit checks the name and the
 * brief, then sends the fields as JSON through SpecialSqPresenter.getAddZtData. The presenter
 * answers through showKeyword, which closes the screen.
 */
package com.org.kexun.ui.scademic.activity

import android.support.v7.widget.LinearLayoutManager
import app.contract2.KeywordView
import app.presenter.scademic.SpecialSqPresenter
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.ui.scademic.adapter.SpecialTagAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.KeywordDialog
import kotlinx.android.synthetic.main.specialsq_layout.*
import okhttp3.RequestBody
import java.util.HashMap

/**
 * 申请新专题（话题群）
 */
class SpecialSqActivity : RootActivity<SpecialSqPresenter>(), KeywordView {
    override val layout: Int = R.layout.specialsq_layout
    /**
     * Read once when the activity object is built, so this screen keeps the user id it saw at that
     * moment.
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    /**
     * initEventAndData appends "添加+" here, and new keywords are inserted just before it, so real
     * keywords sit at indices 0 to size-2.
     */
    var gjcList: MutableList<String> = ArrayList()
    var adapter: SpecialTagAdapter? = null

    /**
     * The component must set mPresenter before attachView is called on it, so these two calls keep
     * this order.
     */
    override fun initInject() {
        activityComponent.injectSpecialSqActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "申请专题"
        ll_left.setOnClickListener { finish() }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        specialsq_rcvgjc.layoutManager = layoutManager
        // Added before the adapter is created so that the first layout already shows the add entry
        // as the only tag.
        gjcList.add("添加+")
        adapter = SpecialTagAdapter(gjcList, this)
        specialsq_rcvgjc.adapter = adapter
        adapter!!.setOnTagClickListener { _, position ->
            if (position == gjcList.size - 1) {
                val dialog = KeywordDialog(this, object : KeywordDialog.KeywordListener {
                    override fun onKeyword(keyword: String) {
                        // Inserting at size-1 keeps the placeholder last: ["AI", "添加+"] plus "ML"
                        // becomes ["AI", "ML", "添加+"].
                        gjcList.add(gjcList.size - 1, keyword)
                        adapter!!.notifyDataSetChanged()
                    }
                })
                dialog.build()
                dialog.bindListeners()
                dialog.show()
            }
        }
        adapter!!.setOnTagDeleteListener { _, position ->
            gjcList.removeAt(position)
            adapter!!.notifyDataSetChanged()
        }
        specialsq_tvsubmit.setOnClickListener {
            // The name is checked before the brief, so only the first empty field is reported;
            // keywords are optional.
            when {
                "" == specialsq_etname.text.toString().trim() -> ToastUtil.showToast("专题名称不能为空")
                "" == specialsq_etbrief.text.toString().trim() -> ToastUtil.showToast("专题简介不能为空")
                else -> submit()
            }
        }
    }

    fun submit() {
        // The loading dialog stays up until showKeyword dismisses it.
        showLoadingDialog()
        val map = HashMap<String, Any>()
        map["name"] = specialsq_etname.text.toString().trim()
        map["brief"] = specialsq_etbrief.text.toString().trim()
        // Leaves out the trailing entry and joins the rest with commas: ["AI", "ML", "添加+"] gives
        // "AI,ML".
        map["keyword"] = gjcList.subList(0, gjcList.size - 1).joinToString(",")
        map["userId"] = uid
        // The map goes to JSON through Gson and is sent as the request body with
        // App.multipartMediaType as its media type.
        mPresenter.getAddZtData(RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map)))
    }

    /**
     * The success callback ignores msg: it clears the loading dialog, shows a toast and closes the
     * form.
     */
    override fun showKeyword(msg: String?) {
        dismissLoadingDialog()
        ToastUtil.showToast("申请已提交")
        finish()
    }
}
