/*
 * Shows the tax amount that DeclarationActivity stored under the preference key money, followed by
 * 元. The home and complete buttons and the back key are the ways out. All three go through
 * showExitAd, which leaves the decision to AdManager's back-confirm dialog and closes the screen
 * only on confirm.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.DialogCallback;
import app.ui.base.BaseActivity;

public class DeclarationResultActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.ftl_ad_one)
    public FrameLayout ftl_ad_one;
    @BindView(R.id.ftl_ad_two)
    public FrameLayout ftl_ad_two;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_declaration_result;
    }

    /**
     * True while the exit dialog is open. It is set before AdManager is called, so taps and back
     * presses during that time do nothing, and either callback clears it.
     */
    public boolean dialogShown = false;


    @Override
    @SuppressLint("SetTextI18n")
    public void initViews(Bundle savedInstanceState) {

        onEventString("011_1.0.0_function9");
        // Shows the tax stored by DeclarationActivity. If none was stored, it shows 0.
        tv_money.setText(PreferenceUtil.getLong("money", 0L) + "元");
        checkAdState();
        setClickListeners(new int[]{R.id.tv_home,R.id.tv_complete}, new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (isRapidClick()) {
                    return;
                }
                int id = v.getId();
                if(id == R.id.tv_home || id == R.id.tv_complete){
                    showExitAd();
                }
            }
        });
    }

    public final void checkAdState() {
    }

    /**
     * 显示退出弹窗，弹窗未关闭前不重复显示
     */
    public final void showExitAd() {
        if (dialogShown) {
            return;
        }
        dialogShown = true;

        AdManager.showBackConfirmIfAllowed(this, 2, new DialogCallback() {
            @Override
            public void onConfirm() {
                dialogShown = false;
                // The screen closes only on confirm; cancel keeps the result on screen and lets
                // the dialog open again.
                finish();
            }

            @Override
            public void onCancel() {
                dialogShown = false;
            }
        });
    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        showExitAd();
    }


}
