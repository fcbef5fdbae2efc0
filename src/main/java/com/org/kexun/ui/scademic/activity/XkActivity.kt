/*
 * Loads a list of subject categories over HTTP, flattens it into one list, lets the user filter it
 * by keyword and tick entries, and returns the ticked codes and labels as comma-joined strings.
 * setData fills mlist, then nlist (the full flattened list), then xlist (the list the adapter
 * shows), and posts to handler_setdate to refresh the adapter. The text watcher rebuilds xlist
 * from nlist. Item clicks add or remove entries in slist and titlelist together, and the confirm
 * button joins both lists and finishes with RESULT_OK.
 */
package com.org.kexun.ui.scademic.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.reflect.TypeToken
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.mvp.status.StatusBaseView
import com.org.kexun.model.bean.Children
import com.org.kexun.model.bean.XkBean
import app.di.factories.primary.MainPresenter
import com.org.kexun.ui.scademic.adapter.ChildrenSelectAdapter
import com.org.kexun.util.HttpCallback
import com.org.kexun.util.HttpClient
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.loading.LoadingDialog
import kotlinx.android.synthetic.main.xk_layout.*

class XkActivity : RootActivity<MainPresenter>(), StatusBaseView {

    override val layout: Int = R.layout.xk_layout

    var dialog: LoadingDialog? = null //loading dialog

    var adapter: ChildrenSelectAdapter? = null

    var mlist: MutableList<XkBean> = mutableListOf()
    // Full flattened list filled once by setData; it is the source every filter pass copies from.
    var nlist: MutableList<Children> = mutableListOf()
    // The same instance is handed to the adapter, so it is cleared and refilled in place rather
    // than reassigned.
    var xlist: MutableList<Children> = mutableListOf()
    // slist and titlelist hold the codes and labels of ticked items, in click order.
    var slist: MutableList<String> = mutableListOf()
    var titlelist: MutableList<String>  = mutableListOf()
    var xkstring: String = ""
    var xkname: String = ""

    @SuppressLint("HandlerLeak")
    val handler_setdate = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val ms = msg.obj.toString()
            // Only the "0" message posted by setData resets the selection and refreshes the list.
            if ("0" == ms) {
                adapter?.resetSelection(xlist)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "学科"
        tv_title_right_yes.visibility = View.VISIBLE
        dialog = LoadingDialog(this)
        val mLayoutManager = LinearLayoutManager(this)
        xk_rcv.layoutManager = mLayoutManager
        adapter = ChildrenSelectAdapter(xlist, this)
        xk_rcv.adapter = adapter

        initListener()
        setData()
    }

    override fun initInject() {
        activityComponent.injectXkActivity(this)
        mPresenter.attachView(this)
    }

    fun initListener() {
        ll_left.setOnClickListener {
            finish()
        }
        xk_etname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                val string = p0.toString()
                // Non-empty text filters the list; empty text restores every entry from nlist.
                if (string != "") {
                    selectKeyWord(string)
                } else {
                    xlist.clear()
                    xlist.addAll(nlist)
                    adapter?.notifyDataSetChanged()
                }
            }

        })
         adapter?.setOnItemClickListener(object : ChildrenSelectAdapter.OnChildClickListener{
            override fun onItemClick(view: View?, position: Int) {
                adapter?.toggleSelection(position)
                // After the toggle, selectedMap holds the item's new state: true adds its code and
                // label, false removes the first equal code and label. The position indexes the
                // currently shown xlist.
                val mbool = adapter?.selectedMap?.get(position)
                if (mbool == null) {
                    throw NullPointerException()
                } else if (mbool) {
                    slist.add(xlist[position].code)
                    titlelist.add(xlist[position].label)
                } else {
                    slist.remove(xlist[position].code)
                    titlelist.remove(xlist[position].label)
                }

            }
        })

        tv_title_right_yes.setOnClickListener {

            // The join puts a comma after all but the last entry, so [a, b, c] gives "a,b,c"; an
            // empty list leaves the string unchanged.
            if (slist.size > 0) {
                for (i in 0 until slist.size - 1) {
                    xkstring += slist[i] + ","
                }
                xkstring += slist[slist.size - 1]
            }
            if (titlelist.size > 0) {
                for (t in 0 until titlelist.size - 1) {
                    xkname += titlelist[t] + ","
                }
                xkname += titlelist[titlelist.size - 1]
            }
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("xkid", xkstring)
                    .putExtra("xkname", xkname))
            finish()

        }


    }

    fun setData() {
        dialog?.show()
        val httpClient = HttpClient.getInstance()
        val param = "https://api.example/hky/tools/clc_info"
        httpClient.get(param, object : HttpCallback {


            override fun onFailure(p0: String?) {
                dialog?.dismiss()

            }

            override fun onSuccess(p0: String?) {
                dialog?.dismiss()
                // Parses the response body as a JSON array of XkBean.
                val mlist1 = JsonUtil.fromJson(p0, object : TypeToken<List<XkBean>>() {}.type) as List<XkBean>
                mlist.addAll(mlist1)
                for (m in 0 until mlist.size) {
                    // Each top-level bean is copied into a Children and followed by its own
                    // children, so two parents with 2 and 1 children flatten to P1, c1, c2, P2,
                    // c3. Only one level of children is flattened.
                    val children = Children(mlist[m].code, mlist[m].label, mlist[m].value)
                    nlist.add(children)
                    nlist.addAll(mlist[m].children)

                }
                xlist.addAll(nlist)
                // The refresh goes through the handler, which was created on the activity's
                // thread, so the adapter is updated there.
                val msg = Message()
                msg.obj = "0"
                handler_setdate.sendMessage(msg)
            }
        })
    }

    // 筛选关键字
    fun selectKeyWord(keyword: String) {
        xlist.clear()
        for (i in 0 until nlist.size) {
            // Keeps entries whose label contains the keyword anywhere, compared case-sensitively.
            if (nlist[i].label.indexOf(keyword) != -1) {
                xlist.add(nlist[i])
            }
            // This runs inside the loop, so the adapter is notified once per entry checked.
            adapter?.notifyDataSetChanged()
        }

    }
}
