/*
 * Manages the user's project subscriptions with two views: a four-column grid of subscribed
 * entries on top, and an expandable list below that holds every entry under one header.
 * showSubscribedProjects receives the presenter's data and fills allMenuList and mySubscribeList,
 * then builds both adapters, wires their listeners and switches to edit mode. The text of
 * tv_bottom_finish is the mode state: "管理" means browsing and "完成" means editing, and every click
 * handler compares against it. While editing, additions and removals collect in addList and
 * removeList. Leaving edit mode sends them through the presenter as one add request and one
 * batch-removal URL.
 */
package com.org.kexun.ui.knowledge.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootFragment
import app.mvp.knowledge.SubscribedProjectsView
import com.org.kexun.model.bean.DataKnowledgeAllProSuscriber
import com.org.kexun.model.event.SubscribeEvent
import app.di.injectors.accounts.ProjectSubscribePresenter
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.LogUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.widgit.channelnew.MyGridView
import com.org.kexun.widgit.channelnew.adapter.MenuGridAdapter
import com.org.kexun.widgit.channelnew.adapter.MenuParentAdapter
import com.org.kexun.widgit.channelnew.listener.GridItemListener
import com.org.kexun.widgit.channelnew.listener.MenuClickListener
import com.org.kexun.widgit.channelnew.entity.MenuEntity
import com.org.kexun.widgit.channelnew.widget.CustomExpandableListView

import rxbus.core.RxBus
import com.michaelflisar.rxbus2.RxBusBuilder
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import io.reactivex.functions.Consumer

import okhttp3.RequestBody

import org.json.JSONObject

/**
 * 知识库-项目订阅
 */
class ProjectSubscribeFragment : RootFragment<ProjectSubscribePresenter>(),SubscribedProjectsView {
    //底部多少栏目未的适配器
    private var menuParentAdapter: MenuParentAdapter? = null
    //适配器
    private var menuGridAdapter: MenuGridAdapter? = null

    //所有数据
    private val allMenuList = ArrayList<MenuEntity>()
    //底部的list
    private val menuList = ArrayList<MenuEntity>()
    //我的订阅的栏目
    private val mySubscribeList = ArrayList<MenuEntity>()
    //选择的栏目数据
    private val addList = ArrayList<MenuEntity>()
    //删除的栏目数据
    private val removeList = ArrayList<MenuEntity>()
    //选择的栏目 英文名
    private val subscribedNames = ArrayList<String>()


