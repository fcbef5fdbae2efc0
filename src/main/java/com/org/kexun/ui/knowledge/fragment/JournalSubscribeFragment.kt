/*
 * Shows the user's subscribed journals in a two-column grid and one expandable group of
 * recommended journals, with recommendations loaded page by page. loadSubscribeData sends two
 * presenter requests: the subscription list and the current page of recommendations. Their results
 * come back through showJournalStats and showKnowledgeServices, which rebuild the grid and the
 * group. A "管理"/"完成" toggle switches both adapters into and out of edit mode, and RxBus MenuEntity
 * events add subscriptions or open details. Bus subscriptions are made once per view, guarded by
 * busEventsBound, which onDestroyView resets.
 */
package com.org.kexun.ui.knowledge.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.mvp.knowledge.KnowledgeView
import com.org.kexun.model.bean.JournalBean
import com.org.kexun.model.bean.KnowledgeServiceData
import com.org.kexun.model.event.JournalSubscribeActivityNotifyEvent
import com.org.kexun.presenter.knowledge.JournalSubscribefragmentPresenter
import com.org.kexun.ui.home.activity.JournalDeActivity
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.LogUtil
import com.org.kexun.util.ObjectCache
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.channelnew.MyGridView
import com.org.kexun.widgit.channelnew.adapter.MenuParentJournalAllAdapter
import com.org.kexun.widgit.channelnew.adapter.MyJournalAdapter
import com.org.kexun.widgit.channelnew.entity.MenuEntity
import com.org.kexun.widgit.channelnew.listener.GridItemListener
import com.org.kexun.widgit.channelnew.listener.MenuClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_menu_manage.*
import java.io.Serializable
import okhttp3.RequestBody

class JournalSubscribeFragment : RootFragment<JournalSubscribefragmentPresenter>(), KnowledgeView {
    /**
     * Holds the single "推荐期刊" group built in refreshMenuList; its childs is recommendList itself,
     * so tab-type-4 events index into menuList[0].childs.
     */
    private val menuList = ArrayList<MenuEntity>()
    private var menuParentAdapter: MenuParentJournalAllAdapter? = null
    private var subscribeGridAdapter: MyJournalAdapter? = null
    /**
     * Server subscriptions plus one trailing placeholder flagged is_add_subscribe_icon; the grid
     * adapter is built over this same list, so changes show after notifyDataSetChanged.
     */
    private val subscribedList = ArrayList<MenuEntity>()

    /**
     * Only appended to in this class, so each load-more response adds to what is already shown.
     */
    private val recommendList = ArrayList<MenuEntity>()

    override fun getLayoutId(): Int {
        return R.layout.activity_menu_manage
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view's bindEvents subscribe again, since the bus subscriptions are bound
        // to view_main's lifecycle.
        busEventsBound = false
    }

    override fun initInject() {
        fragmentComponent.inject(this@JournalSubscribeFragment)
        // attachView comes after inject because mPresenter is only set by the injection.
        mPresenter.attachView(this@JournalSubscribeFragment)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        loadSubscribeData()
        initRefreshLayout()
    }

    override fun showKnowledgeServices(list: List<KnowledgeServiceData>?) {
        // page advances on every response, even a null list. Example: page starts at 1, the first
        // response makes it 2, and the next load-more asks for page 2.
        refresh_subscribe.finishLoadMore()
        page++
        if (list != null) {
            for (knowledgeServiceData in list) {
                val entity = MenuEntity()
                // Already-subscribed journals are skipped; a null is_subscribed counts as not
                // subscribed.
                if (knowledgeServiceData.is_subscribed() != null && knowledgeServiceData.is_subscribed()!!) {
                    continue
                }
                entity.issn = knowledgeServiceData.issn
                entity.id = knowledgeServiceData.id
                entity.ico = knowledgeServiceData.cover
                entity.title = knowledgeServiceData.title
                entity.impact_factor = knowledgeServiceData.impact_factor
                recommendList.add(entity)
            }
        }

        // Rebuilds the group from the whole accumulated recommendList each time.
        showRecommendList()

    }

    override fun showJournalList(bean: JournalBean?) {

    }

