/*
 * Shows an institution's academic portrait: counts passed in by the host, the institution's
 * abstract, and a yearly output trend. Setup reads did from the arguments and asks the presenter
 * for the institution. showInstitutionContent then shows the abstract and requests the trend with
 * the institution title as q, and showFruitTrend prints one line for each bucket.
 */
package com.org.kexun.ui.home.fragment

import app.contract.InstitutionJournalsView
import app.presenter.home.InstitutionDetailAcademicPortraitPresenter
import com.org.kexun.R
import com.org.kexun.base.RootFragment
import com.org.kexun.model.bean.InstitutionContent
import com.org.kexun.model.bean.InstitutionDetailJournalsFruitTrendBean
import kotlinx.android.synthetic.main.institution_detail_academic_portrait_layout.*

/**
 * 机构详情 -> 学术画像
 */
class InstitutionDetailAcademicPortraitFragment : RootFragment<InstitutionDetailAcademicPortraitPresenter>(), InstitutionJournalsView {

    private var did = ""
    // Keeps the counts when setData comes before the layout exists, so that initEventAndData can
    // show them later.
    private var counts: Array<String>? = null

    override fun getLayoutId(): Int = R.layout.institution_detail_academic_portrait_layout

    override fun initInject() {
        fragmentComponent.inject(this)
        mPresenter.attachView(this)
    }

    override fun initEventAndData() {
        super.initEventAndData()
        arguments?.let { did = it.getString("did").toString() }
        counts?.let { showCounts(it) }
        mPresenter.getInstitutionDetail(did, HashMap())
    }

    /**
     * 学者、论文、项目、其他成果数量（机构详情页取得后传入）
     */
    fun setData(scholarCount: String, paperCount: String, projectCount: String, otherCount: String) {
        counts = arrayOf(scholarCount, paperCount, projectCount, otherCount)
        // The view check guards against calls made before the layout is created; in that case the
        // stored counts are shown from initEventAndData.
        if (view != null) showCounts(counts!!)
    }

    private fun showCounts(c: Array<String>) {
        text_institution_detail_academic_portrait_scholar.text = "学者：${c[0]}"
        text_institution_detail_academic_portrait_paper.text = "论文：${c[1]}"
        text_institution_detail_academic_portrait_project.text = "项目：${c[2]}"
        text_institution_detail_academic_portrait_other.text = "其他成果：${c[3]}"
    }

    override fun showInstitutionContent(bean: InstitutionContent?) {
        text_institution_detail_academic_portrait_abstracts.text = bean?.abstracts
        val map = HashMap<String, Any>()
        map["q"] = bean?.title ?: ""
        mPresenter.getInstitutionDetailJournalsFruitTrend(map)
    }

    override fun showFruitTrend(bean: InstitutionDetailJournalsFruitTrendBean?) {
        // A bucket with key K and doc_count N becomes the line K年：N篇. A null bean or a null bucket
        // list sets null, which a TextView shows as empty.
        text_institution_detail_academic_portrait_trend.text =
                bean?.buckets?.joinToString("\n") { "${it.key}年：${it.doc_count}篇" }
    }
}
