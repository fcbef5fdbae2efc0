/*
 * Walks the paper, news, patent, project and report detail screens under Robolectric. Each test
 * signs in first, then opens a screen through an Intent, either built directly or taken from a
 * search result click. It drives clicks on views and adapter items and then reads the Intent the
 * screen started, which it often launches as the next screen. Steps within a test build on backend
 * state. A comment posted or a vote given is expected to show up in the lists, toasts and flags
 * read right after it. Each click that sends a request is followed by idle() before its result is
 * read.
 */
package com.org.kexun

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.app.App
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.FruitsContent
import com.org.kexun.ui.home.activity.AcademicSearchActivity
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.NewsDeActivity
import com.org.kexun.ui.home.activity.PatentDeActivity
import com.org.kexun.ui.home.activity.PatentMoreDeActivity
import com.org.kexun.ui.home.activity.ProjectCgActivity
import com.org.kexun.ui.home.activity.ProjectDeActivity
import com.org.kexun.ui.home.activity.ReportDeActivity
import com.org.kexun.ui.home.activity.ReportSearchDeActivity
import com.org.kexun.ui.home.fragment.AcademicSearchFragment
import com.org.kexun.ui.home.fragment.NewsSearchFragment
import com.org.kexun.ui.home.fragment.PatentSearchFragment
import com.org.kexun.ui.home.fragment.ProjectCgFragment
import com.org.kexun.ui.home.fragment.ProjectSearchFragment
import com.org.kexun.ui.home.fragment.ReportSearchFragment
import com.org.kexun.ui.mine.activity.AcademicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J17-J22: detail pages of papers, news, patents, projects and reports, opened from the search results. */
@RunWith(RobolectricTestRunner::class)
class DetailsAJobsTest : JobTest() {

    /**
     * The star-projected cast lets data and listeners be reached whatever the item type. A missing
     * view throws on !!, and any other adapter class fails the cast.
     */
    private fun adapterOf(root: View, id: Int) = root.findViewById<RecyclerView>(id)!!.adapter as BaseQuickAdapter<*, *>

