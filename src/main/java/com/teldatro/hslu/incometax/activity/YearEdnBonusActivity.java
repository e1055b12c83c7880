package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.DialogCallback;
import app.ui.base.BaseActivity;

/**
 * Year-end bonus result screen: shows the tax that YearEndBonusFragment worked out for the
 * entered bonus.
 */
public class YearEdnBonusActivity extends BaseActivity {

    public TextView tv_result;

    /**
     * True while the back-confirm dialog is pending; both dialog callbacks reset it.
     */
    public boolean exiting = false;

    /**
     * Passes the formatted tax amount, for example "290.00", as the "result" extra.
     */
    public static void startActivity(Context context, String result) {
        Intent intent = new Intent(context, YearEdnBonusActivity.class);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_year_edn_bonus;
    }

    /**
     * A missing or empty result is shown as "0.00".
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        tv_result = findViewById(R.id.tv_result);
        String result = getIntent().getStringExtra("result");
        tv_result.setText(TextUtils.isEmpty(result) ? "0.00" : result);

        setClickListeners(new int[]{R.id.iv_back}, v -> {
            // The rapid-click time is static and shared by all BaseActivity screens.
            if (BaseActivity.isRapidClick()) return;
            exitWithAd();
        });
    }

    public final void exitWithAd() {
        // A double tap, or a tap together with back, would otherwise stack two dialogs.
        if (exiting) return;
        exiting = true;
        // finish() runs only from onConfirm, so the screen stays open until the dialog confirms.
        AdManager.showBackConfirmIfAllowed(this, 7, new DialogCallback() {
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
        // super.onBackPressed is not called, so back never closes the screen without the dialog.
        exitWithAd();
    }
}
