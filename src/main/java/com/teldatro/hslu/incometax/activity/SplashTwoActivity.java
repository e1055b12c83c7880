/*
 * Shows the splash ad through BFYAdMethod in splash_container, using the ad server, ad JSON and
 * "splashAd" type from online config; the type defaults to "none". New users get one event logged
 * on open and another when the ad shows. The skip callback clears banAd and closes the screen.
 * adShown lets the show call run only once per instance.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.zn9.be543.tkj61.R;

import app.ads.AppUtils;
import app.ui.base.BaseActivity;

/**
 * 开屏广告页
 */
public class SplashTwoActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public FrameLayout splash_container;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    /**
     * Checked and set in initViews before the ad call, so running initViews again on the same
     * instance does not show a second ad.
     */
    private boolean adShown = false; // 广告展示标志防止重复弹出
    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash_two;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 新用户上报事件
        if (PreferenceUtil.getBoolean("newUser", false))
            AppUtils.logError(this, "004-1.30600.0-new4");

        if (adShown) return;
        adShown = true;

        // 展示开屏广告
        BFYAdMethod.showSplashAd(this, splash_container, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), true, BFYConfig.getOtherParamsForKey("splashAd", "none"), new SplashAdCallBack() {
            @Override
            public void skipNextPager() {
                // banAd is reset to false before finishing.
                PreferenceUtil.put("banAd", false);
                finish();
            }

            @Override
            public void OnShow(boolean isClickGDT) {
                if (PreferenceUtil.getBoolean("newUser", false))
                    AppUtils.logError(SplashTwoActivity.this, "005-1.30600.0-new5");
            }

            @Override
            public void OnError(boolean isSkip, String error, int code) {
                // Clears banAd without finishing the activity; only skipNextPager calls finish.
                PreferenceUtil.put("banAd", false);
            }

            @Override
            public void OnClick() {
                // 广告被点击
            }
        });
    }
}
