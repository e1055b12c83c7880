/*
 * Runs a two-step income form. Step 0 collects three income amounts and step 1 collects two
 * deductions. The yearly total becomes a tax figure that DeclarationResultActivity shows. The
 * shared field step decides how refreshStepView relabels and resets the same three input boxes,
 * how the text watchers style the next button, and what clickNext does. Step 0 values are copied
 * into salary, manuscriptFee and donation on the way forward, so handleBack can put them back
 * after refreshStepView wipes the boxes. When ads are on, clickNext runs the step change or the
 * calculation from a reward video callback; otherwise it runs that work at once.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.zn9.be543.tkj61.R;

import app.ads.ActivityNavigator;
import app.ads.RewardCalculator;
import app.ads.RewardVideoHelper;
import app.ui.base.BaseActivity;

/*
 * 申报
 */
public class DeclarationActivity extends BaseActivity {

    /**
     * Progress picture; refreshStepView swaps it between the step 0 and step 1 drawables.
     */
    @BindView(R.id.iv_progress)
    public ImageView iv_progress;
    @BindView(R.id.tv_progress_one)
    public TextView tv_progress_one;
    @BindView(R.id.tv_progress_title_two)
    public TextView tv_progress_title_two;
    @BindView(R.id.tv_progress_title_three)
    public TextView tv_progress_title_three;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title_tips)
    public TextView tv_title_tips;
    @BindView(R.id.tv_title_tips_must)
    public TextView tv_title_tips_must;
    @BindView(R.id.tv_title_tips_three)
    public TextView tv_title_tips_three;
    @BindView(R.id.tv_title_tips_two)
    public TextView tv_title_tips_two;
    /**
     * Frames around the three inputs. clickNext gives the first failing one a highlighted
     * background, and refreshStepView or the first watcher sets the normal background back.
     */
    @BindView(R.id.rtl_one)
    public RelativeLayout rtl_one;
    @BindView(R.id.rtl_two)
    public RelativeLayout rtl_two;
    @BindView(R.id.rtl_three)
    public RelativeLayout rtl_three;
    /**
     * The three inputs serve both steps. At step 0 they hold salary, manuscript fee and donation.
     * At step 1 the first two hold the monthly and other deductions, and the third is hidden with
     * rtl_three.
     */
    @BindView(R.id.edit_view_one)
    public EditText edit_view_one;
    @BindView(R.id.edit_view_two)
    public EditText edit_view_two;
    @BindView(R.id.edit_view_three)
    public EditText edit_view_three;
    /**
     * The next button looks active or dimmed only through its background drawable, so clickNext
     * checks the inputs again on its own.
     */
    @BindView(R.id.tv_next)
    public TextView tv_next;
    /**
     * The ad hint is shown only when ads are on, meaning isShowAdState is true and isReviewState
     * is false, and the current step's inputs pass the watcher rules.
     */
    @BindView(R.id.tv_ad_tips)
    public TextView tv_ad_tips;
    @BindView(R.id.tv_title_tips_no_1)
    public TextView tv_title_tips_no_1;
    @BindView(R.id.tv_title_tips_no_3)
    public TextView tv_title_tips_no_3;
    @BindView(R.id.iv_ad)
    public ImageView iv_ad;

    /**
     * Current step, 0 or 1. Only clickNext moves it to 1 and only handleBack moves it back to 0.
     */
    public int step = 0;
    /**
     * Strings captured when a step is left. The empty defaults are never parsed, because step 1,
     * where the calculation runs, can only be reached through clickNext, which fills salary,
     * manuscriptFee and donation first.
     */
    public String salary = "", manuscriptFee = "", donation = "", monthlyDeduction = "", otherDeduction = "";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_declaration;
    }


    /**
     * Setting text below fires each text watcher, which styles the next button and ad hint from
     * the new values. The explicit settings placed after those setText calls then override the
     * watchers, so step 0 opens with the dimmed button and step 1 with the active one.
     */
    public final void refreshStepView() {
        edit_view_one.clearFocus();
        edit_view_two.clearFocus();
        edit_view_three.clearFocus();
        iv_progress.setBackground(getDrawable(step == 0 ? R.mipmap.progress_one : R.mipmap.progress_two));
        tv_progress_one.setTextColor(getResources().getColor(step == 0 ? R.color.color_313947_100 : R.color.color_8d95a3_100));
        tv_progress_title_two.setTextColor(getResources().getColor(step == 1 ? R.color.color_313947_100 : R.color.color_8d95a3_100));
        tv_title.setText(step == 0 ? "收入(元)" : "税前扣除");
        tv_title_tips.setText(step == 0 ? "请输入你的月薪" : "每月合计专项扣除");
        tv_title_tips_two.setText(step == 0 ? "稿酬" : "捐赠");
        tv_title_tips_must.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        tv_title_tips_three.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        rtl_three.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        // At step 0 the salary box starts empty so it must be typed. Every other box starts at 0,
        // which passes because only an empty value fails those boxes.
        edit_view_one.setText(step == 0 ? "" : "0");
        edit_view_two.setText("0");
        edit_view_three.setText("0");
        // Clears any highlight left by clickNext on a previous attempt.
        rtl_one.setBackground(getDrawable(R.drawable.background_editview));
        rtl_two.setBackground(getDrawable(R.drawable.background_editview));
        rtl_three.setBackground(getDrawable(R.drawable.background_editview));
        tv_title_tips_no_1.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        tv_title_tips_no_3.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        tv_next.setBackground(getDrawable(step == 0 ? R.drawable.dialog_background_cancle : R.drawable.background_pick_up));
        boolean showAd = BFYMethod.isShowAdState() && !BFYMethod.isReviewState();
        tv_ad_tips.setVisibility(showAd ? (step == 0 ? View.GONE : View.VISIBLE) : View.GONE);
    }

    /**
     * At step 0 back closes the screen. At step 1 it returns to step 0, and restoreInputs must
     * follow refreshStepView because refreshStepView resets the boxes to empty and 0. Deductions
     * typed at step 1 are not kept.
     */
    public final void handleBack() {
        if (step == 0) {
            finish();
        } else {
            step = 0;
            refreshStepView();
            restoreInputs();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }


    /**
     * Draws step 0, then attaches one watcher per box so the next button tracks the current step's
     * rules while typing. The ad picture is hidden when ads are off.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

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
                // A value Long.parseLong rejects, such as 12.5 or 1a, only raises a toast; the
                // text stays and the final calculation rejects it again.
                String value = s.toString();
                // Returns once unbind has set the field to null.
                if (edit_view_one == null) return;
                if (value.length() != 0) {
                    try {
                        Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入数字格式！");
                    }
                }
                // A real salary removes the highlight and orange hint colour that clickNext may
                // have set.
                if (value.length() != 0 && !value.equals("0")) {
                    rtl_one.setBackground(getDrawable(R.drawable.background_editview));
                    edit_view_one.setTextColor(getResources().getColor(R.color.color_313947_100));
                    edit_view_one.setHintTextColor(getResources().getColor(R.color.color_8d95a3_100));
                }
                // Step 0 needs box one non-empty and not 0, and boxes two and three non-empty. For
                // example, 8000, 0, 0 activates the button, while 0, 0, 0 does not. Step 1 needs
                // only boxes one and two non-empty.
                if (step == 0) {
                    if (value.length() != 0 && !value.equals("0") && edit_view_two.getText().toString().length() != 0 && edit_view_three.getText().toString().length() != 0) {
                        tv_next.setBackground(getDrawable(R.drawable.background_pick_up));
                        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                            tv_ad_tips.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_next.setBackground(getDrawable(R.drawable.dialog_background_cancle));
                        tv_ad_tips.setVisibility(View.GONE);
                    }
                }else {
                    if (value.length() != 0 && edit_view_two.getText().toString().length() != 0) {
                        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                            tv_ad_tips.setVisibility(View.VISIBLE);
                        }
                        tv_next.setBackground(getDrawable(R.drawable.background_pick_up));
                    } else {
                        tv_next.setBackground(getDrawable(R.drawable.dialog_background_cancle));
                        tv_ad_tips.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Applies the same button rules as the first watcher, with this box as the one that
        // changed.
        edit_view_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (edit_view_two == null) return;
                if (value.length() != 0) {
                    try {
                        Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入数字格式！");
                    }
                }
                if (step == 0) {
                    if (edit_view_one.getText().toString().length() != 0 && !edit_view_one.getText().toString().equals("0") && value.length() != 0 && edit_view_three.getText().toString().length() != 0) {
                        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                            tv_ad_tips.setVisibility(View.VISIBLE);
                        }
                        tv_next.setBackground(getDrawable(R.drawable.background_pick_up));
                    } else {
                        tv_next.setBackground(getDrawable(R.drawable.dialog_background_cancle));
                        tv_ad_tips.setVisibility(View.GONE);
                    }
                }else {
                    if (edit_view_one.getText().toString().length() != 0 && edit_view_two.getText().toString().length() != 0) {
                        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                            tv_ad_tips.setVisibility(View.VISIBLE);
                        }
                        tv_next.setBackground(getDrawable(R.drawable.background_pick_up));
                    } else {
                        tv_next.setBackground(getDrawable(R.drawable.dialog_background_cancle));
                        tv_ad_tips.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Box three is shown only at step 0, so this watcher acts only then and does not parse its
        // value.
        edit_view_three.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (edit_view_three == null) return;
                if (step == 0) {
                    if (edit_view_one.getText().toString().length() != 0 && !edit_view_one.getText().toString().equals("0") && edit_view_two.getText().toString().length() != 0 && value.length() != 0) {
                        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                            tv_ad_tips.setVisibility(View.VISIBLE);
                        }
                        tv_next.setBackground(getDrawable(R.drawable.background_pick_up));
                    } else {
                        tv_next.setBackground(getDrawable(R.drawable.dialog_background_cancle));
                        tv_ad_tips.setVisibility(View.GONE);
                    }
                }
            }
        });

        setClickListeners();
        // Hides the ad picture under the same condition that suppresses the ad hint and the reward
        // video.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            iv_ad.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons share one listener. Taps for which isRapidClick returns true are dropped.
     */
    public final void setClickListeners() {
        setClickListeners(new int[]{R.id.tv_next,R.id.tv_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (isRapidClick()) {
                    return;
                }
                int id = v.getId();
                if(id == R.id.tv_back){
                    handleBack();
                }else if(id == R.id.tv_next){
                    clickNext();
                }
            }
        });
    }

    /**
     * 还原第一步的输入框内容，并让按钮恢复为可点击状态
     */
    public final void restoreInputs() {
        // Refilling the boxes fires the watchers. The button and hint are then forced active,
        // because these step 0 values already passed clickNext when they were saved.
        edit_view_one.setText(salary);
        edit_view_two.setText(manuscriptFee);
        edit_view_three.setText(donation);
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            tv_ad_tips.setVisibility(View.VISIBLE);
        }
        tv_next.setBackground(getDrawable(R.drawable.background_pick_up));
    }

    /**
     * Checks the current step's boxes in order, highlights only the first failing one and stops
     * there. For example, at step 0 with salary 5000 and boxes two and three empty, only box two
     * is marked.
     */
    public final void clickNext() {
        if (step == 0) {
            // At step 0 the salary may be neither empty nor exactly 0.
            if (edit_view_one.getText().toString().equals("") || edit_view_one.getText().toString().equals("0")) {
                edit_view_one.setHintTextColor(getResources().getColor(R.color.color_ff6926_60));
                rtl_one.setBackground(getDrawable(R.drawable.background_editview_high_light));
                return;
            }else if (edit_view_two.getText().toString().length() == 0) {
                edit_view_two.setHintTextColor(getResources().getColor(R.color.color_ff6926_60));
                rtl_two.setBackground(getDrawable(R.drawable.background_editview_high_light));
                return;
            }else if (edit_view_three.getText().toString().length() == 0) {
                edit_view_three.setHintTextColor(getResources().getColor(R.color.color_ff6926_60));
                rtl_three.setBackground(getDrawable(R.drawable.background_editview_high_light));
                return;
            }
        } else {
            // At step 1 a deduction of 0 is allowed; only empty boxes are refused.
            if (edit_view_one.getText().toString().equals("")) {
                edit_view_one.setHintTextColor(getResources().getColor(R.color.color_ff6926_60));
                rtl_one.setBackground(getDrawable(R.drawable.background_editview_high_light));
                return;
            }else if (edit_view_two.getText().toString().length() == 0) {
                edit_view_two.setHintTextColor(getResources().getColor(R.color.color_ff6926_60));
                rtl_two.setBackground(getDrawable(R.drawable.background_editview_high_light));
                return;
            }
        }
        boolean showAd = BFYMethod.isShowAdState() && !BFYMethod.isReviewState();
        if (!showAd) {
            // 审核模式或关闭广告，直接执行逻辑
            if (step == 0) {
                // step is set before refreshStepView so the deduction layout is drawn, and the
                // three values are saved before refreshStepView overwrites the boxes.
                step = 1;
                salary = edit_view_one.getText().toString();
                manuscriptFee = edit_view_two.getText().toString();
                donation = edit_view_three.getText().toString();
                edit_view_one.setSelection(salary.length());
                edit_view_two.setSelection(manuscriptFee.length());
                edit_view_three.setSelection(donation.length());
                refreshStepView();
            } else {
                monthlyDeduction = edit_view_one.getText().toString();
                otherDeduction = edit_view_two.getText().toString();
                // Yearly amount = salary*12 + manuscript fee + donation - monthly deduction*12 -
                // other deduction. For example, 10000*12 + 500 + 200 - 1000*12 - 300 = 108400.
                // A field that is not a whole number within long's range gets the watchers' toast.
                long result;
                // Saved step 0 strings and current boxes are parsed together, so a bad value from
                // either step stops here and leaves the user on step 1.
                try {
                    result = Long.parseLong(salary) * 12 + Long.parseLong(manuscriptFee) + Long.parseLong(donation) - Long.parseLong(monthlyDeduction) * 12 - Long.parseLong(otherDeduction);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入数字格式！");
                    return;
                }
                if (BFYConfig.getApp() != null) {
                    // The tax is passed to DeclarationResultActivity through preferences under
                    // the key "money". It is written only when BFYConfig has an app.
                    PreferenceUtil.put("money", RewardCalculator.calculateTax(result));
                }
                // finish removes the form, so leaving the result screen does not come back to it.
                ActivityNavigator.getInstance().startActivity(this, DeclarationResultActivity.class);
                finish();
            }
            return;
        }
        // Each step reads its own ad configuration key. A missing key gives an empty string to
        // RewardVideoHelper.
        String adKey = step == 0 ? "adJson16" : "adJson18";
        String adJson = BFYConfig.getOtherParamsForKey(adKey, "");

        // The step change or calculation runs only when RewardVideoHelper invokes this callback,
        // with the same rules as the branch without ads. Until then, step and the saved values
        // stay as they were.
        RewardVideoHelper.showRewardVideo(this, 0, adJson, () -> {
            // 广告完成后执行的逻辑
            if (step == 0) {
                step = 1;
                salary = edit_view_one.getText().toString();
                manuscriptFee = edit_view_two.getText().toString();
                donation = edit_view_three.getText().toString();
                refreshStepView();
            } else {
                monthlyDeduction = edit_view_one.getText().toString();
                otherDeduction = edit_view_two.getText().toString();
                long result;
                try {
                    result = Long.parseLong(salary) * 12 + Long.parseLong(manuscriptFee) + Long.parseLong(donation) - Long.parseLong(monthlyDeduction) * 12 - Long.parseLong(otherDeduction);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入数字格式！");
                    return;
                }
                if (BFYConfig.getApp() != null) {
                    PreferenceUtil.put("money", RewardCalculator.calculateTax(result));
                }
                ActivityNavigator.getInstance().startActivity(this, DeclarationResultActivity.class);
                finish();
            }
        });
    }

}
