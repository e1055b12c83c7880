/*
 * Robolectric tests of the settings tab. openSettings() builds MainActivity, opens tab 2 and keeps
 * the controller and activity in fields. That lets the tests drive the lifecycle and read the main
 * screen's badges next to the fragment's. The private tap() looks ids up inside the fragment's own
 * view and then idles, so posted work has run before the asserts.
 */
package com.teldatro.hslu.incometax;

import android.content.Intent;
import android.view.View;

import com.raldator.zh.bafenyilib.activity.WebActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.fragment.SettingFragment;
import com.zn9.be543.tkj61.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.latestToastText;
import static com.teldatro.hslu.incometax.AppTestSupport.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab (index 2 while the service tab is off). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void notYetUpdated() {
        // The flag is static, so an update state left by one test would otherwise leak into the
        // next.
        MyApplication.hasNewVersion = false;
    }

    @Test
    public void sixQuickTapsShowTheVersion() {
        SettingFragment settings = openSettings();
        // Five taps leave the version hidden; it only appears on the sixth tap.
        for (int i = 0; i < 5; i++) settings.cl_about.performClick();
        assertEquals(View.INVISIBLE, settings.tvVersionCode.getVisibility());

        settings.cl_about.performClick();

        assertEquals(View.VISIBLE, settings.tvVersionCode.getVisibility());
        assertTrue(settings.tvVersionCode.getText().toString().startsWith(main.getString(R.string.version)));
    }

    @Test
    public void privacyOpensThePageAndClearsTheRedDots() {
        // With these parameters, both red dots show before the privacy entry is tapped.
        param("PrivacyPolicy", "2");
        param("privacyUrl", "https://example.com/privacy");
        SettingFragment settings = openSettings();
        assertEquals(View.VISIBLE, main.mRedPointView.getVisibility());
        assertEquals(View.VISIBLE, settings.mRedPointView.getVisibility());

        tap(R.id.push_privacy);

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/privacy", page.getStringExtra(WebActivity.EXTRA_URL));
        assertEquals(View.GONE, settings.mRedPointView.getVisibility());
        // The fragment's dot hides at once, but the main screen's dot is only checked after a
        // pause and resume.
        controller.pause().resume();
        assertEquals(View.GONE, main.mRedPointView.getVisibility());
    }

    @Test
    public void updateCheckAnswersLatest() {
        openSettings();
        tap(R.id.push_update);
        assertEquals(main.getString(R.string.latest_version), latestToastText());
    }

    /** A newer "update_version": both badges show and the check opens the update instead. */
    @Test
    public void newerVersionShowsBadgesAndOpensTheUpdate() {
        // "99" is taken as a version newer than the app's own.
        param("update_version", "99");
        SettingFragment settings = openSettings();
        assertEquals(View.VISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, settings.iv_new_update.getVisibility());

        tap(R.id.push_update);

        assertNotEquals(main.getString(R.string.latest_version), latestToastText());
        // With an update pending, the check starts an ACTION_VIEW intent instead of showing the
        // "latest" toast.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    private SettingFragment openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.jpTabBar.getChildAt(2).performClick();
        idle(10);
        assertTrue(main.settingFragment.isVisible());
        return main.settingFragment;
    }

    private void tap(int id) {
        // The view is looked up in the fragment's view, not the activity's.
        AppTestSupport.tap(main.settingFragment.getView().findViewById(id));
        idle(10);
    }
}
