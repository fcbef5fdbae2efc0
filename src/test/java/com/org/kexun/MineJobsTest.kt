/*
 * Robolectric tests for the Mine tab and the screens it opens: the scholar card, follow lists,
 * profile completion steps, collections, shares, questions, answers and feedback. Each test signs
 * in through the JobTest helpers and reaches a screen by the clicks a user makes, or launches it
 * with the Intent the previous screen started. It then checks the screen's public lists, shown
 * text, toasts and snackbars. Where an action must reach the server, standIn reads a list over
 * HTTP before and after it, and the entry at the old length is the one that action added.
 */
package com.org.kexun

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.org.kexun.app.App
import com.org.kexun.app.Constants
import com.org.kexun.model.bean.AcademicPortraitMulitBean
import com.org.kexun.ui.home.activity.ArticleDeActivity
import com.org.kexun.ui.home.activity.MonographDeActivity
import com.org.kexun.ui.login.VerifyCodeActivity
import com.org.kexun.ui.main.MainActivity
import com.org.kexun.ui.mine.activity.*
import com.org.kexun.ui.mine.fragment.*
import com.org.kexun.ui.scademic.activity.DataDeActivity
import com.org.kexun.ui.scademic.activity.InnovationCommunityTopicDetailActivity
import com.org.kexun.util.JsonUtil
import com.org.kexun.util.SharedPreferenceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J55-J68: the Mine tab, the scholar card, profile completion and the user's lists. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : JobTest() {

    /**
     * Short view lookups that fail the test at once through !! when an id is missing from the
     * layout.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.f(id: Int): T = findViewById<T>(id)!!
    private fun text(a: Activity, id: Int) = a.v<TextView>(id).text.toString()
    /**
     * The class name of the screen an Intent targets; fails if the Intent is null or has no
     * component.
     */
    private fun target(i: Intent?) = i!!.component!!.className

    /** Signs in, opens MainActivity and switches to the Mine tab as the user does. */
    private fun mineTab(uid: String = "u1"): MainActivity {
        signIn(uid)
        val main = launch<MainActivity>()
        // rbFourth selects the Mine tab; idle() lets it load before any of its text is read.
        main.v<RadioGroup>(R.id.rgTabBar).check(R.id.rbFourth)
        idle()
        return main
    }

    /** Clicks [id] on [a] and returns the Intent it started. */
    private fun open(a: Activity, id: Int): Intent {
        a.v<View>(id).performClick()
        idle()
        return started(a)!!
    }

    /** The RecyclerView laid out, so its rows exist; the row at [pos]. */
    private fun RecyclerView.row(pos: Int): View {
        // A 6000 px tall viewport lays out many more rows than a phone screen, so rows further
        // down get a view holder; findViewHolderForAdapterPosition returns null for a row that was
        // not laid out, and the !! fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun click(v: View) { v.performClick(); idle() }

    /**
     * The adapter's list with untyped elements; callers cast each element themselves.
     */
    private fun data(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data

    /** The SimpleClickListener (a touch listener) the screen added to [rv]. */
    private fun touch(rv: RecyclerView): SimpleClickListener {
        // RecyclerView keeps its item touch listeners in the private field mOnItemTouchListeners,
        // so it is read by reflection; the first SimpleClickListener is taken, and first() throws
        // if the screen added none.
        val f = RecyclerView::class.java.getDeclaredField("mOnItemTouchListeners").apply { isAccessible = true }
        return (f.get(rv) as List<*>).filterIsInstance<SimpleClickListener>().first()
    }

    /** Text of the Snackbar the screen shows (BaseActivity.showErrorMsg). */
    private fun snackbar(a: Activity): String? {
        // Depth-first search of the view tree for the design library's snackbar text view; the
        // first match wins, and null means no snackbar is shown.
        fun find(v: View): String? = when {
            v.id == android.support.design.R.id.snackbar_text -> (v as TextView).text.toString()
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return find(a.window.decorView)
    }

    /** A list the stand-in holds, as the server answers it. */
    private fun standIn(path: String): JSONArray {
        // A blocking GET to Backend.server plus path; the body must be JSON with a data array, and
        // body()!! fails on a response without a body.
        val body = OkHttpClient().newCall(Request.Builder().url(Backend.server.url() + path).build()).execute().body()!!.string()
        return JSONObject(body).getJSONArray("data")
    }

    /**
     * Only the activity's top-level fragments are searched, and first() throws when none is of
     * type F.
     */
    private inline fun <reified F : Fragment> fragment(a: android.support.v4.app.FragmentActivity): F =
        a.supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun scholarCard(from: Activity, id: Int): AcademicActivity {
        // Clicks the view, checks that the started Intent targets AcademicActivity and launches
        // that Intent.
        val intent = open(from, id)
        assertEquals(AcademicActivity::class.java.name, target(intent))
        return launch(intent)
    }

    private fun myAttentionNames(): List<String> {
        // A new MyAttentionActivity is launched each time, so the names reflect the follows as
        // they are now rather than a list already on screen.
        val a = launch<MyAttentionActivity>(Intent(App.instance, MyAttentionActivity::class.java))
        return a.mlist.map { it.followee.name }
    }

    @Test
    fun j55MineTabShowsTheSignedInUserAndOpensEachScreen() {
        val main = mineTab()
        assertEquals("张三", text(main, R.id.mine_tvname))
        assertEquals("中国科学院物理研究所", text(main, R.id.mine_tvjg))
        assertEquals(myAttentionNames().size.toString(), text(main, R.id.mine_tvgznum))   // counted from the follows saved
        assertEquals(View.GONE, main.v<View>(R.id.iv_title_right_more).visibility)
        // Each entry clicks its view on the same main screen and checks the class that the started
        // Intent names: eight views, eight target screens.
        mapOf(R.id.mine_drawer_rlsc to MyCollectionActivity::class, R.id.mine_drawer_rlgx to MyShareActivity::class,
            R.id.mine_drawer_rlwt to MyQuestionActivity::class, R.id.mine_drawer_rlhd to MyAnswerActivity::class,
            R.id.mine_tvgznum to MyAttentionActivity::class, R.id.mine_tvbgznum to AttentionMyActivity::class,
            R.id.mine_drawer_rlidea to FeedbackActivity::class, R.id.mine_tv to AcademicActivity::class
        ).forEach { (id, screen) -> assertEquals(screen.java.name, target(open(main, id))) }
    }

    @Test
    fun j55UnsyncedUserIsOfferedProfileCompletion() {
        // u3 gets the more icon, which opens ImproveInfoActivity, while j55 checks that the icon
        // is hidden for u1.
        val main = mineTab("u3")
        assertEquals("王五", text(main, R.id.mine_tvname))
        assertEquals(View.VISIBLE, main.v<View>(R.id.iv_title_right_more).visibility)
        assertEquals(ImproveInfoActivity::class.java.name, target(open(main, R.id.iv_title_right_more)))
    }

    @Test
    fun j56MyScholarCardShowsPortraitAndActivities() {
        // On the user's own card the vip badge is shown and the follow button is hidden.
        val card = scholarCard(mineTab(), R.id.mine_tv)
        assertEquals("张三", text(card, R.id.mine_tv_name))
        assertEquals("石墨烯", text(card, R.id.mine_tag1))
        assertEquals("凝聚态物理•研究员•博士生导师", text(card, R.id.mine_tv_zw))
        assertEquals(View.VISIBLE, card.v<View>(R.id.mine_iv_vip).visibility)
        assertEquals(View.GONE, card.v<View>(R.id.academic_tvgz).visibility)
        val portrait = fragment<AcademicPortraitFragment>(card).mList
        // The portrait list holds three item types in this order, and item 1 is the one that
        // carries the cooperators.
        assertEquals(listOf(AcademicPortraitMulitBean.ACA2, AcademicPortraitMulitBean.ACA3, AcademicPortraitMulitBean.ACA5), portrait.map { it.mItemType })
        assertEquals(listOf("王伟", "李娜"), portrait[1].cooperators!!.map { it.name })
        assertEquals(listOf("石墨烯热管理材料"), fragment<ScientificFragment>(card).mList.map { it.title })
    }

    @Test
    fun j56FollowAndUnfollowChangeWhatTheStandInHolds() {
        signIn("u1")
        // before is read first so the follow can be checked as an append of 李娜 at the end, and the
        // unfollow as a return to exactly that list.
        val before = myAttentionNames()
        val followers = launch<AttentionMyActivity>(Intent(App.instance, AttentionMyActivity::class.java))
        val rv = followers.v<RecyclerView>(R.id.mycollection_rcv)
        // The follower row is found by name rather than position; the card it opens shows no vip
        // badge and the plain follow label.
        click(rv.row(followers.mlist.indexOfFirst { it.follower.name == "李娜" }))
        val card = launch<AcademicActivity>(started(followers))
        assertEquals("李娜", text(card, R.id.mine_tv_name))
        assertEquals(View.GONE, card.v<View>(R.id.mine_iv_vip).visibility)
        assertEquals("关注", text(card, R.id.academic_tvgz))
        click(card.v(R.id.academic_tvgz))
        assertEquals("已关注", text(card, R.id.academic_tvgz))
        assertEquals(before + "李娜", myAttentionNames())
        click(card.v(R.id.academic_tvgz))
        assertEquals("关注", text(card, R.id.academic_tvgz))
        assertEquals(before, myAttentionNames())
    }

    @Test
    fun j56UnknownScholarShowsTheServersMessage() {
        signIn("u1")
        // x0 is not a known scholar: the server's message appears in a snackbar and the name field
        // stays empty.
        val card = launch<AcademicActivity>(Intent(App.instance, AcademicActivity::class.java).putExtra("id", "x0"))
        assertEquals("学者不存在", snackbar(card))
        assertEquals("", text(card, R.id.mine_tv_name))
    }

    @Test
    fun j57AchievementTabsListTheScholarsMonographsAwardsAndSoftware() {
        val card = scholarCard(mineTab(), R.id.mine_tv)
        val achievements = fragment<AchievenmentFragment>(card)
        val tabs = achievements.view!!.f<android.support.design.widget.TabLayout>(R.id.mine_kycg_tab_layout)
        // Six achievement tabs; the list fragments are taken from the achievement fragment's own
        // child manager, not the activity's.
        assertEquals(6, tabs.tabCount)
        val children = achievements.childFragmentManager.fragments
        val monographs = children.filterIsInstance<MonographSearchFragment>().first()
        assertEquals(listOf("石墨烯物理导论", "二维材料热学"), monographs.mList.map { it.title })
        assertEquals(listOf("国家自然科学奖二等奖", "北京市科学技术奖一等奖"), children.filterIsInstance<AwardSearchFragment>().first().mList.map { it.title })
        assertEquals(listOf("热导率计算软件V1.0", "声子谱分析平台V2.0"), children.filterIsInstance<SoftwaresSearchFragment>().first().mList.map { it.title })
        // Row 1 of the monographs list opens MonographDeActivity with id m2.
        click(monographs.view!!.f<RecyclerView>(R.id.kycg_rcv).row(1))
        val detail = started(card)!!
        assertEquals(MonographDeActivity::class.java.name, target(detail))
        assertEquals("m2", detail.getStringExtra("id"))
    }

    @Test
    fun j58TeamOpensItsDetail() {
        val card = scholarCard(mineTab(), R.id.mine_tv)
        val rv = fragment<TeamFragment>(card).view!!.f<RecyclerView>(R.id.recyclerView_academic_team_content)
        assertEquals(listOf("二维材料热输运团队", "石墨烯器件团队"), data(rv).map { (it as com.org.kexun.model.bean.AcademicTeamContent).title })
        val more = rv.row(0).f<View>(R.id.text_academic_more)
        // The row's more view is passed to the touch listener's child-click callback directly and
        // then also clicked; the Intent started from the card carries team_id t1.
        touch(rv).onItemChildClick(rv.adapter as BaseQuickAdapter<*, *>, more, 0)
        more.performClick()
        val intent = started(card)!!
        assertEquals("t1", intent.getStringExtra("team_id"))
        val detail = launch<AcademicTeamDetailActivity>(intent)
        // The detail shows the team name in the leader text view, with one leader and two members
        // in its lists.
        assertEquals("二维材料热输运团队", text(detail, R.id.text_academic_leader))
        assertEquals(listOf("张三"), detail.listLeader.map { it.name })
        assertEquals(listOf("王伟", "李娜"), detail.listMember.map { it.name })
    }

    @Test
    fun j59LoginNeedingCompletionPicksAnInstitution() {
        // The code that Backend.server reports as sent to this number is typed into the second
        // child of passLayout; after idle() the Intent that was started is launched as
        // ImproveInfoActivity.
        val verify = launch<VerifyCodeActivity>(Intent().putExtra(Constants.INTENT_COUNTRY_CODE, "86").putExtra(Constants.INTENT_MOBILE, "13700000000"))
        (verify.findViewById<ViewGroup>(R.id.passLayout)!!.getChildAt(1) as EditText).setText(Backend.server.codeSentTo("13700000000"))
        idle()
        val improve = launch<ImproveInfoActivity>(started(verify))
        // The institution picker is opened for a result; only an ENTER up event is sent here, and
        // the search then lists the two names that contain 清华.
        val toJg = open(improve, R.id.improveinfo_tvjg)
        val jg = launch<ImproveInfoJgActivity>(toJg)
        val et = jg.v<EditText>(R.id.improveinfo_etjg)
        et.setText("清华")
        et.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
        assertEquals(listOf("清华大学", "清华大学材料学院"), jg.jglist!!.map { it.name })
        // The address line of row 0 is checked as shown text, before the row is tapped.
        assertEquals("中国•北京", jg.v<RecyclerView>(R.id.improveinfojg_rcv).row(0).f<TextView>(R.id.jg_item_tvaddress).text.toString())
        click(jg.v<RecyclerView>(R.id.improveinfojg_rcv).row(0))
        assertTrue(jg.isFinishing)
        // The picker's result is handed back by hand with RESULT_OK, after which the chosen name
        // shows in the institution field.
        shadowOf(improve).receiveResult(toJg, Activity.RESULT_OK, shadowOf(jg).resultIntent)
        assertEquals("清华大学", text(improve, R.id.improveinfo_tvjg))
        improve.v<EditText>(R.id.improveinfo_etname).setText("王五")
        // Save passes name, affiliation and tag to step two as JSON array strings; the tag extra
        // is checked although the test never sets any tags.
        val next = open(improve, R.id.improveinfo_tvsave)
        assertEquals(ImproveInfoTwoActivity::class.java.name, target(next))
        assertEquals("王五", next.getStringExtra("name"))
        assertEquals("[\"清华大学\"]", next.getStringExtra("affiliation"))
        assertEquals("[\"物理学\",\"化学\"]", next.getStringExtra("tag"))
    }

    @Test
    fun j59EmptyNameOrInstitutionIsRefused() {
        // Save is refused first for an empty name and then for a missing institution, each with
        // its own toast, and nothing is started.
        signIn("u3")
        val improve = launch<ImproveInfoActivity>(Intent(App.instance, ImproveInfoActivity::class.java))
        click(improve.v(R.id.improveinfo_tvsave))
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
        improve.v<EditText>(R.id.improveinfo_etname).setText("王五")
        click(improve.v(R.id.improveinfo_tvsave))
        assertEquals("请选择机构", ShadowToast.getTextOfLatestToast())
        assertNull(started(improve))
    }

    private fun stepTwo(): ImproveInfoTwoActivity {
        // Step two for u3 with one affiliation and one tag, both as JSON array strings.
        signIn("u3")
        return launch(Intent(App.instance, ImproveInfoTwoActivity::class.java).putExtra("name", "张三")
            .putExtra("affiliation", JsonUtil.toJson(listOf("清华大学"))).putExtra("tag", JsonUtil.toJson(listOf("物理学"))))
    }

    @Test
    fun j60StepTwoListsSimilarAccountsAndKeepsTheChosenOne() {
        val two = stepTwo()
        // One similar account, u1, is offered, and the stored token is u3's.
        assertEquals(listOf("u1"), two.mlist.map { it.uid })
        assertEquals("tk-u3", SharedPreferenceUtil.getInstance(App.instance)!!.mToken)
        val rv = two.v<RecyclerView>(R.id.improveinfortwo_rcv)
        // Tapping the row shows the bottom panel with its tvphone and tvwx options, and a second
        // tap on it hides the panel again.
        click(rv.row(0))
        assertEquals(View.VISIBLE, two.v<View>(R.id.improveinfortwo_bottom).visibility)
        assertEquals(View.VISIBLE, two.v<View>(R.id.improveinfortwo_bottom_tvphone).visibility)
        assertEquals(View.VISIBLE, two.v<View>(R.id.improveinfortwo_bottom_tvwx).visibility)
        click(rv.row(0))
        assertEquals(View.GONE, two.v<View>(R.id.improveinfortwo_bottom).visibility)
        // Count before, then the entry at that index after, is the record the confirm button
        // added; xzjson is an empty array, yet the selected uid is u1 and u1 becomes the stored
        // user id.
        val selected = standIn("toolsApi/user/selected").length()
        val next = open(two, R.id.improveinfortwo_tvyes)
        assertEquals(ImproveInforThreeActivity::class.java.name, target(next))
        assertEquals("[]", next.getStringExtra("xzjson"))
        assertEquals("u1", standIn("toolsApi/user/selected").getJSONObject(selected).getString("uid"))
        assertEquals("u1", SharedPreferenceUtil.getInstance(App.instance)!!.mUserId)
    }

    @Test
    fun j60MergeNeedsAVerificationFirst() {
        val two = stepTwo()
        // Ticking the first box without any verification gets a toast, and nothing is started.
        click(two.v<RecyclerView>(R.id.improveinfortwo_rcv).row(0))
        two.v<CheckBox>(R.id.improveinfortwo_bottom_cba).isChecked = true
        click(two.v(R.id.improveinfortwo_tvyes))
        assertEquals("请先进行验证", ShadowToast.getTextOfLatestToast())
        assertNull(started(two))
    }

    @Test
    fun j60EmailVerificationThenMergeOpensStepThree() {
        val two = stepTwo()
        click(two.v<RecyclerView>(R.id.improveinfortwo_rcv).row(0))
        // Email verification: fetch the code, confirm with no code, then confirm with the code
        // Backend.server sent to that address; success closes the dialog, and ticking the second
        // box then lets tvyes open step three.
        click(two.v(R.id.improveinfortwo_bottom_tvemail))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.yz_etemil)!!.setText("zhangsan@example.com")
        click(dialog.findViewById(R.id.yz_btnyzm)!!)
        assertEquals("验证码获取成功", ShadowToast.getTextOfLatestToast())
        click(dialog.findViewById(R.id.yz_tvyes)!!)
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.yz_etyzm)!!.setText(Backend.server.codeSentTo("zhangsan@example.com"))
        click(dialog.findViewById(R.id.yz_tvyes)!!)
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        two.v<CheckBox>(R.id.improveinfortwo_bottom_cbb).isChecked = true
        assertEquals(ImproveInforThreeActivity::class.java.name, target(open(two, R.id.improveinfortwo_tvyes)))
    }

    private fun stepThree(): ImproveInforThreeActivity {
        // Step three for u1 with one chosen account in xzjson.
        signIn("u1")
        return launch(Intent(App.instance, ImproveInforThreeActivity::class.java).putExtra("xzjson", JsonUtil.toJson(listOf("u9"))))
    }

    @Test
    fun j61StepThreeClaimsThePapersOfTheSubjectsAndOpensMain() {
        val three = stepThree()
        // Two subjects are listed; the papers of the first, a1, show first, and tapping subject
        // row 1 switches them to a4.
        assertEquals(listOf("物理学", "材料科学"), three.xklist.map { it.origin_key })
        assertEquals(listOf("a1"), three.lwlist.map { it.id })
        click(three.v<RecyclerView>(R.id.improveinforthree_rcvtype).row(1))
        assertEquals(listOf("a4"), three.lwlist.map { it.id })
        // A tap on paper row 0 of the second subject, then confirm opens MainActivity and posts a
        // claim record with a1 in its whitelist and a4 in its blacklist.
        click(three.v<RecyclerView>(R.id.improveinforthree_rcv).row(0))
        val claimed = standIn("toolsApi/user/claimed").length()
        assertEquals(MainActivity::class.java.name, target(open(three, R.id.improveinforthree_tvyes)))
        val sent = standIn("toolsApi/user/claimed").getJSONObject(claimed)
        assertEquals("[\"a1\"]", sent.getJSONArray("whitelist").toString())
        assertEquals("[\"a4\"]", sent.getJSONArray("blacklist").toString())
    }

    @Test
    fun j61RemovingASubjectExcludesItsPapers() {
        val three = stepThree()
        // Deleting subject row 1 leaves one subject and puts that subject's paper a4 into sclist.
        click(three.v<RecyclerView>(R.id.improveinforthree_rcvtype).row(1).f(R.id.three_item_ivdel))
        assertEquals(listOf("物理学"), three.xklist.map { it.origin_key })
        assertEquals(listOf("a4"), three.sclist)
        val toRl = open(three, R.id.tv_title_right_zh)
        val rl = launch<AchievementsRlActivity>(toRl)
        assertEquals(listOf("物理学"), rl.mySubjects.map { it.origin_key })
        // The subject screen gets the remaining subject and two addable ones; confirming without
        // changes and passing its result back leaves step three's subjects as they were.
        assertEquals(2, rl.addedSubjects.size)
        click(rl.v(R.id.achievementszh_tvyes))
        shadowOf(three).receiveResult(toRl, Activity.RESULT_OK, shadowOf(rl).resultIntent)
        assertEquals(listOf("物理学"), three.xklist.map { it.origin_key })
    }

    @Test
    fun j61RefreshingThePapersKeepsTheChosenSubject() {
        val three = stepThree()
        // A pull refresh reloads the papers of the first subject, a1, which is still the chosen
        // one.
        three.v<SmartRefreshLayout>(R.id.improveinforthree_srl).autoRefresh()
        idle()
        assertEquals(listOf("a1"), three.lwlist.map { it.id })
    }

    @Test
    fun j61OneTapAddsARemovedSubjectBack() {
        val three = stepThree()
        click(three.v<RecyclerView>(R.id.improveinforthree_rcvtype).row(1).f(R.id.three_item_ivdel))
        val rl = launch<AchievementsRlActivity>(open(three, R.id.tv_title_right_zh))
        // The position of 材料科学 among the addable subjects is found by key; its add icon moves it
        // back into mySubjects, after 物理学.
        val at = rl.addedSubjects.indexOfFirst { it.origin_key == "材料科学" }
        click(rl.v<RecyclerView>(R.id.achievementszh_rcvtj).row(at).f(R.id.add_item_ivdel))
        assertEquals(listOf("物理学", "材料科学"), rl.mySubjects.map { it.origin_key })
    }

    @Test
    fun j62MyCollectionsListOpenAndCancel() {
        val main = mineTab()
        val list = launch<MyCollectionActivity>(open(main, R.id.mine_drawer_rlsc))
        // containsAll is used because the list holds other records too; an article, a project and
        // a scholar must be among them.
        assertTrue(list.mlist.map { it.name }.containsAll(listOf("石墨烯导热性能研究", "石墨烯热管理材料", "王伟")))
        val rv = list.v<RecyclerView>(R.id.mycollection_rcv)
        val article = list.mlist.indexOfFirst { it.id == "a1" }
        // The counts text keeps two spaces between its parts.
        assertEquals("浏览 12  收藏 1", rv.row(article).f<TextView>(R.id.mycollection_tvnum).text.toString())
        // The item click is fired through the touch listener's callback with the row and its
        // position.
        touch(rv).onItemClick(rv.adapter as BaseQuickAdapter<*, *>, rv.row(article), article)
        val detail = started(list)!!
        assertEquals(ArticleDeActivity::class.java.name, target(detail))
        assertEquals("a1", detail.getStringExtra("id"))
        val scholar = list.mlist.indexOfFirst { it.id == "s1" }
        val cancel = rv.row(scholar).f<View>(R.id.mycollection_ivcancle)
        // Cancel is fired through the child-click callback and then clicked; the scholar must be
        // gone both from the open list and from a freshly opened one.
        touch(rv).onItemChildClick(rv.adapter as BaseQuickAdapter<*, *>, cancel, scholar)
        click(cancel)
        assertFalse(list.mlist.any { it.id == "s1" })
        assertFalse(launch<MyCollectionActivity>(open(main, R.id.mine_drawer_rlsc)).mlist.any { it.id == "s1" })
    }

    @Test
    fun j63MySharedDataListOpenAndDelete() {
        val share = launch<MyShareActivity>(open(mineTab(), R.id.mine_drawer_rlgx))
        assertEquals(listOf("全国气温观测数据2023", "声子谱计算结果"), share.mlist.map { it.caption })
        val rv = share.v<RecyclerView>(R.id.mycollection_rcv)
        // Row 0 opens DataDeActivity with the record's id under uuid.
        click(rv.row(0))
        val detail = started(share)!!
        assertEquals(DataDeActivity::class.java.name, target(detail))
        assertEquals("d1", detail.getStringExtra("uuid"))
        // Deleting row 1 reports success and drops the second caption from the list.
        click(rv.row(1).f(R.id.text_mine_my_share_item_del))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("全国气温观测数据2023"), share.mlist.map { it.caption })
    }

    @Test
    fun j64MyQuestionsListOpenAndDelete() {
        val mine = launch<MyQuestionActivity>(open(mineTab(), R.id.mine_drawer_rlwt))
        assertEquals(listOf("如何提高石墨烯薄膜的热导率？", "固态电解质界面怎么表征？"), mine.mlist.map { it.title })
        val rv = mine.v<RecyclerView>(R.id.mycollection_rcv)
        // Both counts on row 0 read zero.
        assertEquals(listOf("0个", "0个"), listOf(R.id.text_mine_my_question_item_answer, R.id.text_mine_my_question_item_collection).map { rv.row(0).f<TextView>(it).text.toString() })
        click(rv.row(0))
        // The first question opens its detail, whose title must match the list entry.
        val question = launch<InnovationCommunityTopicDetailActivity>(started(mine))
        assertEquals("如何提高石墨烯薄膜的热导率？", text(question, R.id.text_innovationCommunity_topic_detail_title))
        click(rv.row(1).f(R.id.text_mine_my_question_item_del))
        assertEquals(listOf("如何提高石墨烯薄膜的热导率？"), mine.mlist.map { it.title })
    }

    @Test
    fun j65MyAnswersListOpenTheQuestionAndDelete() {
        val answers = launch<MyAnswerActivity>(open(mineTab(), R.id.mine_drawer_rlhd))
        assertEquals(listOf("石墨烯导热系数如何测量？", "二维材料声子散射机制有哪些？"), answers.mlist.map { it.title })
        assertEquals(View.GONE, answers.v<View>(R.id.answer_empty_iv).visibility)
        val rv = answers.v<RecyclerView>(R.id.recyclerView_mine_my_answer)
        // Row 1 opens its question with id q9 and topicId g2.
        click(rv.row(1))
        val question = started(answers)!!
        assertEquals("q9", question.getStringExtra("id"))
        assertEquals("g2", question.getStringExtra("topicId"))
        // The delete icon of the first comment in answer 0's nested list removes that comment,
        // leaving only c3.
        click(rv.row(0).f<RecyclerView>(R.id.mine_my_answer_item_rcv).row(0).f(R.id.myansweritem_tvdel))
        assertEquals(listOf("c3"), answers.mlist[0].commentDTOS.map { it.id })
    }

    @Test
    fun j66PeopleIFollowListOpenAndUnfollow() {
        val follows = launch<MyAttentionActivity>(open(mineTab(), R.id.mine_tvgznum))
        assertTrue(follows.mlist.map { it.followee.name }.contains("陈明"))
        val rv = follows.v<RecyclerView>(R.id.mycollection_rcv)
        // 陈明 is found by name; his row opens s3 and his button unfollows him.
        val chen = follows.mlist.indexOfFirst { it.followee.name == "陈明" }
        click(rv.row(chen))
        assertEquals("s3", started(follows)!!.getStringExtra("id"))
        click(rv.row(chen).f(R.id.attentionmy_tvgz))
        assertFalse(follows.mlist.map { it.followee.name }.contains("陈明"))
        // After the removal the row at the same index shows the next follow, whose two fields are
        // empty.
        assertEquals("" to "", rv.row(chen).run { f<TextView>(R.id.attentionmy_tvzy).text.toString() to f<TextView>(R.id.attentionmy_tvjg).text.toString() })   // 赵磊 gives neither
        assertFalse(myAttentionNames().contains("陈明"))
    }

    @Test
    fun j67MyFollowersListAndTheirButton() {
        val followers = launch<AttentionMyActivity>(open(mineTab(), R.id.mine_tvbgznum))
        assertEquals(listOf("王伟", "李娜"), followers.mlist.map { it.follower.name })
        val rv = followers.v<RecyclerView>(R.id.mycollection_rcv)
        // Only the first follower's row shows tvhg.
        assertEquals(View.VISIBLE, rv.row(0).f<View>(R.id.attentionmy_tvhg).visibility)
        assertEquals(View.GONE, rv.row(1).f<View>(R.id.attentionmy_tvhg).visibility)
        click(rv.row(0))
        assertEquals("s1", started(followers)!!.getStringExtra("id"))
        // the button (已关注) sends getCancelAttention for me -> this follower, as the code does
        click(rv.row(0).f(R.id.attentionmy_tvgz))
        // The follower list itself is unchanged by the button.
        assertFalse(myAttentionNames().contains("王伟"))
        assertEquals(listOf("王伟", "李娜"), followers.mlist.map { it.follower.name })
    }

    @Test
    fun j68FeedbackWithTwoPhotosReachesTheStandIn() {
        val feedback = launch<FeedbackActivity>(open(mineTab(), R.id.mine_drawer_rlidea))
        // The three permissions are granted before the picker is opened from row 0.
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val rv = feedback.v<RecyclerView>(R.id.feedback_rcvimg)
        click(rv.row(0))
        val pick = shadowOf(feedback).nextStartedActivityForResult
        // The picker is started for a result, and the test checks the request code it used.
        assertEquals(188, pick.requestCode)
        // Two files holding 5 and 6 bytes of text, so the posted sizes must be a.png:5 and
        // b.png:6.
        val photos = listOf("a.png" to "PNG-a", "b.png" to "PNG-bb").map { (name, bytes) -> Uri.fromFile(File(feedback.cacheDir, name).apply { writeText(bytes) }) }
        // Both picked files arrive in one ClipData, as a multiple selection does.
        val picked = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        // The image list keeps the picked URIs in the order they were picked.
        assertEquals(photos.map { it.toString() }, feedback.imglist.map { it.path })
        // The record count is taken before submitting, and the new record at that index must hold
        // the text, the user id u1 and both files, which are compared as a set because their order
        // is not checked.
        val sent = standIn("file/feedbacks").length()
        feedback.v<EditText>(R.id.feedback_etidea).setText("希望增加夜间模式")
        click(feedback.v(R.id.feedback_tvtj))
        val record = standIn("file/feedbacks").getJSONObject(sent)
        assertEquals("希望增加夜间模式", record.getString("content"))
        assertEquals("u1", record.getString("userId"))
        val files = record.getJSONArray("file").let { a -> (0 until a.length()).map { a.getJSONObject(it).run { getString("filename") + ":" + getInt("size") } } }
        assertEquals(setOf("a.png:5", "b.png:6"), files.toSet())
        assertTrue(feedback.isFinishing)
    }
}
