/*
 * Final screen: it reads the five amounts that the first two screens left in LayoutUtils statics,
 * turns them into a yearly taxable amount, picks the rate and quick deduction of that amount's
 * band and shows the resulting tax as a whole number. It must be reached through launch after both
 * earlier screens have stored their values, since the statics are read here without any check.
 * Both buttons only close the screen.
 */
package com.raldator.tax.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.zn9.be543.tkj61.R;

import app.ui.StringIds;
import app.ui.LayoutUtils;

import java.util.Calendar;

public class TaxDoneAvtivity extends BFYBaseActivity {
    public static String securityValue;

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_done;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        LayoutUtils.syncViewHeight(this, findViewById(R.id.ivNotch));
        TextView titleView = findViewById(R.id.tv_result_title);
        // The title uses last year, the current year minus one, while the tips text below uses the
        // current year; both come from the device clock.
        titleView.setText(getString(StringIds.tax_result_title, Calendar.getInstance().get(Calendar.YEAR) - 1));

        TextView resultView = findViewById(R.id.tv_result);

        // Yearly taxable amount: twelve monthly salaries plus other income, minus deductions, donations and 60000
        float money = LayoutUtils.salary * 12 + LayoutUtils.remuneration + LayoutUtils.royalty - LayoutUtils.deduction - LayoutUtils.donation - 60000;
        // These defaults serve the non-positive case: result stays 0, so deductions larger than
        // income never give a negative tax.
        long result = 0;
        float ratio = 0f;
        long quickDeduction = 0;

        if (money <= 0) {
            result = 0;
        } else {
            // Upper bounds are inclusive, so exactly 36000 stays in the 3% band and gives 1080.
            // Example: salary 10000 with nothing else gives money 120000 - 60000 = 60000, the 10%
            // band, so 6000 - 2520 = 3480.
            if (money <= 36000) {
                ratio = 0.03f;
            } else if (money <= 144000) {
                ratio = 0.1f;
                quickDeduction = 2520;
            } else if (money <= 300000) {
                ratio = 0.2f;
                quickDeduction = 16920;
            } else if (money <= 420000) {
                ratio = 0.25f;
                quickDeduction = 31920;
            } else if (money <= 660000) {
                ratio = 0.3f;
                quickDeduction = 52920;
            } else if (money <= 960000) {
                ratio = 0.35f;
                quickDeduction = 85920;
            } else {
                ratio = 0.45f;
                quickDeduction = 181920;
            }
            // The whole amount times the rate of its band, less that band's quick deduction, taxes
            // each part at its own rate: 36001 * 0.1 - 2520 gives 1080, as 36000 * 0.03 does.
            result = (long) (money * ratio) - quickDeduction;
        }
        // Shown as a plain integer; the (long) cast above already dropped any fraction of the
        // product, truncating toward zero rather than rounding.
        resultView.setText(result + "");

        TextView tipsView = findViewById(R.id.tv_tips);
        tipsView.setText(getString(StringIds.tax_tips, Calendar.getInstance().get(Calendar.YEAR)));
        findViewById(R.id.tv_pop).setOnClickListener(this::onPopClick);
        findViewById(R.id.tv_done).setOnClickListener(this::onDoneClick);
        // Same rule as the earlier screens: tvSecurity is hidden only when securityPackageName
        // accepts the package name with securityValue, which launch sets.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityValue) ? View.GONE : View.VISIBLE);
    }

    /**
     * Pop and Done both just close the screen; TaxSecondAvtivity and TaxAvtivity were already
     * finished by their launch calls, so neither is shown again.
     */
    private void onPopClick(View view) {
        if (LayoutUtils.isFastClick()) return;
        finish();
    }

    private void onDoneClick(View view) {
        if (LayoutUtils.isFastClick()) return;
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * securityValue is set before this screen starts, and the calling activity is then finished so
     * it leaves the back stack.
     */
    public static void launch(BFYBaseActivity activity, String securityKey) {
        Intent intent = new Intent(activity, TaxDoneAvtivity.class);
        intent.putExtra("security", securityKey);
        securityValue = securityKey;
        activity.startActivity(intent);
        activity.finish();
    }
}
