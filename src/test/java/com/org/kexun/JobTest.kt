package com.org.kexun

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.org.kexun.app.App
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
        SharedPreferenceUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
    }

    /** A user who has seen the guide and logged in as [uid]. */
    fun signIn(uid: String = "u1") {
        SharedPreferenceUtil.getInstance(App.instance)!!.apply {
            firstapp = false
            mToken = "tk-$uid"
            mUserId = uid
        }
    }

    /** Runs what the main looper has queued (UI updates posted by the presenters). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    inline fun <reified A : Activity> launch(intent: Intent? = null): A {
        val activity = Robolectric.buildActivity(A::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The screen [activity] started last, as an Intent. */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
