/*
 * Robolectric tests that drive the institution, scholar, research-event, news, report, tool, tax,
 * travel, database and museum screens through their real views and adapters. Each test then checks
 * adapter data, visible text, toasts and the Intents the screens start. Tests sign in and launch
 * screens through JobTest helpers, and many reach a screen from MainActivity by the clicks a user
 * makes, then launch the started Intent themselves. The private helpers read a BaseQuickAdapter's
 * backing list and fire its listeners, either with synthetic touches or by calling the listener
 * directly. Most of them call idle() afterwards so that posted work has run before the next
 * assertion.
 */
package com.org.kexun

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.org.kexun.app.Constants
import com.org.kexun.model.bean.*
import com.org.kexun.ui.home.activity.*
import com.org.kexun.ui.home.fragment.*
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.activity.AcademicActivity
import com.org.kexun.ui.scademic.fragment.ScademicFragment
import com.org.kexun.ui.webview.WebViewActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLEncoder
import java.util.Calendar

/** J30-J40: institutions, scholars, research events and the home tools. */
@RunWith(RobolectricTestRunner::class)
class InstitutionsToolsJobsTest : JobTest() {

    /**
     * The cast does not check the element type, so a wrong T only fails later, with a
     * ClassCastException where an element is first used as T, for example inside a map { it.title
     * }.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(rv: RecyclerView): List<T> = (rv.adapter as BaseQuickAdapter<T, *>).data

    /**
     * A star-projected view of the adapter is enough for the listener getters and
     * headerLayoutCount that the helpers below use.
     */
    private fun adapter(rv: RecyclerView) = rv.adapter as BaseQuickAdapter<*, *>

