/*
 * Keeps the user's subscribed theme tags in a grid and the recommended themes in an expandable
 * list, and sends the user's additions and removals through the presenter. Loading is chained:
 * initEventAndData asks for the user's tags, showProjectTags builds the grid and then requests
 * recommendations, and showProjectsPage fills the list. The text of the bottom finish button
 * doubles as the edit-mode flag. While it reads 完成, both adapters are editing and changes collect
 * in addedTempList and minusTempList. Pressing it again ends editing and submitTagChanges sends
 * the pending changes, while labels made in the pop-up are also posted at once.
 */
package com.org.kexun.ui.knowledge.fragment

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import com.michaelflisar.rxbus2.RxBusBuilder
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import com.org.kexun.base.SimpleActivity
import app.mvp.knowledge.SubscribedProjectsView
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import app.di.injectors.accounts.ProjectSubscribePresenter
import com.org.kexun.ui.home.popwindow.AddLabelCreatePop
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.LogUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.widgit.channelnew.MyGridView
import com.org.kexun.widgit.channelnew.adapter.ExpandMenuAdapter
import com.org.kexun.widgit.channelnew.adapter.GridMenuAdapter
import com.org.kexun.widgit.channelnew.entity.MenuEntity
import com.org.kexun.widgit.channelnew.listener.GridItemListener
import com.org.kexun.widgit.channelnew.listener.MenuClickListener
import com.org.kexun.widgit.channelnew.widget.CustomExpandableListView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import java.net.URLEncoder
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Lets the user manage the subscribed theme words and pick from the recommended ones.
 */
class ThemeManagementFragment : RootFragment<ProjectSubscribePresenter>(), SubscribedProjectsView {

    /**
     * Built in showMenuList when recommendations arrive, so every call on it is null-safe.
     */
    private var expandAdapter: ExpandMenuAdapter? = null
    /**
     * Recreated by initMySubscribeGrid on every showProjectTags call.
     */
    private var gridAdapter: GridMenuAdapter? = null

    /**
     * Holds one group entry whose children are the recommended themes.
     */
    private val menuList = ArrayList<MenuEntity>()
    /**
     * Subscribed tags followed by one entry flagged as the add-theme icon. That icon must stay
     * last, because addMenu inserts before it and the grid click handler treats the last position
     * as the add cell.
     */
    private val mySubscribeList = ArrayList<MenuEntity>()
    private val recommendedList = ArrayList<MenuEntity>()
    /**
     * Entries added since the current edit session began; read by submitTagChanges and cleared
     * only when editing is started from the button.
     */
    private val addedTempList = ArrayList<MenuEntity>()
    /**
     * Entries deleted from the grid in the current edit session, with the same lifetime as
     * addedTempList.
     */
    private val minusTempList = ArrayList<MenuEntity>()

    /**
     * Lazy so that view!! is read only on first show, after the view exists.
     */
    private val addLabelPop: AddLabelCreatePop by lazy {
        val mActivity = this.mActivity as SimpleActivity
        val parentView = view!!.findViewById<LinearLayout>(R.id.view_main)
        val pop = AddLabelCreatePop(mActivity, parentView)
        pop.setLabelCreateListener(object : AddLabelCreatePop.LabelCreateListener {
            override fun onLabelCreated(themeLabel: String) {
                val channel = MenuEntity()
                channel.isSelect = true
                channel.id = themeLabel
                channel.title = themeLabel
                // Adds the label to the grid and records it in addedTempList, and also posts it
                // right away below.
                addMenu(channel)

                val list = ArrayList<String>()
                list.add(themeLabel)
                val topMap = ArrayMap<String, Any>()
                // JsonUtil serializes a map whose only key, tag, holds a one-item list.
                topMap["tag"] = list
                val jsonJson = JsonUtil.toJson(topMap)
                val body = RequestBody.create(App.multipartMediaType, jsonJson)
                mPresenter.addSubscribeTheme(SharedPreferenceUtil.getInstance(mActivity)?.mUserId!!, body)
            }
        })
        pop
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_menu_manage
    }

