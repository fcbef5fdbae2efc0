/*
 * Shows one institution's detail screen. The id from the launching intent is copied into the
 * arguments of four tabbed fragments, and it is also sent with the stored user id to the
 * presenter's detail request. When showContent receives the detail, it fills the header and passes
 * up to two related institution names to a further count request. showTags takes a list of four
 * counts, writes two totals into the header and forwards all four to the academic portrait
 * fragment.
 */
package com.org.kexun.ui.home.activity

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.bumptech.glide.Glide
import com.org.kexun.R
import com.org.kexun.base.RootActivity
import app.contract.InstitutionDetailView
import com.org.kexun.model.bean.InstitutionContent
import app.presenter.home.InstitutionDePresenter
import com.org.kexun.ui.home.adapter.ArticleDePageAdapter
import com.org.kexun.ui.home.fragment.InstitutionDetailAcademicPortraitFragment
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificAchievementsFragment
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificResearchFragment
import com.org.kexun.ui.home.fragment.InstitutionDetailScientificTeamFragment
import com.org.kexun.util.SharedPreferenceUtil
import kotlinx.android.synthetic.main.institution_de_layout.*

class InstitutionDeActivity : RootActivity<InstitutionDePresenter>(), InstitutionDetailView {
    private var pageAdapter: ArticleDePageAdapter? = null
    // Read once, when the activity object is built. If getInstance returns null, the safe call
    // yields null and toString() turns it into the text "null", which is then sent as uid.
    private var uid = SharedPreferenceUtil.getInstance(this)?.mUserId.toString()
    // Empty until initEventAndData assigns it. Each fragment Bundle copies whatever value did
    // holds at that moment.
    private var did: String = ""
    private val titlelist = ArrayList<String>()
    private val flist = ArrayList<Fragment>()
    // The fragments are kept as fields so that showTags can push counts into the academic portrait
    // fragment after the pages are built.
    private  var institutionDetailAcademicPortraitFragment=InstitutionDetailAcademicPortraitFragment()
    private  var institutionDetailScientificResearchFragment=InstitutionDetailScientificResearchFragment()
    private  var institutionDetailScientificAchievementsFragment=InstitutionDetailScientificAchievementsFragment()
    private var institutionDetailScientificTeamFragment=InstitutionDetailScientificTeamFragment()

    override val layout: Int = R.layout.institution_de_layout

    override fun initEventAndData() {
        super.initEventAndData()
        tv_title.text = "机构详情"
        ll_left.setOnClickListener { finish() }
        // A missing extra gives null, which toString() turns into "null". did must be set before
        // initData runs, because each fragment's Bundle is filled with its current value.
        did= intent.getStringExtra("did").toString()
        initData()
        setaRrticleDe()
    }

    override fun initInject() {
        activityComponent.injectInstitutionDeActivity(this)
        mPresenter.attachView(this)

    }

    fun setaRrticleDe() {
        val map = HashMap<String, Any>()
        map["uid"] = uid
        // The map carries only the user id; the institution id goes as a separate argument.
        mPresenter.getInstitutionDe(did.toString(), map)
    }

    // Titles and fragments are appended in matching order, so the tab at position i pairs
    // titlelist[i] with flist[i].
    fun initData(){
        titlelist.add("学术画像")
        titlelist.add("科研活动")
        titlelist.add("科研成果")
        titlelist.add("科研团队")
        // Each fragment gets its own Bundle, and all of them hold the same did.
        var bundle= Bundle()
        bundle.putString("did",did)
        institutionDetailAcademicPortraitFragment.arguments=bundle
        var bundle1= Bundle()
        bundle1.putString("did",did)
        institutionDetailScientificResearchFragment.arguments=bundle1
        var bundle2= Bundle()
        bundle2.putString("did",did)
        institutionDetailScientificAchievementsFragment.arguments=bundle2
        var bundle3= Bundle()
        bundle3.putString("did",did)
        institutionDetailScientificTeamFragment.arguments=bundle3
        flist.add(institutionDetailAcademicPortraitFragment)
        flist.add(institutionDetailScientificResearchFragment)
        flist.add(institutionDetailScientificAchievementsFragment)
        flist.add(institutionDetailScientificTeamFragment)
        pageAdapter = ArticleDePageAdapter(supportFragmentManager, titlelist, flist)
        viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tablayout))
        viewpager.setAdapter(pageAdapter)
        // The limit equals the tab count (4), so no page is destroyed while it is off screen.
        viewpager.setOffscreenPageLimit(titlelist.size);
        tablayout.setupWithViewPager(viewpager)
    }



    override fun showContent(content: InstitutionContent?) {
        if (content != null) {
            // If the logo fails to load, the default institution icon is shown instead.
            Glide.with(this).load(content.logo).error(R.mipmap.icon_jg_defalut).into(institution_top_iv)
            institution_top_tvtitle.text = content.title
            // Labels are only replaced when there is at least one keyword; otherwise the view
            // keeps what it had.
            if (content.keyword!=null&&!content.keyword.isEmpty()){
                institution_top_lab.setLabels(content.keyword)
            }
            institution_top_tvcontent.setContent(content.abstracts)
            setInstitutionDetailRelationCount(content.institution)
        }
    }

    override fun showTags(list: List<String>?) {
        // Expects at least four entries. A shorter list throws IndexOutOfBoundsException, while a
        // null list leaves all four values null.
        val instituionCount=list?.get(0)
        val personCounte=list?.get(1)
        val projectCounte=list?.get(2)
        val othCount1=list?.get(3)
        // Entries 1 to 3 are summed for the second figure, and entry 0 is shown as is. For
        // example, ["12","3","4","5"] gives 3+4+5 = 12. A non-numeric entry makes parseInt throw
        // NumberFormatException.
        val fruitCount=Integer.parseInt(personCounte ?: "0")+Integer.parseInt(projectCounte ?: "0")+Integer.parseInt(othCount1 ?: "0")
        drawable_institution_detail_top_scholars_count.text="学者数量：${instituionCount}"
        drawable_institution_detail_top_fruits_count.text="成果数量：${fruitCount}"
        institutionDetailAcademicPortraitFragment.setData(instituionCount ?: "0",personCounte ?: "0",projectCounte ?: "0",othCount1 ?: "0")
    }
    /**
     * 获取机构相关机构数量
     */
    private fun setInstitutionDetailRelationCount(institutions: List<String>) {
        // An empty list sends no request.
        if (!institutions.isEmpty()) {
            val stringBuilder = StringBuilder()
            // Only the first two names are used, each followed by ",,". For example, [A, B, C]
            // builds "A,,B,," before trimming.
            if (institutions.size > 2) {
                for (i in 0..1) {
                     stringBuilder.append(institutions[i]).append(",,")
                }
            } else {
                for (org in institutions) {
                    stringBuilder.append(org).append(",,")
                }
            }
            var filterText = stringBuilder.toString()
            // Drops the trailing separator, so "A,,B,," becomes "A,,B" and a single [A] becomes
            // "A".
            if (filterText.endsWith(",,")) {
                filterText = filterText.substring(0, filterText.length - 2)
            }
            val map = HashMap<String, Any>()
            map["q"] = filterText
            mPresenter.getInstitutionDetailRelationCount(map)
        }
    }

}
