/*
 * Robolectric tests for the steps gated by a rewarded ad when ads are on and audit is off. adsOn
 * sets both switches before MainActivity is built. calculate types a salary on the home tab and
 * taps its calculate button. The tests then idle long enough for the rewarded flow and its
 * timeouts to run.
 */
package com.teldatro.hslu.incometax;

import android.content.Context;
import android.net.ConnectivityManager;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.DeclarationActivity;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.zn9.be543.tkj61.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static com.teldatro.hslu.incometax.AppTestSupport.tap;
import static com.teldatro.hslu.incometax.AppTestSupport.idle;
import static com.teldatro.hslu.incometax.AppTestSupport.latestToastText;
import static com.teldatro.hslu.incometax.AppTestSupport.next;
import static com.teldatro.hslu.incometax.AppTestSupport.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** With ads on, reward-gated steps go on once the ad stand-in has played its video. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    private MainActivity main;

    @Before
    public void adsOn() {
        param("isShowAd", "true");
        PreferenceUtil.put("isAudit", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void rewardedStepsGoOnAndTheirTimeoutsAreCancelled() {
        calculate("8000");
        // Idling lets the rewarded flow finish and start the result screen.
        idle(200);
        HomeCalculationResultActivity result = next(main, HomeCalculationResultActivity.class);
        assertEquals("5634.00", result.tv_money.getText().toString());

        tap(result.findViewById(R.id.rtl_button));
        DeclarationActivity declaration = next(result, DeclarationActivity.class);
        declaration.edit_view_one.setText("10000");
        tap(declaration.tv_next);

        // Step 1, the second-step title and the kept salary together show the reward let the form
        // advance.
        assertEquals(1, declaration.step);
        assertEquals("税前扣除", declaration.tv_title.getText().toString());
        assertEquals("10000", declaration.salary);
        // Seven seconds covers the timeouts. No toast means each timeout was cancelled once its
        // step went on.
        idle(7000);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Without a network the ad is not tried and the result does not open. */
    @Test
    public void noNetworkRefusesTheRewardedStep() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        calculate("8000");
        // Even after the long wait no result starts; only the no-network toast is shown.
        idle(7000);

        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("网络未连接，请连接网络！", latestToastText());
    }

    private void calculate(String salary) {
        main.homeFragment.edtMoney.setText(salary);
        tap(main.findViewById(R.id.ok_tv));
    }
}
