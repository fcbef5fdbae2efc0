/*
 * Builds an academic portrait as one multi-type list filled in two steps: a tag section from the
 * bean argument is added at setup, then the presenter is asked for the profile and showProfile
 * appends cooperator and journal sections. Sections with empty lists are left out, so the order
 * stays tags, cooperators, journals.
 */
package com.org.kexun.ui.mine.fragment

import android.support.v7.widget.LinearLayoutManager
import app.mvp.usercenter.ProfileView
import app.presenter.mine.AcademicPortraitPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.AcademicPortraitMulitBean
import com.org.kexun.model.bean.ProfileBean
import com.org.kexun.model.bean.UserInfoBean
import com.org.kexun.ui.home.adapter.AcadeimcMutilAdapter
import kotlinx.android.synthetic.main.academic_portrait_layout.*

/**
 * 学术画像：研究主题、主要合作学者、主要发表期刊
 */
class AcademicPortraitFragment : RootFragment<AcademicPortraitPresenter>(), ProfileView {

    // Taken from the id argument and sent to getProfileData; empty when the argument is missing.
    var sid = ""
    var mList: MutableList<AcademicPortraitMulitBean> = ArrayList()
    var portraitAdapter: AcadeimcMutilAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.academic_portrait_layout
    }

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        sid = arguments?.getString("id") ?: ""
        val bean = arguments?.getSerializable("bean") as UserInfoBean?
        if (bean != null && bean.tag.isNotEmpty()) {
            mList.add(AcademicPortraitMulitBean(AcademicPortraitMulitBean.ACA2, ztList = bean.tag))
        }
        view_main.layoutManager = LinearLayoutManager(mContext)
        portraitAdapter = AcadeimcMutilAdapter(mList)
        view_main.adapter = portraitAdapter
        // Runs after the adapter exists because showProfile dereferences portraitAdapter with !!.
        mPresenter.getProfileData(sid)
    }

    override fun showProfile(profileBean: ProfileBean?) {
        // A null profile leaves only the tag section, if any, on screen.
        if (profileBean == null) return
        if (profileBean.cooperators.isNotEmpty()) {
            mList.add(AcademicPortraitMulitBean(AcademicPortraitMulitBean.ACA3, cooperators = profileBean.cooperators))
        }
        if (profileBean.published_journals.isNotEmpty()) {
            mList.add(AcademicPortraitMulitBean(AcademicPortraitMulitBean.ACA5, published_journals = profileBean.published_journals))
        }
        portraitAdapter!!.setNewData(mList)
    }
}
