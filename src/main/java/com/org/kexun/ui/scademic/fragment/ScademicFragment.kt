/*
 * Shows the user's subscribed tools in a five-column grid and all available tools in a grouped
 * vertical list, and lets the user open, add or remove tools. setAllData asks the presenter for
 * both lists, and the presenter answers through showAllTools, which refills mMyList and mAllList
 * and rebinds the two adapters. An edit toggle sets the istype flag on every item, and that flag
 * decides whether a tap opens a tool or is ignored. Adding a tool starts from a ContentList event
 * on the RxBus and stores the tool in mybean, while removing one stores its row in isposition.
 * hideEmptyTools and showEmptyTools read mybean and isposition, so these must be set before the
 * presenter's reply arrives.
 */
package com.org.kexun.ui.scademic.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import rxbus.core.RxBus
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootFragment
import app.contract.AllToolView
import com.org.kexun.model.bean.AllToolBean
import com.org.kexun.model.bean.ContentList
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.MyServiceProductBean
import com.org.kexun.model.bean.ServiceProductsBean
import com.org.kexun.model.prefs.ImplPreferencesHelper
import app.presenter.home.ServiceProductPresenter
import com.org.kexun.ui.home.activity.BusinessActivity
import com.org.kexun.ui.home.activity.DataBaseResultActivity
import com.org.kexun.ui.home.activity.MuseumCollectionActivity
import com.org.kexun.ui.home.activity.TaxNumQueryActivity
import com.org.kexun.ui.home.adapter.AllServiceProductAdapter
import com.org.kexun.ui.home.adapter.MyServiceProductAdapter
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SignatureUtils
import com.org.kexun.util.SystemClock
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import kotlinx.android.synthetic.main.home_top_layout.*

import java.net.URLEncoder
import java.util.stream.Collectors
import java.util.stream.Stream

import okhttp3.RequestBody

class ScademicFragment : RootFragment<ServiceProductPresenter>(), AllToolView {

