/*
 * Robolectric tests of the service tab. The @Before method turns on all three conditions the tab
 * needs. choose() walks from the main screen to a service entry and returns the waiting
 * CustomerActivity. The first three tests go from there, or straight from CustomerResultActivity,
 * to the result screen and its delayed reveal. The last test rebuilds MainActivity once per
 * condition, with that one condition switched off.
 */
package com.teldatro.hslu.incometax;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.CustomerActivity;
import com.teldatro.hslu.incometax.activity.CustomerResultActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.zn9.be543.tkj61.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.common.lib.core.util.MediaPlayerUtil;


import static com.teldatro.hslu.incometax.AppTestSupport.tap;
import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static com.teldatro.hslu.incometax.AppTestSupport.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service tab (on only with "showServiceTab", ads shown and review over). */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest {

    /**
     * Each test starts with the tab on. serviceTabNeedsAllThreeConditions also calls this directly
     * to restore all three conditions between its passes.
     */
    @Before
    public void serviceTabOn() {
        param("showServiceTab", "on");
        param("isShowAd", "true");
        PreferenceUtil.put("isAudit", false);
    }

    @Test
    public void chosenPersonReachesTheResult() {
        // Entry ad_bg_iv_3 is expected to show person 3, both here (customer_3) and later on the
        // result screen (icon_people_3).
        CustomerActivity waiting = choose(R.id.ad_bg_iv_3);
        assertEquals(R.mipmap.customer_3, shadowOf(waiting.iv_people.getBackground()).getCreatedFromResId());

        // This button hands the chosen person on to the result screen and finishes the waiting
        // screen.
        waiting.findViewById(R.id.rtl_button).performClick();

        CustomerResultActivity result = next(waiting, CustomerResultActivity.class);
        assertTrue(waiting.isFinishing());
        assertEquals("张小纤", result.tv_name.getText().toString());
        assertEquals(R.mipmap.icon_people_3, shadowOf(result.iv_people.getDrawable()).getCreatedFromResId());
        // The result screen's reveal happens three seconds in. Only after it is rtl_start gone and
        // back_iv visible.
        idle(3000);
        assertEquals(View.GONE, result.rtl_start.getVisibility());
        assertEquals(View.VISIBLE, result.back_iv.getVisibility());
    }

    /** Leaving the result before its reveal, three seconds in, releases the sound and stops the reveal. */
    @Test
    public void leavingTheResultBeforeTheRevealIsSafe() {
        // Every sound gets a 3000 ms duration and no preparation delay, so the sound outlasts the
        // moment the activity is destroyed.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<CustomerResultActivity> result = Robolectric.buildActivity(CustomerResultActivity.class).setup();
        // as on a device, a released player refuses every call
        shadowOf(MediaPlayerUtil.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // The activity is destroyed before the reveal. idle(3000) then runs whatever was still
        // pending. There is no assertion: the test passes only if nothing touches the released
        // player or throws.
        result.pause().stop().destroy();
        idle(3000);
    }

    /** Leaving the wait asks first: giving up leaves, watching a video still reaches the result. */
    @Test
    public void leavingTheWaitOffersAVideo() {
        CustomerActivity waiting = choose(R.id.teach_ll_two);
        waiting.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The leave-confirmation dialog's message is only checked for the text "282".
        assertTrue(shadowOf(ask).getMessage().toString().contains("282"));
        // Positive means watch the video. The ad stub plays it and closes it as watched at once,
        // so after a short idle the result opens for the chosen person.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals("林伟立", next(waiting, CustomerResultActivity.class).tv_name.getText().toString());

        CustomerActivity again = choose(R.id.ad_bg_iv_1);
        again.findViewById(R.id.back_iv).performClick();
        // Negative means give up, so the waiting screen finishes without reaching the result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertTrue(again.isFinishing());
    }

    /** Any one of the three conditions missing leaves the service tab out; settings is then tab 2. */
    @Test
    public void serviceTabNeedsAllThreeConditions() {
        MainActivity on = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(on.serviceFragment, on.fragments.get(2));
        // The service tab takes child 2, which pushes settings to child 3. Inside a tab, child 1
        // is the title TextView and child 0 the icon.
        ViewGroup settingsTab = (ViewGroup) on.jpTabBar.getChildAt(3); // settings stays reachable
        assertEquals("设置", ((TextView) settingsTab.getChildAt(1)).getText().toString());
        settingsTab.performClick();
        idle(10);
        assertTrue(on.settingFragment.isVisible());

        Runnable[] offs = {() -> param("showServiceTab", "off"), () -> param("isShowAd", "false"),
                () -> PreferenceUtil.put("isAudit", true)};
        for (Runnable off : offs) {
            // Everything is reset to on, then exactly one condition is turned off, so each pass
            // checks a single missing condition.
            serviceTabOn();
            off.run();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(main.fragments.contains(main.serviceFragment));
            assertEquals(main.settingFragment, main.fragments.get(2));
        }
    }

    /** Service tab, one of its entries, the reward video, then the waiting screen. */
    private static CustomerActivity choose(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 is the service tab while all conditions hold.
        main.jpTabBar.getChildAt(2).performClick();
        idle(10);
        assertTrue(main.serviceFragment.isVisible());
        tap(main.findViewById(entry));
        return next(main, CustomerActivity.class);
    }
}
