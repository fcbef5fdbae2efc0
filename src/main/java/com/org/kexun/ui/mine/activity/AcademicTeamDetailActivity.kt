/*
 * Shows the details of one academic team. initEventAndData reads scholar_id and team_id from the
 * launching intent, builds a vertical leader list and a horizontal member list, and then asks the
 * presenter for the team's details. The presenter answers through showAcademicTeamDetail, which
 * fills in the title, banner image, HTML abstract, both lists and the keyword labels. Tapping a
 * leader or member whose id is non-empty opens AcademicActivity with that id.
 */
package com.org.kexun.ui.mine.activity

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.bumptech.glide.Glide
import com.org.kexun.R
import com.org.kexun.app.App
import com.org.kexun.base.RootActivity
import app.mvp.usercenter.AcademicTeamDetailView
import com.org.kexun.model.bean.AcademicTeamDetailBean
import com.org.kexun.model.bean.LeaderDetail
import com.org.kexun.model.bean.MemberDetail
import app.presenter.mine.AcademicTeamDetailPresenter
import com.org.kexun.ui.mine.adapter.AcademicTeamDetailLeaderAdapter
import com.org.kexun.ui.mine.adapter.AcademicTeamDetailMemberAdapter
import com.org.kexun.util.HtmlFormatter
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.academic_team_detail_layout.*

class AcademicTeamDetailActivity : RootActivity<AcademicTeamDetailPresenter>(), AcademicTeamDetailView {

    // Callback for the fetched details. It does nothing when the bean is null. Both adapters are
    // dereferenced with !!, so this must run after initEventAndData has created them.
    override fun showAcademicTeamDetail(bean: AcademicTeamDetailBean?) {
        bean?.let {
            this.text_academic_leader.setText(it.title)
            Glide.with(this).load(bean.avatar).into(imageView_academic_team_banner)
            webView_academic_team_abstract.loadDataWithBaseURL(null, HtmlFormatter.format(bean.full_text), "text/html", "utf-8", null)
            // Items are appended to the same list objects the adapters were built on, and then
            // handed back to each adapter through setNewData.
            this.listLeader.addAll(bean.leaders)
            this.adapterLeader!!.setNewData(this.listLeader)
            this.listMember.addAll(bean.members)
            this.adapterMember!!.setNewData(this.listMember)
            // A null or empty keyword, such as "", hides the label row. Any other value shows the
            // row and sets its labels.
            if (bean?.keyword == null || "".equals(bean?.keyword))
                this.text_academic_team_member_keyword.visibility = View.GONE
            else {
                this.text_academic_team_member_keyword.visibility = View.VISIBLE
                this.text_academic_team_member_keyword.setLabels(bean.keyword)
            }
        }
    }

    override fun initInject() {
        // Injection supplies mPresenter, and attachView registers this activity as the view that
        // receives showAcademicTeamDetail.
        activityComponent.injectAcademicTeamDetailActivity(this)
        mPresenter.attachView(this)
    }


    override val layout: Int = R.layout.academic_team_detail_layout

    // Read once when the activity is constructed. If no instance or user id is available, toString
    // on null yields the text "null".
    var uid = SharedPreferenceUtil.getInstance(App.instance)?.mUserId.toString()
    // Starts empty and is replaced by the intent extra of the same name in initEventAndData.
    private var scholar_id: String = ""
    private var team_id: String = ""

    var listLeader: MutableList<LeaderDetail> = mutableListOf()
    var adapterLeader: AcademicTeamDetailLeaderAdapter? = null

    var listMember: MutableList<MemberDetail> = mutableListOf()
    var adapterMember: AcademicTeamDetailMemberAdapter? = null

    override fun initEventAndData() {
        super.initEventAndData()

        this.tv_title.text = "科研团队详情"
        //获取上一个活动传入值
        if (this.intent != null) {
            this.scholar_id = this.intent.getStringExtra("scholar_id")
            this.team_id = this.intent.getStringExtra("team_id")
        }
        //初始化学术团队带头人列表
        this.recyclerView_academic_team_leader_content.layoutManager = LinearLayoutManager(mContext)
        this.recyclerView_academic_team_leader_content.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        // The leader adapter wraps listLeader itself, so later additions to that list reach this
        // adapter.
        this.adapterLeader = AcademicTeamDetailLeaderAdapter(R.layout.academic_team_leader_layout, this.listLeader)
        this.recyclerView_academic_team_leader_content.adapter = this.adapterLeader
        this.adapterLeader!!.setOnItemClickListener { _, _, position ->
            if (!(listLeader?.get(position)?.id.equals(null)) && !("".equals(listLeader?.get(position)?.id)))
                startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", listLeader?.get(position)?.id))
        }
        //初始化学术团队成员列表
        val linearLayoutManager = LinearLayoutManager(mContext)
        // Members scroll sideways, unlike the vertical, divider-separated leader list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        this.recyclerView_academic_team_member_content.layoutManager = linearLayoutManager
        this.adapterMember = AcademicTeamDetailMemberAdapter(R.layout.academic_team_member_layout, this.listMember)
        this.recyclerView_academic_team_member_content.adapter = this.adapterMember
        this.adapterMember!!.setOnItemClickListener { _, _, position ->
            if (!(listMember?.get(position)?.id.equals(null)) && !("".equals(listMember?.get(position)?.id)))
                startActivity(Intent(mContext, AcademicActivity::class.java).putExtra("id", listMember?.get(position)?.id))
        }

        initListener()
        // Called last, after both adapters exist, so the response can fill them.
        setData()
    }

    //设置监听
    fun initListener() {
        this.ll_left.setOnClickListener {
            finish()
        }
    }

    /**
     * 请求科研团队详情数据
     */
    fun setData() {
        // Sends the two ids taken from the intent. The result comes back through
        // showAcademicTeamDetail.
        this.mPresenter.getAcademicTeamDetail(this.scholar_id, this.team_id)
    }

}
