/*
 * A screen with six ad containers and a closable ad area. initViews wires the back view, fills
 * flt_ad through AdManager.showAdLayout, and requests an insert ad. Both the system back key and
 * the back view go through showExitAd, which shows AdManager's confirmation and finishes only on
 * confirm. The exiting flag blocks duplicate dialogs and clicks while that confirmation is open.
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


public class DeductionsFoSpecificActivity extends BaseActivity {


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
        return R.layout.activity_deductions_fo_specific;
    }


    /**
     * Set while the exit confirmation is pending; either callback resets it to false.
     */
    public boolean exiting = false;
    public final void showExitAd() {
        if (exiting) return;
        exiting = true;
        // Confirm finishes the screen, while cancel only clears the flag so back works again.
        AdManager.showBackConfirmIfAllowed(this, 4, new DialogCallback() {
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
        // super is not called, so the activity finishes only through the confirm callback.
        showExitAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        setClickListeners(new int[]{R.id.tv_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // A click is dropped when it is a rapid repeat or while the exit confirmation is
                // open.
                if (isRapidClick()) return;
                if (exiting) return;
                if (v.getId() == R.id.tv_back) showExitAd();
            }
        });
        // flt_ad hosts the ad layout, iv_close serves as its close control, and the screen name is
        // passed along with it.
        AdManager.showAdLayout(this, flt_ad, iv_close, 40, "DeductionsFoSpecificActivity");
        if (BFYMethod.isShowAdState()) {
            BFYMethod.isReviewState();
        }

        // adLoading is a static field on AdManager, shared beyond this screen. It is cleared
        // immediately before the insert ad request.
        AdManager.adLoading = false;
        // Both callbacks are empty, so the insert ad's outcome leaves this screen unchanged.
        AdManager.showInsertAd(this, "deductions_fo_specific", new DialogCallback() {
            @Override public void onConfirm() {}
            @Override public void onCancel() {}
        });
    }



}
