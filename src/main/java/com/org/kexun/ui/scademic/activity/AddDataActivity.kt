package com.org.kexun.ui.scademic.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.RadioGroup

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.contract2.DataView
import com.org.kexun.model.bean.AddDataBean
import com.org.kexun.model.bean.DataDeBean
import com.org.kexun.model.bean.FileBean
import com.org.kexun.model.bean.FilePathBean
import com.org.kexun.model.bean.MyShareLabel
import app.presenter.scademic.AddDataPresenter
import com.org.kexun.ui.scademic.adapter.DataFjAdapter
import com.org.kexun.ui.scademic.adapter.SpecialTagAdapter
import com.org.kexun.util.DateUtils
import com.org.kexun.util.HttpCallback
import com.org.kexun.util.HttpClient
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.NetworkUtil
import com.org.kexun.util.SearchOptions
import com.org.kexun.util.SharedPreferenceUtil
import com.org.kexun.util.SystemClock
import com.org.kexun.util.ToastUtil
import com.org.kexun.util.UriPathUtil
import com.org.kexun.widgit.KeywordDialog

import kotlinx.android.synthetic.main.add_data_layout.*

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

/**
 * description:共享数据
 */
class AddDataActivity : RootActivity<AddDataPresenter>(), DataView {
    /**
     * Read from the "type" extra: "xg" loads the record first, "add" submits as new, and any other
     * value submits as an update.
     */
    var istype = ""
    /**
     * Record id from the "uuid" extra, sent only by submitUpdateData.
     */
    var uuid = ""
    /**
     * Last upload response; written in the HTTP success callback and read afterwards in
     * handlerSetdate.
     */
    var fileBean: FileBean? = null
    @SuppressLint("HandlerLeak")
    val handlerSetdate: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // uploadFile posts only the string "0", so this branch runs once per successful
            // upload.
            if ("0" == msg.obj.toString()) {
                ToastUtil.showToast("上传成功")
                // With a missing or empty filemap the toast still shows but neither list changes.
                if (fileBean?.filemap != null && fileBean?.filemap!!.size > 0) {
                    // For type "other" attachments accumulate; for any other type only the newest
                    // file is kept. Example: uploading a.pdf then b.pdf gives [a.pdf, b.pdf] under
                    // "other", otherwise just [b.pdf].
                    if ("other" == filetype) {

                        fileNames.add(filename)
                    } else {
                        fileNames.clear()
                        fileNames.add(filename)
                        fileList.clear()
                    }
                    fjAdapter!!.setNewData(fileNames)
                    // Each filemap entry becomes one FilePathBean, with fastdfspath stored as
                    // xlink_href; the shown name comes from the local file, not from the response.
                    for (i in fileBean!!.filemap.indices) {
                        val file_name = fileBean!!.filemap[i].file
                        val file_size = fileBean!!.filemap[i].size
                        val filemap_id = fileBean!!.filemap[i].id
                        val xlink_href = fileBean!!.filemap[i].fastdfspath
                        val filePathBean = FilePathBean(file_name, file_size, filemap_id, xlink_href)
                        fileList.add(filePathBean)
                    }
                }
            }
        }
    }
    /**
     * Metadata sent on submit; entries are expected to line up by index with fileNames, which the
     * delete handler relies on.
     */
    var fileList: MutableList<FilePathBean> = ArrayList()
    var fjAdapter: DataFjAdapter? = null
    var gjcDialog: KeywordDialog? = null
    var adapter: SpecialTagAdapter? = null
    /**
     * Read once at construction; when getInstance returns null, toString on the null result gives
     * the text "null".
     */
    var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    var username = SharedPreferenceUtil.getInstance(this)?.userName.toString()
    var fileNames: MutableList<String> = ArrayList()//附件集合
    var filetype = ""//资源类型
    /**
     * Tags shown in adddata_rcvgjc; the "添加+" add tag is kept as the last element by inserting new
     * keywords before it.
     */
    var gjcList: MutableList<String> = ArrayList()
    /**
     * Rebuilt on every finish click as the comma-joined keywords, without the add tag.
     */
    var supplementLabel = ""
    var selectedGjcs: MutableList<String> = ArrayList()
    /**
     * Empty until the radio group or showDataDetail sets it; an empty value takes the same
     * validation path as "原创".
     */
    var dataCopyright = "" //数据版权
    var ztvalue = ""//专题
    var zyvalue = ""//专业
    var xkvalue = ""//学科
    /**
     * Local path of the last picked file, used by uploadFile.
     */
    var filepath = ""
    var filename = ""
    override val layout: Int
        get() = R.layout.add_data_layout

    override fun initInject() {
        // Injection must run first so that mPresenter exists before attachView.
        activityComponent!!.injectAddDataActivity(this)
        mPresenter!!.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        istype = intent.getStringExtra("type")
        uuid = intent.getStringExtra("uuid")
        tv_title!!.text = "共享数据"
        // Both adapters are created before initListener, which dereferences fjAdapter and adapter
        // with !!.
        adddatafj_rcv.layoutManager = LinearLayoutManager(this)//绑定布局管理器
        fjAdapter = DataFjAdapter(R.layout.datafj_item_layout, fileNames)
        adddatafj_rcv.adapter = fjAdapter
        //横向线性布局管理器
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        adddata_rcvgjc.layoutManager = layoutManager
        adapter = SpecialTagAdapter(gjcList, this)
        adddata_rcvgjc.adapter = adapter
        // Adds the add tag that the tag click, delete and submit logic treat as the last element.
        gjcList.add("添加+")
        initListener()
        // Only edit mode fetches details; the form stays empty for other types until
        // showDataDetail fills it.
        if ("xg" == (istype)) {
            //修改
            showLoadingDialog()
            mPresenter!!.loadDataDetail(uuid)
        }
    }

    fun initListener() {
        ll_left.setOnClickListener { v -> finish() }
        // The document picker uses request code 1, which onActivityResult resolves and uploads.
        adddata_ivsc.setOnClickListener { v ->
            if (NetworkUtil.checkStoragePermission(this@AddDataActivity)) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 1)
            } else {
                ToastUtil.showToast("请打开文件读取权限")
            }
        }
        // Only the reprint button shows the original-link row; any other checked id means
        // original, hiding it.
        adddata_rg.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.adddata_rbzz) {
                dataCopyright = "转载"
                add_data_rllink.visibility = View.VISIBLE
                add_data_vlink.visibility = View.VISIBLE
            } else {
                dataCopyright = "原创"
                add_data_rllink.visibility = View.GONE
                add_data_vlink.visibility = View.GONE
            }
        })

        // 删除附件
        fjAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.detafj_item_tvdel -> {
                    // Removes the name and, when present, the fileList entry at the same index, so
                    // both lists stay aligned for the next delete.
                    fileNames.removeAt(position)
                    if (position < fileList.size) {
                        fileList.removeAt(position)
                    }
                    fjAdapter!!.setNewData(fileNames)
                }
                else -> {
                }
            }
        }
        adapter!!.setOnTagClickListener { view, position ->
            if (position == gjcList.size - 1) {
                val dialog = KeywordDialog(this@AddDataActivity, object : KeywordDialog.KeywordListener {
                    override fun onKeyword(keyword: String) {
                        // Inserts at size - 1 so the add tag stays last; with [a, 添加+], adding b
                        // gives [a, b, 添加+].
                        gjcList.add(gjcList.size - 1, keyword + "")
                        adapter!!.notifyDataSetChanged()
                        adddata_rcvgjc.scrollToPosition(gjcList.size - 1)
                    }
                })
                dialog.build()
                dialog.bindListeners()
                gjcDialog = dialog
                gjcDialog?.show()
            }
        }
        adapter!!.setOnTagDeleteListener { view, position ->
            gjcList.removeAt(position)
            adapter!!.notifyDataSetChanged()
        }
        adddata_tvtime.setOnClickListener {
            val timeBuilder = TimePickerBuilder(this@AddDataActivity, OnTimeSelectListener { date, v ->
                adddata_tvtime.text = DateUtils.formatDate(date)
            })
            timeBuilder.setOutSideCancelable(false)
            // Shows year, month and day columns only, hiding hours, minutes and seconds.
            timeBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
            timeBuilder.build().show()
        }
        add_data_tvwc.setOnClickListener {
            selectedGjcs.clear()
            supplementLabel = ""
            // Skips the last element, the add tag. Example: [a, b, 添加+] gives selectedGjcs [a, b]
            // and supplementLabel "a,b"; with only the add tag it stays "".
            for (i in 0 until gjcList.size - 1) {
                selectedGjcs.add(gjcList[i])
            }
            if (selectedGjcs.size > 0) {
                for (i in 0 until selectedGjcs.size - 1) {
                    supplementLabel += selectedGjcs[i] + ","
                }
                supplementLabel += selectedGjcs[selectedGjcs.size - 1]
            }
            when {
                "" == adddata_ettitle.text.toString() -> {
                    ToastUtil.showToast("标题不能为空")
                }
                "" == add_data_etms.text.toString() -> {
                    ToastUtil.showToast("描述不能为空")
                }
                "" == adddata_tvtime.text.toString() -> {
                    ToastUtil.showToast("发布时间不能为空")
                }
                else -> if ("转载" == dataCopyright) {
                    if ("" == adddata_etlink.text.toString()) {
                        ToastUtil.showToast("原文链接不能为空")
                    } else if ("" == adddata_tvxk.text.toString()) {
                        ToastUtil.showToast("请选择学科")
                    } else if ("" == adddata_tvzt.text.toString()) {
                        ToastUtil.showToast("请选择专题")
                    } else {
                        if ("add" == istype) {
                            submitAddData()
                        } else {
                            submitUpdateData()
                        }
                    }
                } else {
                    if ("" == adddata_tvxk.text.toString()) {
                        ToastUtil.showToast("请选择学科")
                    } else if ("" == adddata_tvzt.text.toString()) {
                        ToastUtil.showToast("请选择专题")
                    } else {
                        if (fileList.size > 0) {
                            if ("add" == istype) {
                                submitAddData()
                            } else {
                                submitUpdateData()
                            }
                        } else {
                            ToastUtil.showToast("请选择附件")
                        }
                    }
                }
            }
        }
        adddata_tvstatus.setOnClickListener {
            // options1 indexes both the title list and the resource type list, so the two must
            // share the same order.
            val optionsBuilder = OptionsPickerBuilder(this@AddDataActivity) { options1, option2, options3, v ->
                adddata_tvstatus.text = SearchOptions.getResourceTypeTitles()[options1]
                filetype = SearchOptions.getResourceTypes().get(options1).value.toString()
            }
            optionsBuilder.setOutSideCancelable(false)
            val pvOptions = optionsBuilder.build<String>()
            pvOptions.show()
            pvOptions.setPicker(SearchOptions.getResourceTypeTitles())
        }
        // Subject and topic come from separate activities with request codes 444 and 555, read
        // back in onActivityResult.
        adddata_tvxk.setOnClickListener {
            val intent = Intent(this@AddDataActivity, XkActivity::class.java)
            startActivityForResult(intent, 444)
        }
        adddata_tvzt.setOnClickListener {
            val intent = Intent(this@AddDataActivity, ZtActivity::class.java)
            startActivityForResult(intent, 555)
        }
        adddata_tvzy.setOnClickListener {
            val optionsBuilder = OptionsPickerBuilder(this@AddDataActivity) { options1, option2, options3, v ->
                adddata_tvzy.text = SearchOptions.getDatasetTypeTitles()[options1]
                zyvalue = SearchOptions.getDatasetTypeOptions().get(options1).value.toString()
            }
            optionsBuilder.setOutSideCancelable(false)
            val pvOptions = optionsBuilder.build<String>()
            pvOptions.show()
            pvOptions.setPicker(SearchOptions.getDatasetTypeTitles())
        }
    }

    /**
     * 提交共享数据
     */
    fun submitAddData() {
        // The dialog opened here stays up until a presenter callback handles the response.
        showLoadingDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["caption"] = adddata_ettitle.text.toString()
        map["supplementContent"] = add_data_etms.text.toString()
        map["publicDate"] = adddata_tvtime.text.toString()
        map["supplement_label"] = supplementLabel
        map["uploader_id"] = uid
        map["uploader"] = username
        map["originalLink"] = adddata_etlink.text.toString()
        map["email"] = adddata_etmail.text.toString()
        map["contacts"] = adddata_etcall.text.toString()
        map["subject_classification"] = xkvalue
        map["field_topic"] = ztvalue
        map["data_copyright"] = dataCopyright
        map["file_type"] = filetype
        // Type "other" sends the whole fileList as "datas" plus placeholder single-file fields:
        // the current time as file_name, an empty link and "0" for id and size.
        if ("other" == filetype) {
            map["datas"] = fileList
            map["file_name"] = SystemClock.currentTimeMillis()
            map["xlink_href"] = ""
            map["filemap_id"] = "0"
            map["file_size"] = "0"
        } else {
            // Other types send only the first attachment's fields; with no attachment the same
            // placeholders are used.
            if (fileList.size > 0) {
                map["file_name"] = fileList[0].file_name
                map["xlink_href"] = fileList[0].xlink_href
                map["filemap_id"] = fileList[0].filemap_id
                map["file_size"] = fileList[0].file_size
            } else {
                map["file_name"] = SystemClock.currentTimeMillis()
                map["xlink_href"] = ""
                map["filemap_id"] = "0"
                map["file_size"] = "0"
            }
        }
        // The map is serialized to JSON and wrapped with App.multipartMediaType as the request
        // body.
        val str = JsonUtil.toJson(map)
        val body: RequestBody = RequestBody.create(App.multipartMediaType, str)
        mPresenter!!.submitAddData(body)
    }

    /**
     * 提交修改的共享数据
     */
    fun submitUpdateData() {
        // Builds the same payload as submitAddData with an extra "uuid", then calls updateData
        // instead of submitAddData.
        showLoadingDialog()
        val map: MutableMap<String, Any> = HashMap()
        map["uuid"] = uuid
        map["caption"] = adddata_ettitle.text.toString()
        map["supplementContent"] = add_data_etms.text.toString()
        map["publicDate"] = adddata_tvtime.text.toString()
        map["supplement_label"] = supplementLabel
        map["uploader_id"] = uid
        map["uploader"] = username
        map["originalLink"] = adddata_etlink.text.toString()
        map["email"] = adddata_etmail.text.toString()
        map["contacts"] = adddata_etcall.text.toString()
        map["subject_classification"] = xkvalue
        map["field_topic"] = ztvalue
        map["data_copyright"] = dataCopyright
        map["file_type"] = filetype
        if ("other" == filetype) {
            map["datas"] = fileList
            map["file_name"] = SystemClock.currentTimeMillis()
            map["xlink_href"] = ""
            map["filemap_id"] = "0"
            map["file_size"] = "0"
        } else {
            if (fileList.size > 0) {
                map["file_name"] = fileList[0].file_name
                map["xlink_href"] = fileList[0].xlink_href
                map["filemap_id"] = fileList[0].filemap_id
                map["file_size"] = fileList[0].file_size
            } else {
                map["file_name"] = SystemClock.currentTimeMillis()
                map["xlink_href"] = ""
                map["filemap_id"] = "0"
                map["file_size"] = "0"
            }
        }
        val str = JsonUtil.toJson(map)
        val body: RequestBody = RequestBody.create(App.multipartMediaType, str)
        mPresenter!!.updateData(body)
    }

    /**
     * 上传文件
     */
    fun uploadFile() {
        // The loading dialog is dismissed in both callbacks; a failure only closes it and leaves
        // both lists unchanged.
        showLoadingDialog()
        val file = File(filepath)
        HttpClient.getInstance().uploadFile("https://files.example/file/uploadfile", uid, filepath, file.name, "multipart/form-data", object : HttpCallback {
            override fun onFailure(error_msg: String) {
                dismissLoadingDialog()
            }

            override fun onSuccess(json: String) {
                dismissLoadingDialog()
                // Parsed on the callback's thread, then handed to handlerSetdate so list and
                // adapter updates happen on its looper.
                fileBean = JsonUtil.fromJson(json, FileBean::class.java)
                val message = Message()
                message.obj = "0"
                handlerSetdate.sendMessage(message)
            }
        })
    }

    /**
     * 新增数据返回
     * @param bean
     */
    override fun showAddData(bean: AddDataBean?) {
        // Closes the screen only when the presenter delivers a non-null result.
        if (bean != null) {
            finish()
        }
    }

    /**
     * 加载修改的数据详情
     * @param bean
     */
    override fun showDataDetail(bean: DataDeBean?) {
        // Fills every form field and the matching state values from the loaded record so a later
        // submit sends them back.
        if (bean != null) {
            adddata_ettitle.setText(bean.caption)
            adddata_tvtime.text = bean.timeCreate
            // Scans every resource type; a match sets both the label and filetype, and no match
            // leaves filetype unchanged.
            for (i in SearchOptions.getResourceTypes().indices) {
                if (bean.file_type!!.equals(SearchOptions.getResourceTypes().get(i).value)) {
                    adddata_tvstatus.text = (SearchOptions.getResourceTypes().get(i).title)
                    filetype = SearchOptions.getResourceTypes().get(i).value.toString()
                }
            }
            if (bean.subject_classification_label != null && "" != bean.subject_classification_label) {
                // The label is a JSON list whose values are joined by commas; [{value: A}, {value:
                // B}] shows "A,B", and an empty list leaves the text unchanged.
                val labeList = JsonUtil.fromJson<List<MyShareLabel>>(bean.subject_classification_label, AddDataShareLabelType().type)
                var labels = ""
                for (i in 0 until labeList.size - 1) {
                    labels += labeList[i].value + ","
                }
                if (labeList.isNotEmpty()) adddata_tvxk.text = (labels + labeList[labeList.size - 1].value)
            }
            // Set even when the label is absent; a null id becomes the text "null".
            xkvalue = bean.subject_classification.toString()
            if (bean.supplement_label != null && "" != bean.supplement_label) {
                // Rebuilds the tags from the comma-separated string and adds the add tag back at
                // the end.
                val slist = bean.supplement_label!!.split(",").toTypedArray()
                gjcList.clear()
                gjcList.addAll(listOf(*slist))
                gjcList.add("添加+")
                adapter!!.notifyDataSetChanged()
            }
            adddata_tvzt.setText(bean.field_topic_label)
            ztvalue = bean.field_topic.toString()
            // Any value other than "转载", including null, is shown as original, with the link row
            // hidden.
            if (bean.data_copyright != null && "转载" == bean.data_copyright) {
                adddata_etlink.setText(bean.originalLink)
                dataCopyright = "转载"
                adddata_rbzz.setChecked(true)
                adddata_rbyc.setChecked(false)
                add_data_rllink.visibility = View.VISIBLE
                add_data_vlink.visibility = View.VISIBLE
            } else {
                adddata_rbzz.setChecked(false)
                adddata_rbyc.setChecked(true)
                dataCopyright = "原创"
                add_data_rllink.visibility = View.GONE
                add_data_vlink.visibility = View.GONE
            }
            add_data_etms.setText(bean.supplementContent)
            adddata_etcall.setText(bean.contacts)
            adddata_etmail.setText(bean.email)
            val datas = bean.datas
            // A non-empty datas list adds each entry to both lists; otherwise the record's
            // single-file fields form one attachment. fileList is appended to, not cleared.
            if (datas != null && datas.size > 0) {
                fileNames.clear()
                for (i in datas.indices) {
                    fileNames.add(datas[i].file_name)
                    fjAdapter!!.setNewData(fileNames)
                    val filePathBean = FilePathBean(datas[i].file_name, datas[i].file_size, datas[i].filemap_id, datas[i].xlink_href)
                    fileList.add(filePathBean)
                }
            } else {
                fileNames.clear()
                fileNames.add(bean.file_name)
                fjAdapter!!.setNewData(fileNames)
                fileList.add(FilePathBean(bean.file_name, bean.file_size, bean.filemap_id, bean.xlink_href))
            }
        }
    }

    /**
     * Called after a submit response; any non-null message closes the screen.
     */
    override fun showMessage(message: String?) {
        if (message != null) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the document picker; a null or empty resolved path shows an error
        // toast and skips the upload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val path = UriPathUtil.getPath(this@AddDataActivity, data?.data)
            if (path == null || "" == path) {
                ToastUtil.showToast("文件已删除或文件已损坏，请检查文件")
            } else {
                filepath = path
                val file = File(path)
                filename = file.name
                uploadFile()
            }
        }
        if (resultCode == RESULT_OK && requestCode == 444) { //学科
            // A null extra or null data becomes the text "null" in xkvalue; the same holds for
            // ztvalue below.
            xkvalue = data?.getStringExtra("xkid").toString()
            adddata_tvxk.text =
                data?.getStringExtra("xkname")
        }
        if (resultCode == RESULT_OK && requestCode == 555) { //专题
            ztvalue = data?.getStringExtra("ztid").toString()
            adddata_tvzt.text =
                data?.getStringExtra("ztname")
        }
    }
}
