/*
 * Shows a paged, searchable, sortable and filterable list of journals, and lets the user subscribe
 * to or unsubscribe from each row. Every way of changing the list (search key, pull-to-refresh,
 * sort popup, filter screen) resets page to 1, clears academic and calls articleData, while
 * load-more only increments page. articleData packs page, query, sort and the five facet fields
 * into a JSON body for the presenter, and showJournalList appends the returned rows and rebuilds
 * the facet lists. mScreenList is filled once from the first response, sent to
 * SearchScreenActivity and updated by setResult on return. The subscribe label tapped last is kept
 * in textSubscribe and rewritten by showJournalDetail and showJournalSummary.
 */
package com.org.kexun.ui.knowledge.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.mvp.knowledge.KnowledgeView
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.JournalContent
import com.org.kexun.model.bean.JournalQueryBean
import com.org.kexun.model.bean.KnowledgeServiceData
import com.org.kexun.model.bean.SearchList
import com.org.kexun.model.bean.SearchScreenBean
import com.org.kexun.model.event.JournalSubscribeActivityNotifyEvent
import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.home.activity.SearchScreenActivity
import com.org.kexun.ui.home.adapter.JournalSearchForSubscribeAdapter
import com.org.kexun.ui.home.adapter.SortAdapter
import com.org.kexun.util.SearchOptions
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.widgit.PopupWindowCompat
import java.io.Serializable
import kotlinx.android.synthetic.main.academicsearch_subscribe_layout.*
import kotlinx.android.synthetic.main.research_pop_layout.view.*
import okhttp3.RequestBody
import rxbus.core.RxBus

/**
 * Implements KnowledgeView so the attached presenter can hand results back to this screen; the
 * view callbacks it does not use are left empty.
 */
class JournalSubscribeActivity : RootActivity<JournalSubscribefragmentPresenter>(), KnowledgeView {
    override fun showJournalStats(journalBean: JournalBean?) {
    }

    /**
     * Rewrites the label captured by the last row-child click to the cancel text, so the next tap
     * on that row takes the cancel branch in onItemChildClick. It then posts a notify event
     * carrying true. If no row has been tapped yet, textSubscribe is null and only the event is
     * posted.
     */
    override fun showJournalDetail(journalBean: JournalBean?) {
        textSubscribe?.text = "取消订阅"
        RxBus.poster().post(JournalSubscribeActivityNotifyEvent(true))
    }

    /**
     * Mirror of showJournalDetail: puts the label back to the subscribe text, so the next tap on
     * that row sends an add request, and posts the same event.
     */
    override fun showJournalSummary(journalBean: JournalBean?) {
        textSubscribe?.text = "订阅"
        RxBus.poster().post(JournalSubscribeActivityNotifyEvent(true))
    }

