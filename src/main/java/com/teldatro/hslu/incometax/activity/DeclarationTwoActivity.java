/*
 * A two-stage form screen whose texts, colours and row visibility come from the step field.
 * initViews renders the current step with refreshStepView, attaches text watchers to the three
 * inputs, then wires the click listeners. Both the system back key and the back view go through
 * showExitAd, which asks AdManager for a confirmation and finishes only on confirm. The submitting
 * flag blocks repeated dialogs and all clicks while that confirmation is open. The next control
 * opens TaxAvtivity, either directly or after a reward ad, reporting stat events along the way.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.tax.ui.TaxAvtivity;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;
import app.ads.AdManager;
import app.ads.AdResultCallback;
import app.ads.DialogCallback;
import app.ads.AppUtils;

public class DeclarationTwoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title_tips_three)
    public TextView tv_title_tips_three;
    @BindView(R.id.tv_title_tips_two)
    public TextView tv_title_tips_two;
    @BindView(R.id.tv_title_tips)
    public TextView tv_title_tips;
    @BindView(R.id.iv_progress)
    public ImageView iv_progress;
    @BindView(R.id.tv_progress_one)
    public TextView tv_progress_one;
    @BindView(R.id.tv_progress_title_two)
    public TextView tv_progress_title_two;

    @BindView(R.id.tv_progress_title_three)
    public TextView tv_progress_title_three;


    @BindView(R.id.tv_title_tips_no_1)
    public TextView tv_title_tips_no_1;
    @BindView(R.id.tv_title_tips_no_3)
    public TextView tv_title_tips_no_3;

    @BindView(R.id.edit_view_one)
    public EditText edit_view_one;
    @BindView(R.id.edit_view_two)
    public EditText edit_view_two;
    @BindView(R.id.edit_view_three)
    public EditText edit_view_three;
    @BindView(R.id.rtl_one)
    public RelativeLayout rtl_one;
    @BindView(R.id.rtl_two)
    public RelativeLayout rtl_two;
    @BindView(R.id.rtl_three)
    public RelativeLayout rtl_three;

    @BindView(R.id.tv_next)
    public TextView tv_next;


    @BindView(R.id.tv_ad_tips)
    public TextView tv_ad_tips;


    @BindView(R.id.tv_title_tips_must)
    public TextView tv_title_tips_must;

    /**
     * Most checks in refreshStepView treat 0 as the income stage and any other value as the
     * deduction stage, but two test step == 1 exactly. With step 2, for example, neither progress
     * label is highlighted and tv_title_tips_no_3 stays visible.
     */
    public int step = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_declaration_two;
    }

    /**
     * Opens this screen from the given Context with an explicit intent and no extras.
     */
    public static void startActivity(Context activity) {
        activity.startActivity(new Intent(activity, DeclarationTwoActivity.class));
    }

    /**
     * True from the moment the exit confirmation is requested until either callback resets it. The
     * click listener ignores every click while it is set.
     */
    public boolean submitting = false;
    public final void showExitAd() {
        if (submitting) return;
        submitting = true;
        // onConfirm clears the flag and finishes the activity. onCancel only clears it, so the
        // screen becomes usable again.
        AdManager.showBackConfirmIfAllowed(this, 3, new DialogCallback() {
            @Override
            public void onConfirm() {
                submitting = false;
                finish();
            }
            @Override
            public void onCancel() {
                submitting = false;
            }
        });
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity directly. Finishing happens
        // only through the confirm callback.
        showExitAd();
    }

    public final void refreshStepView() {
        // Focus is dropped from all three fields before their text is reset below.
        edit_view_one.clearFocus();
        edit_view_two.clearFocus();
        edit_view_three.clearFocus();

        // For step 0 this shows progress_one and darkens tv_progress_one. For step 1 it shows
        // progress_two and darkens tv_progress_title_two instead.
        iv_progress.setBackground(getDrawable(step == 0 ? R.mipmap.progress_one : R.mipmap.progress_two));

        tv_progress_one.setTextColor(getResources().getColor(step == 0 ? R.color.color_313947_100 : R.color.color_8d95a3_100));

        tv_progress_title_two.setTextColor(getResources().getColor(step == 1 ? R.color.color_313947_100 : R.color.color_8d95a3_100));

        tv_title.setText(step == 0 ? "收入(元)" : "税前扣除");

        tv_title_tips.setText(step == 0 ? "请输入你的月薪" : "每月合计专项扣除");

        tv_title_tips_two.setText(step == 0 ? "稿酬" : "捐赠");
        // The mandatory marker, the third tip and the third input row are shown only on step 0.
        tv_title_tips_must.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        tv_title_tips_three.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        rtl_three.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        // On step 0 the first field starts empty, and on any other step it starts as "0". The
        // second and third fields always reset to "0".
        edit_view_one.setText(step == 0 ? "" : "0");
        edit_view_two.setText("0");
        edit_view_three.setText("0");
        // This restores all three rows to the same default background that the first field's
        // watcher also sets.
        rtl_one.setBackground(getDrawable(R.drawable.background_editview));
        rtl_two.setBackground(getDrawable(R.drawable.background_editview));
        rtl_three.setBackground(getDrawable(R.drawable.background_editview));
        // tv_title_tips_no_1 is hidden only on step 0, and tv_title_tips_no_3 only on step 1.
        tv_title_tips_no_1.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        tv_title_tips_no_3.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        // The ad tip appears only when BFYMethod reports ads on and review state off.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState())
            tv_ad_tips.setVisibility(View.VISIBLE);
        else
            tv_ad_tips.setVisibility(View.GONE);
    }

    public final void bindClickListeners() {
        // A single listener serves both rtl_next and tv_back and dispatches on the view id.
        setClickListeners(new int[]{R.id.rtl_next, R.id.tv_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // A click is dropped while the exit confirmation is pending, or when isRapidClick
                // reports a repeat.
                if (submitting) return;
                if (isRapidClick()) return;
                switch (v.getId()) {
                    case R.id.tv_back:
                        showExitAd();
                        break;
                    case R.id.rtl_next:
                        // When AppUtils.shouldHideAd is true, TaxAvtivity opens at once, with no
                        // ad and no stat events.
                        if (AppUtils.shouldHideAd()) {
                            TaxAvtivity.startActivity(DeclarationTwoActivity.this, "YOUR_TAX_APP_KEY");
                            return;
                        }
                        // The stat events are reported in order: 017 before the ad is requested,
                        // 018 when it shows, and 019 when it returns a result.
                        AppUtils.reportStat(DeclarationTwoActivity.this, "017-1.30802.0-huijiao");
                        AdManager.showRewardAd(DeclarationTwoActivity.this, "广告后进行年度汇算", false,
                            new AdResultCallback() {
                                @Override
                                public void onShow() {
                                    AppUtils.reportStat(DeclarationTwoActivity.this, "018-1.30802.0-huijiao");
                                }
                                @Override
                                public void onResult(boolean rewarded) {
                                    // The rewarded flag is not consulted, so TaxAvtivity opens for
                                    // any result. The only exception is when the activity is
                                    // already finishing.
                                    if (DeclarationTwoActivity.this.isFinishing()) return;
                                    AppUtils.reportStat(DeclarationTwoActivity.this, "019-1.30802.0-huijiao");
                                    TaxAvtivity.startActivity(DeclarationTwoActivity.this, "YOUR_TAX_APP_KEY");
                                }
                            });
                        break;
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The step is rendered before the watchers are attached, so these first setText calls do
        // not reach them.
        refreshStepView();

        edit_view_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The field is null once the binding has been unbound, so the callback stops
                // there.
                if (edit_view_one == null) return;
                // Empty text or "0" leaves the row's look unchanged. Any other text restores the
                // default background and the normal text and hint colours.
                if (str.length() == 0 || str.equals("0")) {
                } else {
                    rtl_one.setBackground(getDrawable(R.drawable.background_editview));
                    edit_view_one.setTextColor(getResources().getColor(R.color.color_313947_100));
                    edit_view_one.setHintTextColor(getResources().getColor(R.color.color_8d95a3_100));
                }
            }
        });


        edit_view_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edit_view_two == null) return;
            }
        });

        edit_view_three.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edit_view_three == null) return;
            }
        });

        bindClickListeners();
        // Strips every compound drawable from tv_next, so it shows its text only.
        tv_next.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }


}
