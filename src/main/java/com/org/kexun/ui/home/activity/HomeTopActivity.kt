/*
 * Shows two lists of tools: the user's own tools in a five-column grid and all tools in groups in
 * a vertical list, both loaded through the presenter by setAllData and filled in by showAllTools.
 * The title-bar button switches edit mode by setting istype on every item in both lists and
 * resetting both adapters. In edit mode, tapping an item's type icon in the user's grid sends an
 * unsubscribe request through CancelData and records the row in isposition, which showEmptyTools
 * later removes. A ContentList event from RxBus is handled only while Constants.channelId is "0";
 * it becomes a subscribe request, and the event's tool is kept in mybean so hideEmptyTools can
 * append it.
 */
package com.org.kexun.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.util.ArrayMap
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import rxbus.core.RxBus
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootActivity
import app.contract.AllToolView
import com.org.kexun.model.bean.AllToolBean
import com.org.kexun.model.bean.ContentList
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.MyServiceProductBean
import com.org.kexun.model.bean.ServiceProductsBean
import com.org.kexun.model.prefs.ImplPreferencesHelper
import app.presenter.home.ServiceProductPresenter
import com.org.kexun.ui.home.adapter.AllServiceProductAdapter
import com.org.kexun.ui.home.adapter.MyServiceProductAdapter
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SignatureUtils
import com.org.kexun.util.SystemClock
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.home_top_layout.*
import okhttp3.RequestBody
import java.net.URLEncoder
import java.util.stream.Collectors
import java.util.stream.Stream

class HomeTopActivity : RootActivity<ServiceProductPresenter>(), AllToolView {
    override val layout: Int
    /**
     * Comes from the stored user id as a string; if SharedPreferenceUtil returns no instance, the
     * safe call yields null and toString() turns it into the text "null".
     */
    var uid: String
    /**
     * Read from the app's shared preferences, with a fallback default when no token is stored;
     * used below for signing web-tool links.
     */
    var token: String?
    var myServiceProductAdapter: MyServiceProductAdapter? = null
    var allServiceProductAdapter: AllServiceProductAdapter? = null
    var mAllList: MutableList<ServiceProductsBean> = ArrayList()
    var mMyList: MutableList<MyServiceProductBean> = ArrayList()
    /**
     * Built from the last accepted ContentList event and appended to the grid by hideEmptyTools.
     */
    var mybean: MyServiceProductBean? = null
    /**
     * Grid index of the tool whose type icon was tapped last; showEmptyTools removes that row.
     */
    var isposition = 0