    /**
     * A null bean is ignored completely, so the refresh and load-more indicators are not stopped
     * in that case.
     */
    override fun showJournalList(journalBean: JournalBean?) {
        if (null != journalBean) {
            academic_fg_srl.finishRefresh()
            academic_fg_srl.finishLoadMore()
            // The empty state is decided only for page 1; an empty later page just appends nothing
            // and leaves the list visible.
            if (page == 1) {
                if (journalBean.content.size > 0) {
                    empty_iv.visibility = View.GONE
                    academic_fg_rcv.visibility = View.VISIBLE
                } else {
                    empty_iv.visibility = View.VISIBLE
                    academic_fg_rcv.visibility = View.GONE
                }
            }
            // Rows accumulate across pages in academic, the list the adapter was built with, so
            // every caller that wants a fresh list clears academic before requesting page 1.
            academic.addAll(journalBean.content)
            journalSearchFgAdapter!!.setNewData(academic)

            // mDefaultList is rebuilt from every response; aggregation_map must be non-null or the
            // !! below throws.
            mDefaultList.clear()


            // Only the five known aggregation keys become filter groups, and any other key is
            // skipped by continue. Each group's options are read from the bean's typed aggregation
            // list, while the map value goes into the SearchScreenBean constructor. Groups are
            // added in the map's iteration order.
            for ((key, value) in journalBean.aggregation_map!!) {
                val data = ArrayList<SearchList>()
                var searchScreenBean: SearchScreenBean
                when (key) {
                //主题
                    "journal_subject_aggregation" -> {
                        // The first selected value is the group's default, or "全部" when nothing is
                        // selected, and an option is checked when its key equals that default.
                        // Example: selected ["A"] over keys ["A", "B"] checks A only; with no
                        // selection, no option is checked unless one has the key "全部".
                        val default: String = if (journalBean.journal_subject_selected != null && !journalBean.journal_subject_selected.isEmpty()) journalBean.journal_subject_selected[0] else "全部"
                        (0 until journalBean.journal_subject_aggregation.size).forEach { i ->
                            val searchList = SearchList()
                            val data_item = journalBean.journal_subject_aggregation[i]
                            searchList.key = data_item.key
                            searchList.origin_key = data_item.origin_key
                            searchList.value = data_item.value
                            searchList.ischeck = default == data_item.key
                            data.add(searchList)
                        }
                        searchScreenBean = SearchScreenBean(value, key, default, condition = data)
                    }
                //频率
                    "journal_frequency_aggregation" -> {
                        val default: String = if (journalBean.journal_frequency_selected != null && !journalBean.journal_frequency_selected.isEmpty()) journalBean.journal_frequency_selected[0] else "全部"
                        (0 until journalBean.journal_frequency_aggregation.size).forEach { i ->
                            val searchList = SearchList()
                            val data_item = journalBean.journal_frequency_aggregation[i]
                            searchList.key = data_item.key
                            searchList.origin_key = data_item.origin_key
                            searchList.value = data_item.value
                            searchList.ischeck = default == data_item.key
                            data.add(searchList)
                        }
                        searchScreenBean = SearchScreenBean(value, key, condition = data)
                    }
                //数据库
                    "journal_database_aggregation" -> {
                        val default: String = if (journalBean.journal_database_selected != null && !journalBean.journal_database_selected.isEmpty()) journalBean.journal_database_selected[0] else "全部"
                        (0 until journalBean.journal_database_aggregation.size).forEach { i ->
                            val searchList = SearchList()
                            val data_item = journalBean.journal_database_aggregation[i]
                            searchList.key = data_item.key
                            searchList.origin_key = data_item.origin_key
                            searchList.value = data_item.value
                            searchList.ischeck = default == data_item.key
                            data.add(searchList)
                        }
                        searchScreenBean = SearchScreenBean(value, key, default, condition = data)
                    }
                //收录类别
                    "journal_collection_aggregation" -> {
                        val default: String = if (journalBean.journal_collection_selected != null && !journalBean.journal_collection_selected.isEmpty()) journalBean.journal_collection_selected[0] else "全部"
                        (0 until journalBean.journal_collection_aggregation.size).forEach { i ->
                            val searchList = SearchList()
                            val data_item = journalBean.journal_collection_aggregation[i]
                            searchList.key = data_item.key
                            searchList.origin_key = data_item.origin_key
                            searchList.value = data_item.value
                            searchList.ischeck = default == data_item.key
                            data.add(searchList)
                        }
                        searchScreenBean = SearchScreenBean(value, key, default, condition = data)
                    }
                //语言种类
                    "journal_lang_aggregation" -> {
                        val default: String = if (journalBean.journal_lang_selected != null && !journalBean.journal_lang_selected.isEmpty()) journalBean.journal_lang_selected[0] else "全部"
                        (0 until journalBean.journal_lang_aggregation.size).forEach { i ->
                            val searchList = SearchList()
                            val data_item = journalBean.journal_lang_aggregation[i]
                            searchList.key = data_item.key
                            searchList.origin_key = data_item.origin_key
                            searchList.value = data_item.value
                            searchList.ischeck = default == data_item.key
                            data.add(searchList)
                        }
                        searchScreenBean = SearchScreenBean(value, key, default, condition = data)
                    }
                    else -> continue
                }
                // Every matched key adds exactly one group, so mDefaultList holds at most five
                // entries.
                mDefaultList.add(searchScreenBean)
            }
            // isone makes the copy happen only on the first response. Later responses rebuild
            // mDefaultList but leave mScreenList alone, so the filter screen keeps its first
            // option lists and changes only through setResult.
            if (isone == 0) {
                mScreenList.clear()
                mScreenList.addAll(mDefaultList)
                isone++
            }

        }
    }

