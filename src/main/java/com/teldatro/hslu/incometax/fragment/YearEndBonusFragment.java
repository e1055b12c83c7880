/*
 * Runs the year-end bonus calculator screen: the user types an amount or taps a preset, and the
 * calculate action turns the text into a long. It computes a result string with
 * AppUtils.calculateIncomeTax and opens YearEdnBonusActivity with it. In review state or with ads
 * off, the result screen opens at once; otherwise a reward ad is shown first and the result screen
 * opens from its callback. The result is stored in bonusResult before the ad starts, so the
 * callback reads the same value through the static accessors. An ad layout is also shown in flt_ad
 * when the views are set up.
 */
package com.teldatro.hslu.incometax.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.incometax.activity.YearEdnBonusActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.zn9.be543.tkj61.R;

import app.ui.base.BaseFragment;
import app.ads.AdResultCallback;
import app.ads.AdManager;
import app.ads.AppUtils;

public class YearEndBonusFragment extends BaseFragment {
    @BindView(R.id.edt_year_money)
    public EditText edt_year_money;

    @BindView(R.id.tv_calculation)
    public TextView tv_calculation;

    @BindView(R.id.iv_materials_close)
    public ImageView iv_materials_close;

    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    /**
     * Empty until the first calculation, overwritten on each accepted one, and read later by the
     * ad callback.
     */
    public String bonusResult = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_end_bonus;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Same condition as the ad branch in calculateBonus, so the button's drawables are removed
        // exactly when no ad will come before the result.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            tv_calculation.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        initEditText();
        initNumberButtons();

        AdManager.showAdLayout(activity, flt_ad, iv_materials_close, 40, "MaterialsFragment");
    }

    public final void initNumberButtons() {
        // One shared listener serves the seven preset buttons and the calculate row, switching on
        // the tapped view's id; a tap for which isRapidClick reports true does nothing.
        setClickListeners(
                new int[]{R.id.tv_number_5000, R.id.tv_number_8000, R.id.tv_number_10000, R.id.tv_number_20000,
                        R.id.tv_number_50000, R.id.tv_number_100000, R.id.tv_number_200000, R.id.rtl_calculation},
                v -> {
                    if (isRapidClick()) return;
                    switch (v.getId()) {
                        case R.id.rtl_calculation:
                            calculateBonus();
                            break;
                        case R.id.tv_number_5000:
                            // Presets only replace the field text, and nothing is computed until
                            // the calculate row is tapped; for example, tapping tv_number_8000
                            // just leaves "800" in the field.
                            edt_year_money.setText("500");
                            break;
                        case R.id.tv_number_8000:
                            edt_year_money.setText("800");
                            break;
                        case R.id.tv_number_10000:
                            edt_year_money.setText("1000");
                            break;
                        case R.id.tv_number_20000:
                            edt_year_money.setText("2000");
                            break;
                        case R.id.tv_number_50000:
                            edt_year_money.setText("3000");
                            break;
                        case R.id.tv_number_100000:
                            edt_year_money.setText("5000");
                            break;
                        case R.id.tv_number_200000:
                            edt_year_money.setText("50000");
                            break;
                    }
                });
    }

    public final void initEditText() {
        edt_year_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returns early when the fragment is not attached to its activity.
                if (!isAdded()) return;
                if (TextUtils.isEmpty(s)) return;
                // Keeps the cursor after the last character, so after a preset fills "800" the
                // cursor sits at index 3 and typing appends.
                edt_year_money.setSelection(s.length());
            }
        });
        edt_year_money.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });
    }


    public final void calculateBonus() {
        if (!isAdded()) return;
        // Only the exact strings "" and "0" are turned away with a toast; for example, "00" passes
        // and parses to 0.
        if (!edt_year_money.getText().toString().equals("") && !edt_year_money.getText().toString().equals("0")) {
            // The result is computed and saved before any ad is shown, so the result screen gets
            // the value for the input at tap time even if the field changes during the ad.
            bonusResult = AppUtils.calculateIncomeTax(Long.parseLong(edt_year_money.getText().toString()));
            // Two analytics events are sent on every accepted calculation, in either branch.
            AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "参与年终奖计算功能");
            AppUtils.reportEvent(activity, "008-1.30600.0-new4", "类型", "参与年终奖计算功能");
            if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
                YearEdnBonusActivity.startActivity(activity, bonusResult);
            } else {
                AdManager.showRewardAd(activity, "广告后进行年终奖计算", false, new AdResultCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onResult(boolean reward) {
                        // If the ad finishes after the fragment has left its activity, no result
                        // screen is opened.
                        if (!isAdded()) return;
                        // The result screen opens whatever value reward has.
                        YearEdnBonusActivity.startActivity(getHostActivity(YearEndBonusFragment.this), getBonusResult(YearEndBonusFragment.this));
                    }
                });
            }

        } else {
            ToastUtils.showLong("请输入您的年终奖");
        }
    }

    /**
     * Static accessor used from the anonymous callback to read the stored result of the given
     * instance.
     */
    public static String getBonusResult(YearEndBonusFragment mInstance) {
        return mInstance.bonusResult;
    }


    /**
     * Returns BaseFragment's activity field for the given instance, used as the context for the
     * result screen.
     */
    public static Activity getHostActivity(YearEndBonusFragment mInstance) {
        return mInstance.activity;
    }
}
