/*
 * Robolectric tests for tapped push notifications and for local notifications. open broadcasts a
 * notification-opened intent to the app's own package, idles, and returns the activity that was
 * started. It requires FLAG_ACTIVITY_NEW_TASK, since the receiver starts it outside any activity.
 * The url target is read from the JSON extra. With a browser installed, BrowserUrlActivity hands
 * the url on and finishes; otherwise it only finishes. MyApplication.launchSource is static and
 * set by taps that start the splash, so it is reset after every test.
 */
package com.teldatro.hslu.incometax;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;
import com.teldatro.hslu.incometax.push.activity.BrowserUrlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import app.ads.NotifyHelper;

import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped JPush notification, delivered to MyReceiver through the manifest, opens the url or the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void launchFlagBack() {
        MyApplication.launchSource = 0; // static: would send the next test's MainActivity to the url
    }

    /** Broadcasts a tapped notification as JPush does and answers the activity it started. */
    private Intent open(String extraJson) {
        // The category and package address the broadcast to the app's own receiver only.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "个税新政策解读");
        if (extraJson != null) intent.putExtra("cn.jpush.android.EXTRA", extraJson);
        app.sendBroadcast(intent);
        idle(0);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Fails the test if nothing was started, before any caller dereferences the returned
        // intent.
        assertTrue(started != null && (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    /**
     * Registers an activity that resolves https ACTION_VIEW intents, which BrowserUrlActivity
     * needs in order to hand the url on.
     */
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
        // The url arrives percent-encoded; the view intent below carries it decoded.
        Intent started = open("{\"url\":\"https%3A%2F%2Fexample.com%2Ftax%3Fa%3D1\"}");
        assertEquals(BrowserUrlActivity.class.getName(), started.getComponent().getClassName());
        // The receiver saves the title in preferences, shortened from the title sent.
        assertEquals("个税新政策", PreferenceUtil.getString("notifyTitle", ""));

        BrowserUrlActivity page = Robolectric.buildActivity(BrowserUrlActivity.class, started).setup().get();
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/tax?a=1", view.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void browserPageWithoutBrowserOnlyCloses() {
        // No browser is installed in this test, so nothing resolves the view intent and none is
        // started.
        Intent started = open("{\"url\":\"https://example.com/\"}");
        BrowserUrlActivity page = Robolectric.buildActivity(BrowserUrlActivity.class, started).setup().get();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    /** A later notification without a target, or without a url, does not reuse an earlier one's. */
    @Test
    public void laterNotificationsDoNotReuseAnEarlierTarget() {
        installBrowser();
        // The first tap carries a go target. The second carries only a url and must still go to
        // the browser for its own url.
        open("{\"url\":\"https://example.com/a\",\"go\":\"weChat\"}");
        Intent started = open("{\"url\":\"https://example.com/b\"}");
        BrowserUrlActivity page = Robolectric.buildActivity(BrowserUrlActivity.class, started).setup().get();
        assertEquals("https://example.com/b", shadowOf(page).getNextStartedActivity().getDataString());

        open(null); // only starts the app: its main page opens no url
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }

    /** Local notifications: in the background the main page repeats the loaded one, until it is destroyed. */
    @Test
    public void localNotificationRepeatsInTheBackgroundUntilTheMainPageGoes() {
        // Ads on and audit off are the settings under which MainActivity repeats local
        // notifications.
        AppTestSupport.param("isShowAd", "true");
        PreferenceUtil.put("isAudit", false);
        // Loads the content into the shared NotifyContentDataBean instance, which the finally
        // block clears so later tests start without it.
        NotifyHelper.loadJson("{\"title\":\"个税提醒\",\"content\":\"年度汇算开始了\",\"url\":\"https://example.com/\"}");
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.pause().stop(); // the app goes to the background
            // Ten seconds of idling in the background is enough for the first scheduled
            // notification to post.
            idle(10_000);
            Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
            assertEquals("个税提醒", shown.extras.getString(Notification.EXTRA_TITLE));
            assertTrue(main.get().handler.hasCallbacks(main.get().notifyRunnable)); // the next one, in 40 s
            main.destroy();
            // Destroying the main page removes the pending runnable, ending the repeats.
            assertFalse(main.get().handler.hasCallbacks(main.get().notifyRunnable));
        } finally {
            NotifyContentDataBean.setInstance(null);
        }
    }

    /** No extra, an extra without url, and the in-app browser all start the app at its splash. */
    @Test
    public void notificationWithoutUrlOrForAppBrowserOpensSplash() {
        for (String extra : new String[]{null, "{\"go\":\"systemBrowser\"}",
                "{\"url\":\"https://example.com/\",\"go\":\"appBrowser\"}"}) {
            // The extra is the failure message, naming the case that did not open the splash. Each
            // of the three sets launchSource to 1.
            assertEquals(extra, SplashActivity.class.getName(), open(extra).getComponent().getClassName());
            assertEquals(1, MyApplication.launchSource);
        }
    }
}