    /**
     * Empty, so the grid, list and menu clicks routed here do nothing more.
     */
    fun onCateModelClick(cateModel: MenuEntity) {

    }

    override fun initInject() {
        fragmentComponent.inject(this)
        // Attaches this fragment so presenter results come back through the show methods below.
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        showMySubscribeTitle()
    }

    /**
     * Shows the recommended themes as a single expanded group.
     * @param list
     */
    private fun showMenuList(list: List<MenuEntity>?) {
        view?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setGroupIndicator(null)

        menuList.clear()

        try {
            val menuEntity = MenuEntity()
            // A null list throws inside the try, is logged, and leaves the list without an
            // adapter. An empty list gives a group with no title.
            if (list?.size!! > 0) {
                menuEntity.setTitle("推荐热点")
            }
            menuEntity.setId("1")
            menuEntity.setChilds(list)
            menuList.add(menuEntity)


            // If the host is not AddCategoryMemberActivityNew, the cast throws and the catch logs
            // it.
            expandAdapter = ExpandMenuAdapter(activity as AddCategoryMemberActivityNew, menuList)
            view?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setAdapter(expandAdapter)

            // The count is 1 here, so this expands the only group.
            var i = 0
            val count = expandAdapter!!.getGroupCount()
            while (i < count) {
                view?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.expandGroup(i)
                i++
            }

            // Returning true consumes group clicks, so tapping cannot collapse the group.
            view?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setOnGroupClickListener { parent, v, groupPosition, id ->
                var menuData = menuList[groupPosition]
                true
            }

            view?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setOnItemClickListener { parent, v, position, id ->
                val tvFinish = view!!.findViewById<TextView>(R.id.tv_bottom_finish)
                if (tvFinish?.text.toString() == "管理") {
                    onCateModelClick(menuList[position])
                }
            }
            // A long-press enters edit mode only from the 管理 state. Returning false leaves the
            // event unconsumed.
            view?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setOnItemLongClickListener(object : AdapterView.OnItemLongClickListener {
                override fun onItemLongClick(adapterView: AdapterView<*>, view: View, i: Int, l: Long): Boolean {
                    val tvFinish = this@ThemeManagementFragment.view!!.findViewById<TextView>(R.id.tv_bottom_finish)
                    if (tvFinish?.text.toString() == "管理") {
                        this@ThemeManagementFragment.view!!.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "完成"
                        gridAdapter?.startEdit()
                        expandAdapter?.startEdit()
                    }
                    return false
                }
            })

        } catch (e: Exception) {
            LogUtil.e(e.toString())
        }

    }


    /**
     * Inserts before the trailing icon entry, so [A, B, +] plus C becomes [A, B, C, +]. On an
     * empty list the index is -1 and the call throws, so showProjectTags must have run first.
     * Recommended children with the same title are then marked selected.
     */
    fun addMenu(menuEntity: MenuEntity) {
        mySubscribeList.add(mySubscribeList.size - 1, menuEntity)
        addedTempList.add(menuEntity)
        for (i in menuList.indices) {
            for (j in menuList[i].getChilds()!!.indices) {
                if (menuList[i].getChilds()!![j].getTitle().equals(menuEntity.getTitle())) {
                    menuList[i].getChilds()!![j].isSelect = true
                }
            }
        }
        expandAdapter?.notifyDataSetChanged()
        gridAdapter?.notifyDataSetChanged()
    }

