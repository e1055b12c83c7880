/*
 * First screen of a three-step income tax flow: it collects a required monthly salary and two
 * optional incomes, checks that each is a number, and stores them in static fields of LayoutUtils
 * for the later screens to read. startActivity records the given key in the static securityValue
 * before the screen starts, initBaseView uses it to decide whether tvSecurity is shown, and a
 * successful Next hands it on to TaxSecondAvtivity. Only the salary field drives the Next button's
 * look, and the button stays clickable while empty, so onNextClick repeats the empty check.
 */
package com.raldator.tax.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.zn9.be543.tkj61.R;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.LayoutUtils;
import com.gyf.immersionbar.OnKeyboardListener;

public class TaxAvtivity extends BFYBaseActivity {
    public EditText salaryInput, remunerationInput, royaltyInput;
    public TextView nextButton;
    /**
     * Static, so every instance shares it and it keeps its value while the process lives;
     * startActivity overwrites it on each launch.
     */
    public static String securityValue;

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        LayoutUtils.syncViewHeight(this, findViewById(R.id.ivNotch));
        mImmersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                Log.i("weibo", "onKeyboardChange: " + keyboardHeight + "sss" + isPopup);
            }
        });
        salaryInput = findViewById(R.id.et_salary);
        remunerationInput = findViewById(R.id.et_remuneration);
        royaltyInput = findViewById(R.id.et_royalty);
        nextButton = findViewById(R.id.tv_next);
        salaryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button's look follows the salary field only: any character, even one that
                // isNumeric will later refuse, switches to the bg_tax_next style, and clearing the
                // field switches back to bg_tax_next_no.
                if (s.length() > 0) {
                    nextButton.setBackground(ContextCompat.getDrawable(TaxAvtivity.this, R.drawable.bg_tax_next));
                    nextButton.setTextColor(ContextCompat.getColor(TaxAvtivity.this, R.color.color_000000_100));
                } else {
                    nextButton.setBackground(ContextCompat.getDrawable(TaxAvtivity.this, R.drawable.bg_tax_next_no));
                    nextButton.setTextColor(ContextCompat.getColor(TaxAvtivity.this, R.color.color_ffffff_100));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nextButton.setOnClickListener(this::onNextClick);
        findViewById(R.id.ivBack).setOnClickListener(this::onBackClick);
        // tvSecurity is hidden when securityPackageName accepts this package name together with
        // securityValue, and shown otherwise; securityValue must already be set, which
        // startActivity does.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityValue) ? View.GONE : View.VISIBLE);
    }

    private void onNextClick(View view) {
        // A click is dropped when isFastClick reports true, so rapid taps do not validate or
        // launch twice.
        if (LayoutUtils.isFastClick()) return;
        // Salary is required and an empty field gives the first toast; remuneration and royalty
        // are optional and checked only when non-empty, in this order, so only the first failing
        // field is reported.
        if (salaryInput.getText().length() <= 0) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u3010\u6708\u85aa\u3011");
        } else {
            // isNumeric accepts ASCII digits with an optional sign and dot, such as "8500.5", which
            // is what parseFloat reads; full-width digits are refused.
            if (!LayoutUtils.isNumeric(salaryInput.getText().toString())) {
                ToastUtils.showShort("\u3010\u6708\u85aa\u3011\u683c\u5f0f\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
            } else if (remunerationInput.length() > 0 && !LayoutUtils.isNumeric(remunerationInput.getText().toString())) {
                ToastUtils.showShort("\u3010\u7a3f\u916c\u3011\u683c\u5f0f\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
            } else if (royaltyInput.length() > 0 && !LayoutUtils.isNumeric(royaltyInput.getText().toString())) {
                ToastUtils.showShort("\u3010\u7279\u8bb8\u6743\u4f7f\u7528\u8d39\u3011\u683c\u5f0f\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
            } else {
                // Blank optional fields store 0: salary 8500 with both others blank stores 8500.0,
                // 0 and 0. All three are written to shared statics before the next screen starts,
                // because TaxDoneAvtivity reads them later.
                LayoutUtils.salary = Float.parseFloat(salaryInput.getText().toString());
                LayoutUtils.remuneration = remunerationInput.getText().toString().length() > 0 ? Float.parseFloat(remunerationInput.getText().toString()) : 0;
                LayoutUtils.royalty = royaltyInput.getText().toString().length() > 0 ? Float.parseFloat(royaltyInput.getText().toString()) : 0;
                // launch finishes this activity, so Back on the next screen does not come back
                // here.
                TaxSecondAvtivity.launch(this, securityValue);
            }
        }
    }

    private void onBackClick(View view) {
        if (LayoutUtils.isFastClick()) return;
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * securityValue is set before the activity starts, so the new instance's initBaseView sees the
     * key; the "security" extra carries the same string.
     */
    public static void startActivity(Context context, String securityKey) {
        Intent intent = new Intent(context, TaxAvtivity.class);
        intent.putExtra("security", securityKey);
        securityValue = securityKey;
        context.startActivity(intent);
    }
}
