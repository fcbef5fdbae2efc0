/*
 * Drives the app's welcome, guide, login, code, main, settings, about and web screens under
 * Robolectric against a stub server started once for the class. Each test checks which activity a
 * screen starts next, which toast or dialog appears, or what ends up in shared preferences.
 * resetPreferences drops the preferences singleton before each test, so prefs() builds a fresh one
 * for that test. Asynchronous results are awaited with waitFor, which idles the main looper and
 * polls, and nextStarted builds on it to take the next started intent. The server also exposes the
 * codes it sent, which the login tests type back in.
 */
package com.org.kexun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.org.kexun.app.Constants;
import com.org.kexun.model.bean.EventBean;
import com.org.kexun.ui.login.LoginActivity;
import com.org.kexun.ui.login.VerifyCodeActivity;
import com.org.kexun.ui.main.GuideActivity;
import com.org.kexun.ui.main.MainActivity;
import com.org.kexun.ui.main.WelcomeActivity;
import com.org.kexun.ui.mine.activity.AboutActivity;
import com.org.kexun.ui.mine.activity.SetActivity;
import com.org.kexun.ui.webview.WebActivity;
import com.org.kexun.ui.webview.WebViewActivity;
import com.org.kexun.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import rxbus.core.RxBus;
import stubserver.StubServer;