    init {
        layout = R.layout.home_top_layout
        val sharedPref = SharedPreferenceUtil.getInstance(this)
        uid = sharedPref?.mUserId.toString()
        token = App.instance.getSharedPreferences(ImplPreferencesHelper.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE).getString(Constants.tokenKey, "YOUR_SIGN_TOKEN")
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // "0" lets the RxBus listener in initlistener react to ContentList events; onDestroy sets
        // it back to "1".
        Constants.channelId = "0"
        tv_title?.text = "智能工具"
        ll_left.setOnClickListener { finish() }
        tv_title_right_bj.visibility = View.VISIBLE
        hoe_top_myrcv.layoutManager = GridLayoutManager(this@HomeTopActivity, 5)
        myServiceProductAdapter = MyServiceProductAdapter(R.layout.home_tool_layout, mMyList)
        hoe_top_myrcv.adapter = myServiceProductAdapter
        hoe_top_myrcv?.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // In edit mode (istype true) taps on the item itself do nothing; only the
                // type-icon child click acts.
                if (!mMyList[position].istype) {
                    // A few fixed titles open native screens or post an event; any other title
                    // opens its link through a signed OAuth redirect in WebViewActivity.
                    if ("学术名片" == mMyList[position].title) {
                        startActivity(Intent(this@HomeTopActivity, AcademicActivity::class.java).putExtra("id", uid))
                    } else if ("智能推荐" == mMyList[position].title) {
                        // Closes this screen first, then posts a "tuijian" EventBean on RxBus.
                        finish()
                        RxBus.poster().post(EventBean("tuijian"))
                    } else if ("税号查询" == mMyList[position].title) {
                        startActivity(Intent(this@HomeTopActivity, TaxNumQueryActivity::class.java))
                    } else if ("科研差旅" == mMyList[position].title) {
                        startActivity(Intent(this@HomeTopActivity, BusinessActivity::class.java))
                    } else if ("数据库" == mMyList[position].title) {
                        startActivity(Intent(this@HomeTopActivity, DataBaseResultActivity::class.java))
                    } else if ("馆藏" == mMyList[position].title) {
                        startActivity(Intent(this@HomeTopActivity, MuseumCollectionActivity::class.java))
                    } else {
                        val timestamp = SystemClock.currentTimeMillis().toString()
                        val nonce = RandomUtils.randomString(5)//随机数
                        // The three strings are sorted in natural string order and joined before
                        // signing. For example, token "abc", timestamp "12345" and nonce "Xy9zq"
                        // sort to "12345", "Xy9zq", "abc", because digits come before upper-case
                        // letters and upper-case before lower-case, so "12345Xy9zqabc" is signed.
                        val signature = SignatureUtils.sign(Stream.of(token, timestamp, nonce).sorted()
                                .collect(Collectors.joining()))

                        // The tool link is URL-encoded so it can travel as the redirect_uri query
                        // value next to uid, nonce, timestamp and signature.
                        startActivity(Intent(this@HomeTopActivity, WebViewActivity::class.java)
                                .putExtra("title", "智能工具")
                                .putExtra(Constants.urlKey, Constants.oauthUri + "?uid=" + uid + "&redirect_uri=" + URLEncoder.encode(mMyList[position].link, "UTF-8") + "&nonce=" + nonce + "&timestamp=" + timestamp + "&signature=" + signature)
                        )
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.home_tool_ivtype) {
                    isposition = position
                    // A null id sends no request, but isposition has already been updated.
                    mMyList[position].id?.let { CancelData(it) }
                }
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }
        })

        hoe_top_allrcv.layoutManager = LinearLayoutManager(this@HomeTopActivity)
        allServiceProductAdapter = AllServiceProductAdapter(uid, R.layout.home_top_title_layout, mPresenter, mAllList, token.toString())
        hoe_top_allrcv.adapter = allServiceProductAdapter
        tv_title_right_bj.setOnClickListener {
            // The button label itself holds the edit state: "编辑" means normal mode and "完成" means
            // editing. Leaving edit mode posts a "gongju" event before the flags are cleared.
            if ("编辑" == tv_title_right_bj.text) {
                tv_title_right_bj.text = "完成"
                setisType(true)
            } else {
                RxBus.poster().post(EventBean("gongju"))
                tv_title_right_bj.text = "编辑"
                setisType(false)
            }
        }

        initlistener()
        stateLoading()
        setAllData()
    }

    override fun initInject() {
        activityComponent.injectHomeTopActivity(this)
        mPresenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    fun initlistener() {
        // Only pull-to-refresh is enabled, and it reloads both lists.
        view_main.setEnableLoadMore(false)
        view_main.setOnRefreshListener(OnRefreshListener {//刷新
            setAllData()
        })
        // Bound to view_main's lifecycle, so the subscription ends together with the view.
        RxBusBuilder.create(ContentList::class.java).build().bindToLifecycle(view_main).subscribe {
            if (it != null && "0" == Constants.channelId) {
                stateLoading()
                // Kept until hideEmptyTools appends it to the grid.
                mybean = MyServiceProductBean(it.cover, it.id, it.title, it.link, it.istype, it.tool_type)
                val list_: kotlin.collections.ArrayList<String> = arrayListOf()
                list_.clear()
                it.id?.let { id -> list_.add(id) }
                // For a tool id "42" the map holds resource_id ["42"], resource_type "tool" and
                // the current user id as subscriber; JsonUtil serializes it into the request body.
                val map = ArrayMap<String, Any?>()
                map["resource_id"] = list_
                map["resource_type"] = "tool"
                map["subscriber"] = SharedPreferenceUtil.getInstance(this@HomeTopActivity)?.mUserId
                val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
                mPresenter.doRequestAddSubscribePro(body)
            }
        }
    }

    fun CancelData(id: String) {
        stateLoading()
        val list_: ArrayList<String> = arrayListOf()
        list_.clear()
        list_.add(id)
        // For user "7" and id "42" the loop produces
        // "api/v1/subscriptions/batch?subscriber=7&resource_id=42". The loop appends one
        // resource_id per list entry, but the list here holds only one.
        var listUrl = "api/v1/subscriptions/batch?subscriber=" + SharedPreferenceUtil.getInstance(this@HomeTopActivity)?.mUserId
        for (l in list_) {
            listUrl += "&resource_id=$l"
        }
        mPresenter.doRequestMinusSubscribePro(listUrl)
    }

    fun setAllData() {
        val param = HashMap<String, Any>()
        param["appid"] = Constants.appSecret
        param["uid"] = uid
        mPresenter.getServiceProductsListList(param)
    }

    /**
     * A null or empty list leaves that list's current contents in place. The refresh indicator
     * stops only when t is non-null.
     */
    override fun showAllTools(t: AllToolBean?) {
        if (t != null) {
            view_main.finishRefresh()
            if (t.all_tools != null) {
                if (!t.all_tools!!.isEmpty()) {
                    mAllList.clear()
                    mAllList.addAll(t.all_tools!!)
                    allServiceProductAdapter!!.setNewData(mAllList)
                }
            }
            if (t.my_tools != null) {
                if (!t.my_tools!!.isEmpty()) {
                    mMyList.clear()
                    mMyList.addAll(t.my_tools!!)
                    // Keeps edit mode across a reload: while the label reads "完成", the newly
                    // loaded tools get istype true so they show in the editing state.
                    if ("完成" == tv_title_right_bj.text) {
                        for (i in 0 until mMyList.size) {
                            mMyList[i].istype = true
                        }
                    }
                    myServiceProductAdapter!!.setNewData(mMyList)
                }
            }
        }
    }

    /**
     * The all-tools list holds groups, so the flag is set on every nested item of each group
     * rather than on the groups themselves.
     */
    fun setisType(type: Boolean) {
        for (i in 0 until mMyList.size) {
            mMyList[i].istype = type
        }
        myServiceProductAdapter!!.setNewData(mMyList)

        for (i in 0 until mAllList.size) {
            for (j in 0 until mAllList[i].list.size) {
                mAllList[i].list[j].istype = type
            }
        }
        allServiceProductAdapter!!.setNewData(mAllList)
    }

    override fun showEmptyTools() {
        // isposition must still be a valid index into mMyList; removeAt throws if it is out of
        // range.
        mMyList.removeAt(isposition)
        myServiceProductAdapter!!.setNewData(mMyList)
    }

    override fun hideEmptyTools() {
        // mybean is not cleared after it is added, so each later call appends the same bean again.
        if (mybean != null) {
            mMyList.add(mybean!!)
            myServiceProductAdapter!!.setNewData(mMyList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared RxBus listener from handling ContentList events once this screen is
        // gone.
        Constants.channelId = "1"
    }
}
