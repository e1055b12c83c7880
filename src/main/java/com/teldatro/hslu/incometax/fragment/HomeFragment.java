/*
 * Runs the home screen. It binds a salary input, ad badges, a nine-cell icon grid and several
 * shortcut images, then handles taps on them. initViews attaches the input watcher, hides badges
 * whose insert-ad placement is off, and fills the grid with shuffled icons. onClick passes every
 * tap through isRapidClick and checks the typed amount. It then stores the amount in
 * PreferenceUtil before opening HomeCalculationResultActivity, behind a reward ad when ads are
 * shown and review state is off. The other taps report analytics events and open their screens.
 */
package com.teldatro.hslu.incometax.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.DeclarationTwoActivity;
import com.teldatro.hslu.incometax.activity.DeductionsFoSpecificActivity;
import com.teldatro.hslu.incometax.activity.HomeCalculationResultActivity;
import com.teldatro.hslu.incometax.activity.HotIssuesActivity;
import com.teldatro.hslu.incometax.activity.PolicyIntroductionActivity;
import com.teldatro.hslu.incometax.activity.ProcessOverviewActivity;
import com.teldatro.hslu.incometax.only_watch.OnlyWatchActivity;
import com.teldatro.hslu.incometax.utils.HomeMessageView;
import com.blankj.utilcode.util.ToastUtils;
import com.zn9.be543.tkj61.R;

