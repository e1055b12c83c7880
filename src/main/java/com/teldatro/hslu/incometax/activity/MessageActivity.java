/*
 * Shows one tax message chosen by the icon resource id passed as the "image" extra, with an ad
 * area and a confirmation before leaving. startActivity packs that extra; initViews finds the
 * icon's index in TaxMessages.messageIcons, uses it for the ad key and the confirmation id, and
 * fills title and text from the resource id. The back key and the back button both go through
 * showAdThenFinish, which finishes only after confirmation.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zn9.be543.tkj61.R;

import app.build.TaxMessages;
import app.ui.base.BaseActivity;
import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.DialogCallback;

public class MessageActivity extends BaseActivity {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_message_title)
    public TextView tv_message_title;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    /**
     * imageResId is 0 when the extra is missing, and imageIndex stays 0 when no icon matches, so
     * an unknown image is handled like the first message.
     */
    public int imageResId = 0;
    public int imageIndex = 0;

    /**
     * Blocks a second confirmation while one is pending; both confirm and cancel reset it.
     */
    public boolean adShowing = false;


    public static void startActivity(Context context, int image) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("image", image);
        context.startActivity(intent);
    }

    /**
     * 显示退出确认，确认后关闭当前页面
     */
    public final void showAdThenFinish() {
        if (adShowing) return;
        adShowing = true;
        // The id passed is the message index plus 10, so the message at index 3 passes 13.
        AdManager.showBackConfirmIfAllowed(this, imageIndex + 10, new DialogCallback() {
            @Override public void onConfirm() { adShowing = false; finish(); }
            @Override public void onCancel() { adShowing = false; }
        });
    }

    @Override
    public void onBackPressed() {
        showAdThenFinish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);
        imageResId = getIntent().getIntExtra("image", 0);
        // The loop does not break, so if an icon appears more than once, the last match decides
        // imageIndex.
        for (int i = 0; i < TaxMessages.messageIcons.length; i++) {
            if (TaxMessages.messageIcons[i] == imageResId) {
                imageIndex = i;
            }
        }
        AdManager.showAdLayout(this, flt_ad, iv_close, 32,
                "DeductionsFoSpecificActivity" + imageIndex);

        tv_message_title.setText(AppUtils.getMessageTag(imageResId));
        tv_message.setText(AppUtils.getMessageText(imageResId));

        setClickListeners(new int[]{R.id.iv_back}, v -> showAdThenFinish());

        AdManager.adLoading = false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }


}