    /** Searches [txt] on the search result screen, returns the [tab] list's titles and the Intent its first item starts. */
    private fun searchAndOpen(txt: String, tab: Int, fragment: Class<out Fragment>): Pair<List<String>, Intent> {
        // Sign-in comes before the launch, so the search screen starts with a user already logged
        // in.
        signIn()
        // The tests pair these tab indexes with fragments: 0 academic, 1 news, 2 project, 4 patent
        // and 5 report.
        val search = launch<AcademicSearchActivity>(Intent(App.instance, AcademicSearchActivity::class.java).putExtra("txt", txt).putExtra("isp", tab))
        settle(search)
        // Takes the first fragment of the requested class. view!! fails if that fragment has no
        // view yet.
        val list = search.supportFragmentManager.fragments.first { fragment.isInstance(it) }.view!!
        val adapter = adapterOf(list, R.id.search_rcv)
        // The item type is hidden behind the star projection, so getTitle is called by reflection.
        // An item without it throws NoSuchMethodException.
        val titles = adapter.data.map { it!!.javaClass.getMethod("getTitle").invoke(it) as String }
        // Position 0 is clicked, so the Intent belongs to the first title. In j17 that is the
        // first of the two titles, which opens id a3.
        adapter.onItemClickListener.onItemClick(adapter, list, 0)
        // started(...)!! fails the test when the click launched nothing.
        return titles to started(search)!!
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** Writes [msg] in the comment dialog the screen opened and sends it. */
    private fun sendComment(msg: String) {
        // Reads whichever dialog opened most recently, so callers click xgnews_etpl before the
        // first sendComment.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.include_pl_et)!!.setText(msg)
        dialog.findViewById<View>(R.id.include_pl_tvfs)!!.performClick()
        // The send is processed before callers read lists or toasts.
        idle()
    }

    @Test
    fun j17PaperFromSearchShowsTheRecordAPostedCommentAndAThesisAmongItsOutputs() {
        val (titles, intent) = searchAndOpen("固态", 0, AcademicSearchFragment::class.java)
        assertEquals(listOf("固态锂电池电解质", "硫化物固态电解质界面稳定性研究"), titles)
        val de = launch<ArticleDeActivity>(intent)
        assertEquals("a3", de.deid)
        assertEquals("固态锂电池电解质", text(de, R.id.articlede_tvtitle))
        assertEquals("作者：陈明", text(de, R.id.articlede_tvauthor))
        // Recorded before posting so the count text can be checked against it. With before = 2,
        // the label must read "3条评论".
        val before = de.pllist.size
        assertTrue(before > 0)
        de.findViewById<View>(R.id.xgnews_etpl)!!.performClick()
        sendComment("论文写得很好")
        // The posted comment is expected at index 0, so the newest comment heads the list.
        assertEquals("论文写得很好", (adapterOf(de.window.decorView, R.id.articlede_plrcv).data[0] as CommentsContent).content)
        assertEquals("${before + 1}条评论", text(de, R.id.articlede_tvplnum))
        // its 科研成果 tab opens a thesis, which lists its institution and tutor; a tutor opens the scholar card
        val (outputs, row) = openOutput(de)
        assertEquals(listOf("硫化物固态电解质界面稳定性研究"), outputs)
        val thesis = launch<ArticleDeActivity>(row)
        settle(thesis)
        val rows = thesis.findViewById<RecyclerView>(R.id.artuclede_jginforcv)!!
        // Only laid-out children are read, and both their order and their count must match.
        assertEquals(listOf("培养机构", "导师"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.details_jginfo_tvtitle)!!.text.toString() })
        // Index 1 is the tutor row, the second entry of the expected titles.
        val tutors = rows.getChildAt(1).findViewById<RecyclerView>(R.id.details_jginfo_rcv)!!.adapter as BaseQuickAdapter<*, *>
        tutors.onItemClickListener.onItemClick(tutors, rows, 0)
        val card = started(thesis)!!
        // Comparing pairs checks the target class and the id in one assertion, and a failure
        // message shows both.
        assertEquals(AcademicActivity::class.java.name to "s3", card.component!!.className to card.getStringExtra("id"))
    }

    @Test
    fun j18NewsFromSearchShowsTheRecordAndRelatedNews() {
        val (titles, intent) = searchAndOpen("人工智能", 1, NewsSearchFragment::class.java)
        assertEquals(listOf("人工智能助力新药研发"), titles)
        val de = launch<NewsDeActivity>(intent)
        assertEquals("人工智能助力新药研发", text(de, R.id.newsde_tvtitle))
        // The expected text has two spaces between source and date and must match exactly.
        assertEquals("新华网  2022-04-12", text(de, R.id.newsde_tvsource))
        assertTrue(de.xglist.isNotEmpty())
        assertEquals(View.VISIBLE, de.findViewById<View>(R.id.newsde_xg_layout)!!.visibility)
        // The first related item is expected to open the news with id n1.
        de.xgNewsAdapter!!.onItemClickListener.onItemClick(de.xgNewsAdapter, de.window.decorView, 0)
        val related = started(de)!!
        assertEquals(NewsDeActivity::class.java.name to "n1", related.component!!.className to related.getStringExtra("id"))
    }

