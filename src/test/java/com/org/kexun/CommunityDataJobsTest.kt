/*
 * Robolectric job tests that drive the Knowledge tab of MainActivity through its real views. Each
 * test signs in a user, opens the tab, then clicks, types and hands results back the way a user
 * would, and asserts on list contents, tab titles and toasts. The private helpers supply steps
 * Robolectric skips: repeated layout passes so the ViewPagers create their pages, view holders
 * bound by hand because the RecyclerViews get no children, and click listeners reached through the
 * adapter or through the RecyclerView's item touch listeners. A screen opened by a click is read
 * from the intent its caller started and then launched explicitly. Several tests see server state
 * left by earlier ones, such as questions or data added by another job.
 */
package com.org.kexun

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.model.bean.*
import com.org.kexun.ui.knowledge.fragment.KnowledgeFragment
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.activity.MyCollectionActivity
import com.org.kexun.ui.mine.activity.MyQuestionActivity
import com.org.kexun.ui.scademic.activity.*
import com.org.kexun.ui.scademic.fragment.*
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J41-J54: the Knowledge tab (MainActivity's second tab), its innovation community and its data share. */
@RunWith(RobolectricTestRunner::class)
class CommunityDataJobsTest : JobTest() {

    /**
     * Set by knowledgeTab and read by fromMine and the tests through started(main). fromMine
     * therefore needs knowledgeTab to have run first in the same test, or the lateinit access
     * throws.
     */
    private lateinit var main: MainActivity

    /** Signs in as [uid], opens MainActivity and switches to the Knowledge tab as the user does. */
    private fun knowledgeTab(uid: String = "u1"): KnowledgeFragment {
        signIn(uid)
        main = launch<MainActivity>()
        // Checking rbSecond fires the group's own check listener, the same path a tap on the tab
        // bar takes.
        main.findViewById<RadioGroup>(R.id.rgTabBar)!!.check(R.id.rbSecond)
        idle()
        // Fragments are read only after the layout pass, because the Knowledge page's pagers have
        // not added their pages before it.
        layout(main)
        // single() fails the test unless the activity's top-level fragments hold exactly one
        // KnowledgeFragment.
        return main.supportFragmentManager.fragments.filterIsInstance<KnowledgeFragment>().single()
    }

    /** A measure/layout pass (the ViewPagers add their pages on layout), then what it posted. */
    private fun layout(a: Activity) {
        // Three rounds, so pages created in one round are themselves measured and laid out in the
        // next. Each round ends with idle(), so work that the pass posted has run before the next
        // pass.
        repeat(3) {
            val d = a.window.decorView
            // EXACTLY 1080 by 1920 gives the decor view and every pager under it a definite,
            // non-zero size to lay out into.
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            d.layout(0, 0, 1080, 1920)
            idle()
        }
    }

    /**
     * Looks only at the direct children of this fragment's child manager. Tests chain calls to
     * reach deeper fragments, as the community and data share lists need.
     */
    private inline fun <reified F : Fragment> Fragment.children(): List<F> = childFragmentManager.fragments.filterIsInstance<F>()

    /**
     * Tab labels in tab order, for example three tabs give a three-element list that is compared
     * with the expected titles.
     */
    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * single() requires exactly one InnovationCommunityTabFragment under the Knowledge fragment.
     * Its own view holds the community tab row.
     */
    private fun communityTitles(k: KnowledgeFragment) = titles(k.children<InnovationCommunityTabFragment>().single().view!!.findViewById(R.id.tab_innovationCommunity_tab)!!)

    /**
     * Same as communityTitles, but for the DataShareFragment and its datashare_tab row.
     */
    private fun dataTitles(k: KnowledgeFragment) = titles(k.children<DataShareFragment>().single().view!!.findViewById(R.id.datashare_tab)!!)

    /**
     * Cast to Any items so one helper serves every list. Tests cast each item to its bean type
     * when they read data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun adapter(rv: RecyclerView) = rv.adapter as BaseQuickAdapter<Any, BaseViewHolder>

    /**
     * !! fails the test if the activity has no view with this id.
     */
    private fun rv(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)!!

    /** A bound view holder of [rv]'s item [pos] (the RecyclerView has no children without a real layout). */
    private fun holder(rv: RecyclerView, pos: Int): BaseViewHolder {
        // Each call makes and binds a new holder that is never attached to rv. Only listeners set
        // on the holder's views during binding react to clicks on it.
        val a = adapter(rv)
        return a.onCreateViewHolder(rv, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }
    }

    /** Clicks the item's child view [id] as BaseQuickAdapter's child click listener gets it. */
    private fun clickChild(rv: RecyclerView, id: Int, pos: Int) {
        val a = adapter(rv)
        // !! fails the test when the screen set no child click listener. The holder is bound
        // first, so getView(id) returns the row's view for that position.
        a.onItemChildClickListener!!.onItemChildClick(a, holder(rv, pos).getView(id), pos)
        idle()
    }

    /** Taps row [pos] of a plain adapter whose rows listen to clicks themselves. */
    @Suppress("UNCHECKED_CAST")
    private fun tapRow(rv: RecyclerView, pos: Int) {
        // For adapters that are not BaseQuickAdapter. Such rows set their click listener during
        // binding, so bindViewHolder must run before click(h.itemView) can reach it.
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val h = a.onCreateViewHolder(rv, a.getItemViewType(pos))
        a.bindViewHolder(h, pos)
        click(h.itemView)
    }

    private fun clickItem(rv: RecyclerView, pos: Int) {
        val a = adapter(rv)
        // Needs an item click listener registered on the adapter. The listener receives the bound
        // holder's itemView and the position, as a real tap passes them.
        a.onItemClickListener!!.onItemClick(a, holder(rv, pos).itemView, pos)
        idle()
    }

    /** The screen's SimpleClickListener (an item touch listener), as a tap on an item reaches it. */
    @Suppress("UNCHECKED_CAST")
    private fun touch(rv: RecyclerView) = (RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners").apply { isAccessible = true }
            .get(rv) as List<Any>).filterIsInstance<SimpleClickListener>().single()

    private fun click(v: View?) {
        // performClick runs the view's listener synchronously. idle() follows, so anything the
        // click posted, such as a request callback or a toast, has run before the assertions.
        v!!.performClick()
        idle()
    }

    /**
     * Sets the text only, with no key event. Screens that search on Enter also need enter().
     */
    private fun type(e: EditText?, text: String) = e!!.setText(text)

    private fun enter(e: EditText?) {
        // Sends only an ACTION_UP of ENTER, so the search runs only if the screen's listener acts
        // on the up event.
        e!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
    }

    /**
     * The latest toast of the whole test so far, not necessarily one shown by the last action.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idle()
    }

    /** Posts [text] through the CommentDialog that [open] shows. */
    private fun comment(open: View?, text: String) {
        click(open)
        // Read right after the click, so it is the comment dialog that the click opened.
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.include_pl_et)!!.setText(text)
        // include_pl_et holds the text and include_pl_tvfs sends it. click() then idles, so the
        // new comment is in the list before the caller checks.
        click(d.findViewById(R.id.include_pl_tvfs))
    }

    /** Hands the result [finished] set back to [caller], as returning from the screen does. */
    private fun returnTo(caller: Activity, finished: Activity) {
        val s = shadowOf(finished)
        // finished must already be finishing, which shows it has set its result code and intent.
        assertTrue(finished.isFinishing)
        // The caller gets the result against the intent it started. When started(caller) is null,
        // a new intent naming finished's class is used instead.
        shadowOf(caller).receiveResult(started(caller) ?: Intent(caller, finished.javaClass), s.resultCode, s.resultIntent)
        idle()
    }

    /**
     * Question ids in list order, with duplicates kept, so j44 can compare a list against its
     * distinct() form.
     */
    private fun questions(list: InnovationCommunityListFragment) = list.questionList.map { it.getId() }

    /** Switches [main] to the Mine tab and opens its entry [id]. */
    private fun fromMine(id: Int): Intent {
        // rbFourth is the Mine tab, and its entries are views in main.
        main.findViewById<RadioGroup>(R.id.rgTabBar)!!.check(R.id.rbFourth)
        idle()
        click(main.findViewById(id))
        // !! fails the test if clicking the entry started no activity from main.
        return started(main)!!
    }

    /** Selects the Knowledge tab's third tab, "社区群组", and returns its InnovationCommunityFragment. */
    private fun groupsTab(k: KnowledgeFragment): InnovationCommunityFragment {
        val tabs = k.view!!.findViewById<TabLayout>(R.id.tab_title)!!
        // The tab's index and title are checked before selecting it, so a reordered tab row fails
        // here rather than later.
        assertEquals("社区群组", tabs.getTabAt(2)!!.text.toString())
        tabs.getTabAt(2)!!.select()
        idle()
        return k.children<InnovationCommunityFragment>().single()
    }

    @Test
    fun j41CommunityShowsHotQuestionsAndATabPerJoinedGroup() {
        val tab = knowledgeTab().children<InnovationCommunityTabFragment>().single()
        assertEquals(listOf("热点问题", "人工智能", "新材料"), communityTitles(tab.parentFragment as KnowledgeFragment))
        // The hot list has topicId "" and every group list has its group id, so associateBy gives
        // one list per tab.
        val lists = tab.children<InnovationCommunityListFragment>().associateBy { it.topicId }
        // containsAll instead of equality, because the hot list may also hold questions added by
        // other jobs.
        assertTrue(questions(lists.getValue("")).containsAll(listOf("q1", "q2", "q3", "q4", "q5")))
        assertEquals(listOf("q1", "q2"), questions(lists.getValue("g1")))
        // For g2 only the topic name of each row is checked, not its ids.
        assertTrue(lists.getValue("g2").questionList.all { it.field_topic_name == "新材料" })
    }

    @Test
    fun j42GroupQuestionsVoteCollectAndLeaveTheGroup() {
        // A user of its own, so leaving g4 here changes no other test's tabs.
        val k = knowledgeTab("u42")
        val list = k.children<InnovationCommunityTabFragment>().single().children<InnovationCommunityListFragment>().first { it.topicId == "g4" }
        val rv = list.view!!.findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_list)!!
        // Likes, then collects, the first g4 question, each through the adapter's child click
        // listener with that row's bound view.
        clickChild(rv, R.id.drawable_innovationCommunity_topic_item_like, 0)
        assertTrue(list.questionList[0].is_up_voted())
        clickChild(rv, R.id.drawable_innovationCommunity_topic_item_collect, 0)
        assertEquals("收藏成功", toast())
        assertTrue(list.questionList[0].is_collected())
        // the group's own screen, opened from the joined list of the "社区群组" tab
        val added = groupsTab(k).view!!.findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_group_added)!!
        // The joined-groups list handles taps through its SimpleClickListener, not through
        // onItemClickListener, so the tap is sent through touch().
        touch(added).onItemClick(adapter(added), holder(added, 0).itemView, 0)
        // The group screen is launched from the intent the groups tab started on main.
        val group = launch<InnovationCommunityTopicListActivity>(started(main))
        assertEquals("新能源", group.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertTrue(group.innovationCommunityTopicList.any { it.title == "钙钛矿电池的稳定性" })
        // tv_title_right asks to leave the group. The confirm dialog must be accepted before the
        // screen finishes.
        click(group.findViewById(R.id.tv_title_right))
        confirmDialog()
        assertTrue(group.isFinishing)
        // A fresh knowledgeTab reloads u42's groups, and only the hot tab is left.
        assertEquals(listOf("热点问题"), communityTitles(knowledgeTab("u42")))
        // The question collected before leaving the group still appears in My Collection.
        assertTrue(launch<MyCollectionActivity>(fromMine(R.id.mine_drawer_rlsc)).mlist.any { it.name == "钙钛矿电池的稳定性" })
    }

    @Test
    fun j43GroupOverviewShowsTotalsAndJoiningAddsTheGroup() {
        // u43 has joined no groups when this test starts.
        val v = groupsTab(knowledgeTab("u43")).view!!
        assertEquals("4", v.findViewById<TextView>(R.id.innovationCommunity_total1)!!.text.toString())
        // every question there is: the 9 of the data and any a job before this one asked (J47 runs first)
        val questions = JSONObject(OkHttpClient().newCall(Request.Builder().url(Backend.server.url() + "hky/community/getInnovationCommunityQuestionList").build())
                .execute().body()!!.string()).getJSONObject("data").getJSONObject("list").getInt("totalElements")
        assertTrue(questions >= 9)
        assertEquals(questions.toString(), v.findViewById<TextView>(R.id.innovationCommunity_total3)!!.text.toString())
        val recommend = v.findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_group_recommend)!!
        val added = v.findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_group_added)!!
        // Four recommended groups and an empty joined list before joining.
        assertEquals(4, adapter(recommend).data.size)
        assertTrue(adapter(added).data.isEmpty())
        val item = holder(recommend, 2).itemView
        // The child click goes through the recommend list's SimpleClickListener first. Then the
        // add image on the same bound view is clicked to raise the confirm dialog.
        touch(recommend).onItemChildClick(adapter(recommend), item, 2)
        click(item.findViewById(R.id.image_innovationCommunity_group_recommend_add))
        confirmDialog()
        assertEquals("添加群完成", toast())
        // Recommended row 2 is 生物医药, which becomes the only joined group once the dialog is
        // confirmed.
        assertEquals(listOf("生物医药"), adapter(added).data.map { (it as InnovationCommunityGroupAddedBean).name })
        touch(added).onItemClick(adapter(added), holder(added, 0).itemView, 0)
        val open = started(main)!!
        assertEquals(InnovationCommunityTopicListActivity::class.java.name, open.component!!.className)
        // The group screen is told which group to show by the topicId extra, here g3.
        assertEquals("g3", open.getStringExtra("topicId"))
    }

    @Test
    fun j44ManageGroupSubscriptionsSearchJoinLeave() {
        val k = knowledgeTab("u44")
        // The subscribe button on the community tab starts the subscription screen from main.
        click(k.children<InnovationCommunityTabFragment>().single().view!!.findViewById(R.id.relative_innovationCommunity_subscribe))
        val sub = launch<InnovationCommunitySubscribeActivity>(started(main))
        val recommend = rv(sub, R.id.recyclerView_innovationCommunity_subscribe_recommend)
        val added = rv(sub, R.id.recyclerView_innovationCommunity_subscribe_added)
        assertEquals(3, adapter(recommend).data.size)   // the groups u44 has not joined
        // Typing alone does not filter the list. The Enter key event runs the search, which leaves
        // only 新能源.
        type(sub.findViewById(R.id.edit_innovationCommunity_subscribe_search), "光伏")
        enter(sub.findViewById(R.id.edit_innovationCommunity_subscribe_search))
        assertEquals(listOf("新能源"), adapter(recommend).data.map { (it as InnovationCommunityGroupRecommendBean).name })
        // Joining the only match appends it after 人工智能, the group u44 had already joined.
        clickChild(recommend, R.id.dataall_item_ivadd, 0)
        assertEquals(listOf("人工智能", "新能源"), adapter(added).data.map { (it as InnovationCommunityGroupAddedBean).name })
        // Another layout pass lets the community pager rebuild its tabs after the joined groups
        // changed.
        layout(main)
        assertEquals(listOf("热点问题", "人工智能", "新能源"), communityTitles(k))
        // Deleting joined row 0 (人工智能) removes its tab.
        clickChild(added, R.id.datamy_item_ivdel, 0)
        assertEquals(listOf("新能源"), adapter(added).data.map { (it as InnovationCommunityGroupAddedBean).name })
        layout(main)
        assertEquals(listOf("热点问题", "新能源"), communityTitles(k))
        val lists = k.children<InnovationCommunityTabFragment>().single().children<InnovationCommunityListFragment>()
        // The tab fragments must follow the groups, with only the hot list and g4 left.
        assertEquals(listOf("", "g4"), lists.map { it.topicId })
        // No question may repeat within a list, and q5 must be in g4's list.
        assertTrue(lists.all { questions(it) == questions(it).distinct() } && "q5" in questions(lists[1]))
    }

    @Test
    fun j45ApplyForANewTopicGroup() {
        // The subscription screen is launched directly, without the Knowledge tab.
        signIn("u45")
        val sub = launch<InnovationCommunitySubscribeActivity>()
        click(sub.findViewById(R.id.tv_title_addzt))
        val sq = launch<SpecialSqActivity>(started(sub))
        // The checks run in order: an empty name fails first, then an empty brief. A third submit
        // with both filled goes through.
        click(sq.findViewById(R.id.specialsq_tvsubmit))
        assertEquals("专题名称不能为空", toast())
        type(sq.findViewById(R.id.specialsq_etname), "海洋科学")
        click(sq.findViewById(R.id.specialsq_tvsubmit))
        assertEquals("专题简介不能为空", toast())
        type(sq.findViewById(R.id.specialsq_etbrief), "海洋观测与资源")
        click(sq.findViewById(R.id.specialsq_tvsubmit))
        assertEquals("申请已提交", toast())
        // A successful application finishes the screen.
        assertTrue(sq.isFinishing)
        // The applied topic then shows in SqSearchActivity's topic list, matched by its key.
        assertTrue(launch<SqSearchActivity>().ztList.any { it.key == "海洋科学" })
    }

    @Test
    fun j46QuestionDetailAnswerCollectInvite() {
        // u1's g1 list, whose first row is opened below.
        val list = knowledgeTab().children<InnovationCommunityTabFragment>().single().children<InnovationCommunityListFragment>().first { it.topicId == "g1" }
        val rv = list.view!!.findViewById<RecyclerView>(R.id.recyclerView_innovationCommunity_list)!!
        clickItem(rv, 0)
        val d = launch<InnovationCommunityTopicDetailActivity>(started(main))
        assertEquals("大模型训练需要多少显存？", d.findViewById<TextView>(R.id.text_innovationCommunity_topic_detail_title)!!.text.toString())
        // The full invitee list is checked, in its order.
        assertEquals(listOf("王伟", "李娜", "陈明", "赵磊", "周杰", "刘洋", "周涛", "张三", "李四", "王五"), adapter(rv(d, R.id.recyclerView_innovationCommunity_topic_detail_invitees)).data.map { (it as InnovationCommunityTopicAddScholar).name })
        // A new comment goes to the head of pllist, so the size grows by one and index 0 holds the
        // new text.
        val before = d.pllist.size
        comment(d.findViewById(R.id.xgnews_etpl), "用混合精度可以减半")
        assertEquals(before + 1, d.pllist.size)
        assertEquals("用混合精度可以减半", d.pllist[0].content)
        // Collect and like each confirm with their own toast.
        click(d.findViewById(R.id.xgnews_ivsc))
        assertEquals("收藏成功", toast())
        assertTrue(d.issc)
        click(d.findViewById(R.id.xgnews_ivdz))
        assertEquals("点赞成功", toast())
        // Reopening g1's list reloads the counts from the server. list.questionList[0] is the row
        // read before the comment, so its answer_count is the old value.
        val counted = launch<InnovationCommunityTopicListActivity>(Intent().putExtra("topicName", "人工智能").putExtra("topicId", "g1")).innovationCommunityTopicList.first { it.getId() == list.questionList[0].getId() }
        // The answer count must be one higher and the collect count exactly 1. For example, 2
        // answers at the start must now read 3 to 1.
        assertEquals(list.questionList[0].answer_count + 1 to 1, counted.answer_count to counted.collect_count)
    }

    @Test
    fun j47AskAQuestionInAGroupAndItShowsInItsList() {
        val k = knowledgeTab()
        // On the community page, tv_title_rightsearch starts the ask-question screen.
        click(k.view!!.findViewById(R.id.tv_title_rightsearch))
        val ask = launch<InnovationCommunityTopicAddActivity>(started(main))
        // The checks run in order: an empty title first, then an empty description. The group is
        // needed for the later submit to succeed.
        click(ask.findViewById(R.id.text_innovationCommunity_topic_add_submit))
        assertEquals("问题标题不能为空", toast())
        type(ask.findViewById(R.id.edit_innovationCommunity_topic_add_title), "固态电池何时量产？")
        click(ask.findViewById(R.id.text_innovationCommunity_topic_add_submit))
        assertEquals("问题描述不能为空", toast())
        type(ask.findViewById(R.id.edit_innovationCommunity_topic_add_description), "电解质界面问题")
        // The group is chosen on a separate screen, and its choice comes back through returnTo.
        click(ask.findViewById(R.id.text_innovationCommunity_topic_add_question))
        val select = launch<InnovationCommunityTopicAddSelectQuestionActivity>(started(ask))
        // pos is g4's row in the select screen's list. That list uses a plain adapter, so tapRow
        // is used.
        val pos = select.getList().indexOfFirst { it.topicId == "g4" }
        tapRow(rv(select, R.id.recyclerView_innovationCommunity_topic_add_select_question), pos)
        returnTo(ask, select)
        // The returned choice appears as the group name, 新能源.
        assertEquals("新能源", ask.findViewById<TextView>(R.id.text_innovationCommunity_topic_add_question)!!.text.toString())
        click(ask.findViewById(R.id.text_innovationCommunity_topic_add_submit))
        assertEquals("问题提交完成", toast())
        // g4's own list, loaded again from the server, now holds the new question.
        val group = launch<InnovationCommunityTopicListActivity>(Intent().putExtra("topicName", "新能源").putExtra("topicId", "g4"))
        assertTrue(group.innovationCommunityTopicList.any { it.title == "固态电池何时量产？" })
        // edit: Mine -> 我的问题 -> 编辑
        val mine = launch<MyQuestionActivity>(fromMine(R.id.mine_drawer_rlwt))
        // Clicks the edit child of q6's row, looked up by id so the row order in My Questions does
        // not matter.
        clickChild(rv(mine, R.id.mycollection_rcv), R.id.text_mine_my_question_item_bj, mine.mlist.indexOfFirst { it.getId() == "q6" })
        val edit = launch<InnovationCommunityTopicAddActivity>(started(mine))
        // The edit screen opens with every field of q6 filled in: group, abstract, description,
        // keywords and title.
        assertEquals("新材料", edit.findViewById<TextView>(R.id.text_innovationCommunity_topic_add_question)!!.text.toString())
        assertEquals("薄膜取向与缺陷对热导率的影响", edit.findViewById<EditText>(R.id.edit_innovationCommunity_topic_add_abstracts)!!.text.toString())
        assertEquals("CVD石墨烯薄膜的面内热导率远低于单层石墨烯，取向和缺陷各占多少影响？", edit.findViewById<EditText>(R.id.edit_innovationCommunity_topic_add_description)!!.text.toString())
        assertEquals(listOf("石墨烯", "热导率"), adapter(rv(edit, R.id.recyclerView_innovationCommunity_topic_add_keyword)).data)
        val title = edit.findViewById<EditText>(R.id.edit_innovationCommunity_topic_add_title)
        assertEquals("如何提高石墨烯薄膜的热导率？", title!!.text.toString())
        // Only the title is changed before saving.
        type(title, "石墨烯薄膜热导率如何提升？")
        click(edit.findViewById(R.id.text_innovationCommunity_topic_add_submit))
        assertEquals("问题修改完成", toast())
        // The new title must appear both in My Questions and in g2's list, so the edit keeps the
        // question in its group.
        assertTrue(launch<MyQuestionActivity>(fromMine(R.id.mine_drawer_rlwt)).mlist.any { it.title == "石墨烯薄膜热导率如何提升？" })
        val g2 = launch<InnovationCommunityTopicListActivity>(Intent().putExtra("topicName", "新材料").putExtra("topicId", "g2"))
        assertTrue(g2.innovationCommunityTopicList.any { it.title == "石墨烯薄膜热导率如何提升？" })
    }

    @Test
    fun j48SearchQuestionsByKeywordAndFilter() {
        val k = knowledgeTab()
        // On the community page, ll_leftsearch opens the question search.
        click(k.view!!.findViewById(R.id.ll_leftsearch))
        val s = launch<InnovationCommunitySearchActivity>(started(main))
        // Submitting with nothing typed only shows a toast.
        click(s.findViewById(R.id.text_innovationCommunity_search_submit))
        assertEquals("请输入搜索内容", toast())
        type(s.findViewById(R.id.edit_innovationCommunity_search), "显存")
        click(s.findViewById(R.id.text_innovationCommunity_search_submit))
        // 显存 matches q1 only, and the total label reads 1.
        assertEquals(listOf("q1"), s.questionList.map { it.getId() })
        assertEquals("共1条结果", s.findViewById<TextView>(R.id.text_innovationCommunity_search_total)!!.text.toString())
        click(s.findViewById(R.id.text_innovationCommunity_search_filter))
        val f = launch<SqSearchActivity>(started(s))
        // The filter screen opens with the search keyword in its third value field.
        assertEquals("显存", f.findViewById<TextView>(R.id.datasearch_tvvalue3)!!.text.toString())
        // The reset clears the keyword, so after it only the year picked below filters the
        // results.
        click(f.findViewById(R.id.datasearch_tvreset))
        click(f.findViewById(R.id.datasearch_rl1))
        val pick = launch<DataSearchSelectActivity>(started(f))
        // The picker row is found by its key, 2022, not by a fixed position.
        clickItem(rv(pick, R.id.screenselect_rcv), pick.mCList.indexOfFirst { it.key == "2022" })
        returnTo(f, pick)
        click(f.findViewById(R.id.datasearch_tvsure))
        // Confirming the filters and returning runs the search again: year 2022 with no keyword
        // gives q4 only.
        returnTo(s, f)
        assertEquals(listOf("q4"), s.questionList.map { it.getId() })
    }

    @Test
    fun j49DataShareShowsLatestAndATabPerSubscribedTopic() {
        val k = knowledgeTab()
        // u1's data tabs: the latest tab followed by one tab per subscribed topic.
        assertEquals(listOf("最新数据", "气候变化", "基因组学"), dataTitles(k))
        val lists = k.children<DataShareFragment>().single().children<BaseDataShareFregment>().associateBy { it.topicId }
        // The latest list has topicId "". containsAll is used because a job that publishes data
        // adds to it.
        assertTrue(lists.getValue("").shareList.map { it.uuid }.containsAll(listOf("d1", "d2", "d3", "d4", "d5")))
        // Topic t1 lists d1 and d4, in that order.
        assertEquals(listOf("d1", "d4"), lists.getValue("t1").shareList.map { it.uuid })
    }

    @Test
    fun j50SubscribeADataTopicAddsItsTab() {
        // u50 starts with one subscribed topic.
        val k = knowledgeTab("u50")
        assertEquals(listOf("最新数据", "气候变化"), dataTitles(k))
        click(k.children<DataShareFragment>().single().view!!.findViewById(R.id.rl_datashare_suscribe))
        val dy = launch<DataDyActivity>(started(main))
        // The hot topics in their order, where index 2 is 城市交通.
        assertEquals(listOf("气候变化", "基因组学", "城市交通", "材料基因"), dy.hotList.map { it.name })
        // Subscribing to hot row 2 appends 城市交通 after 气候变化.
        clickChild(rv(dy, R.id.datady_rcvhot), R.id.dataall_item_ivadd, 2)
        assertEquals("订阅成功", toast())
        assertEquals(listOf("气候变化", "城市交通"), dy.myList.map { it.name })
        layout(main)
        assertEquals(listOf("最新数据", "气候变化", "城市交通"), dataTitles(k))
        // The same add on the same row a second time only shows 已订阅该专题.
        clickChild(rv(dy, R.id.datady_rcvhot), R.id.dataall_item_ivadd, 2)
        assertEquals("已订阅该专题", toast())
        // Deleting subscribed row 0 removes 气候变化 and, after a layout pass, its tab.
        clickChild(rv(dy, R.id.datady_rcvmy), R.id.datamy_item_ivdel, 0)
        assertEquals(listOf("城市交通"), dy.myList.map { it.name })
        layout(main)
        assertEquals(listOf("最新数据", "城市交通"), dataTitles(k))
        val lists = k.children<DataShareFragment>().single().children<BaseDataShareFregment>()
        assertEquals(listOf("", "t3"), lists.map { it.topicId })
        // The remaining topic t3's tab lists d3 only.
        assertEquals(listOf("d3"), lists[1].shareList.map { it.uuid })
    }

    @Test
    fun j51SearchSharedDataWithKeywordAndFilters() {
        val k = knowledgeTab()
        val tabs = k.view!!.findViewById<TabLayout>(R.id.tab_title)!!
        // The second Knowledge tab is selected first, so ll_leftsearch opens the data search
        // instead of the question search.
        tabs.getTabAt(1)!!.select()
        idle()
        click(k.view!!.findViewById(R.id.ll_leftsearch))
        val s = launch<SearchDataActivity>(started(main))
        click(s.findViewById(R.id.text_searchdata_submit))
        assertEquals("请输入搜索内容", toast())
        type(s.findViewById(R.id.edit_searchdata), "地铁")
        click(s.findViewById(R.id.text_searchdata_submit))
        // The keyword 地铁 matches d3 only.
        assertEquals(listOf("d3"), s.shareList.map { it.uuid })
        click(s.findViewById(R.id.text_searchdata_filter))
        val f = launch<DataSearchActivity>(started(s))
        // The filter screen opens with the keyword in its second value field.
        assertEquals("地铁", f.findViewById<TextView>(R.id.datasearch_tvvalue2)!!.text.toString())
        // The reset clears the keyword. rl4 opens the subject picker, titled 学科.
        click(f.findViewById(R.id.datasearch_tvreset))
        click(f.findViewById(R.id.datasearch_rl4))
        val pick = launch<DataSearchSelectActivity>(started(f))
        assertEquals("学科", pick.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        clickItem(rv(pick, R.id.screenselect_rcv), pick.mCList.indexOfFirst { it.key == "大气科学" })
        returnTo(f, pick)
        // The chosen subject shows in the fourth value field once the result is back.
        assertEquals("大气科学", f.findViewById<TextView>(R.id.datasearch_tvvalue4)!!.text.toString())
        click(f.findViewById(R.id.datasearch_tvsure))
        returnTo(s, f)
        // With no keyword, the subject 大气科学 gives d1 and d4.
        assertEquals(listOf("d1", "d4"), s.shareList.map { it.uuid })
    }

    @Test
    fun j52DataItemDetailCommentCollectVote() {
        val k = knowledgeTab()
        val latest = k.children<DataShareFragment>().single().children<BaseDataShareFregment>().first { it.topicId == "" }
        // d1's row is found by uuid, since other jobs may add rows to the latest list.
        clickItem(latest.view!!.findViewById(R.id.basedatashare_rcv)!!, latest.shareList.indexOfFirst { it.uuid == "d1" })
        val open = started(main)!!
        // d1 opens DataDeActivity, while d3 below opens DataSetDeActivity, so the record decides
        // which screen the row starts.
        assertEquals(DataDeActivity::class.java.name, open.component!!.className)
        val d = launch<DataDeActivity>(open)
        assertEquals("全国气温观测数据2023", d.findViewById<TextView>(R.id.datade_tvtitle)!!.text.toString())
        // The new comment is added at index 0 and the count grows by one.
        val before = d.getComments().size
        comment(d.findViewById(R.id.xgnews_etpl), "数据很完整")
        assertEquals(before + 1, d.getComments().size)
        assertEquals("数据很完整", d.getComments()[0].content)
        // Collect and like set the screen's flags, which are read through its getters.
        click(d.findViewById(R.id.xgnews_ivsc))
        assertTrue(d.isCollected())
        click(d.findViewById(R.id.xgnews_ivdz))
        assertTrue(d.isLiked())
    }

    @Test
    fun j53DatasetDetailShowsItsItems() {
        val k = knowledgeTab()
        val latest = k.children<DataShareFragment>().single().children<BaseDataShareFregment>().first { it.topicId == "" }
        clickItem(latest.view!!.findViewById(R.id.basedatashare_rcv)!!, latest.shareList.indexOfFirst { it.uuid == "d3" })
        val open = started(main)!!
        assertEquals(DataSetDeActivity::class.java.name, open.component!!.className)
        val d = launch<DataSetDeActivity>(open)
        assertEquals("北京地铁客流数据集", d.findViewById<TextView>(R.id.datasetde_tvtitle)!!.text.toString())
        // Dataset d3's detail lists two items.
        assertEquals(2, adapter(rv(d, R.id.datasetde_datarcv)).data.size)
        click(d.findViewById(R.id.xgnews_ivsc))
        // The collected dataset appears in My Collection under type "other".
        assertTrue(launch<MyCollectionActivity>(fromMine(R.id.mine_drawer_rlsc)).mlist.any { it.name == "北京地铁客流数据集" && it.type == "other" })
    }

    @Test
    fun j54PublishSharedDataAndItShowsInTheLatestListAndItsDetail() {
        val k = knowledgeTab()
        // The publish screen is reached from the second tab's tv_title_rightsearch.
        k.view!!.findViewById<TabLayout>(R.id.tab_title)!!.getTabAt(1)!!.select()
        idle()
        click(k.view!!.findViewById(R.id.tv_title_rightsearch))
        val add = launch<AddDataActivity>(started(main))
        // The checks run in order: title, then source link, then subject. Each failed submit shows
        // one toast.
        click(add.findViewById(R.id.add_data_tvwc))
        assertEquals("标题不能为空", toast())
        type(add.findViewById(R.id.adddata_ettitle), "长江水质监测数据")
        type(add.findViewById(R.id.add_data_etms), "2024年干流水质")
        // The date is written straight into the TextView instead of going through a picker.
        add.findViewById<TextView>(R.id.adddata_tvtime)!!.text = "2024-05-10"
        add.findViewById<RadioGroup>(R.id.adddata_rg)!!.check(R.id.adddata_rbzz)
        click(add.findViewById(R.id.add_data_tvwc))
        assertEquals("原文链接不能为空", toast())
        type(add.findViewById(R.id.adddata_etlink), "https://data.example/cj")
        click(add.findViewById(R.id.add_data_tvwc))
        assertEquals("请选择学科", toast())
        add.findViewById<TextView>(R.id.adddata_tvxk)!!.let { click(it) }
        // The subject comes back through receiveResult on the intent the click started, with
        // RESULT_OK and the xkid and xkname extras, so no picker screen is launched.
        shadowOf(add).receiveResult(started(add)!!, Activity.RESULT_OK, Intent().putExtra("xkid", "X1").putExtra("xkname", "环境科学"))
        click(add.findViewById(R.id.adddata_tvzt))
        val zt = launch<ZtActivity>(started(add))
        // The topic row is found by topicId t4 in the filtered list and tapped as a plain adapter
        // row.
        val pos = zt.getFilteredTopics().indexOfFirst { it.topicId == "t4" }
        tapRow(rv(zt, R.id.xk_rcv), pos)
        returnTo(add, zt)
        assertEquals("材料基因", add.findViewById<TextView>(R.id.adddata_tvzt)!!.text.toString())
        click(add.findViewById(R.id.add_data_tvwc))
        // A complete form is submitted and the screen finishes.
        assertTrue(add.isFinishing)
        // A fresh Knowledge tab reloads the latest list, which must hold exactly one row with the
        // new caption.
        val again = knowledgeTab()
        val latest = again.children<DataShareFragment>().single().children<BaseDataShareFregment>().first { it.topicId == "" }
        val mine = latest.shareList.single { it.caption == "长江水质监测数据" }
        // The detail screen is opened with only the uuid extra.
        val d = launch<DataDeActivity>(Intent().putExtra("uuid", mine.uuid))
        assertEquals("长江水质监测数据", d.findViewById<TextView>(R.id.datade_tvtitle)!!.text.toString())
    }
}
