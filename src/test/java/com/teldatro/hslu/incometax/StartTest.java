/*
 * Robolectric tests of app start-up. start() builds SplashActivity, and click() and text() act on
 * the latest dialog. The first-run tests take each of the privacy dialog's paths: agree, disagree
 * twice, and browse only. Storing the current version under "app_version" before start makes a
 * second run with no dialog. The last test calls MyApplication.fetchOaid directly to check when
 * configReady is set.
 */
package com.teldatro.hslu.incometax;

import android.app.Dialog;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.only_watch.OnlyWatchActivity;
import com.zn9.be543.tkj61.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.android.common.AppInfo;

import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first run (privacy dialog: agree / disagree / browse only), the second run, and the OAID and parameters. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Fails with a clear message instead of a NullPointerException when no dialog is showing.
     */
    private static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        dialog.findViewById(id).performClick();
    }

    private static String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunShowsPrivacyDialogAndAgreeReachesMain() {
        SplashActivity splash = start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(R.id.tvContent).contains("《用户协议》和《隐私政策》"));
        assertEquals("同意并继续", text(R.id.tvKnow));

        click(R.id.tvKnow);
        // Agreeing starts nothing at once; MainActivity is only started after the 3000 ms idle.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(3000);
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(main.homeFragment.getView());
        // Agreeing stores the app version, which is what later runs check to skip the dialog.
        assertEquals(AppInfo.getVersionName(), PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void disagreeTwiceFinishes() {
        SplashActivity splash = start();
        // The first refusal keeps the app open and relabels the button to "disagree and exit";
        // only the second refusal finishes.
        click(R.id.tvNotKnow);
        assertFalse(splash.isFinishing());
        assertEquals("不同意并退出", text(R.id.tvNotKnow));
        click(R.id.tvNotKnow);
        assertTrue(splash.isFinishing());
        idle(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void browseOnlyOpensOnlyWatch() {
        SplashActivity splash = start();
        click(R.id.tvNotKnow);
        // After one refusal, the dialog offers a browse-only path to OnlyWatchActivity.
        click(R.id.tv_only_watch);
        OnlyWatchActivity watch = next(splash, OnlyWatchActivity.class);
        assertTrue(splash.isFinishing());
        // Its fragment is added only once posted work has run.
        idle(0);
        assertTrue(watch.fragment.isAdded());
    }

    /** The remote parameters are fetched (review state cleared), the device-id answer is stored. */
    @Test
    public void secondRunSkipsDialogFetchesParamsAndStoresOaid() {
        // A stored current version makes this start count as a second run.
        PreferenceUtil.put("app_version", AppInfo.getVersionName());
        SplashActivity splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(BFYMethod.isReviewState());
        // The device-id stub reports no support and calls no listener, and the app stores "error"
        // as the id.
        assertEquals("error", PreferenceUtil.getString("oaid_", ""));
        idle(3000);
        assertTrue(MyApplication.getApplication().configReady);
        next(splash, MainActivity.class);
    }

    @Test
    public void fetchOaidReadyOnlyAfterLooperAndNotRetriedWhenStored() {
        MyApplication app = MyApplication.getApplication();
        // The "error" id is stored at once, but configReady only turns true after the looper runs
        // once.
        app.fetchOaid();
        assertEquals("error", PreferenceUtil.getString("oaid_", ""));
        assertFalse(app.configReady);
        idle(0);
        assertTrue(app.configReady);

        // With an id already stored, the fetch sets configReady at once and keeps the stored
        // value.
        app.configReady = false;
        PreferenceUtil.put("oaid_", "abc");
        app.fetchOaid();
        assertTrue(app.configReady);
        assertEquals("abc", PreferenceUtil.getString("oaid_", ""));
    }
}