    override fun showJournalDetail(bean: JournalBean?) {
        // Redraws both adapters so the isSelect flags set in addSubscribe become visible.
        ToastUtil.showToast("订阅成功")
        menuParentAdapter?.notifyDataSetChanged()
        subscribeGridAdapter?.notifyDataSetChanged()
    }

    override fun showJournalSummary(bean: JournalBean?) {
        // Only toasts; removeSubscribe already redrew the grid.
        ToastUtil.showToast("取消成功")

    }

    override fun showJournalStats(bean: JournalBean?) {
        LogUtil.log("期刊订阅----->" + bean?.content?.size)
        // Cleared first so a reload, such as the one from the notify event, replaces entries
        // instead of appending.
        subscribedList.clear()
        bean?.content?.apply {
            for (content in this) {
                val entity = MenuEntity()
                entity.issn = content.issn
                entity.ico = content.cover
                entity.id = content.id
                // Both flags take the server's subscribed value, which may be null.
                entity.is_subsrcibed = content.is_subscribed()
                entity.isSelect = content.is_subscribed()
                entity.title = content.title
                entity.impact_factor = content.impact_factor
                subscribedList.add(entity)
            }
        }
        // Added after the real entries, so the placeholder is always last and the list always has
        // at least one entry.
        val finalEntity = MenuEntity()
        finalEntity.is_add_subscribe_icon = true
        subscribedList.add(finalEntity)
        //刷新
        refreshSubscribedGrid()
        // Runs after the grid adapter exists. If recommendations have not arrived yet,
        // menuParentAdapter is still null and its click listener is not set on this call.
        bindEvents()

    }

    private fun refreshMenuList(childs: List<MenuEntity>) {

        expandableListView?.setGroupIndicator(null)

        menuList.clear()
        try {
            // One group with id "1"; childs references the passed list, not a copy.
            val entity = MenuEntity()
            entity.title = "推荐期刊"
            entity.id = "1"
            entity.childs = childs
            menuList.add(entity)
            if (menuParentAdapter == null) {
                // The host must be AddCategoryMemberActivityNew. A failed cast throws here and is
                // caught and logged by the catch below.
                menuParentAdapter = MenuParentJournalAllAdapter(activity as AddCategoryMemberActivityNew, menuList)
                expandableListView?.setAdapter(menuParentAdapter)
            } else {
                menuParentAdapter?.notifyDataSetChanged()
            }

            //默认展开分组
            for (i in 0 until menuParentAdapter?.groupCount!!) {
                expandableListView?.expandGroup(i)
            }

            //设置分组点击事件
            expandableListView?.setOnGroupClickListener { parent, v, groupPosition, id ->
                val indexModel = menuList[groupPosition]
                // Returning true consumes the group click, so the group cannot be collapsed.
                true
            }

            //设置子条目点击事件
            expandableListView?.setOnItemClickListener { parent, view, position, id ->
                if (tv_bottom_finish?.text.toString() == "管理") {
                    // Taps act only in normal mode, when the toggle reads "管理".
                    val indexModel = menuList[position]
                    showItemToast(indexModel)
                }
            }

            //设置子条目长按事件
            expandableListView?.setOnItemLongClickListener { parent, view, position, id ->
                if (tv_bottom_finish?.text.toString() == "管理") {
                    // A long press enters edit mode on both adapters. Returning false does not
                    // consume the event.
                    tv_bottom_finish?.text = "完成"
                    subscribeGridAdapter?.enterEditMode()
                    menuParentAdapter?.enterEditMode()
                }
                false
            }


        } catch (e: Exception) {
            LogUtil.log(e.toString())
        }

    }

