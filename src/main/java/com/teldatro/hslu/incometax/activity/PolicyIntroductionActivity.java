/*
 * Shows the policy introduction screen with an ad area and an insert-ad request on open, and asks
 * for confirmation before leaving. initViews clears AdManager.adLoading, fills flt_ad, and
 * requests the "policy_introduction" insert ad with a callback that ignores both outcomes. The
 * system back key and the tv_back button both end in showAdThenFinish, which passes 8 to AdManager
 * and finishes only on confirm.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;
import app.ads.AdManager;
import app.ads.DialogCallback;


public class PolicyIntroductionActivity extends BaseActivity {
    /**
     * Set while a back confirmation is open and reset by either callback, so only one dialog is
     * shown at a time.
     */
    public boolean adShowing = false;


    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;
    @BindView(R.id.ftl_ad_three)
    public FrameLayout ftl_ad_three;
    @BindView(R.id.ftl_ad_four)
    public FrameLayout ftl_ad_four;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    public final void showAdThenFinish() {
        if (adShowing) return;
        adShowing = true;
        AdManager.showBackConfirmIfAllowed(this, 8, new DialogCallback() {
            @Override public void onConfirm() { adShowing = false; finish(); }
            @Override public void onCancel() { adShowing = false; }
        });
    }

    @Override
    public void onBackPressed() {
        showAdThenFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        AdManager.adLoading = false;
        AdManager.showAdLayout(this, flt_ad, iv_close, 40, "PolicyIntroductionActivity");
        AdManager.showInsertAd(this, "policy_introduction", new DialogCallback() { @Override public void onConfirm() {} @Override public void onCancel() {} });
            if (BFYMethod.isShowAdState()&&!BFYMethod.isReviewState()){
            }

            setClickListeners(new int[]{R.id.tv_back}, new ViewClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped when isRapidClick reports a repeat or a confirmation is
                    // already pending, so one burst of taps opens at most one dialog.
                    if (isRapidClick()) {
                        return;
                    }
                    if (adShowing) return;

                    switch (view.getId()) {
                        case R.id.tv_back:
                            showAdThenFinish();
                            break;
                    }
                }
            });


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_policy_introduction;
    }
}
