/*
 * Result screen that starts a frame animation and shows a stored amount. It offers two exits: a
 * button that opens DeclarationActivity and closes this screen, and a back action that goes
 * through AdManager's back-confirm dialog. The exiting flag is shared by the click listener,
 * exitWithAd and the dialog callbacks, so only one exit attempt runs at a time. Either callback
 * clears the flag, and only a confirm finishes the activity.
 */
package com.teldatro.hslu.incometax.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.zn9.be543.tkj61.R;

import app.ads.ActivityNavigator;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.DialogCallback;
import app.ui.base.BaseActivity;

public class HomeCalculationResultActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    /**
     * True from the moment exitWithAd opens the dialog until either callback runs; while true,
     * clicks and further back presses are ignored.
     */
    public boolean exiting = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_calculation_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        /*抽帧*/
        ((AnimationDrawable) iv_anim.getBackground()).start();

        /*显示金额*/
        tv_money.setText(AppUtils.getLevelAmount(PreferenceUtil.getString("activity_home_calculation_result_money", "0")));

        // Both ids share one listener, and the id checks inside decide which action runs.
        setClickListeners(new int[]{R.id.rtl_button, R.id.tv_back}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (exiting) return;
                if (BaseActivity.isRapidClick()) return;
                if (v.getId() == R.id.rtl_button) {
                    onEventString("018_1.5.5_function16");
                    // Calling finish after starting the next screen removes this one from the back
                    // stack, so backing out of DeclarationActivity does not return here.
                    ActivityNavigator.getInstance().startActivity(HomeCalculationResultActivity.this, DeclarationActivity.class);
                    finish();
                }
                if (v.getId() == R.id.tv_back) {
                    exitWithAd();
                }
            }
        });
    }

    public final void exitWithAd() {
        if (exiting) return;
        exiting = true;
        // onConfirm finishes the activity, while onCancel only clears the flag so the user stays
        // and can try to leave again.
        AdManager.showBackConfirmIfAllowed(HomeCalculationResultActivity.this, 5, new DialogCallback() {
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
        // The system back key takes the same confirm path as the on-screen back text instead of
        // finishing at once.
        exitWithAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where unbind has already cleared the bound field.
        if (iv_anim != null) {
            iv_anim.clearAnimation();
        }
    }

}