    private fun refreshSubscribedGrid() {
        // Because of the placeholder, the size is at least 1 once showJournalStats has run.
        ll_my_subscribe.visibility = if (subscribedList.size > 0) View.VISIBLE else View.GONE
        if (subscribeGridAdapter == null) {
            // The adapter is created once; later calls only notify it.
            subscribeGridAdapter = MyJournalAdapter(mContext, subscribedList)
            (gridview as MyGridView)?.adapter = subscribeGridAdapter
            (gridview as MyGridView)?.numColumns = 2
        } else {
            subscribeGridAdapter?.notifyDataSetChanged()
        }

        (gridview as MyGridView)?.setOnItemClickListener { parent, view, position, id ->
            if (subscribeGridAdapter?.isEditMode!!) {
            } else {
                val intent = Intent(context, JournalDeActivity::class.java)
                val cateModel = subscribedList[position]
                intent.putExtra("id", cateModel.id)
                startActivity(intent)
            }
        }

        (gridview as MyGridView).setOnItemLongClickListener { parent, view, position, id ->
            if (tv_bottom_finish?.text.toString() == "管理") {
                tv_bottom_finish?.text = "完成"
                subscribeGridAdapter?.enterEditMode()
                if (menuParentAdapter != null) {
                    menuParentAdapter?.enterEditMode()
                }
                tv_drag_tip?.visibility = View.VISIBLE
            }
            return@setOnItemLongClickListener false
        }


        // The toggle's text doubles as the mode flag: "管理" means normal mode and "完成" means edit
        // mode. Every mode check in this class compares this text.
        tv_bottom_finish?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (tv_bottom_finish?.text.toString() == "管理") {
                    tv_bottom_finish?.text = "完成"
                    subscribeGridAdapter?.enterEditMode()
                    if (menuParentAdapter != null) menuParentAdapter?.enterEditMode()
                    tv_drag_tip?.visibility = View.VISIBLE
                } else {
                    tv_bottom_finish?.text = "管理"
                    tv_drag_tip?.visibility = View.GONE
                    subscribeGridAdapter?.exitEditMode()
                    if (menuParentAdapter != null) menuParentAdapter?.exitEditMode()

                    // Leaving edit mode copies the cached working list to "Users_journal".
                    saveUsersJournal()
                }
            }
        })
    }

    private fun saveUsersJournal() {
        // Expects addSubscribe to have cached "UsersTempJournal" earlier; a null load makes the
        // non-null cast throw.
        val usersList = ObjectCache.getInstance(mContext)?.loadObject("UsersTempJournal") as List<MenuEntity>

        ObjectCache.getInstance(mContext)?.saveObject(usersList as Serializable, "Users_journal")

    }

    private fun initRefreshLayout() {
        // Only load-more fetches data; pull-to-refresh is disabled.
        refresh_subscribe.setEnableLoadMore(true)
        refresh_subscribe.setEnableRefresh(false)
        refresh_subscribe.setOnLoadMoreListener(object : OnLoadMoreListener {

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                val map = HashMap<String, Any>()

                // Uses the shared page counter that showKnowledgeServices advances.
                map["page"] = page
                // The !! throws if preferences or the user id are null.
                map["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
                map["type"] = "journal"
                mPresenter.doRequestRecommonSubscribeJournal(
                    map
                )
            }
        })
    }

    private fun loadSubscribeData() {
        // Resets the change records and returns to normal mode, with the toggle hidden.
        addedTemp.clear()
        removedTemp.clear()
        tv_bottom_finish?.text = "管理"
        tv_bottom_finish?.visibility = View.GONE
        tv_item_cate_name?.text = "我的期刊"

        val map = HashMap<String, Any>()
        map["subscriber"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        // Subscriptions are fetched as a single page of up to 50.
        map["page"] = 1
        map["count"] = 50

        mPresenter.getKnowledgeMySubscribeJournalList(
            map
        )

        val map2 = HashMap<String, Any>()

        map2["page"] = page
        map2["uid"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        map2["type"] = "journal"
        // The loading indicator is shown before the recommendation request is sent.
        showLoading()
        mPresenter.doRequestRecommonSubscribeJournal(
            map2
        )
    }



    private fun showRecommendList() {
        refreshMenuList(recommendList)
    }

    /**
     * Shared by the initial request and every load-more.
     */
    private var page = 1

    /**
     * Set by the first bindEvents call and cleared in onDestroyView.
     */
    private var busEventsBound = false


    /**
     * Record added and removed entries; this class only appends to them and clears them.
     */
    private val addedTemp = ArrayList<MenuEntity>()
    private val removedTemp = ArrayList<MenuEntity>()

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        // The adapter listeners are set on every call, before the guard, so they also reach
        // adapters created after the first call.
        menuParentAdapter?.setMenuClickListener(object : MenuClickListener {
            override fun onMenuClick(cateModel: MenuEntity) {
                showItemToast(cateModel)
            }
        })

        subscribeGridAdapter?.setGridItemListener(object : GridItemListener {
            override fun onGridItemClick(cateModel: MenuEntity, position: Int) {
                removeSubscribe(cateModel, position)
            }
        })



        // Stops duplicate bus subscriptions when showJournalStats runs again.
        if (busEventsBound) return
        busEventsBound = true

        RxBusBuilder.create(MenuEntity::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe(object : Consumer<MenuEntity> {
                override fun accept(entity: MenuEntity) {
                    // tabType 3 means add a subscription; tabType 4 below means open a recommended
                    // journal's detail.
                    if (entity.tabType == 3) {
                        addSubscribe(entity)
                    }
                }
            })

        RxBusBuilder.create(MenuEntity::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe(object : Consumer<MenuEntity> {
                override fun accept(entity: MenuEntity) {
                    if (entity.tabType == 4) {
                        val intent = Intent(context, JournalDeActivity::class.java)
                        // entity.position indexes the children of the single recommended group.
                        val cateModel = menuList[0].childs[entity.position]
                        intent.putExtra("id", cateModel.id)
                        startActivity(intent)
                    }

                }
            })

        RxBusBuilder.create(JournalSubscribeActivityNotifyEvent::class.java).build()
            .bindToLifecycle(view_main)
            .subscribe(object : Consumer<JournalSubscribeActivityNotifyEvent> {
                override fun accept(entity: JournalSubscribeActivityNotifyEvent?) {
                    // A subscribed notification reloads both lists. The !! throws on a null event
                    // or flag.
                    if (entity?.isSubscribed!!) {

                        loadSubscribeData()
                    }

                }
            })


    }

    fun addSubscribe(indexData: MenuEntity) {
        // Inserting at index 0 keeps the placeholder last.
        subscribedList.add(0, indexData)
        addedTemp.add(indexData)

        // Caches the whole list, placeholder included, for saveUsersJournal.
        ObjectCache.getInstance(mContext)?.saveObject(subscribedList, "UsersTempJournal")


        for (i in menuList.indices) {
            for (j in menuList[i].childs.indices) {
                // Every recommended child with the same title is marked selected.
                if (menuList[i].childs[j].title.equals(indexData.title)) {
                    menuList[i].childs[j].isSelect = true
                }
            }
        }
        //网络请求订阅
        val map = HashMap<String, Any>()
        map["subscriber"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        map["resource_id"] = indexData.id
        map["resource_type"] = "journal"
        val requestBody =
            RequestBody.create(App.multipartMediaType, JsonUtil.toJson(map))
        mPresenter.getKnowledgeAddSubscribeJournal(requestBody)
    }

    fun removeSubscribe(indexData: MenuEntity, position: Int) {
        for (i in menuList.indices) {
            for (j in menuList[i].childs.indices) {
                // Clears isSelect on every recommended child whose title matches.
                if (menuList[i].childs[j].title.equals(indexData.title)) {
                    menuList[i].childs[j].isSelect = false
                }
            }
        }
        menuParentAdapter?.notifyDataSetChanged()
        //网络请求取消订阅
        val map = HashMap<String, Any>()
        map["subscriber"] = SharedPreferenceUtil.getInstance(mContext)?.mUserId!!
        map["resource_id"] = indexData.id
        // Cancels by resource id only. The entity stays in subscribedList and is recorded in
        // removedTemp.
        mPresenter.getKnowledgeCancelSubscribeJournalList(
            map
        )

        removedTemp.add(indexData)
        subscribeGridAdapter?.notifyDataSetChanged()
    }


    fun showItemToast(cateModel: MenuEntity) {
        // Toasts the journal title only in normal mode.
        if (tv_bottom_finish?.text.toString() == "管理") {
            val intentIndexDetail = Intent()
            val bundle = Bundle()
            val toastContent = cateModel.title
            val id = cateModel.id
            Toast.makeText(mContext, toastContent, Toast.LENGTH_SHORT).show()
        }
    }

}
