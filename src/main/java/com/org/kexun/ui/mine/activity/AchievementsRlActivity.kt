/*
 * An Android screen that shows two three-column grids of subject aggregations: the user's current
 * list, seeded from the "list" extra, and a list loaded through the presenter. Tapping the delete
 * icon on a current item, or the add icon on a loaded item, sends a request through
 * requestDeleteSubject. Results arrive in showXkType and showXkTypeNames. operationType, set just
 * before each request, decides where the returned names go and whether the tapped item is removed.
 * The confirm button returns mySubjects, scList and nList as JSON extras with RESULT_OK.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import app.mvp.usercenter.XkTypeView
import app.presenter.mine.AchievementsRlPresenter
import com.google.gson.reflect.TypeToken
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.SubjectAggregation
import com.org.kexun.model.bean.XkTypeBean
import com.org.kexun.ui.mine.adapter.ImproveInfoAddAdapter
import com.org.kexun.ui.mine.adapter.ImproveInfoMyAdapter
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.StringUtils
import com.org.kexun.util.ToastUtil
import okhttp3.RequestBody

class AchievementsRlActivity : RootActivity<AchievementsRlPresenter>(), XkTypeView {

    /**
     * Filled only by showXkType, which appends and never clears, so repeated responses accumulate.
     */
    val addedSubjects = mutableListOf<SubjectAggregation>()
    val mySubjects = mutableListOf<SubjectAggregation>()
    private var listJson: String = ""
    var operationType: String = "0" // 0 for delete, 1 for add
    /**
     * Set only by taps in the current grid; it stays -1 until the first tap and is read later by
     * showXkTypeNames.
     */
    var selectedPosition: Int = -1
    /**
     * Names returned while operationType is "0"; both lists only grow and are sent back on
     * confirm.
     */
    val scList: MutableList<String> = ArrayList()
    val nList: MutableList<String> = ArrayList()
    var myAdapter: ImproveInfoMyAdapter? = null
    private var improveInfoAddAdapter: ImproveInfoAddAdapter? = null

    override val layout: Int = R.layout.achievements_zh_layout

    override fun initInject() {
        activityComponent.injectAchievementsRlActivity(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        // Assigning the platform-typed extra to a non-null String throws if the extra is absent.
        listJson = intent.getStringExtra("list")
        // required extra; its value is not used here
        val xzjson: String = intent.getStringExtra("xzjson")

        findViewById<TextView>(ViewIds.tv_title).text = "找回成果"
        findViewById<LinearLayout>(ViewIds.ll_left).setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.achievementszh_tvyes).setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("country", JsonUtil.toJson(mySubjects))
                putExtra("scjson", JsonUtil.toJson(scList))
                putExtra("njson", JsonUtil.toJson(nList))
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        // With an empty string the parse is skipped and the current grid starts empty.
        if (listJson != "") {
            val savedList = JsonUtil.parseJsonToList<SubjectAggregation>(listJson, object : TypeToken<List<SubjectAggregation>>() {}.type)
            mySubjects.addAll(savedList)
        }
        findViewById<RecyclerView>(ViewIds.achievementszh_rcvmy).apply {
            layoutManager = GridLayoutManager(this@AchievementsRlActivity, 3)
            myAdapter = ImproveInfoMyAdapter(R.layout.improveinfothree_myitem_layout, mySubjects)
            adapter = myAdapter
            // Only the delete icon triggers a request, but any child tap still moves
            // selectedPosition.
            myAdapter!!.setOnItemChildClickListener { _, tag, position ->
                selectedPosition = position
                if (tag.id == R.id.my_item_ivdel) {
                    operationType = "0"
                    requestDeleteSubject(mySubjects[position].origin_key)
                }
            }
        }

        findViewById<RecyclerView>(ViewIds.achievementszh_rcvtj).apply {
            layoutManager = GridLayoutManager(this@AchievementsRlActivity, 3)
            improveInfoAddAdapter = ImproveInfoAddAdapter(R.layout.improveinfothree_additem_layout,addedSubjects)
            adapter = improveInfoAddAdapter
            improveInfoAddAdapter!!.setOnItemChildClickListener { _, tag, position ->
                if (tag.id == R.id.add_item_ivdel) {
                    // When getIs reports true for this origin_key, only a toast is shown and no
                    // request is sent.
                    val b = StringUtils.getIs(mySubjects, addedSubjects[position].origin_key)
                    if (b) {
                        ToastUtil.showToast("已经添加")
                    } else {
                        operationType = "1"
                        // The item is added to the current grid right away, before the request is
                        // answered.
                        mySubjects.add(addedSubjects[position])
                        myAdapter!!.setNewData(mySubjects)
                        requestDeleteSubject(addedSubjects[position].origin_key)
                    }
                }
            }
        }
        requestSubjectList()
    }

    fun requestSubjectList() {
        val requestMap = HashMap<String, Any>()
        val sp = SharedPreferenceUtil.getInstance(this)
        requestMap["uid"] = sp?.mUserId.toString()

        // The "list" extra is reparsed on every call and sent under excluding_uid next to the user
        // id.
        val subjectList: List<SubjectAggregation> = JsonUtil.parseJsonToList(listJson, object : TypeToken<List<SubjectAggregation>>() {}.type)
        requestMap["excluding_uid"] = subjectList

        val jsonRequest = JsonUtil.toJson(requestMap)
        // The JSON string is sent with App.multipartMediaType rather than a JSON media type.
        val requestBody = RequestBody.create(App.multipartMediaType, jsonRequest)
        mPresenter.getXkTypeData(requestBody)
    }

    fun requestDeleteSubject(name: String) {
        val requestMap = HashMap<String, Any>()
        val sp = SharedPreferenceUtil.getInstance(this)
        requestMap["uid"] = sp?.mUserId.toString()

        val subjectList: List<SubjectAggregation> = JsonUtil.parseJsonToList(listJson, object : TypeToken<List<SubjectAggregation>>() {}.type)
        requestMap["excluding_uid"] = subjectList

        // The value is the tapped item's origin_key, for both deleting and adding.
        requestMap["subject"] = name

        val jsonRequest = JsonUtil.toJson(requestMap)
        val requestBody = RequestBody.create(App.multipartMediaType, jsonRequest)
        mPresenter.getDelXkData(requestBody)
    }

    override fun showXkType(bean: XkTypeBean?) {
        dismissLoadingDialog()
        bean?.subject_aggregation?.let {
            addedSubjects.addAll(it)
            // The same list instance is passed each time so the adapter shows the accumulated
            // items.
            improveInfoAddAdapter!!.setNewData(addedSubjects)
        }
    }

    override fun showXkTypeNames(list: List<String>?) {
        dismissLoadingDialog()
        list?.let {
            // The check reads whatever operationType the most recent tap left, so a reply is
            // routed by the last tap, not by the request that produced it.
            if ("0" == operationType) {
                scList.addAll(list)
                // The removal waits for the reply and uses the position captured at tap time.
                mySubjects.removeAt(selectedPosition)
                myAdapter!!.setNewData(mySubjects)
            } else {
                nList.addAll(list)
            }
        }
    }
}
