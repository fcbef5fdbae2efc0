/*
 * Builds the home screen of the app: a pull-to-refresh page with a news banner and six lists
 * (news, reports, tools, journals, conferences or projects, scholars). initEventAndData first
 * creates each RecyclerView adapter on top of a fragment-owned mutable list, then asks
 * HomePresenter for every section. The presenter answers through the HomeView callbacks (showDt,
 * showReports, showTools, showQk, showKyXz), which fill those same lists and push them back into
 * the adapters. RxBus events and pull-to-refresh reissue selected requests. Each section list has
 * to be cleared before a reload so its rows are not duplicated.
 */
package com.org.kexun.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import rxbus.core.RxBus
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.base.RootFragment
import app.contract.HomeView
import com.org.kexun.model.bean.EventBean
import com.org.kexun.model.bean.HomeDtBean
import com.org.kexun.model.bean.HomeKyXzBean
import com.org.kexun.model.bean.HomeQkBean
import com.org.kexun.model.bean.HomeReportBean
import com.org.kexun.model.bean.HyConference
import com.org.kexun.model.bean.ToolBean
import com.org.kexun.model.bean.XzScholar
import com.org.kexun.model.event.JournalSubscribeFragmentNotifyEvent
import com.org.kexun.model.prefs.ImplPreferencesHelper
import app.presenter.home.HomePresenter
import com.org.kexun.ui.home.activity.BusinessActivity
import com.org.kexun.ui.home.activity.ConferenceDeActivity
import com.org.kexun.ui.home.activity.DataBaseResultActivity
import com.org.kexun.ui.home.activity.HomeScienceActivity
import com.org.kexun.ui.home.activity.HomeTopActivity
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.home.activity.KyActivity
import com.org.kexun.ui.home.activity.MuseumCollectionActivity
import com.org.kexun.ui.home.activity.NewsDeActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.activity.ResearchReportActivity
import com.org.kexun.ui.home.activity.ResearchScholarActivity
import com.org.kexun.ui.home.activity.TaxNumQueryActivity
import com.org.kexun.ui.home.adapter.HomeDtAdapter
import com.org.kexun.ui.home.adapter.HomeHdAdapter
import com.org.kexun.ui.home.adapter.HomeQkAdapter
import com.org.kexun.ui.home.adapter.HomeReportAdapter
import com.org.kexun.ui.home.adapter.HomeToolAdapter
import com.org.kexun.ui.home.adapter.HomeXzAdapter
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.webview.WebViewActivity
import com.org.kexun.util.BannerImageLoader
import com.org.kexun.util.RandomUtils
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SignatureUtils
import com.org.kexun.util.SystemClock
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.android.synthetic.main.fragment_main_home.*
import java.net.URLEncoder

/**
 * Implements HomeView so HomePresenter can deliver results here, and OnRefreshListener so the
 * SmartRefresh layout can call onRefresh.
 */