    //底部列表数据初始化
    private fun populateMenuList(list:List<MenuEntity>) {

        // Passing null removes the default expand/collapse arrow drawn beside each group.
        getView()?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setGroupIndicator(null)
        menuList.clear()
        try {
            // Wraps the entire list in a single synthetic group titled "全部栏目" with id "1", so
            // menuList always holds exactly one entry after this block.
            val headMenuEntity = MenuEntity()
            headMenuEntity.title = "全部栏目"
            headMenuEntity.id= "1"
            headMenuEntity.childs = list
            menuList.add(headMenuEntity)
            menuParentAdapter = MenuParentAdapter(activity as AddCategoryMemberActivityNew, menuList)
            getView()?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setAdapter(menuParentAdapter)
            val counts = menuParentAdapter?.groupCount

            // The adapter was assigned two lines earlier, so the elvis throw is not reached; with
            // the one header group, counts is 1 and only group 0 is expanded.
            for (i in 0 until (counts ?: throw NullPointerException())) {
                getView()?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.expandGroup(i)
            }
            getView()?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setOnGroupClickListener(
                    object : ExpandableListView.OnGroupClickListener {
                        // Returning true marks the group click as handled, which suppresses
                        // ExpandableListView's default collapse, so the single group stays
                        // expanded.
                        override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
                            val data = menuList[groupPosition]
                            return true
                        }
                    }
            )
            // Item clicks only open a category while browsing; the list position is used directly
            // as an index into menuList.
            getView()?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setOnItemClickListener { parent, view, position, id ->
                //如果是完成状态才能进入
                if (getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text.toString() == "管理") {
                    val data = menuList[position]
                    openCategory(data)
                }
            }

            // Long press while browsing switches the label to "完成" and puts both adapters into
            // edit mode. Unlike enterDragMode, it does not show tv_drag_tip. Returning false
            // leaves the long press unconsumed.
            getView()?.findViewById<CustomExpandableListView>(R.id.expandableListView)?.setOnItemLongClickListener { parent, view, position, id ->

                //长按后变成完成状态
                //如果是完成状态才能进入
                if (getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text.toString() == "管理") {
                    getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "完成"
                    menuGridAdapter?.startEdit()
                    menuParentAdapter?.startEdit()
                }
                false
            }
        } catch (e: Exception) {
            LogUtil.log(e.toString())
        }


    }


    /**
     * Builds the top grid from mySubscribeList and wires the grid's click and long-press handlers
     * plus the manage/finish toggle. The section stays hidden unless at least one subscription
     * exists.
     */
    private fun initMySubscribeGrid(){

        //当有数据是才显示
        if (mySubscribeList.size > 0) {

            view!!.findViewById<LinearLayout>(R.id.ll_my_subscribe).visibility = View.VISIBLE
        }

        //顶部适配器
        menuGridAdapter = MenuGridAdapter(mActivity, mySubscribeList)
        (getView()?.findViewById<MyGridView>(R.id.gridview) as MyGridView).adapter = menuGridAdapter
        (getView()?.findViewById<MyGridView>(R.id.gridview) as MyGridView).numColumns = 4
        (getView()?.findViewById<MyGridView>(R.id.gridview) as MyGridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                //完成状态可以进详情
                Log.e("setOnItemClickListener", menuGridAdapter?.isEdit().toString() + "")
                // In edit mode the grid adapter reports isEdit true and taps are ignored, so grid
                // items cannot be opened while they are being rearranged or removed.
                if (menuGridAdapter?.isEdit() ?: throw NullPointerException()) {
                    return
                }
                val pcateModel = mySubscribeList[position]
                openCategory(pcateModel)

            }
        }

        //长按进入拖动模式
        (getView()?.findViewById<MyGridView>(R.id.gridview) as MyGridView).setOnItemLongClickListener { parent, view, position, id ->
            // 如果当前模式是完成便进入拖动编辑模式
            if (getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text.toString() == "管理") {
                // The long-press path enters edit mode without clearing addList and removeList,
                // unlike the button path below.
                enterDragMode()
            }
            false
        }

        //点击编辑或完成按钮时触发
        getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 如果当前模式是完成
                if (getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text.toString() =="管理" ) {
                    // Pending changes are cleared only when the button starts a new edit session,
                    // so each session submits only its own additions and removals.
                    addList.clear()
                    removeList.clear()

                    enterDragMode()
                } else {

                    // Finishing restores the "管理" label and ends edit mode on both adapters before
                    // submitting. Checks elsewhere for "管理" therefore see browsing mode as soon as
                    // submission begins.
                    getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text="管理"
                    //隐藏顶部“你可拖动”的提示语
                    getView()?.findViewById<TextView>(R.id.tv_drag_tip)?.visibility = View.GONE
                    //顶部适配器改为完成模式
                    menuGridAdapter?.endEdit()
                    if (menuParentAdapter != null) {

                        menuParentAdapter?.endEdit()
                    }
                    //表示提交修改
                    submitSubscriptions()
                }
            }
        })
    }

    //进入拖动模式
    private fun enterDragMode() {
        // Sets the label that every handler reads as the edit-mode flag. Both adapters and the
        // drag tip are switched together so the two views agree.
        getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text="完成"
        //进去拖动模式时，底部标签栏变成完成状态
        menuGridAdapter?.startEdit()
        if (menuParentAdapter != null) {
            menuParentAdapter?.startEdit()
        }
        //显示顶部“你可拖动”的提示语
        getView()?.findViewById<TextView>(R.id.tv_drag_tip)?.visibility = View.VISIBLE
    }

    //用全部数据填充底部列表
    private fun refreshMenuList(){
        populateMenuList(allMenuList)
    }



    /**
     * 顶部和底部标签栏的点击事件
     */
    @SuppressLint("CheckResult")
    private fun bindListeners(){
        // These setters are null-safe calls, so they only attach when the adapters already exist;
        // showSubscribedProjects creates both adapters before calling this method.
        menuParentAdapter?.setOnMenuClickListener(object : MenuClickListener {
            override fun onMenuClick(pcateModel: MenuEntity) {
                openCategory(pcateModel)
            }
        })

        menuGridAdapter?.setOnItemRemoveListener(object : GridItemListener {
            override fun onItemRemove(pcateModel: MenuEntity, position: Int) {
                removeSubscribe(pcateModel, position)

            }
        })

        //标签点击事件通过RxBus广播实现
        RxBusBuilder.create(MenuEntity::class.java).build().bindToLifecycle(view!!.findViewById<LinearLayout>(R.id.view_main)).subscribe(object : Consumer<MenuEntity> {
            override fun accept(pcateModel: MenuEntity) {
                if (pcateModel.tabType == 1) {
                    addSubscribe(pcateModel)
                }
            }
        })
    }

    private fun requestSubscribeData() {
        // Resets the button to browsing mode and makes it visible before the load; the response
        // handler later switches to edit mode.
        getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text = "管理"
        getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.visibility =  View.VISIBLE
        val map = HashMap<String,Any>()

        // The double-bang throws if no user id is stored, so the request is never sent without a
        // uid.
        map["uid"] = SharedPreferenceUtil.getInstance(mActivity)?.mUserId!!
        mPresenter.loadAllSubscribePros(map)
    }

    /**
     * Each entry copies is_subscribed into both is_subsrcibed and isSelect and uses cn_name as the
     * displayed title. Subscribed entries also go to mySubscribeList, and their name goes to
     * subscribedNames. The grid is set up before the list and listeners, and the method ends by
     * entering edit mode.
     */
    override fun showSubscribedProjects(map: List<DataKnowledgeAllProSuscriber>?) {
        subscribedNames.clear()
        allMenuList.clear()//全部数据哈 默认数据
        if (map != null) {
            for (data in map) {
                val cateModel = MenuEntity()
                cateModel.is_subsrcibed = data.is_subscribed
                cateModel.isSelect = data.is_subscribed
                cateModel.id = data.id
                cateModel.title = data.cn_name
                allMenuList.add(cateModel)
                if (data.is_subscribed) {
                    mySubscribeList.add(cateModel)
                    subscribedNames.add(data.name)

                }
            }
        }
        initMySubscribeGrid()//顶部数据，完成或编辑的初始化
        refreshMenuList()//填充底部
        bindListeners()//顶的点击事件
        enterDragMode()
    }

    override fun showProjectsPage(tts: List<DataKnowledgeAllProSuscriber>?) {

    }

    override fun showProjectsJson(t: JSONObject?) {

    }

    override fun showProjectTags(t: List<String>?) {

    }
    
    /**
     * Posts SubscribeEvent(true) on the RxBus for other listeners; showEmptyProjects posts the
     * same event.
     */
    override fun hideEmptyProjects() {
       //订阅成功 发广播
        RxBus.poster().post(SubscribeEvent(true))
    }

    override fun showEmptyProjects() {
        RxBus.poster().post(SubscribeEvent(true))
    }

    private fun submitSubscriptions() {
        // Additions go out as one JSON body only when addList is non-empty. For example, ids a and
        // b give {"resource_id":["a","b"],"resource_type":"category","subscriber":<uid>}.
        if (addList.size > 0) {
            val resourceIdList = ArrayList<String?>()
            for (data in addList) {
                resourceIdList.add(data.id)
            }
            val paramMap = ArrayMap<String, Any?>()
            paramMap["resource_id"] = resourceIdList
            paramMap["resource_type"] = "category"
            paramMap["subscriber"] = SharedPreferenceUtil.getInstance(mActivity)?.mUserId

            val json = JsonUtil.toJson(paramMap)
            val requestBody = RequestBody.create(App.multipartMediaType, json)
            mPresenter.addSubscribePro(requestBody)
        }

        if (removeList.size > 0) {


            // Removals are encoded in the query string rather than a body. For user U and ids a
            // and b, this yields
            // "api/v1/subscriptions/batch?subscriber=U&resource_id=a&resource_id=b".
            var url = "api/v1/subscriptions/batch?"

            val resourceIdList = ArrayList<String?>()
            for (data in removeList) {
                resourceIdList.add(data.id)
            }

            url += "subscriber=" + SharedPreferenceUtil.getInstance(mActivity)?.mUserId

            for (id in resourceIdList) {
                url = "$url&resource_id=$id"
            }
            mPresenter.unsubscribePro(url)
        }

    }

    //添加栏目
    fun addSubscribe(pcateModel: MenuEntity) {
        // The grid section is shown unconditionally, since after this call mySubscribeList holds
        // at least one entry.
        view!!.findViewById<LinearLayout>(R.id.ll_my_subscribe).visibility = View.VISIBLE
        mySubscribeList.add(pcateModel)
        addList.add(pcateModel)
        // Matching is by title, not id, so every child whose title equals the added entry's title
        // is marked selected.
        for (j in menuList.indices) {
            for (m in menuList[j].getChilds().indices) {
                if (menuList[j].getChilds()[m].getTitle().equals(pcateModel.getTitle())) {
                    menuList[j].getChilds()[m].setSelect(true)
                }
            }
        }
        if (menuParentAdapter != null) {
            menuParentAdapter?.notifyDataSetChanged()
        }
        if (menuGridAdapter != null) {
            menuGridAdapter?.notifyDataSetChanged()
        }
    }


    //除去栏目
    fun removeSubscribe(pcateModel: MenuEntity, position: Int){
        // Mirrors addSubscribe: every child with the same title is deselected, and the entry is
        // queued in removeList for the next submission.
        for (j in menuList.indices) {
            for (m in menuList[j].getChilds().indices) {
                if (menuList[j].getChilds()[m].getTitle().equals(pcateModel.getTitle())) {
                    menuList[j].getChilds()[m].setSelect(false)
                }
            }
        }

        if (menuParentAdapter != null) {
            menuParentAdapter?.notifyDataSetChanged()
        }
        removeList.add(pcateModel)
        if (menuGridAdapter != null) {
            menuGridAdapter!!.notifyDataSetChanged()
        }
        // Hides the grid section when the grid adapter reports a data size of exactly 1.
        if (menuGridAdapter?.getDataSize() == 1) {
            view!!.findViewById<LinearLayout>(R.id.ll_my_subscribe).visibility = View.GONE
        }

    }

    fun openCategory(cateModel: MenuEntity) {
        //如果是完成状态才能进入
        if (getView()?.findViewById<TextView>(R.id.tv_bottom_finish)?.text.toString() == "管理") {
            val intent = Intent()
            val bundle = Bundle()
            val title = cateModel.getTitle()
            val id = cateModel.getId()
        }

    }





    /**
     * Data loading starts here, after the base class has run its own setup.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        requestSubscribeData()
    }

    override fun initInject() {
        // The component must inject mPresenter before attachView is called on it; the two steps
        // cannot be swapped.
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_menu_manage
    }
}