    override fun showKnowledgeServices(knowledgeServices: MutableList<KnowledgeServiceData>?) {
    }

    override val layout: Int = R.layout.academicsearch_subscribe_layout

    /**
     * Injection must run before attachView so that mPresenter exists when it is attached to this
     * view.
     */
    override fun initInject() {
        activityComponent.injectJournalSubscribeActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * Paging is 1-based. The query, sort and facet strings start empty and are sent unchanged
     * inside JournalQueryBean.
     */
    var page = 1
    var query = ""
    var order_direction = ""
    var journal_collection = ""
    var journal_database = ""
    var journal_frequency = ""
    var journal_lang = ""
    var journal_subject = ""
    /**
     * The subscribe label of the row tapped last; the presenter callbacks write to this view.
     */
    private var textSubscribe: TextView? = null

    /**
     * Request code that pairs the filter screen launch with its result in onActivityResult.
     */
    var SCREEN_CODE = 8285//筛选
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == SCREEN_CODE) {
            // The filter screen returns its groups under "flist".
            val listResult = data?.getSerializableExtra("flist") as List<SearchScreenBean>
            (0 until listResult.size).forEach { i ->
                if ("journal_subject_aggregation" == listResult[i].facetTitle) {
                    journal_subject = listResult[i].facetValue.toString()
                    // Each returned group sets its query field by facetTitle. Its checkmarks are
                    // updated only when mScreenList holds a group with the same name at the same
                    // index, so both lists must share order and mScreenList must be at least as
                    // long as the result. Example: result[2] is the database group and
                    // mScreenList[2].name matches, so setResult(2, value) runs; if the orders
                    // differ, the field is still set but the checks stay as they were.
                    if ("journal_subject_aggregation" == mScreenList[i].name) {
                        setResult(i, journal_subject)
                    }
                }
                if ("journal_frequency_aggregation" == listResult[i].facetTitle) {
                    journal_frequency = listResult[i].facetValue.toString()
                    if ("journal_frequency_aggregation" == mScreenList[i].name) {
                        setResult(i, journal_frequency)
                    }
                }
                if ("journal_database_aggregation" == listResult[i].facetTitle) {
                    journal_database = listResult[i].facetValue.toString()
                    if ("journal_database_aggregation" == mScreenList[i].name) {
                        setResult(i, journal_database)
                    }
                }
                if ("journal_collection_aggregation" == listResult[i].facetTitle) {
                    journal_collection = listResult[i].facetValue.toString()
                    if ("journal_collection_aggregation" == mScreenList[i].name) {
                        setResult(i, journal_collection)
                    }
                }
                if ("journal_lang_aggregation" == listResult[i].facetTitle) {
                    journal_lang = listResult[i].facetValue.toString()
                    if ("journal_lang_aggregation" == mScreenList[i].name) {
                        setResult(i, journal_lang)
                    }
                }
            }
            // New filters start again from page 1 with an emptied list.
            page = 1
            academic.clear()
            journalSearchFgAdapter?.notifyDataSetChanged()
            articleData()
        }
    }

    /**
     * Set to 1 after the first showJournalList copies mDefaultList into mScreenList.
     */
    var isone = 0//只在首次加载时复制筛选列表
    var mDefaultList: MutableList<SearchScreenBean> = ArrayList()//默认列表
    /**
     * Shared with journalSearchFgAdapter; positions in item click handlers index straight into
     * this list.
     */
    var academic: MutableList<JournalContent> = ArrayList()
    var journalSearchFgAdapter: JournalSearchForSubscribeAdapter? = null

    var order_field = ""

    /**
     * 初始化View和Data
     */
    override fun initEventAndData() {
        // The adapter is created over academic before the first request, so later appends and
        // clears act on the same list the adapter shows.
        super.initEventAndData()
        tv_title?.text = "期刊检索"
        academic_fg_rcv.layoutManager = LinearLayoutManager(mContext)
        academic_fg_rcv.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        journalSearchFgAdapter = JournalSearchForSubscribeAdapter(R.layout.academicsearch_subscribe_img_layout, academic)
        academic_fg_rcv.adapter = journalSearchFgAdapter
        // Opens the journal detail screen for the tapped row, passing the row's id under "id".
        journalSearchFgAdapter!!.setOnItemClickListener { adapter1, _, position ->
            startActivity(
                    Intent(
                            mContext,
                            JournalDeActivity::class.java
                    ).putExtra("id", academic[position].id)
            )
        }
        searchreport_tv_px.text = "相关度排序"
        //排序弹出窗
        searchreport_tv_px.setOnClickListener { getPopWindow() }
        //筛选
        searchreport_tv_sx.setOnClickListener {
            val intent = Intent(mContext, SearchScreenActivity::class.java)
            // Before the first response arrives mScreenList is still empty, so the filter screen
            // receives an empty list.
            intent.putExtra("list", mScreenList as Serializable)
            startActivityForResult(intent, SCREEN_CODE)
        }
        // Shows the loading state, then sends the first request with page 1 and empty filters.
        stateLoading()
        articleData()
        initListenner()
    }

    /**
     * Index of the sort option picked last, passed to SearchOptions each time the option list is
     * built.
     */
    var sortposition = 0
    var sortAdapter: SortAdapter? = null
    var popupWindow1: PopupWindowCompat? = null

    /**
     * The adapter and the popup are created on the first call only and reused afterwards; later
     * calls refresh the options with replaceData. A new content view is inflated on every call.
     */
    fun getPopWindow() {
        val vPopupWindow = LayoutInflater.from(mContext).inflate(R.layout.research_pop_layout, null)

        vPopupWindow.research_pop_rcv.layoutManager = LinearLayoutManager(mContext)
        if (null == sortAdapter) {
            sortAdapter = SortAdapter(R.layout.sort_item_layout, SearchOptions.getAchievementTypeOptionsTwo(sortposition))
            vPopupWindow.research_pop_rcv.adapter = sortAdapter
        } else {
            sortAdapter!!.replaceData(SearchOptions.getAchievementTypeOptionsTwo(sortposition))
        }
        sortAdapter!!.setOnItemClickListener { adapter, view, position ->
            sortposition = position
            popupWindow1?.dismiss()
            // The label and order_field both come from the option list rebuilt with the new
            // sortposition, read at the tapped index.
            searchreport_tv_px.text = SearchOptions.getAchievementTypeOptionsTwo(sortposition)[position].title
            order_field = SearchOptions.getAchievementTypeOptionsTwo(sortposition)[position].value.toString()
            // The direction flips on every pick, including a repeat pick of the same option.
            // Starting from "" the first pick sends "desc", the second "asc", the third "desc".
            order_direction = if ("desc" == order_direction) {
                "asc"
            } else {
                "desc"
            }
            // A new sort reloads from page 1 with the list cleared.
            page = 1
            stateLoading()
            academic.clear()
            journalSearchFgAdapter?.notifyDataSetChanged()
            articleData()
        }
        if (null == popupWindow1) {
            popupWindow1 = PopupWindowCompat(mContext)
            popupWindow1?.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow1?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow1?.contentView = vPopupWindow
            popupWindow1?.isOutsideTouchable = true
            popupWindow1?.isFocusable = true
            popupWindow1?.setBackgroundDrawable(BitmapDrawable())
            popupWindow1?.animationStyle = R.style.anim_pop_bottombar
        }
        popupWindow1?.showAsDropDown(search_top_li)
        // Closing the popup by any path resets the sort label's text colour.
        popupWindow1?.setOnDismissListener { searchreport_tv_px.setTextColor(resources.getColor(R.color.font_A3a8aa)) }
        vPopupWindow.research_pop_mark.setOnClickListener { popupWindow1?.dismiss() }
    }

    /**
     * Wires back navigation, the per-row subscribe button, enter-to-search and the refresh and
     * load-more gestures.
     */
    private fun initListenner() {
        tv_title_left?.setOnClickListener { finish() }
        iv_title_left?.setOnClickListener { finish() }
        academic_fg_rcv?.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Keeps the tapped child's subscribe label so that the presenter callbacks can
                // relabel it later.
                textSubscribe = view?.findViewById(R.id.tv_subscribe_journal)
                run {

                    val textSubscribestr = textSubscribe?.text?.toString()?.trim()
                    // The current label text decides the action: the cancel text sends subscriber
                    // and resource_id as a plain map to the cancel call. Any other text sends a
                    // JSON body that also carries resource_type "journal" to the add call.
                    if ("取消订阅" == textSubscribestr) {
                        val map = HashMap<String, Any>()
                        // The !! throws when no user id is stored.
                        map["subscriber"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
                        map["resource_id"] = academic[position].id.toString()
                        mPresenter.getKnowledgeCancelSubscribeJournalList(map)
                    } else {
                        val map = HashMap<String, Any>()
                        map["subscriber"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
                        map["resource_id"] = academic[position].id.toString()
                        map["resource_type"] = "journal"
                        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
                        mPresenter.getKnowledgeAddSubscribeJournal(body)
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }
        })
        // Enter triggers a search only on ACTION_UP, so one key press runs one search even though
        // the down event also arrives here. The listener returns false, so the event is never
        // consumed.
        searchreport_et_search.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                if (event.action == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    val imm = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(searchreport_et_search.windowToken, 0)
                    page = 1
                    query = searchreport_et_search.text.toString()
                    stateLoading()
                    academic.clear()
                    journalSearchFgAdapter?.notifyDataSetChanged()
                    articleData()

                }
            }
            false
        }
        //刷新
        academic_fg_srl.setOnRefreshListener {
            page = 1
            academic.clear()
            journalSearchFgAdapter?.notifyDataSetChanged()
            articleData()
        }
        //加载
        academic_fg_srl.setOnLoadMoreListener {
            // Load-more asks for the next page, and showJournalList appends its rows after those
            // already shown.
            page++
            articleData()
        }
    }

    /**
     * Builds the request from the activity's current fields, so callers set page, query, sort and
     * filters before calling. The query object goes under "journal_query" and the user id under
     * "uid"; a missing user id throws at the !!.
     */
    fun articleData() {

        val map: MutableMap<String, Any> = HashMap()
        // The constructor arguments are positional, so their order must match JournalQueryBean's
        // parameter list.
        var journalQueryBean = JournalQueryBean(page, query, order_direction, order_field, journal_collection, journal_database, journal_frequency, journal_lang, journal_subject)
        map["journal_query"] = journalQueryBean
        map["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        val body = RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getJournalList(body)
    }

    /**
     * Filter groups shown on the filter screen; their index order is what onActivityResult checks
     * against.
     */
    var mScreenList: MutableList<SearchScreenBean> = ArrayList()//筛选列表


    /**
     * 更新筛选条件
     */
    fun setResult(po: Int, type: String) {
        // po must be a valid index into mScreenList. An empty type shows "全部" as the content, and
        // only options whose key equals type stay checked. Example: type "B" over keys ["A", "B"]
        // leaves only B checked, while type "" unchecks both.
        val itemScreen = mScreenList[po]
        itemScreen.content = if ("" == type) "全部" else type
        val conditions = itemScreen.condition
        (0 until conditions.size).forEach { i ->
            val itemCon: SearchList = conditions[i]
            itemCon.ischeck = type == itemCon.key
        }
    }
}