/** J1-J9: start and account area, from the real App against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartAccountJobsTest {

    /**
     * Shared by every test: set once in startServer, then read for its base URL and for the
     * verification codes it recorded per phone number.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.INSTANCE.start(StartAccountJobsTest.class);
    }

    /** SharedPreferenceUtil keeps its first instance: drop it so each test reads this test's preferences. */
    @Before
    public void resetPreferences() throws Exception {
        // The field name must match the real static field, or getDeclaredField throws
        // NoSuchFieldException and every test fails in setup.
        Field f = SharedPreferenceUtil.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The receiver is null because the field is static.
        f.set(null, null);
    }

    private static SharedPreferenceUtil prefs() {
        // After resetPreferences cleared the singleton, the first call in a test builds the
        // instance against this test's application.
        return SharedPreferenceUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Fails the test if the condition stays false; only main-looper work is run here, and
     * background threads get the sleep time to make progress.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        // The condition is evaluated at most 200 times, with an idle and a 25 ms sleep after each
        // miss, so a condition that never holds fails after about 5 s of sleeping; the assignment
        // keeps the last result for the assertion.
        for (int i = 0; i < 200 && !(met = condition.getAsBoolean()); i++) {
            // Runs work posted to the main thread, such as results that background requests hand
            // back to the UI.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("condition not met in time", met);
    }

    private static Intent nextStarted(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls on one
        // activity yield successive starts; the one-element array carries the value out of the
        // lambda.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String target(Intent i) {
        // Assumes an explicit intent; the viewer intent in j9 is checked by its action instead.
        return i.getComponent().getClassName();
    }

    @Test
    public void j1_firstRunGoesToGuide_storedTokenGoesToMain() throws Exception {
        // With freshly reset preferences the welcome screen goes to the guide.
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(), target(nextStarted(first)));

        // The three launches build on each other: clearing the first-run flag without a token
        // gives login, and adding a token then gives main.
        prefs().setFirstapp(false);
        WelcomeActivity noToken = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), target(nextStarted(noToken)));

        prefs().setMToken("tk-stored");
        WelcomeActivity withToken = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), target(nextStarted(withToken)));
    }

    @Test
    public void j2_guideSkipGoesToLogin() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();
        assertEquals(LoginActivity.class.getName(), target(nextStarted(guide)));
        // Skipping also clears the first-run flag, so the next launch would not show the guide
        // again.
        assertFalse(prefs().getFirstapp());
    }

    @Test
    public void j2_firstRunConsentRefusedClosesTheApp() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The consent dialog is already showing once setup has returned, so it is the latest
        // dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.alert_tvcancel).performClick();
        assertFalse(consent.isShowing());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void j4_wechatLoginWithoutWechatAsksForThePhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_wechat_login).performClick();
        // The Robolectric package manager has no WeChat installed, so the app answers with this
        // toast instead.
        assertEquals("您未安装微信,请用手机登录", ShadowToast.getTextOfLatestToast());
        // No screen is started when WeChat is missing.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void j7_updateCheckAndClearCacheAnswerTheUser() throws Exception {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.set_tvgx).performClick();
        // The update answer arrives asynchronously and must be awaited, while clearing the cache
        // toasts synchronously after the confirm button.
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        set.findViewById(R.id.set_tvcleanhc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_tvconfirm).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j3_mainShowsHomeTabAndSwitchesBackOnHomeEvent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rgTabBar);
        assertEquals(R.id.rbFirst, tabs.getCheckedRadioButtonId());
        tabs.check(R.id.rbFourth);
        // Lets the tab change be handled before the event arrives, so the switch back is really
        // caused by the event.
        shadowOf(Looper.getMainLooper()).idle();
        RxBus.poster().post(new EventBean("home", ""));
        // The bus event is delivered asynchronously, hence the wait instead of a direct assertion.
        waitFor(() -> tabs.getCheckedRadioButtonId() == R.id.rbFirst);
    }

    @Test
    public void j4_j5_phoneLoginWithTheSentCodeStoresTokenAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000000");
        login.findViewById(R.id.btn_login).performClick();
        Intent toCode = nextStarted(login);
        assertEquals(VerifyCodeActivity.class.getName(), target(toCode));

        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, toCode).setup().get();
        waitFor(() -> server.codeSentTo("13800000000") != null);
        // The code input is the second child of the pass layout; setting its text alone is enough
        // to submit, as no button is clicked.
        EditText input = (EditText) ((ViewGroup) verify.findViewById(R.id.passLayout)).getChildAt(1);
        input.setText(server.codeSentTo("13800000000"));
        assertEquals(MainActivity.class.getName(), target(nextStarted(verify)));
        // The token the stub server issued for this login is what the app stores.
        assertEquals("tk-u1", prefs().getMToken());
    }

    @Test
    public void j5_wrongCodeStaysOnTheCodeScreen() throws Exception {
        // Starts the code screen directly with the extras the login screen would pass, skipping
        // that screen.
        Intent toCode = new Intent().putExtra(Constants.INTENT_COUNTRY_CODE, "86").putExtra(Constants.INTENT_MOBILE, "13900000000");
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, toCode).setup().get();
        waitFor(() -> server.codeSentTo("13900000000") != null);
        // Picks a code that differs from the sent one: 111111 if the server sent 000000, otherwise
        // 000000.
        String wrong = server.codeSentTo("13900000000").equals("000000") ? "111111" : "000000";
        EditText input = (EditText) ((ViewGroup) verify.findViewById(R.id.passLayout)).getChildAt(1);
        input.setText(wrong);
        // Nothing observable changes on rejection, so a fixed pause plus an idle gives the failed
        // check time to return before asserting.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(verify.isFinishing());
        // The token stays the empty string, so the wrong code stored nothing.
        assertEquals("", prefs().getMToken());
    }

    @Test
    public void j6_emailLoginRedirectWithCodeStoresToken() throws Exception {
        // The stored nonce matches the one in the OAuth URL below.
        prefs().setMNonce("n1");
        Intent intent = new Intent().putExtra(Constants.urlKey, Constants.oauthUri + "?nonce=n1").putExtra(Constants.emailLoginKey, true);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.common_web_fragment);
        // The WebView sits somewhere below the fragment's view_main container, so it is searched
        // for recursively.
        WebView web = findWebView((ViewGroup) fragment.getView().findViewById(R.id.view_main));
        // True means the app handled the redirect itself; it then exchanges code c1 for a token in
        // the background, which the next line waits for.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://main.example/back?code=c1")));
        waitFor(() -> "tk-email-u2".equals(prefs().getMToken()));
        assertEquals(MainActivity.class.getName(), target(nextStarted(activity)));
    }

    @Test
    public void j7_logoutClearsTokenAndOpensLogin() throws Exception {
        SetActivity empty = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Without a stored token the logout entry is hidden.
        assertEquals(View.GONE, empty.findViewById(R.id.set_tvtclogin).getVisibility());

        prefs().setMToken("tk-stored");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.set_tvtclogin).performClick();
        assertEquals("", prefs().getMToken());
        assertEquals(LoginActivity.class.getName(), target(nextStarted(set)));
    }

    @Test
    public void j8_aboutShowsTheServedFooter() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView content = about.findViewById(R.id.about_tvcontent);
        // The footer text is served by the stub server and fills in asynchronously.
        waitFor(() -> content.getText().toString().startsWith("科讯是面向科研人员"));
        about.findViewById(R.id.about_syxy).performClick();
        Intent terms = nextStarted(about);
        assertEquals(WebViewActivity.class.getName(), target(terms));
        assertEquals("https://site.example/terms/rule", terms.getStringExtra(Constants.urlKey));
    }

    @Test
    public void j9_webPagesOpenTheGivenUrl() throws Exception {
        Intent intent = new Intent().putExtra(Constants.urlKey, "https://site.example/page").putExtra("title", "页面");
        WebViewActivity webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = webView.getSupportFragmentManager().findFragmentById(R.id.common_web_fragment);
        WebView web = findWebView((ViewGroup) fragment.getView().findViewById(R.id.view_main));
        assertEquals("https://site.example/page", shadowOf(web).getLastLoadedUrl());
        // a download link: the file is saved from the stand-in, 确定 opens it in a viewer
        shadowOf(web).getDownloadListener().onDownloadStart(server.url() + "database/cnki-guide.pdf", "", "attachment; filename=cnki-guide.pdf", "application/pdf", 24);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog appears only after the file is saved, hence the wait above.
        assertEquals("下载完成，点击确定打开文件", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent viewer = nextStarted(webView);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Reads the saved file back through the viewer intent's URI and compares it with the body
        // the server served.
        assertEquals("中国知网使用指南", new String(webView.getContentResolver().openInputStream(viewer.getData()).readAllBytes(), StandardCharsets.UTF_8));

        // Reuses the same intent; WebActivity loads the URL into its own WebView and shows the
        // title extra.
        WebActivity plain = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://site.example/page", shadowOf((WebView) plain.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals("页面", ((TextView) plain.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if none is found.
     */
    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) return (WebView) child;
            if (child instanceof ViewGroup) {
                WebView found = findWebView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A main-frame GET redirect with no headers and no gesture, enough to call the request-based
     * shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