    /**
     * Only clears the selection on recommended children with a matching title and records the
     * removal. mySubscribeList is not changed here and position is unused.
     */
    fun removeMenu(indexData: MenuEntity, position: Int) {
        for (i in menuList.indices) {
            for (j in menuList[i].getChilds()!!.indices) {
                if (menuList[i].getChilds()!![j].getTitle().equals(indexData.getTitle())) {
                    menuList[i].getChilds()!![j].isSelect = false
                }
            }
        }
        expandAdapter?.notifyDataSetChanged()

        minusTempList.add(indexData)
        gridAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets up the grid of subscribed themes and its click handlers.
     */
    private fun initMySubscribeGrid() {
        // showProjectTags always appends the icon entry, so on that path the section is always
        // shown.
        if (mySubscribeList.size > 0) {
            view!!.findViewById<LinearLayout>(R.id.ll_my_subscribe).visibility = View.VISIBLE
        }
        gridAdapter = GridMenuAdapter(mActivity, mySubscribeList)

        view!!.findViewById<MyGridView>(R.id.gridview).adapter = gridAdapter

        view!!.findViewById<MyGridView>(R.id.gridview).numColumns = 3
        view!!.findViewById<MyGridView>(R.id.gridview).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                Log.e("setOnItemClickListener", gridAdapter?.isEditMode().toString() + "")
                val isEdit = gridAdapter!!.isEditMode()
                if (isEdit) {
                    // the last cell is the "add theme" icon
                    if (gridAdapter != null && position.toFloat() == (gridAdapter?.getCount()?:0).toFloat() - 1f) {
                        addLabelPop.show()
                        onCateModelClick(mySubscribeList[position])
                    }

                }
            }
        }

        // Enters edit mode like the button does, but keeps the pending lists.
        view!!.findViewById<MyGridView>(R.id.gridview).setOnItemLongClickListener { adapterView, v, i, l ->
            val tvFinish = view!!.findViewById<TextView>(R.id.tv_bottom_finish)
            if (tvFinish?.text.toString() == "管理") {
                view!!.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "完成"
                notifyAdaptersChanged()
            }
            false
        }