    override fun initEventAndData() {

        tv_title?.text = "智能工具"
        ll_left.visibility = View.INVISIBLE

        tv_title_right_bj.visibility = View.VISIBLE

        // The subscribed tools go in the grid, five per row, with mMyList shared by reference with
        // its adapter.
        hoe_top_myrcv.layoutManager = GridLayoutManager(mContext, 5)
        myServiceProductAdapter = MyServiceProductAdapter(R.layout.home_tool_layout, mMyList)
        hoe_top_myrcv.adapter = myServiceProductAdapter

        //子控件点击事件
        hoe_top_myrcv?.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            // Tapping a child view installs a click listener on the row's type icon; that listener
            // saves the row index for showEmptyTools and sends a cancel request for the tool's id.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, v: View?, d: Int) {
                v?.findViewById<ImageView>(R.id.home_tool_ivtype)
                        ?.setOnClickListener {
                            isposition = d
                            // 取消订阅
                            mMyList.get(d).id?.let { it1 -> CancelData(it1) }
                        }

            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // 新增点击
                if (mMyList.get(position).istype == false) {
                    // Known titles open a native screen; only the academic card screen gets the
                    // user id as its "id" extra.
                    if ("学术名片".equals(mMyList.get(position).title)) {
                        startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", uid))
                    } else if ("智能推荐".equals(mMyList.get(position).title)) {
                        // The recommendation tool opens no screen; it posts an EventBean tagged
                        // "home" for other RxBus subscribers.
                        RxBus.poster().post(EventBean("home"))
                    } else if ("税号查询".equals(mMyList.get(position).title)) {
                        startActivity(Intent(mContext, TaxNumQueryActivity::class.java))
                    }else if ("科研差旅".equals(mMyList.get(position).title)) {
                        startActivity(Intent(mContext, BusinessActivity::class.java))
                    } else if ("数据库".equals(mMyList.get(position).title)) {
                        startActivity(Intent(mContext, DataBaseResultActivity::class.java))
                    } else if ("馆藏".equals(mMyList.get(position).title)) {
                        startActivity(Intent(mContext, MuseumCollectionActivity::class.java))
                    } else {
                        // Any other title opens a signed OAuth page: token, timestamp and a
                        // 5-character nonce are sorted as strings and joined before signing, e.g.
                        // "b1", "1700", "a9x2k" become "1700a9x2kb1". The tool's link is
                        // URL-encoded as redirect_uri.
                        var timestamp = SystemClock.currentTimeMillis().toString()
                        var nonce =RandomUtils.randomString(5);
                        val signature = SignatureUtils.sign(Stream.of(token, timestamp, nonce).sorted().collect(Collectors.joining()))
                        startActivity(Intent(mContext, WebViewActivity::class.java)
                                .putExtra("title", "智能工具")
                                .putExtra(Constants.urlKey,Constants.oauthUri+"?uid="+uid+"&redirect_uri="+URLEncoder.encode(mMyList.get(position).link, "UTF-8")+"&nonce="+nonce+"&timestamp="+timestamp+"&signature="+signature))
                    }
                }
            }
        })


        hoe_top_allrcv.layoutManager = LinearLayoutManager(mContext)
        // The grouped list adapter receives the uid, the presenter and the token string as well as
        // mAllList.
        allServiceProductAdapter = AllServiceProductAdapter(uid, R.layout.home_top_title_layout, mPresenter, mAllList, token.toString())
        hoe_top_allrcv.adapter = allServiceProductAdapter


        //编辑点击事件
        tv_title_right_bj.setOnClickListener(View.OnClickListener {

            // The button label doubles as the edit state: "编辑" means not editing, so a tap
            // switches to "完成" and marks every item as editing.
            if ("编辑".equals(tv_title_right_bj.text)) {
                tv_title_right_bj.text = "完成"
                setisType(true)
            } else {
                tv_title_right_bj.text = "编辑"
                setisType(false)
            }

        })

        initlistener()

        showLoading()

        setAllData()

    }


    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }


    /**
     * Row index of the tool whose cancellation is pending; showEmptyTools removes this row.
     */
    var isposition: Int = 0
    /**
     * Tool whose subscription is pending; hideEmptyTools appends it to the grid.
     */
    var mybean: MyServiceProductBean? = null



    @SuppressLint("CheckResult")
    fun initlistener() {

        //初始化刷新,不支持上拉加载
        view_main.setEnableLoadMore(false)

        //下拉刷新监听
        view_main.setOnRefreshListener { setAllData()
        }

        //订阅点击事件
        RxBusBuilder.create(ContentList::class.java).build().bindToLifecycle(view_main).subscribe { User: ContentList? ->

            //User为接收到到数据进行业务处理
            if (User != null) {
                // Subscribing only happens when the channel id is "1"; other channels ignore the
                // event.
                if ("1".equals(Constants.channelId)) {
                    showLoading()
                    mybean = MyServiceProductBean(User.cover, User.id, User.title, User.link, User.istype, User.tool_type)

                    // The JSON body holds a one-element id list, e.g.
                    // {"resource_id":["42"],"resource_type":"tool","subscriber":"7"}; a null id
                    // leaves the list empty.
                    var mid_list = ArrayList<String?>()
                    mid_list.clear()
                    User.id?.let { mid_list.add(it) }

                    var paramsdata: MutableMap<String, Any?> = ArrayMap<String, Any?>()
                    paramsdata.put("resource_id", mid_list)
                    paramsdata.put("resource_type", "tool")

                    paramsdata.put("subscriber", SharedPreferenceUtil.getInstance(mContext)?.mUserId)

                    var data = JsonUtil.toJson(paramsdata)

                    val requestBody = RequestBody.create(App.multipartMediaType, data)

                    mPresenter.doRequestAddSubscribePro(requestBody)
                }
            }

        }

    }

    var myServiceProductAdapter: MyServiceProductAdapter? = null

    /***************************************获取所有的推荐***********************************************/

    var allServiceProductAdapter: AllServiceProductAdapter? = null
    var mAllList: MutableList<ServiceProductsBean> = ArrayList()

    var mMyList: MutableList<MyServiceProductBean> = ArrayList()

    /**
     * Read once when the fragment is built; a null user id gives the string "null" through
     * Kotlin's null-safe toString.
     */
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()

    /**
     * Also read once at construction from the app's shared preferences, so a token saved later is
     * not seen here.
     */
    var token = App.instance.getSharedPreferences(ImplPreferencesHelper.SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE).getString(Constants.tokenKey, "YOUR_DEFAULT_TOKEN");



    /**
     * 获取推荐页列表
     */
    fun setAllData() {
        // The list request carries only the app id and the user id.
        val paramsdata = HashMap<String, Any>()
        paramsdata["appid"] = Constants.AppConfig.appId()
        paramsdata["uid"] = uid

        mPresenter.getServiceProductsListList(paramsdata)
    }


    /**
     * Each list is replaced only when its part of the reply is non-empty, so a null or empty part
     * keeps the old rows shown; refresh finishes only for a non-null reply.
     */
    override fun showAllTools(bean: AllToolBean?) {
        if (bean != null) {
            view_main.finishRefresh()
            if (bean.all_tools != null && !bean.all_tools.isEmpty()) {
                mAllList.clear()
                mAllList.addAll(bean!!.all_tools)
                allServiceProductAdapter!!.setNewData(mAllList)
            }

            if (bean.my_tools != null && !bean.my_tools.isEmpty()) {
                mMyList.clear()
                mMyList.addAll(bean!!.my_tools)

                // If edit mode is on during a refresh, the new rows are marked as editing too, so
                // the mode carries over.
                if ("完成".equals(tv_title_right_bj.text)) {
                    for (i in 0 until mMyList.size!!) {
                        mMyList.get(i).istype = true
                    }
                }

                myServiceProductAdapter!!.setNewData(mMyList)
            }

        }
    }



    /**
     * Sets the flag on every subscribed tool and on every nested item of every group, then rebinds
     * both adapters so the rows redraw.
     */
    fun setisType(type: Boolean) {
        for (i in 0 until mMyList.size!!) {
            mMyList.get(i!!).istype = type
        }
        myServiceProductAdapter!!.setNewData(mMyList)

        for (i in 0 until mAllList.size!!) {
            for (j in 0 until mAllList.get(i).list.size!!) {
                mAllList.get(i).list.get(j).istype = type
            }
        }
        allServiceProductAdapter!!.setNewData(mAllList)
    }

    /**
     * Removes the row saved in isposition when its type icon was tapped.
     */
    override fun showEmptyTools() {
        mMyList.removeAt(isposition)
        myServiceProductAdapter!!.setNewData(mMyList)
    }

    /**
     * Appends the pending tool at the end of the grid; nothing happens if no subscription was
     * started.
     */
    override fun hideEmptyTools() {
        if(mybean!=null){
            mMyList.add(mybean!!)
            myServiceProductAdapter!!.setNewData(mMyList)
        }

    }

    /**
     * 取消订阅
     */
    fun CancelData(id: String) {
        showLoading()

        var mid_list = java.util.ArrayList<String>()
        mid_list.clear()
        mid_list.add(id.toString())

        // With id "42" and user "7" the path becomes
        // "api/v1/subscriptions/batch?subscriber=7&resource_id=42", with one resource_id pair per
        // id.
        var url = "api/v1/subscriptions/batch?"

        url += "subscriber=" + SharedPreferenceUtil.getInstance(mContext)?.mUserId

        for (str in mid_list) {
            url += "&resource_id=" + str
        }
        mPresenter.doRequestMinusSubscribePro(url)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.home_top_layout



}
