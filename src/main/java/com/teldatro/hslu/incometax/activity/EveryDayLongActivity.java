/*
 * Shows one drawable resource in an image view sized to a width:height ratio passed in the
 * launching intent, with a back button that closes the screen. initViews reads the three extras
 * and hands them to loadScaledImage. That method sets the constraint ratio, then either loads the
 * resource directly or decodes it and shrinks it as a bitmap. getMaxBitmapSize supplies the height
 * cap for the shrink path.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zn9.be543.tkj61.R;

import app.ads.AppUtils;
import app.ui.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        adjustTopHeight(iv_screen);

        if (getIntent() != null) {
            // Missing extras fall back to 0 for all three values.
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int drawableId = getIntent().getIntExtra("src", 0);
            loadScaledImage(width, height, drawableId);
        }
    }

    public final int getMaxBitmapSize() {
        int max;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            max = AppUtils.queryMaxTextureSizeViaEgl();
        } else {
            max = AppUtils.getMaxTextureSize();
        }
        // A reported size of 0 is replaced by 4096, so the scale step below always gets a positive
        // height cap.
        if (max == 0) max = 4096;
        return max;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Taps that isRapidClick rejects are dropped before the id is checked.
        if (isRapidClick()) return;
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public final void loadScaledImage(int width, int height, int drawableId) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams();
        // The ratio string, e.g. "1080:7200" for width 1080 and height 7200, lets the layout size
        // the view without knowing the decoded image size.
        layoutParams.dimensionRatio = width + ":" + height;
        // This is integer division: 1080 and 7200 give 6, which takes the bitmap path below, while
        // a true ratio of 5.9 truncates to 5 and does not.
        int ratio = height / width;

        // Very long images are scaled down to the maximum texture size on older devices
        if (ratio > 5 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Bitmap longBmp = BitmapFactory.decodeResource(getResources(), drawableId);
            int maxTextureSize = getMaxBitmapSize();
            // Worked case: a 1080x7200 bitmap with a 4096 cap becomes 4096*1080/7200 = 614 wide
            // and 4096 high. Multiplying before dividing keeps the width from collapsing to 0.
            Bitmap resizedLongBmp = longBmp.getHeight() > maxTextureSize ?
                    AppUtils.scaleBitmap(longBmp, maxTextureSize * longBmp.getWidth() / longBmp.getHeight(), maxTextureSize) : longBmp;
            iv_src.setImageBitmap(resizedLongBmp);
        } else {
            iv_src.setImageResource(drawableId);
        }

        // The params are set again after the image so the changed dimensionRatio takes effect.
        iv_src.setLayoutParams(layoutParams);
    }

}