    /** Taps the item at [position] of [rv] like a finger (through its item touch listeners). */
    private fun tap(rv: RecyclerView, position: Int, childId: Int = 0) {
        // Measures and lays the list out at a fixed 1080×1920 size so that its rows are attached
        // with real bounds before they are looked up; the !! below fails if the row at that
        // position was not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Layout positions include the adapter's header views, so the data position is shifted by
        // headerLayoutCount; with one header, data item 0 is layout position 1.
        val child = rv.layoutManager!!.findViewByPosition(position + adapter(rv).headerLayoutCount)!!
        // A non-zero childId aims the tap at a view inside the row, such as a per-item icon,
        // instead of the row's centre.
        val target = if (childId != 0) child.findViewById<View>(childId)!! else child
        var x = target.width / 2f
        var y = target.height / 2f
        var v: View = target
        // Converts the target's centre into the RecyclerView's coordinates by adding each
        // ancestor's left and top up to rv. A 200×100 icon at (40,300) inside a row placed at top
        // 500 gives x = 100+40 = 140 and y = 50+300+500 = 850.
        while (v !== rv) { x += v.left; y += v.top; v = v.parent as View }
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP 20 ms later at the same point make a tap, which the item touch
        // listeners registered on rv turn into item or child clicks; idle() then runs whatever the
        // click posted.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Calls the adapter's item click listener directly with a null view, so touch handling is
     * skipped and nothing is idled afterwards; a listener that reads the view argument would get
     * null.
     */
    private fun clickItem(rv: RecyclerView, position: Int) {
        adapter(rv).onItemClickListener.onItemClick(adapter(rv), null, position)
    }

    private fun clickChild(rv: RecyclerView, position: Int, id: Int) {
        // A fresh View that carries only the child's id is passed as the clicked view, which is
        // enough for listeners that branch on view.id; idle() then lets the resulting request and
        // list update run.
        adapter(rv).onItemChildClickListener.onItemChildClick(adapter(rv), View(rv.context).apply { this.id = id }, position)
        idle()
    }

    /**
     * Collects the whole fragment tree, not only the top level, so that tab fragments nested in
     * child fragment managers are found too; filterIsInstance also keeps subclasses of F.
     */
    private inline fun <reified F : Fragment> fragments(activity: FragmentActivity): List<F> {
        val all = ArrayList<Fragment>()
        activity.supportFragmentManager.fragments.forEach { walk(it, all) }
        return all.filterIsInstance<F>()
    }

    /**
     * Pre-order walk: each fragment is listed before its children, and child fragments are only
     * read for fragments that are added.
     */
    fun walk(f: Fragment, all: ArrayList<Fragment>) {
        all.add(f)
        if (f.isAdded) f.childFragmentManager.fragments.forEach { walk(it, all) }
    }

    /**
     * Looks the id up in the fragment's own view; the !!s fail if the fragment has no view yet or
     * the view lacks that id.
     */
    private fun rv(f: Fragment, id: Int) = f.view!!.findViewById<RecyclerView>(id)!!

    /** Picks [positions] one after the other in the options picker panel the screen laid over its content. */
    private fun pick(activity: Activity, vararg positions: Int) {
        // The panel is taken to be the last child added to the content frame, and its first child
        // the ListView. The same ListView receives every click, each idled before the next, so
        // pick(a, 0, 2, 1) makes three choices in turn.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val list = ((content.getChildAt(content.childCount - 1) as ViewGroup).getChildAt(0)) as ListView
        positions.forEach { list.performItemClick(null, it, it.toLong()); idle() }
    }

    /**
     * Opens the main screen as u1, clicks one of its views and returns the Intent that click
     * started, which the caller launches; the !! fails the test if the click started nothing.
     */
    private fun homeMore(id: Int): Intent {
        signIn("u1")
        val main = launch<MainActivity>()
        main.findViewById<View>(id)!!.performClick()
        return started(main)!!
    }

    /** Taps the tool [title] in the Scademic tab's "all tools" and checks it opens [screen]. */
    private fun scademicTool(title: String, screen: Class<*>): Intent {
        // The third tab bar button selects the Scademic tab. Its first all-tools row is tapped,
        // then the matching tool inside that row's nested list. If no tool has the title,
        // indexOfFirst gives -1 and the row lookup inside tap fails on its !!.
        signIn("u1")
        val main = launch<MainActivity>()
        main.findViewById<RadioGroup>(R.id.rgTabBar)!!.check(R.id.rbThird)
        idle()
        val all = rv(fragments<ScademicFragment>(main).single(), R.id.hoe_top_allrcv)
        tap(all, 0)
        val inner = all.layoutManager!!.findViewByPosition(0)!!.findViewById<RecyclerView>(R.id.home_top_crcv)!!
        tap(inner, data<ContentList>(inner).indexOfFirst { it.title == title })
        val open = started(main)!!
        assertEquals(screen.name, open.component!!.className)
        return open
    }

    /**
     * Loads the institution with extra did = i1 and checks the header counts, the portrait text
     * and every tab's list; single() also proves each tab fragment type appears exactly once in
     * the tree.
     */
    @Test
    fun j30InstitutionPageShowsItsRecordAndEachTabItsRecords() {
        signIn("u1")
        val a = launch<InstitutionDeActivity>(Intent(com.org.kexun.app.App.instance, InstitutionDeActivity::class.java).putExtra("did", "i1"))
        assertEquals("清华大学", a.findViewById<TextView>(R.id.institution_top_tvtitle)!!.text.toString())
        assertEquals("学者数量：3", a.findViewById<TextView>(R.id.drawable_institution_detail_top_scholars_count)!!.text.toString())
        assertEquals("成果数量：7", a.findViewById<TextView>(R.id.drawable_institution_detail_top_fruits_count)!!.text.toString())
        val portrait = fragments<InstitutionDetailAcademicPortraitFragment>(a).single().view!!
        assertEquals("论文：3", portrait.findViewById<TextView>(R.id.text_institution_detail_academic_portrait_paper)!!.text.toString())
        assertTrue(portrait.findViewById<TextView>(R.id.text_institution_detail_academic_portrait_trend)!!.text.contains("2022年：1篇"))
        val projects = fragments<InstitutionDetailScientificResearchProjectFragment>(a).single()
        val list = rv(projects, R.id.recyclerView_institution_detail_scientific_research_content)
        assertEquals(listOf("石墨烯热管理材料", "固态锂电池界面研究"), data<MoreContent>(list).map { it.title })
        val meetings = fragments<InstitutionDetailScientificResearchMeetingFragment>(a).single()
        assertEquals(listOf("全国材料科学大会", "中国人工智能大会"), data<MoreContent>(rv(meetings, R.id.recyclerView_institution_detail_scientific_research_content)).map { it.title })
        val papers = fragments<InstitutionDetailScientificAchievementsPaperFragment>(a).single()
        assertEquals(listOf("石墨烯导热性能研究", "固态锂电池电解质", "石墨烯基超级电容器"), data<InstitutionDetailPaperContent>(rv(papers, R.id.recyclerView_institution_detail_scientific_achievements_content)).map { it.title })
        val patents = fragments<InstitutionDetailScientificAchievementsPatentFragment>(a).single()
        assertEquals(2, data<InstitutionDetailPatentContent>(rv(patents, R.id.recyclerView_institution_detail_scientific_achievements_content)).size)
        val team = fragments<InstitutionDetailScientificTeamFragment>(a).single()
        assertEquals(listOf("先进材料团队", "智能计算团队"), data<AcademicTeamContent>(rv(team, R.id.recyclerView_institution_detail_scientific_team_content)).map { it.title })
        // Position 1 of the projects list carries id p3; the detail Intent is read from the
        // fragment's host activity, since the fragment itself starts nothing of its own here.
        clickItem(list, 1)
        assertEquals("p3", started(projects.activity!!)!!.getStringExtra("id"))
    }

    @Test
    fun j31ScholarListShowsFollowedAndRecommendedScholars() {
        // The list screen is reached from the home tab's more link, so the test also covers that
        // navigation; position 1 of the followed list is the scholar s3, whose card is
        // AcademicActivity.
        val a = launch<ResearchScholarActivity>(homeMore(R.id.home_fg_tvxzaddmore))
        val my = a.findViewById<RecyclerView>(R.id.researchscholar_my_rcv)!!
        assertEquals(listOf("王伟", "陈明", "赵磊"), data<MyAttentionContent>(my).map { it.followee.name })
        val tj = a.findViewById<RecyclerView>(R.id.researchscholar_tj_rcv)!!
        assertEquals(listOf("王伟", "李娜", "陈明", "赵磊", "周杰", "刘洋", "周涛", "张三", "李四", "王五"), data<MoreContent>(tj).map { it.title })
        clickItem(my, 1)
        val open = started(a)!!
        assertEquals(AcademicActivity::class.java.name, open.component!!.className)
        assertEquals("s3", open.getStringExtra("id"))
    }

    @Test
    fun j32EventsScreenListsConferencesAndProjects() {
        val a = launch<KyActivity>(homeMore(R.id.home_fg_tvkyaddmore))
        // Exactly two BaseKyFragment tabs are expected, and they are told apart by their type
        // field rather than by their order.
        val tabs = fragments<BaseKyFragment>(a)
        assertEquals(2, tabs.size)
        val conf = rv(tabs.first { it.type == "会议" }, R.id.baseky_rcv)
        assertEquals(listOf("全国材料科学大会", "中国人工智能大会", "中国史学年会"), data<MoreContent>(conf).map { it.title })
        val proj = tabs.first { it.type == "项目" }
        assertEquals(listOf("p1", "p2", "p3"), data<MoreContent>(rv(proj, R.id.baseky_rcv)).map { it.id })
        // Position 2 is the third conference, so its detail Intent must name ConferenceDeActivity
        // and carry c3.
        clickItem(conf, 2)
        val open = started(a)!!
        assertEquals(ConferenceDeActivity::class.java.name, open.component!!.className)
        assertEquals("c3", open.getStringExtra("id"))
    }

    @Test
    fun j33NewsListOpensTheNewsDetail() {
        val a = launch<HomeScienceActivity>(homeMore(R.id.home_fg_tvaddmore))
        val list = a.findViewById<RecyclerView>(R.id.science_rcv)!!
        // Nine records in this order, six with ids starting d before three starting n; index 7 is
        // therefore n2, which the click at 7 must open.
        assertEquals(listOf("d1", "d2", "d3", "d4", "d5", "d6", "n1", "n2", "n3"), data<Content>(list).map { it.id })
        assertEquals("人工智能助力新药研发", data<Content>(list)[7].title)
        clickItem(list, 7)
        val open = started(a)!!
        assertEquals(NewsDeActivity::class.java.name, open.component!!.className)
        assertEquals("n2", open.getStringExtra("id"))
    }

    @Test
    fun j34ReportListShowsTheReportsAndOpensOne() {
        val a = launch<ResearchReportActivity>(homeMore(R.id.home_fg_tvreportaddmore))
        val list = a.findViewById<RecyclerView>(R.id.research_report_rcv)!!
        assertEquals(listOf("r1", "r2", "r3", "r4"), data<ReportContent>(list).map { it.id })
        assertEquals("人工智能发展白皮书", data<ReportContent>(list)[1].title)
        // Position 2 of the four reports is r3, the id the detail Intent must carry.
        clickItem(list, 2)
        assertEquals("r3", started(a)!!.getStringExtra("id"))
    }

    @Test
    fun j35ScademicTabAddsAndRemovesMyToolsAndOpensThem() {
        signIn("u1")
        val main = launch<MainActivity>()
        main.findViewById<RadioGroup>(R.id.rgTabBar)!!.check(R.id.rbThird)
        idle()
        // single() also proves there is exactly one ScademicFragment in the fragment tree of the
        // main screen.
        val tab = fragments<ScademicFragment>(main).single()
        val my = rv(tab, R.id.hoe_top_myrcv)
        val all = rv(tab, R.id.hoe_top_allrcv)
        assertEquals(listOf("学术名片", "税号查询"), data<MyServiceProductBean>(my).map { it.title })
        assertEquals(listOf("科研助手", "办公工具"), data<ServiceProductsBean>(all).map { it.title })
        // a tap on "税号查询" in my tools opens the tax lookup
        tap(my, 1)
        assertEquals(TaxNumQueryActivity::class.java.name, started(main)!!.component!!.className)
        // a web tool opens the signed web view
        tap(all, 0)
        // The nested tool list only exists inside the first all-tools row, so it is looked up
        // after that row has been tapped and laid out.
        val inner = all.layoutManager!!.findViewByPosition(0)!!.findViewById<RecyclerView>(R.id.home_top_crcv)!!
        tap(inner, 2)
        val web = started(main)!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The tool's address must appear URL-encoded as the redirect_uri parameter of the URL
        // handed to WebViewActivity under Constants.urlKey.
        assertTrue(web.getStringExtra(Constants.urlKey)!!.contains("redirect_uri=" + URLEncoder.encode("https://tools.example/t4", "UTF-8")))
        // edit: add "科研差旅", then remove "学术名片"
        tab.view!!.findViewById<View>(R.id.tv_title_right_bj)!!.performClick()
        tap(all, 0)
        val inner2 = all.layoutManager!!.findViewByPosition(0)!!.findViewById<RecyclerView>(R.id.home_top_crcv)!!
        // In edit mode the tap goes to the row's home_tool_ivtype icon rather than the row itself:
        // on the all-tools side it appends the tool to my tools, and on my tools row 0 it removes
        // that entry.
        tap(inner2, 1, R.id.home_tool_ivtype)
        assertEquals(listOf("学术名片", "税号查询", "科研差旅"), data<MyServiceProductBean>(my).map { it.title })
        tap(my, 0, R.id.home_tool_ivtype)
        assertEquals(listOf("税号查询", "科研差旅"), data<MyServiceProductBean>(my).map { it.title })
    }

    @Test
    fun j35HomeTopCatalogueOpensTheTravelTool() {
        signIn("u1")
        val main = launch<MainActivity>()
        // HomeTopActivity is built through its own controller so the test can destroy it at the
        // end; Constants.channelId is read after destroy() and must then be 1.
        val controller = Robolectric.buildActivity(HomeTopActivity::class.java, Intent(main, HomeTopActivity::class.java)).setup()
        idle()
        val a = controller.get()
        val all = a.findViewById<RecyclerView>(R.id.hoe_top_allrcv)!!
        // Two tool categories, the first of which holds the travel tool at nested position 1.
        assertEquals(2, data<ServiceProductsBean>(all).size)
        tap(all, 0)
        tap(all.layoutManager!!.findViewByPosition(0)!!.findViewById<RecyclerView>(R.id.home_top_crcv)!!, 1)
        assertEquals(BusinessActivity::class.java.name, started(a)!!.component!!.className)
        controller.destroy()
        assertEquals("1", Constants.channelId)
    }

    @Test
    fun j36j37TaxLookupWithSuggestionsAndHistory() {
        signIn("u1")
        // The lookup screen opens with one history record already listed.
        val a = launch<TaxNumQueryActivity>()
        val list = a.findViewById<RecyclerView>(R.id.taxnumquery_rcv)!!
        assertEquals(listOf("清华大学"), data<TaxNumberBean>(list).map { it.institution_name })
        // J37: the name field opens the suggestions; typing a name + enter lists the names that contain it
        a.findViewById<View>(R.id.taxnumquery_search)!!.performClick()
        val sugIntent = started(a)!!
        val sug = launch<TaxSugActivity>(sugIntent)
        val et = sug.findViewById<EditText>(R.id.improveinfo_etjg)!!
        et.setText("北京")
        // Enter is sent as a DOWN and then an UP on the field itself, with idle() afterwards so
        // the suggestion request can complete.
        et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        val names = sug.findViewById<RecyclerView>(R.id.improveinfojg_rcv)!!
        assertEquals(listOf("北京大学"), data<String>(names))
        // Choosing suggestion 0 must finish the suggestion screen with that name as its result.
        clickItem(names, 0)
        assertTrue(sug.isFinishing)
        val result = shadowOf(sug).resultIntent
        // Activities launched one by one in this test are not linked, so sug's result code and
        // Intent are handed to the lookup screen by hand through receiveResult.
        shadowOf(a).receiveResult(sugIntent, shadowOf(sug).resultCode, result)
        idle()
        assertEquals(listOf("12100000400002259P"), data<TaxNumberBean>(list).map { it.tax_number })
        // add the found unit to the history, then delete it again
        clickChild(list, 0, R.id.taxnumquery_item_iv)
        assertEquals(listOf("清华大学", "北京大学"), data<TaxNumberBean>(list).map { it.institution_name })
        clickChild(list, 1, R.id.taxnumquery_item_iv)
        assertEquals(listOf("清华大学"), data<TaxNumberBean>(list).map { it.institution_name })
    }

    @Test
    fun j36EmptyUnknownCancelledAndRepeatedLookups() {
        signIn("u1")
        val a = launch<TaxNumQueryActivity>()
        val list = a.findViewById<RecyclerView>(R.id.taxnumquery_rcv)!!
        // An empty query keeps the single history record on screen instead of searching.
        a.setSearchData("")
        idle()
        assertEquals(1, data<TaxNumberBean>(list).size)
        // The name is set directly and the search button pressed, which finds no match: the list
        // empties and the empty image becomes visible.
        a.findViewById<TextView>(R.id.taxnumquery_search)!!.text = "不存在的单位"
        a.findViewById<View>(R.id.taxnumquery_tvsearch)!!.performClick()
        idle()
        assertTrue(data<TaxNumberBean>(list).isEmpty())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.empty_iv)!!.visibility)
        // leaving the suggestions without a choice searches nothing
        a.findViewById<View>(R.id.taxnumquery_search)!!.performClick()
        // RESULT_CANCELED with a null Intent must leave the empty search result as it was.
        shadowOf(a).receiveResult(started(a)!!, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(data<TaxNumberBean>(list).isEmpty())
        // adding a unit already in the history keeps one record of it
        a.setSearchData("清华大学")
        idle()
        // The add icon on a record already in the history must not create a second entry.
        clickChild(list, 0, R.id.taxnumquery_item_iv)
        assertEquals(listOf("清华大学"), data<TaxNumberBean>(list).map { it.institution_name })
    }

