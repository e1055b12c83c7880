/*
 * Unit tests for the app's time-based guards. They cover the 500 ms rapid-click windows in
 * BaseActivity, BaseFragment and LayoutUtils, the one-second window the settings entries use, and
 * the splash throttle on return from the background. Each guard keeps a static or application-wide
 * time stamp. The tests shift those stamps instead of waiting, and clear the click stamps before
 * and after every test so no test inherits another's window.
 */
package com.teldatro.hslu.incometax;

import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.SplashTwoActivity;
import com.zn9.be543.tkj61.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.LayoutUtils;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The click and return throttles. The app reads the wall clock (its classes are not instrumented),
 * so elapsed time is simulated by moving the recorded time stamp back.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {

    @Before
    @After
    public void clearStamps() {
        AppTestSupport.clearClickThrottles();
    }

    @Test
    public void activityTapsWithinHalfSecondRefusedWithoutMovingTheWindow() {
        // The first call records the time and is accepted; the immediate second call is refused.
        assertFalse(BaseActivity.isRapidClick());
        assertTrue(BaseActivity.isRapidClick());
        // Trace: accepted at t, refused at t, refused at t+300, accepted at t+600. So refused taps
        // do not restart the window; only an accepted tap moves the stamp.
        BaseActivity.lastClickTime -= 300;
        assertTrue(BaseActivity.isRapidClick());
        BaseActivity.lastClickTime -= 300; // 600 ms after the accepted tap, 300 after the refused one
        assertFalse(BaseActivity.isRapidClick());
        assertFalse("fragments throttle apart from activities", BaseFragment.isRapidClick());
    }

    @Test
    public void layoutTapsRefusedWithinHalfSecondButNotLockedByClockSetBack() {
        assertFalse(LayoutUtils.isFastClick());
        assertTrue(LayoutUtils.isFastClick());
        // Moving the stamp back 600 ms puts it past the 500 ms window, so the next call is
        // accepted.
        LayoutUtils.lastClickTime -= 600;
        assertFalse(LayoutUtils.isFastClick());
        // Adding a minute puts the stamp in the future, giving a negative elapsed time. The call
        // is still accepted, so taps are not locked out.
        LayoutUtils.lastClickTime += 60_000; // the clock was set back a minute
        assertFalse(LayoutUtils.isFastClick());
    }

    /** SettingFragment guards its entries with isRapidClick(1000), longer than the default 500 ms. */
    @Test
    public void settingsEntryRefusesTapsWithinOneSecond() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 is the settings tab. Idling lets the fragment attach before push_contact is
        // looked up.
        main.jpTabBar.getChildAt(2).performClick();
        idle(0);
        View contact = main.findViewById(R.id.push_contact);
        contact.performClick();
        idle(0);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // 700 ms after the accepted tap is still inside the 1000 ms window, so this tap is
        // refused.
        BaseFragment.lastClickTime -= 700;
        contact.performClick();
        idle(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        // 400 ms more makes 1100 ms in all, and the tap is accepted. This would fail if the
        // refused tap had moved the stamp.
        BaseFragment.lastClickTime -= 400;
        contact.performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With ads on, a return from the background shows the splash ad again, unless within 0.7 s. */
    @Test
    public void returnFromBackgroundWithinThrottleShowsNoSplashAd() {
        // Ads on, audit off and configReady set are the settings under which a return from the
        // background may start the splash ad.
        param("isShowAd", "true");
        PreferenceUtil.put("isAudit", false);
        MyApplication app = MyApplication.getApplication();
        app.configReady = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        while (shadowOf(app).getNextStartedActivity() != null) ;

        controller.pause().stop();
        // 500 ms is inside the 0.7 s window, so no splash is started on this return.
        app.lastCheckTime -= 500;
        controller.restart().resume();
        idle(200);
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.pause().stop();
        // 800 ms more puts the stamp past 0.7 s, and this return starts SplashTwoActivity.
        app.lastCheckTime -= 800;
        controller.restart().resume();
        idle(200);
        assertEquals(SplashTwoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
