/*
 * Robolectric job tests for detail screens reached from the home search results, from a scholar's
 * achievements tab, or directly by intent. Each test launches the screen holding the list and
 * finds the list's adapter, searching nested fragments if needed. It then fires the adapter's item
 * click listener and launches the intent the host started. The detail page is checked through its
 * texts, lists, toasts and dialogs. Subscribing, collecting, liking and commenting are done by
 * real clicks, and their effects are read again from other screens such as 我的期刊 and My Collection.
 */
package com.org.kexun

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.donkingliang.labels.LabelsView
import com.org.kexun.model.bean.ArticleContent
import com.org.kexun.model.bean.CommentsContent
import com.org.kexun.model.bean.MyCollectionAllBean
import com.org.kexun.ui.home.activity.*
import com.org.kexun.ui.home.fragment.BaseCgFragment
import com.org.kexun.ui.home.fragment.ConferenceSearchFragment
import com.org.kexun.ui.home.fragment.JournalSearchFragment
import com.org.kexun.ui.home.fragment.StandardSearchFragment
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.ui.knowledge.fragment.JournalSubscribeFragment
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.mine.activity.MyCollectionActivity
import com.org.kexun.ui.mine.fragment.AwardSearchFragment
import com.org.kexun.ui.mine.fragment.MonographSearchFragment
import com.org.kexun.ui.mine.fragment.SoftwaresSearchFragment
import com.org.kexun.widgit.channelnew.entity.MenuEntity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J23-J29: the detail pages of journals, conferences, standards, monographs, software copyrights, awards, science news. */
@RunWith(RobolectricTestRunner::class)
class DetailsBJobsTest : JobTest() {

    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Depth-first: each fragment is checked before its children, so the first match in list order
     * wins. Returns null only when no fragment at any depth has the type.
     */
    private fun <F : Fragment> find(type: Class<F>, fragments: List<Fragment>): F? {
        for (f in fragments) {
            if (type.isInstance(f)) return type.cast(f)
            find(type, f.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F =
            find(F::class.java, activity.supportFragmentManager.fragments)!!

    /**
     * Star-projected, so tests read data and cast each item themselves.
     */
    private fun adapter(root: View, id: Int) = root.findViewById<RecyclerView>(id)!!.adapter as BaseQuickAdapter<*, *>

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** The search results page for [txt], on the tab [isp], as the home search opens it. */
    private fun search(txt: String, isp: Int): AcademicSearchActivity {
        signIn()
        // The tests pair isp 7 with the journal fragment, 6 with the conference fragment and 3
        // with the standard fragment.
        return launch(Intent(ctx, AcademicSearchActivity::class.java).putExtra("txt", txt).putExtra("isp", isp))
    }

    /** Clicks row [position] of [list] in [host]; launches and returns the screen it started. */
    private inline fun <reified A : Activity> open(host: Activity, list: BaseQuickAdapter<*, *>, position: Int): A {
        // Passes a null view, so this works only with listeners that use just the position.
        // started(host) must then hold the intent the click started.
        list.onItemClickListener.onItemClick(list, null, position)
        return launch(started(host))
    }

    /** The scholar card's 科研成果 tab. */
    private fun achievements(): AcademicActivity {
        signIn()
        // The scholar whose achievements are shown is given by the id extra, u1.
        return launch(Intent(ctx, AcademicActivity::class.java).putExtra("id", "u1"))
    }

    private fun comment(a: Activity, opener: Int, msg: String) {
        a.findViewById<View>(opener)!!.performClick()
        // The dialog opened by the click is taken as the latest one. include_pl_tvfs sends
        // whatever text was set, even an empty string.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.include_pl_et)!!.setText(msg)
        dialog.findViewById<View>(R.id.include_pl_tvfs)!!.performClick()
        idle()
    }

    @Test
    fun j23JournalFromSearchShowsTheJournalItsPortraitAndMore() {
        val search = search("材料导报", 7)
        val list = adapter(fragment<JournalSearchFragment>(search).view!!, R.id.search_rcv)
        // Exactly one journal matches 材料导报.
        assertEquals(1, list.data.size)
        val de = open<JournalDeActivity>(search, list, 0)
        assertEquals("材料导报", text(de, R.id.journalde_tvtitle))
        assertEquals("ISSN：1005-023X CN：50-1078/TB", text(de, R.id.journalde_tvissn))
        // Not yet subscribed, so the button reads 订阅.
        assertEquals("订阅", text(de, R.id.journalde_tvdy))
        // its papers: the stand-in's records of journal j2
        assertEquals("收录论文（2）", text(de, R.id.journalde_tvlwnum))
        // The paper ids in list order.
        assertEquals(listOf("a4", "a8"), adapter(de.window.decorView, R.id.journalde_lwrcv).data.map { (it as ArticleContent).id })

        de.findViewById<View>(R.id.journalde_tvhx)!!.performClick()
        val info = launch<JournalInfoActivity>(started(de))
        val labels = info.findViewById<LabelsView>(R.id.journal_info_labels)!!
        // Portrait labels are read from LabelsView's child TextViews, in their order.
        assertEquals(listOf("材料科学", "力学"), (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() })

        de.findViewById<View>(R.id.journalde_tvmore)!!.performClick()
        val more = launch<JournalMoreDeActivity>(started(de))
        // This screen's ids come from app.res.ViewIds, not R. The two unit texts end with a
        // trailing space.
        assertEquals("材料导报", text(more, ViewIds.journalmore_tvtitle))
        assertEquals("重庆西南信息有限公司 ", text(more, ViewIds.journalmor_tvzbdw))
        assertEquals("中国科学技术协会 ", text(more, ViewIds.journalmor_tvdw))
    }

    /** The titles of 我的期刊, as the home page's 期刊 更多 opens the subscriptions on their journal tab. */
    private fun myJournals(): List<String> {
        // idtype 2 opens the manager on its journal tab.
        val manage = launch<AddCategoryMemberActivityNew>(Intent(ctx, AddCategoryMemberActivityNew::class.java).putExtra("idtype", 2))
        val grid = fragment<JournalSubscribeFragment>(manage).view!!.findViewById<GridView>(R.id.gridview)!!
        // Rows without a title are dropped by mapNotNull.
        return (0 until grid.adapter.count).mapNotNull { (grid.adapter.getItem(it) as MenuEntity).title }
    }

    @Test
    fun journalSubscribeThenCancelAndACommentAppears() {
        val search = search("材料导报", 7)
        val de = open<JournalDeActivity>(search, adapter(fragment<JournalSearchFragment>(search).view!!, R.id.search_rcv), 0)
        // Subscribing turns the button into 取消订阅 and adds the journal to 我的期刊.
        de.findViewById<View>(R.id.journalde_tvdy)!!.performClick(); idle()
        assertEquals("取消订阅", text(de, R.id.journalde_tvdy))
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast())
        assertTrue("材料导报" in myJournals())
        // A second detail opened from the same row loads the subscribed state again.
        val again = open<JournalDeActivity>(search, adapter(fragment<JournalSearchFragment>(search).view!!, R.id.search_rcv), 0)
        assertEquals("取消订阅", text(again, R.id.journalde_tvdy))   // the stand-in keeps the subscription
        // A second click on the first screen cancels, and the journal leaves 我的期刊.
        de.findViewById<View>(R.id.journalde_tvdy)!!.performClick(); idle()
        assertEquals("订阅", text(de, R.id.journalde_tvdy))
        assertFalse("材料导报" in myJournals())

        // An empty comment is refused with a toast and adds nothing, so the count below is 1 after
        // one valid comment.
        comment(de, R.id.xgnews_etpl, "")
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        comment(de, R.id.xgnews_etpl, "期刊质量很高")
        assertEquals("1条评论", text(de, R.id.journalde_tvplnum))
        // The new comment is first in the comment list.
        assertEquals("期刊质量很高", (adapter(de.window.decorView, R.id.journalde_plrcv).data[0] as CommentsContent).content)
    }

    @Test
    fun j24ConferenceFromSearchShowsTheMeetingCommentsAndAchievements() {
        val search = search("人工智能", 6)
        val list = adapter(fragment<ConferenceSearchFragment>(search).view!!, R.id.search_rcv)
        assertEquals(1, list.data.size)
        val de = open<ConferenceDeActivity>(search, list, 0)
        assertEquals("中国人工智能大会", text(de, R.id.conferencede_tvtitle))
        assertEquals("会议时间：2022-07-20", text(de, R.id.conferencede_tvdate))
        assertEquals("关键词：人工智能", text(de, R.id.conferencede_tvkey))
        // The achievements section of the conference is visible.
        assertEquals(View.VISIBLE, de.findViewById<View>(R.id.conferencede_cg_layout)!!.visibility)
        val comments = adapter(de.window.decorView, R.id.conferencede_plrcv)
        // The label is built from the list size, so the test holds for any number of existing
        // comments.
        val before = comments.data.size
        assertEquals("${before}条评论", text(de, R.id.conferencede_tvplnum))

        comment(de, R.id.xgnews_etpl, "会议很精彩")
        assertEquals("${before + 1}条评论", text(de, R.id.conferencede_tvplnum))
        // The new comment is at index 0 and the label grows by one.
        assertEquals("会议很精彩", (comments.data[0] as CommentsContent).content)
    }

    @Test
    fun conferenceOwnCommentCanBeDeleted() {
        val search = search("人工智能", 6)
        val de = open<ConferenceDeActivity>(search, adapter(fragment<ConferenceSearchFragment>(search).view!!, R.id.search_rcv), 0)
        comment(de, R.id.xgnews_etpl, "待删除的评论")
        val comments = adapter(de.window.decorView, R.id.conferencede_plrcv)
        val count = comments.data.size
        // The child click is faked with a new View whose id is delete_comment, because the
        // listener chooses its action by the view id. Row 0 is the comment just posted.
        comments.onItemChildClickListener.onItemChildClick(comments, View(de).apply { id = R.id.delete_comment }, 0)
        // Deletion waits for the confirm button of the custom dialog, alert_tvconfirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_tvconfirm)!!.performClick()
        idle()
        assertEquals(count - 1, comments.data.size)
        assertFalse(comments.data.any { (it as CommentsContent).content == "待删除的评论" })
        assertEquals("删除评论成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j25StandardFromSearchShowsTheStandardItsRelatedNewsAndOutputs() {
        val search = search("个人信息", 3)
        val list = adapter(fragment<StandardSearchFragment>(search).view!!, R.id.search_rcv)
        assertEquals(1, list.data.size)
        val de = open<StandardDeActivity>(search, list, 0)
        assertEquals("信息安全技术 个人信息安全规范", text(de, R.id.standardde_tvtitle))
        assertEquals("标准号：GB/T 35273", text(de, R.id.standardde_tvnumber))
        assertEquals("标准类型：国家标准", text(de, R.id.standardde_tvtype))
        val news = adapter(de.window.decorView, R.id.standardde_xgrcv)
        news.onItemClickListener.onItemClick(news, null, 0)
        // Only the intent is checked: the related news row starts NewsDeActivity.
        assertEquals(NewsDeActivity::class.java.name, started(de)!!.component!!.className)
        // Destructured into the output titles and the intent a row started, both checked below.
        val (outputs, row) = openOutput(de)
        assertEquals(listOf("深度学习预测蛋白质结构"), outputs)
        assertEquals(ArticleDeActivity::class.java.name to "a2", row.component!!.className to row.getStringExtra("id"))

        // Like toggles: a second click unlikes, with its own toast.
        de.findViewById<View>(R.id.xgnews_ivdz)!!.performClick(); idle()
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        de.findViewById<View>(R.id.xgnews_ivdz)!!.performClick(); idle()
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailOfAnUnknownRecordShowsNothingAndTellsTheUser() {
        signIn()
        // The id "none" matches no record.
        val de = launch<StandardDeActivity>(Intent(ctx, StandardDeActivity::class.java).putExtra("id", "none"))
        assertEquals("", text(de, R.id.standardde_tvtitle))
        // The title stays empty and a Snackbar is shown, found by the design library's
        // snackbar_text id.
        assertNotNull(de.window.decorView.findViewById<TextView>(android.support.design.R.id.snackbar_text))
    }

    @Test
    fun j26MonographFromTheScholarsAchievementsShowsTheBookAndItsOutputs() {
        val scholar = achievements()
        val list = adapter(fragment<MonographSearchFragment>(scholar).view!!, R.id.kycg_rcv)
        // The scholar has two monographs, and row 1 is opened.
        assertEquals(2, list.data.size)
        val de = open<MonographDeActivity>(scholar, list, 1)
        assertEquals("二维材料热学", text(de, R.id.monographde_tvtitle))
        assertEquals("作者：张三, 李娜", text(de, R.id.monographde_tvauthor))
        assertEquals("ISBN：9787030712345", text(de, R.id.monographde_tvisbn))
        val (outputs, row) = openOutput(de)
        assertEquals(listOf("石墨烯导热性能研究", "深度学习预测蛋白质结构", "石墨烯基超级电容器"), outputs)
        // The patent fragment is picked by its bean title, 专利. Its first row's inventor text ends
        // with a space.
        val patents = de.supportFragmentManager.fragments.filterIsInstance<BaseCgFragment>().first { it.bean!!.title == "专利" }
        assertEquals("发明人：李娜 ", patents.view!!.findViewById<RecyclerView>(R.id.fg_relation_rcv)!!.getChildAt(0).findViewById<TextView>(R.id.relaion_zl_tvzlqr)!!.text.toString())
        assertEquals(ArticleDeActivity::class.java.name to "a1", row.component!!.className to row.getStringExtra("id"))

        // Collect toggles: a second click uncollects.
        de.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        de.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j27SoftwareFromTheScholarsAchievementsShowsTheCopyrightItsPeopleAndOutputs() {
        val scholar = achievements()
        val list = adapter(fragment<SoftwaresSearchFragment>(scholar).view!!, R.id.kycg_rcv)
        assertEquals(2, list.data.size)
        val de = open<SoftwareDeActivity>(scholar, list, 1)
        assertEquals("声子谱分析平台V2.0", text(de, R.id.softwarede_tvtitle))
        assertEquals("著作权人：张三, 陈明", text(de, R.id.softwarede_tvcontent))
        // The date label holds two dates separated by a space.
        assertEquals("登记日期：2022-03-15 2022-01-01", text(de, R.id.softwarede_tvdate))
        val (outputs, row) = openOutput(de)
        assertEquals(listOf("石墨烯导热性能研究", "固态锂电池电解质", "石墨烯基超级电容器", "硫化物固态电解质界面稳定性研究"), outputs)
        assertEquals(ArticleDeActivity::class.java.name to "a1", row.component!!.className to row.getStringExtra("id"))
        val people = de.findViewById<RecyclerView>(R.id.softwarede_centerrcv)!!
        // Reads a TextView from the laid-out row at the given index.
        val shown = { row: Int, id: Int -> people.getChildAt(row).findViewById<TextView>(id)!!.text.toString() }
        // Row 0 holds the owner heading and name, and row 1 the creator heading.
        assertEquals(listOf("著作权人", "张三", "创作人"), listOf(shown(0, R.id.project_jg_tvonetitle), shown(0, R.id.standard_msg_tvtitle), shown(1, R.id.details_jginfo_tvtitle)))
    }

    @Test
    fun j28AwardFromTheScholarsAchievementsShowsTheAward() {
        val scholar = achievements()
        val list = adapter(fragment<AwardSearchFragment>(scholar).view!!, R.id.kycg_rcv)
        assertEquals(2, list.data.size)
        val de = open<AwardsDeActivity>(scholar, list, 1)
        assertEquals("北京市科学技术奖一等奖 一等奖", text(de, R.id.awardsde_tvtitle))
        assertEquals("主要完成人：张三", text(de, R.id.awardsde_tvwcr))
        // Level and year are on two lines joined by a newline.
        assertEquals("获奖级别：省部级\n获奖时间：2018", text(de, R.id.awardsde_tvjg))
        assertEquals("提名单位：北京市科学技术委员会", text(de, R.id.awardsde_tvdw))
        // The contribution text must be shown and visible.
        assertEquals("主要贡献：在二维材料热学领域作出重要贡献。" to View.VISIBLE, text(de, R.id.awardsde_tvcontent) to de.findViewById<View>(R.id.awardsde_tvcontent)!!.visibility)
    }

    @Test
    fun j29ScienceNewsCollectedOpensFromMyCollection() {
        // u29 has its own collection, so sc1 is the only item.
        signIn("u29")
        val first = launch<ScienceDeActivity>(Intent(ctx, ScienceDeActivity::class.java).putExtra("id", "sc1"))
        first.findViewById<View>(R.id.xgnews_ivsc)!!.performClick(); idle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        val mine = launch<MyCollectionActivity>()
        val rcv = mine.findViewById<RecyclerView>(R.id.mycollection_rcv)!!
        val list = rcv.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("sc1"), list.data.map { (it as MyCollectionAllBean).id })
        // The counts as the collection shows them: 11 browses and 1 collect.
        assertEquals(11 to 1, (list.data[0] as MyCollectionAllBean).let { it.browse_count to it.collect_count })
        // Taps in the collection list go through its SimpleClickListener, reached by reflection,
        // with a null view.
        val touch = RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners").apply { isAccessible = true }.get(rcv) as List<*>
        (touch.filterIsInstance<SimpleClickListener>().single()).onItemClick(list, null, 0)
        val de = launch<ScienceDeActivity>(started(mine))
        assertEquals("科研团队发布新一代超算系统", text(de, R.id.sciencede_tvtitle))
        assertEquals("新华网  2021-05-08", text(de, R.id.sciencede_tvsource))
        // trim() ignores whitespace around the article text.
        assertEquals("新一代超级计算机系统正式发布。", text(de, R.id.sciencede_tvcontent).trim())
    }
}
