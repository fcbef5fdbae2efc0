/*
 * Lets the user compose a new community question or edit an existing one, then sends the form to
 * the presenter. `initEventAndData` reads the launch extras, wires up two horizontal lists
 * (keywords and scholars) and their listeners, and requests the first page of scholars. When the
 * type is "xg" it also loads the existing question so the form can be prefilled. The presenter
 * answers through the `show*` callbacks. The `keywords` and `scholars` lists are handed straight
 * to their adapters, so every change to them is followed by a notify or `setNewData` call. The
 * submit button routes to an add or an update request depending on `actionType`.
 */
package com.org.kexun.ui.scademic.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholar
import com.org.kexun.model.bean.InnovationCommunityTopicAddScholarBean
import com.org.kexun.model.bean.InnovationCommunityTopicDetailBean
import com.org.kexun.ui.scademic.adapter.InnovationCommunityTopicAddAdapter
import com.org.kexun.ui.scademic.adapter.InnovationCommunityTopicAddScholarAdapter
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.ToastUtil
import com.org.kexun.widgit.KeywordDialog
import app.res.ViewIds
import app.contract2.TopicDetailView
import app.presenter.scademic.InnovationCommunityTopicAddPresenter

import org.json.JSONObject

/**
 * 创新社区-话题-新增话题
 */
class InnovationCommunityTopicAddActivity : RootActivity<InnovationCommunityTopicAddPresenter>(), TopicDetailView {

    /**
     * Returns the layout resource held in `layoutId`, which is declared at the bottom of the
     * class.
     */
    override val layout: Int
        get() = layoutId

    //基本属性
    private val userId = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    private var keywordAdapter: InnovationCommunityTopicAddAdapter? = null
    /**
     * Id of the question being edited, taken from the "id" extra; it is sent by both the detail
     * load and the update request.
     */
    private var editId = ""//id
    /**
     * Topic group id; it starts as the "topicId" extra, is replaced by the picker result, and is
     * sent as `fieldTopic` and as the scholar search `id`.
     */
    private var topicId = ""//话题id
    private var topicName = ""//话题名称
    /**
     * Name filter for the scholar search; it is updated only when Enter is released in the search
     * box.
     */
    private var searchText = ""
    private var pageNumber = "1"
    /**
     * Selects the flow: "xg" prefills from the server, "add" submits a new question, and any other
     * value submits an update.
     */
    var actionType = ""
    /**
     * Backs the keyword adapter; while editing, the last entry is the "添加+" tile that opens the
     * keyword dialog.
     */
    private val keywords = mutableListOf<String>()
    private val scholars = mutableListOf<InnovationCommunityTopicAddScholar>()
    var actionDialog: KeywordDialog? = null
    private var scholarAdapter: InnovationCommunityTopicAddScholarAdapter? = null

