/*
 * Collects a user's name and one chosen organization, then passes them on to
 * ImproveInfoTwoActivity. Tapping the organization field opens ImproveInfoJgActivity with request
 * code 999, and its result fills that field and stores the subject tag. Save checks the name
 * first, then the organization. It sends the organization as a one-item JSON list under
 * "affiliation" and the stored subject under "tag". Views are fetched through a lazily created id
 * cache.
 */
package com.org.kexun.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.SoftwareBaseView
import app.presenter.mine.PlaceholderPresenter
import com.org.kexun.util.ActivityBinder
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.ToastUtil

class ImproveInfoActivity : RootActivity<PlaceholderPresenter>(), SoftwareBaseView {

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Caches each view by id so repeated lookups skip findViewById; the map is created on first
     * use.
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

    /**
     * Stays empty until the organization picker returns; it is sent as the "tag" extra.
     */
    var subject: String = ""     //学科标签

    var jglist = mutableListOf<String>()     //机构列表

    fun initListener() {

        findView<TextView>(R.id.tv_title)!!.text = "完善信息"
        findView<LinearLayout>(R.id.ll_left)!!.setOnClickListener {
            finish()
        }

        // 机构
        findView<TextView>(R.id.improveinfo_tvjg)!!.setOnClickListener {
            startActivityForResult(Intent(this, ImproveInfoJgActivity::class.java), 999)
        }

        findView<TextView>(R.id.improveinfo_tvsave)!!.setOnClickListener {
            if ("" != findView<EditText>(R.id.improveinfo_etname)!!.text.toString()) {
                if ("" != findView<TextView>(R.id.improveinfo_tvjg)!!.text.toString()) {
                    // Cleared first so repeated taps still send exactly one entry, e.g. a list
                    // holding only the shown organization name.
                    jglist.clear()
                    jglist.add(findView<TextView>(R.id.improveinfo_tvjg)!!.text.toString())
                    startActivity(
                        Intent(
                            this, ImproveInfoTwoActivity::class.java
                        )
                            .putExtra("name", findView<EditText>(R.id.improveinfo_etname)!!.text.toString())
                            .putExtra("affiliation", JsonUtil.toJson(jglist))
                            .putExtra("tag", subject)
                    )
                } else {
                    ToastUtil.showToast("请选择机构")
                }
            } else {
                ToastUtil.showToast("姓名不能为空")
            }
        }

    }

    override val layout: Int = R.layout.improveinfo_layout

    override fun initEventAndData() {
        ActivityBinder().bind(this)

        // 监听
        initListener()
    }

    override fun initInject() {
        activityComponent.injectImproveInfoActivity(this)
        mPresenter.attachView(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the organization picker (999) changes state, so a cancelled pick
        // keeps the earlier choice.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            findView<TextView>(R.id.improveinfo_tvjg)!!.text = data?.getStringExtra("name")
            // If "subject" is absent, calling toString on null stores the text "null".
            subject = data?.getStringExtra("subject").toString()
        }

    }

}
