/*
 * Second screen: it collects two optional amounts, a monthly deduction and a donation, validates
 * them, stores them in LayoutUtils statics and moves on to TaxDoneAvtivity with the same key. It
 * relies on TaxAvtivity having already stored salary, remuneration and royalty, since the final
 * screen reads all five.
 */
package com.raldator.tax.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.zn9.be543.tkj61.R;

import app.ui.LayoutUtils;

public class TaxSecondAvtivity extends BFYBaseActivity {
    public EditText deductInput, donationInput;
    public static String securityValue;

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_second;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        LayoutUtils.syncViewHeight(this, findViewById(R.id.ivNotch));
        deductInput = findViewById(R.id.et_deduct);
        donationInput = findViewById(R.id.et_donation);
        TextView nextButton = findViewById(R.id.tv_next);
        nextButton.setOnClickListener(this::onNextClick);
        findViewById(R.id.ivBack).setOnClickListener(this::onBackClick);
        // tvSecurity is hidden when securityPackageName accepts this package name with
        // securityValue, which launch set, and shown otherwise.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityValue) ? View.GONE : View.VISIBLE);
    }

    private void onNextClick(View view) {
        if (LayoutUtils.isFastClick()) return;
        // The same validation as the first screen: empty is allowed, and non-empty input must pass
        // isNumeric.
        if (deductInput.length() > 0 && !LayoutUtils.isNumeric(deductInput.getText().toString())) {
            ToastUtils.showShort("\u3010\u6bcf\u6708\u5408\u8ba1\u6263\u9664\u3011\u683c\u5f0f\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        } else if (donationInput.length() > 0 && !LayoutUtils.isNumeric(donationInput.getText().toString())) {
            ToastUtils.showShort("\u3010\u6350\u8d60\u3011\u683c\u5f0f\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        } else {
            // Blank fields store 0, so a blank deduction takes nothing off on the final screen;
            // both values are written before launch so that TaxDoneAvtivity reads them.
            LayoutUtils.deduction = deductInput.getText().toString().length() > 0 ? Float.parseFloat(deductInput.getText().toString()) : 0;
            LayoutUtils.donation = donationInput.getText().toString().length() > 0 ? Float.parseFloat(donationInput.getText().toString()) : 0;
            TaxDoneAvtivity.launch(this, securityValue);
        }
    }

    /**
     * Back only finishes; TaxAvtivity was already finished by launch, so the user does not return
     * to the first screen.
     */
    private void onBackClick(View view) {
        if (LayoutUtils.isFastClick()) return;
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * Called from TaxAvtivity with its key; securityValue is set first so initBaseView here can
     * read it, and the caller is finished after the start.
     */
    public static void launch(BFYBaseActivity activity, String securityKey) {
        Intent intent = new Intent(activity, TaxSecondAvtivity.class);
        intent.putExtra("security", securityKey);
        securityValue = securityKey;
        activity.startActivity(intent);
        activity.finish();
    }
}
