package com.org.kexun

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import com.org.kexun.app.App
import com.org.kexun.model.bean.FruitsContent
import com.org.kexun.ui.home.fragment.BaseCgFragment
import com.org.kexun.util.SharedPreferenceUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What every job test shares: the stand-in backend, a fresh preferences singleton, network calls on the
 * test thread (their results still reach the screen through the main looper: call [idle]).
 */
abstract class JobTest {

    @Before
    fun startApp() {
        Backend.start(javaClass)
        // Clears the private static singleton so getInstance builds a fresh one; otherwise the
        // token and user id set by an earlier test would carry over.
        SharedPreferenceUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Trampoline runs io work synchronously on the calling thread. Results observed on the
        // main thread are still posted to its looper, which is why tests call idle().
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Removes the io handler so it cannot leak into test classes that do not extend this one.
        RxJavaPlugins.reset()
    }

    /** A user who has seen the guide and logged in as [uid]. */
    fun signIn(uid: String = "u1") {
        // The !! makes a null singleton fail here rather than at a later field access.
        SharedPreferenceUtil.getInstance(App.instance)!!.apply {
            firstapp = false
            mToken = "tk-$uid"
            mUserId = uid
        }
    }

    /** Runs what the main looper has queued (UI updates posted by the presenters). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reified so the caller names only the type. setup() takes the activity through create, start,
     * resume and visible.
     */
    inline fun <reified A : Activity> launch(intent: Intent? = null): A {
        val activity = Robolectric.buildActivity(A::class.java, intent).setup().get()
        // Runs the UI updates that the initial loads posted, so the returned screen already shows
        // its data.
        idle()
        return activity
    }

    /** The screen [activity] started last, as an Intent. */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Lays the screen out (view pagers create their fragments then) and runs what it posted; twice, as lists in lists take their size on the second pass. */
    fun settle(a: Activity) = repeat(2) {
        val decor = a.window.decorView
        // Exact 1080x1920 specs, so the layout does not depend on the default display.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        idle()
    }

    /** A detail page's 科研成果 tabs: the first tab's titles and the Intent its first row starts. */
    fun openOutput(a: FragmentActivity): Pair<List<String>, Intent> {
        settle(a)
        // Throws if settle() did not make the pager create a BaseCgFragment.
        val tab = a.supportFragmentManager.fragments.filterIsInstance<BaseCgFragment>().first()
        // Calls the adapter's listener directly for position 0. The view passed is the fragment
        // root, not the row view.
        tab.articleAdapter!!.onItemClickListener.onItemClick(tab.articleAdapter, tab.view!!, 0)
        // Fails with !! if the click started no screen. The titles are read after the click.
        return tab.mlist.map(FruitsContent::title) to started(a)!!
    }
}