        // Entering edit mode clears the pending lists so a session starts fresh. Leaving it ends
        // editing on both adapters and submits the changes.
        view!!.findViewById<TextView>(R.id.tv_bottom_finish)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (view!!.findViewById<TextView>(R.id.tv_bottom_finish)?.text.toString() == "管理") {
                    view!!.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "完成"
                    addedTempList.clear()
                    minusTempList.clear()

                    notifyAdaptersChanged()
                } else {
                    view!!.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "管理"
                    view!!.findViewById<TextView>(R.id.tv_drag_tip)?.visibility = View.GONE

                    gridAdapter?.endEdit()
                    if (expandAdapter != null) {
                        expandAdapter?.endEdit()
                    }

                    submitTagChanges()
                }
            }
        })
    }

    /**
     * Switches both adapters into editing and shows the drag tip; it does not change the button
     * text.
     */
    private fun notifyAdaptersChanged() {
        gridAdapter?.startEdit()
        if (expandAdapter != null) {
            expandAdapter?.startEdit()
        }
        view?.findViewById<TextView>(R.id.tv_drag_tip)?.visibility = View.VISIBLE
    }

    private fun requestThemeData() {
        // Unlike the other calls, this passes the user id without !!, so a missing id is passed on
        // as null.
        mPresenter.loadRecommendSubscribeThemes(SharedPreferenceUtil.getInstance(mActivity)?.mUserId)
    }

    /**
     * The subscription is not kept; binding it to view_main ties its lifetime to that view.
     */
    @SuppressLint("CheckResult")
    private fun registerEventListeners() {
        // If recommendations have not been shown yet, expandAdapter is null and no menu listener
        // is set.
        expandAdapter?.setMenuClickListener(object : MenuClickListener {
            override fun onMenuClick(pcateModel: MenuEntity) {
                onCateModelClick(pcateModel)
            }
        })

        gridAdapter?.setItemListener(object : GridItemListener {
            override fun onItemDelete(pcateModel: MenuEntity, position: Int) {
                removeMenu(pcateModel, position)
            }
        })

        // Only bus entities with tab type 2 are added to the grid.
        val atomETReceipt = RxBusBuilder.create(MenuEntity::class.java).build()
        atomETReceipt.bindToLifecycle(view!!.findViewById<LinearLayout>(R.id.view_main))
                .subscribe { entity ->
                    if (entity.getTabType() == 2) {
                        addMenu(entity)
                    }
                }
    }

    private fun showMySubscribeTitle() {
        view?.findViewById<TextView>(R.id.tv_item_cate_name)?.text = "我的订阅"
        // The button starts as 完成 and showProjectTags puts the adapters into editing, so the
        // screen opens in edit mode. The first press therefore ends editing and submits.
        view?.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "完成"
        view?.findViewById<TextView>(R.id.tv_bottom_finish)?.visibility = View.VISIBLE

        // Throws if no user id is stored.
        mPresenter.loadMySubscribeThemes(SharedPreferenceUtil.getInstance(mActivity)?.mUserId!!)
    }

    override fun showSubscribedProjects(list: List<DataKnowledgeAllProSuscriber>?) {

    }

    override fun showEmptyProjects() {

    }

    /**
     * Rebuilds the grid from tag strings, each used as both id and title.
     */
    override fun showProjectTags(list: List<String>?) {
        mySubscribeList.clear()
        if (list != null) {
            for (item in list!!) {
                val entity = MenuEntity()
                entity.setId(item)
                entity.setTitle(item)
                mySubscribeList.add(entity)
            }
        } else {
            // A null list raises here instead of showing an empty grid.
            throw NullPointerException()
        }

        // The icon entry has to be appended after the tags so that it ends up last.
        val welfareEntity = MenuEntity()
        welfareEntity.setIs_add_theme_icon(true)
        mySubscribeList.add(welfareEntity)

        // The grid is built first so gridAdapter exists when listeners are registered.
        // Recommendations are requested next, and edit mode is switched on at the end.
        initMySubscribeGrid()
        requestThemeData()
        registerEventListeners()
        notifyAdaptersChanged()
    }

    override fun hideEmptyProjects() {

    }

    override fun showProjectsJson(jsonObject: JSONObject?) {

    }

    /**
     * Each recommended name becomes both id and title, and the selected state mirrors the server's
     * subscribed flag.
     */
    override fun showProjectsPage(projects: List<DataKnowledgeAllProSuscriber>?) {
        LogUtil.e("主题词热点----->$projects")
        // Cleared first so that a reload replaces the recommendations instead of appending to
        // them.
        recommendedList.clear()
        projects?.forEach {
            val channelEntity = MenuEntity()
            channelEntity.setIs_subsrcibed(it.is_subscribed())
            channelEntity.isSelect = it.is_subscribed()
            channelEntity.id = it.getName()
            channelEntity.title = it.getName()
            recommendedList.add(channelEntity)
        }

        showMenuList(recommendedList)
    }

    /**
     * Sends all pending additions in one body and all removals in one URL. Neither pending list is
     * cleared here.
     */
    private fun submitTagChanges() {
        if (addedTempList.size > 0) {
            val newList = ArrayList<String>()
            for (temp in addedTempList!!) {
                newList.add(temp.getTitle())
            }

            val topMap = ArrayMap<String, Any>()
            topMap["tag"] = newList

            val jsonJson = JsonUtil.toJson(topMap)
            val body = RequestBody.create(App.multipartMediaType, jsonJson)
            mPresenter.addSubscribeTheme(SharedPreferenceUtil.getInstance(mActivity)?.mUserId!!, body)
        }

        if (minusTempList.size > 0) {
            val stringList = ArrayList<String>()
            for (temp in minusTempList!!) {
                stringList.add(temp.getTitle())
            }

            // For user 7 with removed tags "a b" and "c", the loop yields
            // api/v1/tags/7/batch?&tag=a+b&tag=c, since URLEncoder turns spaces into +.
            var url = "api/v1/tags/${SharedPreferenceUtil.getInstance(mActivity)?.mUserId}/batch?"
            for (item in stringList) {
                url = "$url&tag=${URLEncoder.encode(item, "UTF-8")}"
            }
            mPresenter.removeSubscribeTheme(url!!)
        }
    }
}