class NewestFragment : RootFragment<HomePresenter>(), HomeView,
    OnRefreshListener {

    var homeDtAdapter: HomeDtAdapter? = null
    var homeReportAdapter: HomeReportAdapter? = null
    var homeToolAdapter: HomeToolAdapter? = null
    var qkAdapter: HomeQkAdapter? = null
    var hdAdapter: HomeHdAdapter? = null
    var xzAdapter: HomeXzAdapter? = null
    /**
     * Backing list for the news RecyclerView; showDt fills it with the rows that come after the
     * banner items.
     */
    private var mList: MutableList<HomeDtBean> = ArrayList()
    private var mReportList: MutableList<HomeReportBean> = ArrayList()
    var bannerList: MutableList<String> = ArrayList()
    var bannerTitleList: MutableList<String> = ArrayList()
    /**
     * Holds the full beans behind the banner, kept index-aligned with bannerList and
     * bannerTitleList so a banner click can find its id and title.
     */
    var bannerAllList: MutableList<HomeDtBean> = ArrayList()
    var toolbeanlist: MutableList<ToolBean> = ArrayList()
    /**
     * Read once when the fragment object is built; later login changes are not seen here, while
     * setToolData reads the user id again on each call.
     */
    var uid: String = SharedPreferenceUtil.getInstance(App.context)?.mUserId.toString()
    var qklist: MutableList<HomeQkBean> = ArrayList()
    /**
     * Read once from the app's private preferences; it is one of the three values signed when a
     * tool opens in the web view.
     */
    var token = App.context.getSharedPreferences(
        ImplPreferencesHelper.SHAREDPREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).getString(Constants.tokenKey, "YOUR_DEFAULT_TOKEN")
    var hdlist: MutableList<HyConference> = ArrayList()
    var xzlist: MutableList<XzScholar> = ArrayList()
    var bglist: MutableList<Int> = ArrayList()
    /**
     * Adapters are created and attached before any presenter request is sent, so the show*
     * callbacks always find a non-null adapter.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        initListenner()

        // Only pull-to-refresh is active; the page has no paging.
        home_fg_sfl.setEnableLoadMore(false)
        home_fg_sfl.setOnRefreshListener(this)
        //轮播图
        home_fg_banner.setBannerStyle(4)
        //设置图片加载器
        home_fg_banner.setImageLoader(BannerImageLoader())
        //动态
        home_fg_dtrcv.layoutManager = LinearLayoutManager(mContext)
        // The 1 passed here is DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        home_fg_dtrcv.addItemDecoration(DividerItemDecoration(mContext, 1))
        homeDtAdapter = HomeDtAdapter(
            R.layout.home_dt_item_layout, mList
        )
        home_fg_dtrcv.adapter = homeDtAdapter
        // The click handler reads mList, not the adapter, so the same list instance must stay the
        // adapter's data.
        homeDtAdapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(mContext, NewsDeActivity::class.java)
                    .putExtra("id", mList[position].id)
                    .putExtra("title", mList[position].title)
            )
        }

        //报告
        home_fg_reportrcv.layoutManager = LinearLayoutManager(mContext)
        home_fg_reportrcv.addItemDecoration(
            DividerItemDecoration(
                mContext,
                1
            )
        )
        homeReportAdapter = HomeReportAdapter(
            R.layout.home_report_layout, mReportList
        )
        home_fg_reportrcv.adapter = homeReportAdapter
        homeReportAdapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mContext,
                    ReportSearchDeActivity::class.java
                )
                    .putExtra("id", mReportList[position].id)
            )
        }

        //工具
        home_fg_rcvtool.layoutManager = GridLayoutManager(mContext, 5)
        homeToolAdapter = HomeToolAdapter(
            R.layout.home_tool_layout, toolbeanlist
        )
        home_fg_rcvtool.adapter = homeToolAdapter
        // Dispatches on the tool's display title, so a server title that matches one of these
        // strings opens a built-in screen instead of its link.
        homeToolAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if ("更多" == toolbeanlist[position].title) {
                startActivity(
                    Intent(mContext, HomeTopActivity::class.java)
                )
            } else if ("学术名片" == toolbeanlist[position].title) {
                startActivity(
                    Intent(mContext, AcademicActivity::class.java)
                        .putExtra("id", uid)
                )
            } else if ("智能推荐" == toolbeanlist[position].title) {
                // This entry posts an event on the bus instead of opening a screen; whatever
                // subscribes to EventBean elsewhere reacts to it.
                RxBus.poster().post(EventBean("tuijian"))
            } else if ("税号查询" == toolbeanlist[position].title) {
                startActivity(
                    Intent(mContext, TaxNumQueryActivity::class.java)
                )
            } else if ("科研差旅" == toolbeanlist[position].title) {
                startActivity(
                    Intent(mContext, BusinessActivity::class.java)
                )
            } else if ("数据库" == toolbeanlist[position].title) {
                startActivity(
                    Intent(mContext, DataBaseResultActivity::class.java)
                )
            } else if ("馆藏" == toolbeanlist[position].title) {
                startActivity(
                    Intent(mContext, MuseumCollectionActivity::class.java)
                )
            } else {
                // Any other tool opens its link through the OAuth endpoint in a web view, with a
                // signature built from the token, the current time and a random five-character
                // nonce.
                val timestamp: String = SystemClock.currentTimeMillis().toString()
                val nonce: String = RandomUtils.randomString(5)
                // token, timestamp and nonce are signed in sorted order
                val signArr = arrayOf<String>(token, timestamp, nonce)
                // Sorting uses String order, so for example a purely numeric timestamp sorts ahead
                // of a token or nonce that begins with a letter; the receiving side can rebuild
                // the same string without knowing which value is which.
                signArr.sort()

                val stringBuilder = StringBuilder()
                for (p in signArr) {
                    stringBuilder.append(p)
                }
                val sign: String = SignatureUtils.sign(stringBuilder.toString())
                // The tool link is URL-encoded in UTF-8 so its own ? and & characters stay inside
                // redirect_uri instead of splitting the outer query.
                startActivity(
                    Intent(mContext, WebViewActivity::class.java)
                        .putExtra("title", "智能工具")
                        .putExtra(
                            Constants.urlKey,
                            Constants.oauthUri + "?uid=" + uid + "&redirect_uri=" + URLEncoder.encode(toolbeanlist[position].link, "UTF-8") +
                                    "&nonce=" + nonce + "&timestamp=" + timestamp + "&signature=" + sign
                        )
                )
            }
        })

        //期刊
        home_fg_qkrcv.layoutManager = GridLayoutManager(mContext, 3)
        // Journals are laid out three per row.
        qkAdapter = HomeQkAdapter(
            R.layout.home_qk_item_layout, qklist
        )
        home_fg_qkrcv.adapter = qkAdapter
        qkAdapter!!.onItemClickListener = OnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    mContext,
                    JournalDeActivity::class.java
                )
                    .putExtra("id", qklist[position].id)

            )
        }

        //科研会议
        home_fg_kyrcv.layoutManager = LinearLayoutManager(mContext)
        home_fg_kyrcv.addItemDecoration(DividerItemDecoration(mContext, 1))
        hdAdapter = HomeHdAdapter(
            R.layout.home_hd_layout, hdlist
        )
        home_fg_kyrcv.adapter = hdAdapter

        // An activity whose type is "project" opens the project detail; every other type is
        // treated as a conference.
        hdAdapter!!.onItemClickListener = OnItemClickListener { adapter, view, position ->
            if ("project" == hdlist[position].type) {
                startActivity(
                    Intent(mContext, ProjectDeActivity::class.java)
                        .putExtra("id", hdlist[position].id)
                )
            } else {
                startActivity(
                    Intent(
                        mContext,
                        ConferenceDeActivity::class.java
                    )
                        .putExtra("id", hdlist[position].id)
                )

            }
        }

        //科研学者
        home_fg_xzrcv.layoutManager = GridLayoutManager(mContext, 3)
        xzAdapter = HomeXzAdapter(
            R.layout.home_xz_layout, xzlist
        )
        home_fg_xzrcv.adapter = xzAdapter
        xzAdapter!!.onItemClickListener = OnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(mContext, AcademicActivity::class.java)
                    .putExtra("id", xzlist[position].uid)
            )
        }

        // Adds three drawable resource ids, in this fixed order.
        bglist.add(R.mipmap.icon_home_xz1)
        bglist.add(R.mipmap.icon_home_xz2)
        bglist.add(R.mipmap.icon_home_xz3)

        // The loading state is shown before the requests below go out; the show* callbacks fill
        // the sections as responses arrive.
        stateLoading()
        initlistener()
        // The news request fills both the banner and the news list through showDt.
        mPresenter.getHomeDtListList()
        setHomeReportData()
        setToolData()
        qkData()
        setHomeData()
    }

    /**
     * Injection has to run before attachView, because mPresenter is only assigned by the fragment
     * component.
     */
    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    private fun initListenner() {
        titleBar.setOnClickListener { }

        home_fg_tvaddmore.setOnClickListener {
            startActivity(Intent(mContext, HomeScienceActivity::class.java))
        }

        home_fg_tvreportaddmore.setOnClickListener {
            startActivity(Intent(mContext, ResearchReportActivity::class.java))
        }
        home_fg_tvqkaddmore.setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    AddCategoryMemberActivityNew::class.java
                ).putExtra("idtype", 2)
            )
        }
        // The banner position indexes bannerAllList, which showDt fills in the same order as the
        // images.
        home_fg_banner.setOnBannerListener { position ->
            startActivity(
                Intent(mContext, NewsDeActivity::class.java)
                    .putExtra("id", bannerAllList[position].id)
                    .putExtra("title", bannerAllList[position].title)
            )
        }
        //科研学者加载更多
        home_fg_tvxzaddmore.setOnClickListener {
            startActivity(Intent(mContext, ResearchScholarActivity::class.java))
        }
        //科研会议加载更多
        home_fg_tvkyaddmore.setOnClickListener {
            startActivity(Intent(mContext, KyActivity::class.java))
        }

        // The subscription is bound to view_main's lifecycle, so it stops with that view.
        RxBusBuilder.create(EventBean::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe {
                if (null != it) {
                    // Matching uses contains, and "gongju" is checked first, so a title containing
                    // both strings only reloads the tools.
                    if (it.title.contains("gongju")) {
                        // Tools are cleared before reloading because showTools appends, including
                        // its "更多" entry.
                        toolbeanlist.clear()
                        setToolData()
                    } else if (it.title.contains("gz")) {
                        // Both lists are cleared because showKyXz appends to them instead of
                        // replacing them.
                        hdlist.clear()
                        xzlist.clear()
                        setHomeData()
                    }
                }
            }
    }


    /**
     * Listens for journal subscription changes; notify must be non-null, since a null value throws
     * at the !!.
     */
    @SuppressLint("CheckResult")
    fun initlistener() {
        RxBusBuilder.create(JournalSubscribeFragmentNotifyEvent::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe {
                if (it.notify!!) {
                    // No clearing is needed here because showQk replaces qklist itself.
                    qkData()
                }
            }
    }

    fun qkData() {
        val params = HashMap<String, Any>()
        params["uid"] = uid
        mPresenter.getHomeQkList(params)
    }

    fun setHomeData() {
        val params = HashMap<String, String>()
        params["uid"] = uid
        mPresenter.getHomeData(params)
    }

    fun setHomeReportData() {
        val params = HashMap<String, Any>()
        // Requests the report list with an empty source filter; there is no paging.
        params["source"] = ""
        mPresenter.getHomeReportlist(params)
    }

    /**
     * Throws if the stored user id is null, because of the !! on mUserId.
     */
    fun setToolData() {
        val params = HashMap<String, Any>()
        params["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        // Asks for at most nine tools; if nine come back, showTools adds "更多" as a tenth, which
        // fills two rows of the five-column grid.
        params["size"] = "9"
        params["appid"] = Constants.appSecret
        mPresenter.getHomeToolList(params)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refresh reloads only the tools and the news/banner; reports, journals, conferences and
     * scholars stay as they are.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        toolbeanlist.clear()
        // The adapter is notified right after clearing, so the grid is emptied before the new
        // tools arrive.
        homeToolAdapter?.notifyDataSetChanged()
        setToolData()
        mPresenter.getHomeDtListList()
        // The refresh indicator is closed right away, without waiting for the responses; the data
        // still arrives later through showTools and showDt.
        home_fg_sfl.finishRefresh()
    }


    /**
     * Appends to both lists, so it relies on the caller clearing them first, as the "gz" event
     * handler does.
     */
    override fun showKyXz(bean: HomeKyXzBean?) {
        if (bean != null) {
            hdlist.addAll(bean.activities)
            hdAdapter?.setNewData(hdlist)
            xzlist.addAll(bean.scholars)
            xzAdapter?.setNewData(xzlist)
        }
    }

    /**
     * Replaces the journal list with the response, so repeated calls do not add up.
     */
    override fun showQk(list: List<HomeQkBean>?) {
        if (list != null) {
            qklist.clear()
            qklist.addAll(list)
            qkAdapter!!.setNewData(qklist)
        }
    }

    /**
     * Appends the response and then a fixed "更多" entry, whose title the click handler routes to
     * HomeTopActivity; every caller clears toolbeanlist first so that entry appears only once.
     */
    override fun showTools(list: List<ToolBean>?) {
        if (list != null) {
            toolbeanlist.addAll(list)
            val bean = ToolBean("", "", "更多", "")
            toolbeanlist.add(bean)
            homeToolAdapter!!.setNewData(toolbeanlist)
        }

    }

    /**
     * All four lists are cleared first, so every response replaces the banner and the news section
     * completely.
     */
    override fun showDt(list: List<HomeDtBean>?) {
        if (list != null) {
            bannerTitleList.clear()
            bannerList.clear()
            bannerAllList.clear()
            mList.clear()

            // With six or more items, items 0 to 3 go to the banner and items 4 and 5 to the list;
            // for example, ten items give four banner slides and two rows, and items 6 to 9 are
            // dropped. With fewer than six, every item goes to both, so three items give three
            // slides and the same three rows.
            if (list.size >= 6) {
                for (i in 0..3) {
                    // cover and title are forced non-null, so a banner item without either throws
                    // here.
                    bannerList.add(list[i].cover!!)
                    bannerTitleList.add(list[i].title!!)
                    bannerAllList.add(list[i])
                }
                for (i in 4..5) {
                    mList.add(list[i])
                }
            } else {
                for (i in 0 until list.size) {
                    bannerList.add(list[i].cover!!)
                    bannerTitleList.add(list[i].title!!)
                    bannerAllList.add(list[i])
                    mList.add(list[i])
                }
            }

            homeDtAdapter?.setNewData(mList)

            // The banner must be given its images and titles before start(), since start() uses
            // what is set at that moment.
            home_fg_banner.setImages(bannerList)
            home_fg_banner.setBannerTitles(bannerTitleList)
            home_fg_banner.start()
        }
    }

    /**
     * Appends without clearing; this is safe only because reports are requested once, from
     * initEventAndData.
     */
    override fun showReports(list: List<HomeReportBean>?) {
        if (list != null) {
            mReportList.addAll(list)
            homeReportAdapter?.setNewData(mReportList)
        }
    }

}