    @Test
    fun j38TravelStandardsForTheChosenLevelAndCity() {
        val a = launch<BusinessActivity>()
        // The default level shows second-class seats; choosing picker position 1 changes both the
        // level label and the seat standard.
        assertTrue(a.findViewById<TextView>(R.id.business_tvgpbz)!!.text.contains("高铁/动车：二等座"))
        a.findViewById<View>(R.id.business_tvjb)!!.performClick()
        pick(a, 1)
        assertEquals("司局级", a.findViewById<TextView>(R.id.business_tvjb)!!.text.toString())
        assertTrue(a.findViewById<TextView>(R.id.business_tvgpbz)!!.text.contains("高铁/动车：一等座"))
        a.findViewById<View>(R.id.business_tvaddress)!!.performClick()
        // Three picks choose the country, province and city levels in one picker, and the test
        // checks the resulting address label and both amounts as shown strings.
        pick(a, 0, 2, 1)
        assertEquals("国内·广东·深圳市", a.findViewById<TextView>(R.id.business_tvaddress)!!.text.toString())
        assertEquals("550元/天", a.findViewById<TextView>(R.id.business_tvzsbz)!!.text.toString())
        assertEquals("540元", a.findViewById<TextView>(R.id.business_tvallmoney)!!.text.toString())
        // abroad: the city's own currency
        a.findViewById<View>(R.id.business_tvaddress)!!.performClick()
        pick(a, 1, 0, 0)
        // For an address abroad the amounts change their unit with the city, as the suffixes show.
        assertEquals("1500日元/天", a.findViewById<TextView>(R.id.business_tvzsbz)!!.text.toString())
        assertEquals("1200日元", a.findViewById<TextView>(R.id.business_tvallmoney)!!.text.toString())
        // a later start date counts the days and the allowance afresh
        a.findViewById<View>(R.id.business_tvstarttime)!!.performClick()
        // The date panel is again the last child of the content frame: its child 1 is the
        // DatePicker and child 0 is clicked to apply the date.
        val panel = a.findViewById<ViewGroup>(android.R.id.content)!!.let { it.getChildAt(it.childCount - 1) as ViewGroup }
        // The start date is set one day after today on the device clock; the day count then reads
        // 2 and the total drops from 1200 to 800.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (panel.getChildAt(1) as DatePicker).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        panel.getChildAt(0).performClick()
        assertEquals("2天", a.findViewById<TextView>(R.id.business_tvdaynum)!!.text.toString())
        assertEquals("800日元", a.findViewById<TextView>(R.id.business_tvallmoney)!!.text.toString())
    }

