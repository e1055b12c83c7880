/*
 * Robolectric tests of MainActivity's bottom tab bar and its double-back exit. tab checks a tab's
 * label before clicking it. assertShown checks that only the chosen fragment in main.fragments is
 * visible and that its view sits in frameLayout. back sends a key-down through dispatchKeyEvent,
 * so the activity's own key handling runs.
 */
package com.teldatro.hslu.incometax;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teldatro.hslu.incometax.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.latestToastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The tab bar switches the fragment shown in fl_main; back twice within 2 s leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return main;
    }

    private static void tab(MainActivity main, int index, String title) {
        ViewGroup tab = (ViewGroup) main.jpTabBar.getChildAt(index);
        // Child 1 of each tab view is its label. Reading it confirms the index matches the
        // expected tab.
        assertEquals(title, ((TextView) tab.getChildAt(1)).getText().toString());
        tab.performClick();
        idle(0);
    }

    private static void assertShown(MainActivity main, Fragment shown) {
        for (Fragment fragment : main.fragments) {
            // The fragment's simple name is the failure message, naming the fragment whose
            // visibility is wrong.
            assertEquals(fragment.getClass().getSimpleName(), fragment == shown, fragment.isVisible());
        }
        assertSame(main.frameLayout, shown.getView().getParent());
    }

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchFragments() {
        MainActivity main = start();
        assertShown(main, main.homeFragment);
        tab(main, 1, "年终奖");
        assertShown(main, main.yearEndBonusFragment);
        tab(main, 2, "设置");
        assertShown(main, main.settingFragment);
        tab(main, 0, "个税计算");
        assertShown(main, main.homeFragment);
    }

    /** The app reads the wall clock: elapsed time is simulated by moving the recorded press back. */
    @Test
    public void backTwiceWithinTwoSecondsLeavesLaterOnlyWarnsAgain() {
        MainActivity main = start();
        back(main);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", latestToastText());
        // 2100 ms after the first press is past the window, so this press only warns again, as the
        // toast count of 2 shows.
        main.lastBackPressTime -= 2100;
        back(main);
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // 1500 ms after the second press is inside the window, so the third press finishes the
        // activity.
        main.lastBackPressTime -= 1500;
        back(main);
        assertTrue(main.isFinishing());
    }
}
