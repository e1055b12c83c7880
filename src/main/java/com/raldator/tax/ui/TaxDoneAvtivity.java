package com.raldator.tax.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.ui.ViewIds;
import app.ui.LayoutIds;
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
        return LayoutIds.activity_tax_done;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        LayoutUtils.syncViewHeight(this, findViewById(ViewIds.ivNotch));
        TextView titleView = findViewById(ViewIds.tv_result_title);
        // The title uses the previous calendar year, while the tips further down use the current
        // year.
        titleView.setText(getString(StringIds.tax_result_title, Calendar.getInstance().get(Calendar.YEAR) - 1));

        TextView resultView = findViewById(ViewIds.tv_result);

        // Yearly taxable amount: twelve monthly salaries plus other income, minus deductions, donations and 60000
        float money = LayoutUtils.ratioA * 12 + LayoutUtils.ratioB + LayoutUtils.ratioC - LayoutUtils.ratioD - LayoutUtils.ratioE - 60000;
        long result = 0;
        float ratio = 0f;

        if (money <= 0) {
            result = 0;
        } else {
            if (money <= 36000) {
                ratio = 0.03f;
            } else if (money <= 144000) {
                ratio = 0.1f;
            } else if (money <= 300000) {
                ratio = 0.2f;
            } else if (money <= 420000) {
                ratio = 0.25f;
            } else if (money <= 660000) {
                ratio = 0.3f;
            } else if (money <= 900000) {
                ratio = 0.35f;
            } else {
                ratio = 0.45f;
            }
            // The whole amount is multiplied by the single rate of its band, with no quick
            // deduction. A value just above a boundary therefore jumps: 36001 * 0.1 gives 3600,
            // while 36000 * 0.03 gives 1080.
            result = (long) (money * ratio);
        }
        // The cast to long drops the fraction rather than rounding it.
        resultView.setText(result + "");

        TextView tipsView = findViewById(ViewIds.tv_tips);
        tipsView.setText(getString(StringIds.tax_tips, Calendar.getInstance().get(Calendar.YEAR)));
        findViewById(ViewIds.tv_pop).setOnClickListener(this::onPopClick);
        findViewById(ViewIds.tv_done).setOnClickListener(this::onDoneClick);
        findViewById(ViewIds.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityValue) ? View.GONE : View.VISIBLE);
    }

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
     * Finishing the caller means Back from the result screen leaves the flow and doesn't return to
     * the deduction screen.
     */
    public static void launch(BFYBaseActivity activity, String securityKey) {
        Intent intent = new Intent(activity, TaxDoneAvtivity.class);
        intent.putExtra("security", securityKey);
        securityValue = securityKey;
        activity.startActivity(intent);
        activity.finish();
    }
}