    @Test
    fun j39DatabaseListOpensTheDetailWithLikeAndCollect() {
        // The database list is reached through the Scademic tools path, which already checks that
        // the tool opens DataBaseResultActivity.
        val a = launch<DataBaseResultActivity>(scademicTool("数据库", DataBaseResultActivity::class.java))
        val list = a.findViewById<RecyclerView>(R.id.rv_database_result)!!
        assertEquals(listOf("中国知网", "万方数据", "Web of Science"), data<DataBaseResult>(list).map { it.title })
        assertEquals("共3个数据库", a.findViewById<TextView>(R.id.tv_database_result_label)!!.text.toString())
        // collecting from the list flips the record's flag and tells the user
        clickChild(list, 2, R.id.tv_more)
        assertTrue(data<DataBaseResult>(list)[2].isCollect)
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // Opening item 0 launches the detail of the first database, whose related list shows the
        // other two databases.
        clickItem(list, 0)
        val d = launch<DataBaseResultDetailActivity>(started(a))
        val rv = d.findViewById<RecyclerView>(R.id.rv_database_result_detail)!!
        assertEquals(listOf("万方数据", "Web of Science"), data<ResultDataBase>(rv).map { it.title })
        // A real tap on related row 0 starts another detail whose Intent carries d2 under
        // Constants.databaseIdKey.
        tap(rv, 0)
        assertEquals("d2", started(d)!!.getStringExtra(Constants.databaseIdKey))
        assertEquals("中国知网", d.findViewById<TextView>(R.id.tv_database_top_title)!!.text.toString())
        // The like button toggles: the first click reports success and the second the undo, each
        // toast read after idle().
        d.findViewById<View>(R.id.tv_like)!!.performClick()
        idle()
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        d.findViewById<View>(R.id.tv_like)!!.performClick()
        idle()
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast())
        d.findViewById<View>(R.id.tv_collect)!!.performClick()
        idle()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // 指南 and 培训教程 show when the record has them; 指南 downloads the guide and opens it
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.tv_peixunjiaocheng)!!.visibility)
        // The storage permission is granted before the guide click, which writes the downloaded
        // guide to a file.
        shadowOf(d.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        d.findViewById<View>(R.id.tv_zhinan)!!.performClick()
        var viewer: Intent? = null
        // The viewer Intent arrives asynchronously, so the loop sleeps 25 ms and idles up to 200
        // times, about 5 s in all; if nothing has started by then, viewer!! fails the test.
        for (i in 1..200) if (viewer == null) { Thread.sleep(25); idle(); viewer = started(d) }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        // The viewer's data URI is a file path whose content must be exactly the guide text.
        assertEquals("中国知网使用指南", File(viewer.data!!.path!!).readText())
    }

    @Test
    fun j40MuseumListOpensTheDetailWithHoldings() {
        // The museum list is reached through the Scademic tools path, which checks that the tool
        // opens MuseumCollectionActivity.
        val a = launch<MuseumCollectionActivity>(scademicTool("馆藏", MuseumCollectionActivity::class.java))
        val list = a.findViewById<RecyclerView>(R.id.rv_museum_collection)!!
        assertEquals(listOf("天工开物", "梦溪笔谈", "本草纲目"), data<MuseumCollectionResult>(list).map { it.source_title })
        clickItem(list, 1)
        val d = launch<MuseumCollectionDeActivity>(started(a))
        assertEquals("梦溪笔谈", d.findViewById<TextView>(R.id.museum_top_tvtitle)!!.text.toString())
        assertEquals("作者：沈括", d.findViewById<TextView>(R.id.museum_top_tvauthor)!!.text.toString())
        assertEquals(listOf("天工开物", "本草纲目"), data<MuseumResult>(d.findViewById<RecyclerView>(R.id.museum_top_tjrcv)!!).map { it.source_title })
        // The first recommended row is read through getChildAt(0) after settle(d); the publisher
        // text is compared with its two trailing spaces.
        settle(d)
        val first = d.findViewById<RecyclerView>(R.id.museum_top_tjrcv)!!.getChildAt(0)
        assertEquals(listOf("出版年：2016", "出版社：中华书局  "), listOf(R.id.museum_tj_tvtime, R.id.museum_tj_tvcbs).map { first.findViewById<TextView>(it)!!.text.toString() })
        // The holdings list is checked by its callNo1 values, in order.
        assertEquals(listOf("K20/m2", "K21/m2"), data<ZyData>(d.findViewById<RecyclerView>(R.id.museum_top_zyrcv)!!).map { it.callNo1 })
        // Collect and like each change their own label after idle().
        d.findViewById<View>(R.id.museum_top_tvsc)!!.performClick()
        idle()
        assertEquals("已收藏", d.findViewById<TextView>(R.id.museum_top_tvsc)!!.text.toString())
        d.findViewById<View>(R.id.museum_top_tvdz)!!.performClick()
        idle()
        assertEquals("已点赞", d.findViewById<TextView>(R.id.museum_top_tvdz)!!.text.toString())
    }
}
