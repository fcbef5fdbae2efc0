/*
 * Shows a journal profile by sending the title and ISSN from the launching intent to the
 * presenter. The recycler is bound to mutilList before the request, so the callback only has to
 * fill that list. showJournalInfo turns subject bucket keys into labels. It then adds two rows
 * that share the author and institution buckets, one typed PERSON and one typed INS, for the
 * multi-type adapter.
 */
package com.org.kexun.ui.home.activity

import android.support.v7.widget.LinearLayoutManager
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract.JournalInfoView
import com.org.kexun.model.bean.JournalInfoBean
import com.org.kexun.model.bean.JournalInfoMulitBean
import com.org.kexun.presenter.home.JournalInfoPresenter
import com.org.kexun.ui.home.adapter.JournalInfoMutilAdapter
import kotlinx.android.synthetic.main.journal_info_layout.*

class JournalInfoActivity : RootActivity<JournalInfoPresenter>(), JournalInfoView {
    private var journalInfoMutilAdapter: JournalInfoMutilAdapter? = null
    private var title = ""
    private var issn = ""
    // Never cleared here; each showJournalInfo call appends to it, and mutilList behaves the same
    // way.
    private val ztlist = ArrayList<String>()
    private  var mutilList= mutableListOf<JournalInfoMulitBean>()

    override val layout: Int = R.layout.journal_info_layout

    override fun initEventAndData() {
        super.initEventAndData()
        // A missing extra becomes the text "null", which is then sent in the request map.
        title = intent.getStringExtra("title").toString()
        issn = intent.getStringExtra("issn").toString()
        tv_title.text = "期刊画像"
        ll_left.setOnClickListener { finish() }
        info_de_rcvmsg.layoutManager = LinearLayoutManager(this)
        journalInfoMutilAdapter = JournalInfoMutilAdapter(mutilList)
        info_de_rcvmsg.adapter = journalInfoMutilAdapter
        // The loading state is shown before the request goes out.
        stateLoading()
        setJournalInfo()
    }

    fun setJournalInfo() {
        val map = HashMap<String, Any>()
        map["title"] = title
        map["issn"] = issn
        mPresenter.getJournalInfo(map)
    }

    override fun initInject() {
        activityComponent.injectJournalInfoActivity(this)
        mPresenter.attachView(this)
    }

    override fun showJournalInfo(bean: JournalInfoBean?) {
        if (bean != null) {
            if (bean.subject_buckets!=null&&!bean.subject_buckets.isEmpty()) {
                for (i in 0 until bean.subject_buckets.size) {
                    ztlist.add(bean.subject_buckets[i].key)
                }
                journal_info_labels.setLabels(ztlist)
            }
            // copy is shallow, so both rows share the same bucket lists and differ only in type.
            val journalInfoMulitBean=JournalInfoMulitBean(JournalInfoMulitBean.PERSON,bean.author_buckets,bean.institution_buckets)
            mutilList.add(journalInfoMulitBean.copy(type = JournalInfoMulitBean.PERSON))
            mutilList.add(journalInfoMulitBean.copy(type = JournalInfoMulitBean.INS))
            // Hands back the same list instance the adapter was built with.
            journalInfoMutilAdapter!!.setNewData(mutilList)
        }
    }
}
