/*
 * Robolectric tests of the home tab of MainActivity for user u1: its feeds, column and journal
 * subscriptions, the search screen, paging, a failed request and the year filter. Expected ids are
 * not literals: they are read from the route JSON files under stubs/data, so the assertions follow
 * those files. Lists are laid out at a fixed size, and rows are tapped with real MotionEvents
 * dispatched to the RecyclerView, so row buttons go through the app's own touch handling. Two
 * tests swap one route in Backend.server's private routes for an error reply and put it back in a
 * finally block, so the other tests see the original.
 */
package com.org.kexun

import android.app.Activity
import android.os.SystemClock
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.GridView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.org.kexun.ui.home.activity.AcademicSearchActivity
import com.org.kexun.ui.home.activity.ScreenActivity
import com.org.kexun.ui.home.activity.ScreenSelectActivity
import com.org.kexun.ui.home.fragment.AcademicSearchFragment
import com.org.kexun.ui.home.fragment.HomeFragment
import com.org.kexun.ui.home.fragment.NewestFragment
import com.org.kexun.ui.home.fragment.RecommendFragment
import com.org.kexun.ui.knowledge.activity.AddCategoryMemberActivityNew
import com.org.kexun.ui.knowledge.activity.JournalSubscribeActivity
import com.org.kexun.ui.knowledge.fragment.JournalSubscribeFragment
import com.org.kexun.ui.knowledge.fragment.KnowledgeSubscriptionFragment
import com.org.kexun.ui.knowledge.fragment.ProjectSubscribeFragment
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.widgit.channelnew.adapter.MenuGridAdapter
import com.org.kexun.widgit.channelnew.entity.MenuEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J10-J16: home feeds, subscriptions and search, from MainActivity's home tab against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchJobsTest : JobTest() {

    /**
     * Built once per test instance. Each .json file in stubs/data, relative to the working
     * directory, is read in name order and adds its "routes" entries. add replaces an existing
     * key, so a later file overrides an earlier one, and !! fails if the directory is missing.
     */
    private val data: JsonObject by lazy {
        JsonObject().apply {
            File("stubs/data").listFiles { f -> f.name.endsWith(".json") }!!.sorted().forEach { f ->
                JsonParser.parseString(f.readText()).asJsonObject.getAsJsonObject("routes").entrySet().forEach { add(it.key, it.value) }
            }
        }
    }

    /** The stand-in records of [path]: its own items, or those of the routes its itemsFrom names. */
    private fun records(path: String): List<JsonObject> {
        val route = data.getAsJsonObject(path)
        // A route with no itemsFrom returns its own "items" array.
        val from = route.get("itemsFrom") ?: return route.getAsJsonArray("items").map { it.asJsonObject }
        // itemsFrom may be one path or an array of paths. Each is resolved recursively and the
        // results are joined in order, so ["/a","/b"] gives the records of /a and then those of
        // /b.
        return (if (from.isJsonArray) from.asJsonArray.map { it.asString } else listOf(from.asString)).flatMap(::records)
    }

    /** The ids of the stand-in records of [path] in which some value contains [keyword]. */
    private fun idsMatching(path: String, keyword: String) =
        records(path).filter { it.toString().contains(keyword) }.map { it.get("id").asString }

    /**
     * Measures and lays out the window at 1080x1920 so list rows get children and positions for
     * getChildAt and tap. Three passes with idle() between them let content that arrives during
     * one pass be laid out by the next.
     */
    private fun layout(activity: Activity) {
        repeat(3) {
            val v = activity.window.decorView
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
            idle()
        }
    }

    /** A tap on [target], a view inside an item of [rv], as the finger gives it to the list. */
    private fun tap(rv: RecyclerView, target: View) {
        // The target's centre is moved into the list's frame by adding each ancestor's offset. For
        // example, a 100x40 target at (20,10) in a row at top 300 gives x=70 and y=330. The target
        // must lie inside rv, or the parent cast fails at the root.
        var x = target.width / 2f
        var y = target.height / 2f
        var v: View = target
        while (v !== rv) { x += v.left; y += v.top; v = v.parent as View }
        SystemClock.sleep(1000)   // apart from the last tap, or the list takes it for a double tap
        // Down and up at the same point, 50 ms apart, make a single tap.
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Reads getId by reflection, so any item class with a String getId works. A null item fails
     * the !!.
     */
    private fun ids(list: List<*>) = list.map { it!!.javaClass.getMethod("getId").invoke(it) as String }

    private fun data(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data

    private fun <V : View> Fragment.find(id: Int): V = view!!.findViewById<V>(id)!!

    private fun <V : View> Activity.find(id: Int): V = findViewById<V>(id)!!

    /**
     * Looks only at top-level fragments, and first() throws if none has the type.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private inline fun <reified F : Fragment> Fragment.child(): F =
        childFragmentManager.fragments.filterIsInstance<F>().first()

    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * rbFirst selects the home tab. The layout pass that follows gives the home fragment and its
     * children real sizes before the tests read them.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        signIn("u1")
        val main = launch<MainActivity>()
        main.find<View>(R.id.rbFirst).performClick()
        layout(main)
        return main to main.fragment()
    }

    @Test
    fun j10HomeTabShowsTheLatestFeed() {
        val (_, home) = home()
        // The first two tabs are fixed, and the rest are u1's subscribed columns.
        assertEquals(listOf("最新", "推荐", "论文", "专利"), titles(home.find(R.id.home_tab)))
        val newest = home.child<NewestFragment>()
        // six news: the first four go to the banner, the next two to the list
        assertEquals(idsMatching("/hky/search/news", "").subList(4, 6), ids(newest.homeDtAdapter!!.data))
        assertEquals(listOf("j1"), ids(newest.qkAdapter!!.data))   // u1's subscribed journals
        assertEquals(idsMatching("/hky/search/report", ""), ids(newest.homeReportAdapter!!.data))
        assertEquals(listOf("学术名片", "税号查询", "更多"), newest.homeToolAdapter!!.data.map { it.title })   // u1's tools, as the catalogue names them
        assertTrue(newest.hdAdapter!!.data.isNotEmpty() && newest.xzAdapter!!.data.isNotEmpty())
    }

    @Test
    fun j11RecommendedFeedPagesCollectsAndLikesAnItem() {
        val (_, home) = home()
        val recommend = home.child<RecommendFragment>()
        val rv = recommend.find<RecyclerView>(R.id.recommend_fg_rcv)
        val all = idsMatching("/hky/subscribe/getDynamicInfoList", "")
        // One page holds ten items. After loading more, the first twenty are shown in order, so
        // the next page is appended.
        assertEquals(all.take(10), ids(data(rv)))
        recommend.find<SmartRefreshLayout>(R.id.recommend_srl).autoLoadMore()
        idle()
        assertEquals(all.take(20), ids(data(rv)))
        // collect and like the second item (neither collected nor liked)
        home.find<TabLayout>(R.id.home_tab).getTabAt(1)!!.select()
        layout(home.activity!!)
        // Each lookup lays out first, because a tap can rebind the row and replace its views.
        val row = { id: Int -> layout(home.activity!!); rv.getChildAt(1)!!.findViewById<TextView>(id)!! }
        tap(rv, row(R.id.tv_recommend_more))
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        tap(rv, row(R.id.tv_recommend_like))
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        // the stand-in keeps both: the next load of the feed shows them; cancelling the collect shows in the load after
        val reloaded = { recommend.find<SmartRefreshLayout>(R.id.recommend_srl).autoRefresh(); idle(); recommend.mList[1] }
        assertTrue(reloaded().run { id == all[1] && is_collected && is_up_voted })
        tap(rv, row(R.id.tv_recommend_more))
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        assertTrue(reloaded().run { !is_collected && is_up_voted })
    }

    @Test
    fun j12SubscribedColumnShowsItsOwnFeed() {
        val (_, home) = home()
        val column = home.child<KnowledgeSubscriptionFragment>()   // the first subscribed column: 论文
        val shown = data(column.find(R.id.rv_knowledge))
        // The column shows the first ten article records, so it filters by type and pages by ten.
        assertEquals(idsMatching("/hky/subscribe/getDynamicInfoList", "\"type\":\"article\"").take(10), ids(shown))
    }

    @Test
    fun j13SubscribingAColumnAddsItsHomeTabAndRemovingDropsIt() {
        val (main, home) = home()
        main.find<View>(R.id.home_iv_add).performClick()
        val manage = launch<AddCategoryMemberActivityNew>(started(main))
        layout(manage)
        val projects = manage.fragment<ProjectSubscribeFragment>()
        // the list of all columns is in edit mode: tap 项目 to add it, then 完成 submits
        val all = projects.find<ExpandableListView>(R.id.expandableListView)
        // getChildView with a null convertView builds a new GridView for group 0. Its positions
        // follow the MenuEntity list from getChild, which is why the index found there is used for
        // the click.
        val grid = all.expandableListAdapter.getChildView(0, 0, true, null, all) as GridView
        val index = (all.expandableListAdapter.getChild(0, 0) as List<*>).indexOfFirst { (it as MenuEntity).title == "项目" }
        grid.performItemClick(grid.getChildAt(index), index, index.toLong())
        idle()
        // 完成 submits the edit, after which the home tabs are laid out again and must include the
        // new column.
        projects.find<TextView>(R.id.tv_bottom_finish).performClick()
        idle()
        layout(main)
        assertEquals(listOf("最新", "推荐", "论文", "专利", "项目"), titles(home.find(R.id.home_tab)))
        // 管理 -> edit mode, delete 项目 from my columns, 完成
        val finish = projects.find<TextView>(R.id.tv_bottom_finish)
        // The same 完成 view is clicked again here, to enter the edit mode described above before
        // deleting.
        finish.performClick()
        val mine = projects.find<GridView>(R.id.gridview)
        val myAdapter = mine.adapter as MenuGridAdapter
        val at = (0 until myAdapter.count).first { (myAdapter.getItem(it) as MenuEntity).title == "项目" }
        // getView builds a fresh item view, and its delete icon is clicked. A second click on
        // finish then submits.
        myAdapter.getView(at, null, mine).findViewById<View>(R.id.menu_item_ivdel)!!.performClick()
        finish.performClick()
        idle()
        layout(main)
        assertEquals(listOf("最新", "推荐", "论文", "专利"), titles(home.find(R.id.home_tab)))
    }

    /** The titles of 我的期刊 in the subscriptions' journal tab. */
    private fun myJournals(tab: JournalSubscribeFragment) =
        tab.find<GridView>(R.id.gridview).adapter.let { a -> (0 until a.count).mapNotNull { (a.getItem(it) as MenuEntity).title } }

    @Test
    fun j14JournalSearchListsOnlyMatchingJournals() {
        // the home page's 期刊 更多 opens the journal tab of the subscriptions; its add cell opens the journal search
        val (main, home) = home()
        home.child<NewestFragment>().find<View>(R.id.home_fg_tvqkaddmore).performClick()
        val manage = launch<AddCategoryMemberActivityNew>(started(main))
        val tab = manage.fragment<JournalSubscribeFragment>()
        assertEquals(listOf("物理学报"), myJournals(tab))
        val grid = tab.find<GridView>(R.id.gridview)
        // The last grid cell is the add cell, which opens the journal search.
        grid.adapter.getView(grid.adapter.count - 1, null, grid).findViewById<View>(R.id.journal_item_ivadd)!!.performClick()
        val journals = launch<JournalSubscribeActivity>(started(manage))
        val rv = journals.find<RecyclerView>(R.id.academic_fg_rcv)
        assertEquals(idsMatching("/hky/search/journal", ""), ids(data(rv)))
        val box = journals.find<EditText>(R.id.searchreport_et_search)
        box.setText("材料")
        // Only an ACTION_UP Enter event is sent, and the search starts on it.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        assertEquals(idsMatching("/hky/search/journal", "材料"), ids(data(rv)))
        // subscribe the journal found, then cancel
        val button = { layout(journals); rv.getChildAt(0)!!.findViewById<TextView>(R.id.tv_subscribe_journal)!! }
        assertEquals("订阅", button().text.toString())
        tap(rv, button())
        assertEquals("取消订阅", button().text.toString())
        // The management screen still open behind the search already lists the new journal.
        assertEquals(listOf("物理学报", "材料导报"), myJournals(tab))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)); idle()   // the next search shows it subscribed
        assertEquals("取消订阅", button().text.toString())
        tap(rv, button())
        assertEquals("订阅", button().text.toString())
        assertEquals(listOf("物理学报"), myJournals(tab))
    }

    private fun search(keyword: String): AcademicSearchActivity {
        val (main, home) = home()
        home.find<EditText>(R.id.home_et_search).setText(keyword)
        home.find<View>(R.id.home_tv_search).performClick()
        val search = launch<AcademicSearchActivity>(started(main))
        layout(search)
        return search
    }

    @Test
    fun j15HomeSearchBarShowsTheMatchingRecordsOfEveryType() {
        val search = search("石墨烯")
        val types = listOf("article", "news", "project", "standard", "patent", "report", "conference", "journal", "scholar", "institution")
        val fragments = search.supportFragmentManager.fragments.filter { it.view != null }
        assertEquals(10, fragments.size)
        fragments.forEachIndexed { i, f ->
            val rv = (f.view as ViewGroup).let { root -> allViews(root).filterIsInstance<RecyclerView>().first { it.adapter is BaseQuickAdapter<*, *> } }
            // types[i] is the assertion message, so a failure names the search type. Fragment
            // order is expected to follow the types list.
            assertEquals(types[i], idsMatching("/hky/search/${types[i]}", "石墨烯"), ids(data(rv)))
        }
    }

    /**
     * Returns the view and all its descendants in pre-order.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun emptyKeywordListsEveryPaperAndTheNextPageAppends() {
        val papers = search("").fragment<AcademicSearchFragment>()
        val all = idsMatching("/hky/search/article", "")
        assertEquals(all.take(10), ids(papers.mList))
        papers.find<SmartRefreshLayout>(R.id.view_main).autoLoadMore()
        idle()
        // After one more page the full article list is expected, so two pages must hold every
        // article record.
        assertEquals(all, ids(papers.mList))
    }

    @Test
    fun aFailedSearchPageCanBeAskedForAgain() {
        val papers = search("").fragment<AcademicSearchFragment>()
        val more = papers.find<SmartRefreshLayout>(R.id.view_main)
        // routes is a private field read by reflection. The replacement and the restore are both
        // done while holding that object's monitor.
        val routes = Backend.server.javaClass.getDeclaredField("routes").apply { isAccessible = true }.get(Backend.server) as JsonObject
        val path = "/hky/search/article"
        val kept = routes.get(path)
        synchronized(routes) { routes.add(path, JsonParser.parseString("{\"kind\":\"error\",\"msg\":\"服务器繁忙\"}")) }
        try {
            more.autoLoadMore()
            idle()
        } finally {
            // Put back in finally, so the original route returns even if the load throws.
            synchronized(routes) { routes.add(path, kept) }
        }
        more.autoLoadMore()
        idle()
        // After the error the same load is asked for again, and the list must match all records
        // exactly. So the failed page was neither counted as loaded nor added twice.
        assertEquals(idsMatching(path, ""), ids(papers.mList))
    }

    @Test
    fun j16AYearFilterNarrowsThePapersAndANewSearchFiltersAfresh() {
        val (papers, _) = filterByYear(search(""), "2021")
        assertEquals(idsMatching("/hky/search/article", "\"publish_year\":\"2021\""), ids(papers.mList))
        // a new search: 筛选 offers that search's years, none chosen
        val (again, offered) = filterByYear(search("石墨烯"), "2022")
        // The new search offers its own years with no ✓, so the 2021 chosen earlier is not carried
        // over.
        assertEquals(listOf("2019", "2022"), offered)
        // intersect keeps the order of the year-filtered list.
        assertEquals(idsMatching("/hky/search/article", "\"publish_year\":\"2022\"").intersect(idsMatching("/hky/search/article", "石墨烯")).toList(), ids(again.mList))
    }

    /** 筛选 on the papers of [search], year [year] chosen, 完成: the papers and the years the filter offered (a chosen one marked ✓). */
    private fun filterByYear(search: AcademicSearchActivity, year: String): Pair<AcademicSearchFragment, List<String>> {
        val papers = search.fragment<AcademicSearchFragment>()
        papers.find<View>(R.id.search_tv_sx).performClick()
        val screenIntent = started(search)!!
        val screen = launch<ScreenActivity>(screenIntent)
        // Criterion 0 of the filter screen is taken to be the year.
        screen.screenAdapter!!.onItemClickListener.onItemClick(screen.screenAdapter, null, 0)
        val selectIntent = started(screen)!!
        val select = launch<ScreenSelectActivity>(selectIntent)
        // Read before choosing, so each ✓ marks a year that was already chosen when the screen
        // opened.
        val offered = select.mCList.map { it.value + if (it.ischeck) "✓" else "" }
        val at = select.mCList.indexOfFirst { it.value == year }
        select.screenSelectAdapter!!.onItemClickListener.onItemClick(select.screenSelectAdapter, null, at)
        // Robolectric does not deliver activity results between these screens. Each result intent
        // is handed back by hand: first from the selection screen to the filter screen, and then,
        // after 完成, from the filter screen to the search.
        shadowOf(screen).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        screen.find<View>(R.id.screen_btncomplete).performClick()
        shadowOf(search).receiveResult(screenIntent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        idle()
        return papers to offered
    }

    @Test
    fun aServerErrorShowsTheEmptyStateOfTheRecommendedFeed() {
        val routes = Backend.server.javaClass.getDeclaredField("routes").apply { isAccessible = true }.get(Backend.server) as JsonObject
        val path = "/hky/subscribe/getDynamicInfoList"
        val kept = routes.get(path)
        // The route is replaced before home() launches, so the feed's first load gets the error.
        // The empty image must be visible and the list gone.
        synchronized(routes) { routes.add(path, JsonParser.parseString("{\"kind\":\"error\",\"msg\":\"服务器繁忙\"}")) }
        try {
            val (_, home) = home()
            val recommend = home.child<RecommendFragment>()
            assertEquals(View.VISIBLE, recommend.find<View>(R.id.empty_iv).visibility)
            assertEquals(View.GONE, recommend.find<View>(R.id.recommend_fg_rcv).visibility)
        } finally {
            synchronized(routes) { routes.add(path, kept) }
        }
    }
}
