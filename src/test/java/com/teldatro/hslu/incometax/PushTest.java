package com.teldatro.hslu.incometax;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.push.activity.BrowserUrlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: a tapped JPush notification, delivered to MyReceiver through the manifest, opens the url or the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void launchFlagBack() {
        MyApplication.adSuppressed = 0; // static: would send the next test's MainActivity to the url
    }

    /** Broadcasts a tapped notification as JPush does and answers the activity it started. */
    private Intent open(String extraJson) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "个税新政策解读");
        if (extraJson != null) intent.putExtra("cn.jpush.android.EXTRA", extraJson);
        app.sendBroadcast(intent);
        idle(0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started != null && (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    private void installBrowser() {
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void notificationWithUrlOpensBrowserForIt() {
        installBrowser();
        Intent started = open("{\"url\":\"https%3A%2F%2Fexample.com%2Ftax%3Fa%3D1\"}");
        assertEquals(BrowserUrlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("个税新政策", PreferenceUtil.getString("notifyTitle", ""));

        BrowserUrlActivity page = Robolectric.buildActivity(BrowserUrlActivity.class, started).setup().get();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/tax?a=1", view.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void browserPageWithoutBrowserOnlyCloses() {
        Intent started = open("{\"url\":\"https://example.com/\"}");
        BrowserUrlActivity page = Robolectric.buildActivity(BrowserUrlActivity.class, started).setup().get();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    /** No extra, an extra without url, and the in-app browser all start the app at its splash. */
    @Test
    public void notificationWithoutUrlOrForAppBrowserOpensSplash() {
        for (String extra : new String[]{null, "{\"go\":\"systemBrowser\"}",
                "{\"url\":\"https://example.com/\",\"go\":\"appBrowser\"}"}) {
            assertEquals(extra, SplashActivity.class.getName(), open(extra).getComponent().getClassName());
            assertEquals(1, MyApplication.adSuppressed);
        }
    }
}