    override fun initEventAndData() {
        super.initEventAndData()
        // The "type", "topicId" and "id" extras are read unconditionally, so callers pass all
        // three.
        actionType = intent.getStringExtra("type")
        topicId = intent.getStringExtra("topicId")
        editId = intent.getStringExtra("id")
        findViewById<TextView>(ViewIds.tv_title).text = "提问"
        //关键字
        val keywordLayoutManager = LinearLayoutManager(this)
        keywordLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_keyword).layoutManager = keywordLayoutManager
        keywordAdapter = InnovationCommunityTopicAddAdapter(R.layout.innovationcommunity_topic_add_keyword_item_layout, keywords)
        findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_keyword).adapter = keywordAdapter
        // The placeholder is added after the adapter is created, so it appears as the tile after
        // every keyword the user inserts.
        keywords.add("添加+")
        //邀请专家
        val scholarLayoutManager = LinearLayoutManager(this)
        scholarLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_invitees).layoutManager = scholarLayoutManager
        scholarAdapter = InnovationCommunityTopicAddScholarAdapter(R.layout.innovationcommunity_topic_add_scholar_item_layout, scholars)
        findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_invitees).adapter = scholarAdapter
        bindListeners()
        //搜索专家
        refreshScholarList()

        // Only the edit flow fetches existing data; the loading dialog shown here is expected to
        // be dismissed around the presenter callback.
        if ("xg" == actionType) {
            showLoadingDialog()
            loadTopicDetail()
        }
    }

    /**
     * 加载话题详情
     */
    private fun loadTopicDetail() {
        val map = HashMap<String, Any>()
        map["id"] = editId
        map["userId"] = userId
        mPresenter.loadTopicDetail(map)
    }

    override fun initInject() {
        activityComponent.injectInnovationCommunityTopicAddActivity(this)
        mPresenter.attachView(this)
    }

    /**
     * 确定添加话题
     */
    fun hideCurrentView() {
        // Builds the create request. `askerId` identifies the current user, and the EditText
        // contents are put into the map as their live `Editable` values.
        val map = HashMap<String, Any>()
        map["title"] = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_title).text
        map["askerId"] = userId
        map["abstracts"] = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_abstracts).text
        map["description"] = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_description).text
        // Drops the add tile so it is not sent as a keyword. For example, ["ai","nlp","添加+"]
        // becomes "ai,nlp".
        keywords.remove("添加+")
        map["keyword"] = keywords.joinToString(",")
        map["fieldTopic"] = topicId
        mPresenter.submitTopicAdd(map)
    }

    /**
     * 确定修改话题
     */
    fun submitTopicUpdate() {
        val map = HashMap<String, Any>()
        map["id"] = editId
        map["title"] = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_title).text
        map["abstracts"] = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_abstracts).text
        map["description"] = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_description).text
        // The placeholder is removed here too before joining. An empty list joins to an empty
        // string.
        keywords.remove("添加+")
        map["keyword"] = keywords.joinToString(",")
        map["fieldTopic"] = topicId
        mPresenter.loadUpHt(map)
    }

    /**
     * 事件绑定
     */
    fun bindListeners() {
        //返回
        findViewById<TextView>(ViewIds.tv_title_left)?.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(ViewIds.iv_title_left)?.setOnClickListener {
            finish()
        }
        //关键字新增与删除
        findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_keyword).addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Only the plus view on the last row opens the dialog. That last row is the
                // placeholder, so the plus views on earlier rows do nothing.
                if (view?.id == R.id.text_innovationCommunity_topic_add_keyword_plus) {
                    //弹出选择框
                    if (position == keywords.size - 1) {
                        actionDialog = KeywordDialog(mContext, object : KeywordDialog.KeywordListener {
                            override fun onKeyword(keyword: String) {
                                // Inserting at `size - 1` keeps the placeholder last. For example,
                                // ["a","添加+"] with "k" becomes ["a","k","添加+"], and the list then
                                // scrolls to index 2.
                                keywords.add(keywords.size - 1, "$keyword")
                                adapter!!.notifyDataSetChanged()
                                findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_keyword).scrollToPosition(keywords.size - 1)
                            }
                        })
                        // The dialog is built, given its listeners and then shown, in that order,
                        // each time the tile is tapped.
                        actionDialog?.build()
                        actionDialog?.bindListeners()
                        actionDialog?.show()
                    }
                }
                if (view?.id == R.id.image_innovationCommunity_topic_add_keyword_delete) {
                    //删除
                    keywords.removeAt(position)
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}
        })
        //提交
        findViewById<TextView>(ViewIds.text_innovationCommunity_topic_add_submit).setOnClickListener {
            // Checks run in order: title, then description, then the topic group label. Only the
            // first empty field shows its toast, and no request is sent.
            if (("" != findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_title).text.toString())) {
                if ("" != findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_description).text.toString()) {
                    if ("" != findViewById<TextView>(ViewIds.text_innovationCommunity_topic_add_question).text) {
                        showLoadingDialog()
                        // Only "add" creates a question; "xg" or any other type sends an update.
                        if ("add" == actionType) {
                            hideCurrentView()
                        } else {
                            submitTopicUpdate()
                        }
                    } else {
                        ToastUtil.showToast("请选择话题群")
                    }
                } else {
                    ToastUtil.showToast("问题描述不能为空")
                }
            } else {
                ToastUtil.showToast("问题标题不能为空")
            }
        }

        //搜索专家
        findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_search).setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_search).windowToken,0)
                    searchText = findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_search).text.toString()
                    //清空数据
                    scholars.clear()
                    scholarAdapter?.notifyDataSetChanged()
                    refreshScholarList()
                }
            }
            // Returning false leaves the key event unconsumed, so default handling still runs.
            false
        }

        //邀请专家
        findViewById<RecyclerView>(ViewIds.recyclerView_innovationCommunity_topic_add_invitees).addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}


            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.text_innovationCommunity_topic_add_keyword) {
                    // Marks a scholar as invited once; this listener never resets the flag, so
                    // repeated taps only redraw the first time.
                    if (!scholars[position].isInvite) {
                        scholars[position].isInvite = true
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}
        })

        //选择话题
        findViewById<TextView>(ViewIds.text_innovationCommunity_topic_add_question).setOnClickListener {
            // Request code 1 is matched in `onActivityResult` to take the chosen topic group.
            startActivityForResult(Intent(this, InnovationCommunityTopicAddSelectQuestionActivity::class.java), 1)
        }
    }

    /**
     * 更新专家列表
     */
    fun refreshScholarList() {
        // Delegates to `searchScholars`, which reads the current `searchText` and `pageNumber` at
        // call time.
        searchScholars()
    }

    /**
     * 回调-专家数据
     */
    override fun showTopicScholar(bean: InnovationCommunityTopicAddScholarBean?) {
        if (bean != null) {
            // Results are appended to the shared list, and that same list is then passed back to
            // the adapter as its data.
            scholars.addAll(bean.data)
            scholarAdapter?.setNewData(scholars)
        }
    }

    /**
     * 查询专家
     */
    private fun searchScholars() {
        val map = HashMap<String, Any>()
        // The scholar query is scoped to the current topic group and user, filtered by name, and
        // always asks for the page held in `pageNumber`.
        map["id"] = topicId
        map["userId"] = userId
        map["name"] = searchText
        map["page"] = pageNumber
        mPresenter.loadTopicAddScholar(map)
    }

    override fun showTopicDetailView(bean: InnovationCommunityTopicDetailBean?) {
        if (bean != null) {
            findViewById<TextView>(ViewIds.text_innovationCommunity_topic_add_question).text = bean.field_topic_name
            findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_title).setText(bean.title)
            findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_abstracts).setText(bean.abstracts)
            findViewById<EditText>(ViewIds.edit_innovationCommunity_topic_add_description).setText(bean.description)
            // Keywords are replaced only when the server returns a non-empty list; in that case
            // the list holds exactly the server keywords. Otherwise the existing list, including
            // the add tile, is kept.
            if (bean.keyword != null && bean.keyword.isNotEmpty()) {
                keywords.clear()
                keywords.addAll(bean.keyword)
                keywordAdapter?.setNewData(keywords)
            }
        }
    }

    /**
     * Result of the create request. A non-null body counts as success and closes the screen; a
     * null body shows an error toast and keeps the form open.
     */
    override fun showTopicResult(obj: JSONObject?) {
        if (obj != null) {
            ToastUtil.showToast("问题提交完成")
            finish()
        } else {
            ToastUtil.showToast("问题提交异常")
        }
    }

    /**
     * Result of the update request. A null body produces no toast, and the screen stays open.
     */
    override fun showTopicJson(obj: JSONObject?) {
        if (obj != null) {
            ToastUtil.showToast("问题修改完成")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick from the request-code-1 picker updates the topic group id, its
        // name and the label that submit validation checks.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                topicId = data?.getStringExtra("topicId").toString()
                topicName = data?.getStringExtra("topicName").toString()
                findViewById<TextView>(ViewIds.text_innovationCommunity_topic_add_question).text = topicName
            }
        }
    }

    /**
     * Declared after the other fields, so it is set at the end of property initialization;
     * `layout` reads it from here.
     */
    private val layoutId = R.layout.innovationcommunity_topic_add_layout
}
