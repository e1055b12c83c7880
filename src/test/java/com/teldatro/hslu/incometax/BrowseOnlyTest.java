/*
 * Exercises the browse-only screens. browseOnly sets the application's flag before building
 * OnlyWatchActivity. tap clears the click throttles and runs the looper briefly. next or web
 * consumes the intent that the last tap started, so each step checks only the screen that tap
 * opened. The scaling test calls AppUtils directly, with no activity.
 */
package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.activity.WebActivity;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.teldatro.hslu.incometax.activity.EveryDayImageContentActivity;
import com.teldatro.hslu.incometax.activity.EveryDayLongActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.only_watch.OnlyAboutActivity;
import com.teldatro.hslu.incometax.only_watch.OnlyWatchActivity;
import com.zn9.be543.tkj61.R;

import app.ads.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static com.teldatro.hslu.incometax.AppTestSupport.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse-only mode, its tiles and its about page. */
@RunWith(RobolectricTestRunner.class)
public class BrowseOnlyTest {

    @Test
    public void tilesOpenTheirTextAndLongImagePages() {
        OnlyWatchActivity watch = browseOnly();

        tap(watch, R.id.cl_function_one);
        EveryDayImageContentActivity page = next(watch, EveryDayImageContentActivity.class);
        assertEquals(watch.getString(R.string.tab_three_1_title), page.tv_title.getText().toString());
        assertEquals(watch.getString(R.string.tab_three_1_content), page.tv_text.getText().toString());
        // getCreatedFromResId names the resource the image was loaded from, which checks that the
        // first tile's page shows its own picture.
        assertEquals(R.mipmap.ic_tab_three_1_title, shadowOf(page.iv_src.getDrawable()).getCreatedFromResId());

        tap(watch, R.id.cl_function_four);
        EveryDayLongActivity longPage = next(watch, EveryDayLongActivity.class);
        assertEquals(R.mipmap.ic_tab_three_4_content, shadowOf(longPage.iv_src.getDrawable()).getCreatedFromResId());
        // The ratio is width:height, so the long picture keeps its proportions when laid out.
        assertEquals("1125:5823", ((ConstraintLayout.LayoutParams) longPage.iv_src.getLayoutParams()).dimensionRatio);
    }

    /** The long page's scaling, which a picture past the texture limit takes: it fits the bounds. */
    @Test
    public void scaledPicturesStayWithinTheirBounds() {
        Bitmap portrait = Bitmap.createBitmap(800, 1000, Bitmap.Config.ARGB_8888);
        // 800x1000 into 500x2000: a scale of 500/800 = 0.625 gives 500x625, which fits the height.
        assertSize(500, 625, AppUtils.scaleBitmap(portrait, 500, 2000));   // too wide only
        Bitmap landscape = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        // The width is handled first: 2000x1500 at 0.5 becomes 1000x750, still over 500 high.
        // Scaling by 500/750 then gives 666.67 wide, which is expected truncated to 666.
        assertSize(666, 500, AppUtils.scaleBitmap(landscape, 1000, 500));  // too high after the width
        // Both bounds allow it, and the width factor of 0.5 is the one that binds: 1000x750.
        assertSize(1000, 750, AppUtils.scaleBitmap(landscape, 1000, 1000));
        // a quarter turn: the bounds are those of the turned picture
        assertSize(750, 1000, AppUtils.scaleAndRotateBitmap(landscape, 1000, 1000, 90));
    }

    /**
     * The sizes are compared as one "WxH" string so a failure shows both dimensions together.
     */
    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void aboutOpensContactAgreementPrivacyAndNotice() {
        // The parameters are set before any screen is built, so the about page finds them when its
        // rows are tapped.
        param("userAgreementUrl", "https://example.com/agreement");
        param("privacyUrl", "https://example.com/privacy");
        OnlyWatchActivity watch = browseOnly();
        tap(watch, R.id.tv_base);
        OnlyAboutActivity about = next(watch, OnlyAboutActivity.class);

        // Each row is tapped on the same about page. next and web take the intent started by that
        // tap, so earlier intents don't confuse later checks.
        tap(about, R.id.rl_setting_score);
        next(about, ContactUsActivity.class);
        tap(about, R.id.rl_setting_invited);
        assertEquals("https://example.com/agreement", web(about).getStringExtra(WebActivity.EXTRA_URL));
        tap(about, R.id.rl_test_google);
        assertEquals("https://example.com/privacy", web(about).getStringExtra(WebActivity.EXTRA_URL));
        tap(about, R.id.rl_about_notice);
        next(about, AttentionActivity.class);
    }

    /** Opened from the home tab (not browse-only), the page has a back arrow instead of about. */
    @Test
    public void fromTheHomeTabItHasABackArrow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.iv_knowledge);
        OnlyWatchActivity watch = next(main, OnlyWatchActivity.class);

        // Without the browseOnly flag, which each test's fresh application starts without, the top
        // bar is hidden and the back arrow is shown.
        assertEquals(View.GONE, watch.fragment.cl_top.getVisibility());
        assertEquals(View.VISIBLE, watch.fragment.iv_back.getVisibility());
        tap(watch, R.id.iv_back);
        // Tapping the back arrow finishes the screen.
        assertTrue(watch.isFinishing());
    }

    /** Browse-only mode as the splash's privacy dialog enters it. */
    private static OnlyWatchActivity browseOnly() {
        // The flag is set before the activity is built, so OnlyWatchActivity reads it during its
        // setup.
        MyApplication.getApplication().browseOnly = true;
        OnlyWatchActivity watch = Robolectric.buildActivity(OnlyWatchActivity.class).setup().get();
        // The visible top bar confirms that the flag took effect.
        assertEquals(View.VISIBLE, watch.fragment.cl_top.getVisibility());
        return watch;
    }

    /** A tap well after the last one: the click throttles see a new tap. */
    private static void tap(Activity activity, int id) {
        AppTestSupport.tap(activity.findViewById(id));
        // Runs what the click posted in the next 10 ms, before the caller checks which activity
        // was started.
        idle(10);
    }

    private static Intent web(Activity from) {
        // Returns the intent instead of starting WebActivity, so the caller can read its
        // EXTRA_URL.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
