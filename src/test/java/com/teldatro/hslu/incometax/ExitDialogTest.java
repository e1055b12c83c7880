/*
 * Robolectric tests for the back-press confirmation on the info pages opened from the home tab,
 * and for two AdManager entry points those pages use. exitDialog sets the switches before any
 * activity is built. openFromHome taps a home entry and returns the page it started. The tests
 * then press back and check ShadowDialog's latest dialog and whether the page is finishing.
 */
package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.app.Dialog;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.PolicyIntroductionActivity;
import com.teldatro.hslu.incometax.activity.ProcessOverviewActivity;
import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.DialogCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static com.teldatro.hslu.incometax.AppTestSupport.tap;
import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static com.teldatro.hslu.incometax.AppTestSupport.param;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * An info page opened from the home tab asks before leaving when the exit dialog is
 * on (ads shown and "ShowInsertAd" on, read by MainActivity), and the dialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @Test
    public void infoPageBackAsksAndCancelStays() {
        exitDialog(true, "on");
        ProcessOverviewActivity page = openFromHome(R.id.iv_news_two, ProcessOverviewActivity.class);

        // Back is intercepted: the dialog is shown and the page keeps running until one of its
        // buttons decides.
        page.onBackPressed();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(page.isFinishing());
        click(dialog, R.id.tv_cancel);
        // The long idle lets any delayed work from the cancel run, so the assertions below see the
        // page's settled state.
        idle(1100);
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void watchAndExitButtonsLeave() {
        exitDialog(true, "on");
        // Both the confirm and close buttons must finish the page. A fresh MainActivity and page
        // are built for each button, so one pass cannot affect the next.
        for (int button : new int[]{R.id.tv_confirm, R.id.tv_close}) {
            PolicyIntroductionActivity page = openFromHome(R.id.iv_news_one, PolicyIntroductionActivity.class);
            page.onBackPressed();
            click(ShadowDialog.getLatestDialog(), button);
            assertTrue(page.isFinishing());
        }
    }

    /** AdManager.showInsertAd, which info pages call as they open: switched off, the caller goes on at once. */
    @Test
    public void insertAdSwitchedOffLetsTheCallerGoOn() {
        // A one-element array lets the anonymous callback set a flag the test can read after the
        // call.
        boolean[] confirmed = {false};
        AdManager.showInsertAd(Robolectric.buildActivity(MainActivity.class).setup().get(), "hot_issues", new DialogCallback() {
            @Override public void onConfirm() { confirmed[0] = true; }
            @Override public void onCancel() { }
        });
        // With the switches left as they are, onConfirm has already run when showInsertAd returns,
        // so the caller continues synchronously.
        assertTrue(confirmed[0]);
    }

    /** AdManager.showBackConfirmIfAllowed: no dialog while in review, nor with "ShowInsertAd" off. */
    @Test
    public void backLeavesAtOnceWhenTheDialogIsOff() {
        // Passing false turns the audit flag on, which alone suppresses the dialog even with
        // ShowInsertAd on.
        exitDialog(false, "on");
        PolicyIntroductionActivity inReview = openFromHome(R.id.iv_news_one, PolicyIntroductionActivity.class);
        inReview.onBackPressed();
        assertTrue(inReview.isFinishing());

        exitDialog(true, "off");
        PolicyIntroductionActivity switchedOff = openFromHome(R.id.iv_news_one, PolicyIntroductionActivity.class);
        switchedOff.onBackPressed();
        assertTrue(switchedOff.isFinishing());
        // No dialog was created anywhere in this test; none was merely left hidden.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void exitDialog(boolean adsShown, String showInsertAd) {
        // Ads must be on for the exit dialog to appear at all. ShowInsertAd and the audit flag are
        // the two switches the tests vary.
        param("isShowAd", "true");
        param("ShowInsertAd", showInsertAd);
        PreferenceUtil.put("isAudit", !adsShown);
    }

    private static <T extends Activity> T openFromHome(int entry, Class<T> page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(entry));
        return next(main, page);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }
}
