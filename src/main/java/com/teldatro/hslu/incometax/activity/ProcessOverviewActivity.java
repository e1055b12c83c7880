/*
 * Shows an interstitial ad when the screen opens and an ad layout in flt_ad with iv_close. The
 * back key and the on-screen back button both go through a back-confirm dialog, and the screen
 * closes only when that dialog is confirmed. The exiting flag stays true while the dialog is up,
 * so more presses open no second dialog. Both dialog outcomes clear the flag again.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.DialogCallback;
import app.ui.base.BaseActivity;


public class ProcessOverviewActivity extends BaseActivity {
    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    /**
     * True from the moment showExitAd opens the dialog until one of its callbacks runs; showExitAd
     * and the tv_back click both return early while it is set.
     */
    private boolean exiting = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_process_overview;
    }
    
    private void showExitAd() {
        if (exiting) return;
        exiting = true;
        // Only onConfirm finishes the activity. onCancel only clears the flag, so the next back
        // press can ask again.
        AdManager.showBackConfirmIfAllowed(this, 0, new DialogCallback() {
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
        showExitAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This is shared static state in AdManager, cleared before the interstitial request that
        // follows.
        AdManager.adLoading = false;
        // Both callbacks are empty, so the page stays open whatever the interstitial outcome is.
        AdManager.showInsertAd(this, "process_overview", new DialogCallback() {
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
                if (isRapidClick())
                    return;
                // Ignores a tap on tv_back while the exit dialog is already open.
                if (exiting) return;
                if (v.getId() == R.id.tv_back) {
                    showExitAd();
                }
            }
        });
        AdManager.showAdLayout(this, flt_ad, iv_close, 40, "ProcessOverviewActivity");
        if (BFYMethod.isShowAdState()) {
            BFYMethod.isReviewState();
        }
    }
}