    @Test
    fun j19PatentFromSearchShowsTheRecordItsMoreDetailsAndOutputs() {
        val (titles, intent) = searchAndOpen("固态", 4, PatentSearchFragment::class.java)
        assertEquals(listOf("一种固态电解质及其制备方法"), titles)
        val de = launch<PatentDeActivity>(intent)
        assertEquals("一种固态电解质及其制备方法", text(de, R.id.patentde_tvtitle))
        assertEquals("发明人：陈明", text(de, R.id.patentde_tvinventor))
        de.findViewById<View>(R.id.patentde_tvmore)!!.performClick()
        // No !! here, so a missing Intent reaches launch as null.
        val more = launch<PatentMoreDeActivity>(started(de))
        assertEquals("受让人：某新能源公司", text(more, R.id.patentmorede_tvsrname))
        assertEquals("受让金额：50万元", text(more, R.id.patentmorede_tvsrmoney))
        assertEquals(1, more.mlist.size)
        // The outputs are read from the patent detail, not from the more-details screen launched
        // above.
        val (outputs, row) = openOutput(de)
        assertEquals(listOf("固态锂电池电解质", "硫化物固态电解质界面稳定性研究"), outputs)
        assertEquals(ArticleDeActivity::class.java.name to "a3", row.component!!.className to row.getStringExtra("id"))
    }

    @Test
    fun j20ProjectFromSearchShowsTheRecordAndItsAchievements() {
        val (titles, intent) = searchAndOpen("蛋白质", 2, ProjectSearchFragment::class.java)
        assertEquals(listOf("蛋白质结构智能预测"), titles)
        val de = launch<ProjectDeActivity>(intent)
        assertEquals("蛋白质结构智能预测", text(de, R.id.projectde_tvtitle))
        assertEquals("承担单位：北京大学", text(de, R.id.projectde_tvjg))
        assertEquals(View.VISIBLE, de.findViewById<View>(R.id.projectde_cg_layout)!!.visibility)
        de.findViewById<View>(R.id.projectde_cg_more)!!.performClick()
        val cg = launch<ProjectCgActivity>(started(de))
        settle(cg)
        // first() throws NoSuchElementException when no ProjectCgFragment has been added.
        val fg = cg.supportFragmentManager.fragments.filterIsInstance<ProjectCgFragment>().first()
        assertEquals("论文", fg.bean!!.title)
        assertEquals(listOf("深度学习预测蛋白质结构"), fg.mlist.map(FruitsContent::title))
        fg.articleAdapter!!.onItemClickListener.onItemClick(fg.articleAdapter, fg.view!!, 0)
        val paper = started(cg)!!
        assertEquals(ArticleDeActivity::class.java.name to "a2", paper.component!!.className to paper.getStringExtra("id"))
    }

    @Test
    fun j21ReportFromSearchShowsTheRecordAndItsOutputs() {
        val (titles, intent) = searchAndOpen("白皮书", 5, ReportSearchFragment::class.java)
        assertEquals(listOf("人工智能发展白皮书"), titles)
        val de = launch<ReportSearchDeActivity>(intent)
        assertEquals("人工智能发展白皮书", text(de, R.id.reportsearchde_tvtitle))
        assertEquals("来源：中国信通院 2022-02-15", text(de, R.id.reportsearchde_tvsource))
        val (outputs, row) = openOutput(de)
        assertEquals(listOf("深度学习预测蛋白质结构"), outputs)
        assertEquals(ArticleDeActivity::class.java.name to "a2", row.component!!.className to row.getStringExtra("id"))
    }