import app.build.TaxMessages;
import app.ui.base.BaseFragment;
import app.ads.ActivityNavigator;
import app.ads.AdResultCallback;
import app.ads.AdViewUtil;
import app.ads.AdManager;
import app.ads.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {
    /**
     * onClick stores this field's trimmed text, cut to its integer part, for the result screen.
     */
    @BindView(R.id.edt_money)
    public EditText edtMoney;
    /**
     * addAmountWatcher shows this clear button only while edtMoney holds text.
     */
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.tv_into_immediately)
    public TextView tv_into_immediately;
    /**
     * initViews pairs each of the four badges with one insert-ad placement name and sets the badge
     * to GONE when that placement is off.
     */
    @BindView(R.id.iv_ad_two)
    public ImageView iv_ad_two;
    @BindView(R.id.iv_ad_one)
    public ImageView iv_ad_one;
    @BindView(R.id.iv_ad_three)
    public ImageView iv_ad_three;
    @BindView(R.id.iv_ad_four)
    public ImageView iv_ad_four;
    @BindView(R.id.iv_home_ad_close)
    public ImageView iv_home_ad_close;
    @BindView(R.id.flt_home_ad)
    public FrameLayout flt_home_ad;

    @BindView(R.id.iv_home_ad_close_two)
    public ImageView iv_home_ad_close_two;
    @BindView(R.id.flt_home_ad_two)
    public FrameLayout flt_home_ad_two;
    @BindView(R.id.iv_home_ad_close_three)
    public ImageView iv_home_ad_close_three;
    @BindView(R.id.flt_home_ad_three)
    public FrameLayout flt_home_ad_three;
    @BindView(R.id.iv_home_ad_close_four)
    public ImageView iv_home_ad_close_four;
    @BindView(R.id.flt_home_ad_four)
    public FrameLayout flt_home_ad_four;

    //主页面9宫格
    @BindView(R.id.hmv_one)
    public HomeMessageView hmv_one;
    @BindView(R.id.hmv_two)
    public HomeMessageView hmv_two;
    @BindView(R.id.hmv_three)
    public HomeMessageView hmv_three;
    @BindView(R.id.hmv_four)
    public HomeMessageView hmv_four;
    @BindView(R.id.hmv_five)
    public HomeMessageView hmv_five;
    @BindView(R.id.hmv_six)
    public HomeMessageView hmv_six;
    @BindView(R.id.hmv_seven)
    public HomeMessageView hmv_seven;
    @BindView(R.id.hmv_eight)
    public HomeMessageView hmv_eight;
    @BindView(R.id.hmv_nine)
    public HomeMessageView hmv_nine;


    /**
     * Scratch list that fillImageGrid clears, refills and shuffles on every call. Only its first
     * nine entries reach the grid.
     */
    public List<Integer> imageIds = new ArrayList<>();

    /**
     * Passed to AdViewUtil.hideViews together with the four badges at the start of initViews.
     */
    @BindView(R.id.iv_ad_flag)
    public ImageView mIvAdFlag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        addAmountWatcher();
        // All five ad images go through AdViewUtil.hideViews first. The checks below then set a
        // badge to GONE when its placement is off.
        AdViewUtil.hideViews(mIvAdFlag, iv_ad_two, iv_ad_one, iv_ad_three, iv_ad_four);
        if(!AdManager.isInsertAdOn("policy_introduction")){
            iv_ad_one.setVisibility(View.GONE);
        }
        if(!AdManager.isInsertAdOn("process_overview")){
            iv_ad_two.setVisibility(View.GONE);
        }
        if(!AdManager.isInsertAdOn("deductions_fo_specific")){
            iv_ad_three.setVisibility(View.GONE);
        }
        if(!AdManager.isInsertAdOn("hot_issues")){
            iv_ad_four.setVisibility(View.GONE);
        }

        // When review state is on or ads are off, all four compound drawables of
        // tv_into_immediately are set to null, which drops any icon the layout gave it.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            tv_into_immediately.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        fillImageGrid();
    }

    /**
     * Shuffles every icon from TaxMessages.messageIcons and gives the first nine to the grid, so
     * the layout changes each time the view is built. Needs at least nine icons or get(8) throws.
     * imageIds is cleared first, so a second call does not repeat icons.
     */
    public final void fillImageGrid() {
        imageIds.clear();

        for (int i : TaxMessages.messageIcons) {
            imageIds.add(i);
        }
        Collections.shuffle(imageIds);
        //主页面9宫格
        hmv_one.setImage(imageIds.get(0));
        hmv_two.setImage(imageIds.get(1));
        hmv_three.setImage(imageIds.get(2));
        hmv_four.setImage(imageIds.get(3));
        hmv_five.setImage(imageIds.get(4));
        hmv_six.setImage(imageIds.get(5));
        hmv_seven.setImage(imageIds.get(6));
        hmv_eight.setImage(imageIds.get(7));
        hmv_nine.setImage(imageIds.get(8));

    }


    /**
     * Only afterTextChanged acts. It shows ivDelete for any non-empty text and hides it otherwise,
     * so clearing the field through iv_delete also hides the button.
     */
    public final void addAmountWatcher() {
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_knowledge, R.id.iv_news_one, R.id.iv_news_two, R.id.iv_news_three
            , R.id.iv_news_four, R.id.iv_annual_remittance, R.id.ok_tv, R.id.iv_delete})
    public void onClick(View view) {
        // When BaseFragment's isRapidClick reports a rapid repeat, the tap is dropped before any
        // case runs. This check comes on top of the debouncing listener set up in
        // HomeFragment_ViewBinding.
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_delete: {
                // Setting empty text fires the watcher, which hides ivDelete.
                edtMoney.setText("");
                break;
            }
            case R.id.ok_tv: {
                // Example: " 8500.75 " trims to "8500.75", and the dot branch below turns it into
                // "8500".
                String inputText = edtMoney.getText().toString().trim();
                // The trim() above already strips spaces, so only empty and "0" can match here.
                // Values like "00" pass and go on to the calculation; "0.5" is refused below.
                if (inputText.equals("") || inputText.equals(" ") || inputText.equals("  ") || inputText.equals("0")) {
                    ToastUtils.showLong("请输入您的月工资");
                    return;
                } else {
                    // Keep only the integer part of the entered amount
                    if (inputText.contains(".")) {
                        // Cuts off the fraction, so "8500.75" becomes "8500". A leading dot
                        // (dotIndex 0, as in ".5") is left unchanged, so ".5" is stored as it is.
                        int dotIndex = inputText.indexOf(".");
                        if (dotIndex != 0) {
                            inputText = inputText.substring(0, dotIndex);
                        }
                        Log.d("TAG", "inputText" + inputText);
                        // A fraction below one leaves "0", refused as an entered "0" is.
                        if (inputText.equals("0")) {
                            ToastUtils.showLong("请输入您的月工资");
                            return;
                        }
                    }
                }

                // Analytics are reported only after the amount has passed the checks above, and
                // before any ad or navigation.
                AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "参与查询退税计算功能");
                AppUtils.reportEvent(activity, "008-1.30600.0-new4", "类型", "参与查询退税计算功能");
                AppUtils.reportStat(activity, "006_1.0.0_function3");
                // With ads shown and review state off, a reward ad plays first and the amount is
                // stored only in its callback. Otherwise the amount is stored and the result
                // screen opens at once.
                if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                    // inputText is reassigned above, so it is not effectively final. This copy
                    // lets the anonymous callback capture it.
                    String amount = inputText;
                    AdManager.showRewardAd(activity, "广告后进行年度汇算", false, new AdResultCallback() {

                        @Override public void onResult(boolean reward) {
                            // The callback can arrive after the fragment has left its activity; in
                            // that case nothing is stored or opened. The reward flag is not read,
                            // so any onResult call while the fragment is attached leads to the
                            // result screen.
                            if (!isAdded()) return;
                            // Both preference writes happen before the start call, so the values
                            // are stored before HomeCalculationResultActivity is launched.
                            PreferenceUtil.put("is_show_calculation", true);
                            PreferenceUtil.put("activity_home_calculation_result_money", amount);
                            ActivityNavigator.getInstance().startActivity(activity,
                                    HomeCalculationResultActivity.class);
                        }


                        @Override
                        public void onShow() {

                        }
                    });

                } else {
                    PreferenceUtil.put("is_show_calculation", true);
                    PreferenceUtil.put("activity_home_calculation_result_money", inputText);
                    ActivityNavigator.getInstance().startActivity(activity, HomeCalculationResultActivity.class);
                    return;
                }

                break;
            }
            case R.id.iv_knowledge: {
                // Opened with a plain Intent rather than through ActivityNavigator. requireContext
                // throws if the fragment is not attached.
                Intent intent = new Intent(requireContext(), OnlyWatchActivity.class);
                startActivity(intent);

                break;
            }
            case R.id.iv_news_one: {
                // The four shortcut images send the same event label and differ only in the screen
                // they open.
                AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "点击四个小图标");
                ActivityNavigator.getInstance().startActivity(activity, PolicyIntroductionActivity.class);
                break;
            }
            case R.id.iv_news_two: {
                AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "点击四个小图标");
                ActivityNavigator.getInstance().startActivity(activity, ProcessOverviewActivity.class);
                break;
            }
            case R.id.iv_news_three: {
                AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "点击四个小图标");
                ActivityNavigator.getInstance().startActivity(activity, DeductionsFoSpecificActivity.class);
                break;
            }
            case R.id.iv_news_four: {
                AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "点击四个小图标");
                ActivityNavigator.getInstance().startActivity(activity, HotIssuesActivity.class);
                break;
            }
            case R.id.iv_annual_remittance: {
                AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "参与年度汇缴");
                AppUtils.reportEvent(activity, "008-1.30600.0-new4", "类型", "参与年度汇缴");
                // The one-time event is sent only when ads are not hidden. The two reportEvent
                // calls above run either way.
                if (!AppUtils.shouldHideAd()) {
                    AppUtils.reportStat(activity, "016-1.30802.0-huijiao");
                }
                // DeclarationTwoActivity is started through its own static starter, which takes
                // the host activity.
                DeclarationTwoActivity.startActivity(activity);
                break;
            }
        }
    }

}
