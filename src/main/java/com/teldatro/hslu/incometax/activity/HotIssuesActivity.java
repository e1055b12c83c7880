/*
 * Screen that requests an interstitial ad on entry and fills an ad container that has a close
 * icon. It is left only through the back-confirm dialog, which the back text and the system back
 * key share. The exiting flag blocks repeat exit attempts while that dialog is showing, and either
 * callback clears it.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.DialogCallback;
import app.ui.base.BaseActivity;


public class HotIssuesActivity extends BaseActivity {

    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_three)
    public FrameLayout ftl_ad_three;
    @BindView(R.id.ftl_ad_four)
    public FrameLayout ftl_ad_four;
    @BindView(R.id.ftl_ad_five)
    public FrameLayout ftl_ad_five;

    @BindView(R.id.ftl_ad_six)
    public FrameLayout ftl_ad_six;

    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hot_issues;
    }


    /**
     * Set by exitWithAd and cleared by either dialog callback; while true, the back text and the
     * back key do nothing.
     */
    public boolean exiting = false;

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Resets AdManager's shared static adLoading flag before the interstitial is requested.
        AdManager.adLoading = false;
        // Both callbacks are empty, so the screen carries on the same way whether the ad is
        // confirmed or dismissed.
        AdManager.showInsertAd(HotIssuesActivity.this, "hot_issues", new DialogCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });

        setClickListeners(new int[]{R.id.tv_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (exiting) return;
                if (BaseActivity.isRapidClick()) return;
                if (v.getId() == R.id.tv_back) {
                    exitWithAd();
                }
            }
        });

        // Hands flt_ad and its close icon to AdManager together with the value 40 and this
        // screen's name as a tag.
        AdManager.showAdLayout(HotIssuesActivity.this, flt_ad, iv_close, 40,"HotIssuesActivity");
    }

    public final void exitWithAd() {
        if (exiting) return;
        exiting = true;
        // Only a confirm finishes the screen, and a cancel leaves it open with the flag cleared.
        AdManager.showBackConfirmIfAllowed(HotIssuesActivity.this, 6, new DialogCallback() {
            @Override
            public void onConfirm() {
                exiting = false;
                finish();
            }

            @Override
            public void onCancel() {
                exiting = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same confirm path as the on-screen back text.
        exitWithAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