    /** The project detail's info list (ProjectMutilAdapter) opens a report from its other undertaking row. */
    @Test
    fun j22ReportFromProjectInfoShowsTheRecordAndAPostedComment() {
        // Only the Intent from searchAndOpen is used, and its titles are dropped.
        val project = launch<ProjectDeActivity>(searchAndOpen("蛋白质", 2, ProjectSearchFragment::class.java).second)
        settle(project)
        // getChildAt(0) is the first laid-out row. With no rows it returns null, and the click
        // throws.
        project.findViewById<RecyclerView>(R.id.project_jg_rcv)!!.getChildAt(0).performClick()
        val intent = started(project)!!
        assertEquals(ReportDeActivity::class.java.name to "r4", intent.component!!.className to intent.getStringExtra("id"))
        val de = launch<ReportDeActivity>(intent)
        assertEquals("高校科研管理培训报告", text(de, R.id.reportde_tvtitle))
        // The expected comment is already present before anything is posted here.
        assertTrue(de.pllist.any { it.content == "讲得很清楚" })
        de.findViewById<View>(R.id.xgnews_etpl)!!.performClick()
        sendComment("培训很实用")
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast())
        assertTrue(de.pllist.any { it.content == "培训很实用" })
    }

    @Test
    fun paperVoteCollectAndOwnCommentDeleteToggleTheirState() {
        signIn()
        val de = launch<ArticleDeActivity>(Intent(App.instance, ArticleDeActivity::class.java).putExtra("id", "a1"))
        // Each click is followed by idle(), so the toast and the isdz flag come from that click's
        // response. Two clicks must return to the starting state.
        de.findViewById<View>(R.id.xgnews_ivdz)!!.performClick(); idle()
        assertEquals("点赞成功" to true, ShadowToast.getTextOfLatestToast() to de.isdz)
        de.findViewById<View>(R.id.xgnews_ivdz)!!.performClick(); idle()
        assertEquals("取消点赞成功" to false, ShadowToast.getTextOfLatestToast() to de.isdz)
        // a1 is among u1's saved collections, so the detail opens collected
        de.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("取消收藏成功" to false, ShadowToast.getTextOfLatestToast() to de.issc)
        de.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("收藏成功" to true, ShadowToast.getTextOfLatestToast() to de.issc)
        // an empty comment is refused; an own comment can be deleted
        de.findViewById<View>(R.id.xgnews_etpl)!!.performClick()
        // An empty text is refused with a toast.
        sendComment("")
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        sendComment("待删除的评论")
        val adapter = adapterOf(de.window.decorView, R.id.articlede_plrcv)
        // A new View carrying the delete_comment id is passed in place of the row's button.
        // Position 0 is the comment just sent, since new comments head the list.
        adapter.onItemChildClickListener.onItemChildClick(adapter, View(de).apply { id = R.id.delete_comment }, 0)
        // Deletion waits for the confirm button in the alert dialog the child click opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_tvconfirm)!!.performClick(); idle()
        assertEquals("删除评论成功", ShadowToast.getTextOfLatestToast())
        assertTrue(de.pllist.none { it.content == "待删除的评论" })
    }

    @Test
    fun trainingReportVoteAndCollectToggleTheirState() {
        signIn()
        val de = launch<ReportDeActivity>(Intent(App.instance, ReportDeActivity::class.java).putExtra("id", "r4"))
        de.findViewById<View>(R.id.xgnews_ivdz)!!.performClick(); idle()
        assertEquals("点赞成功" to true, ShadowToast.getTextOfLatestToast() to de.isdz)
        de.findViewById<View>(R.id.xgnews_ivdz)!!.performClick(); idle()
        assertEquals("取消点赞成功" to false, ShadowToast.getTextOfLatestToast() to de.isdz)
        // Unlike paper a1, report r4 opens uncollected, so the first collect click succeeds.
        de.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("收藏成功" to true, ShadowToast.getTextOfLatestToast() to de.issc)
        de.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("取消收藏成功" to false, ShadowToast.getTextOfLatestToast() to de.issc)
    }

    @Test
    fun unknownPaperIdShowsNoRecordButAMessage() {
        signIn()
        val de = launch<ArticleDeActivity>(Intent(App.instance, ArticleDeActivity::class.java).putExtra("id", "nope"))
        // An unknown id leaves the title empty instead of crashing the screen.
        assertEquals("", text(de, R.id.articlede_tvtitle))
        // A Snackbar is found by class name among all views in the window.
        assertTrue(views(de.window.decorView).any { it.javaClass.name.contains("Snackbar") })
    }

    /**
     * Collects v and every descendant, depth-first with each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
