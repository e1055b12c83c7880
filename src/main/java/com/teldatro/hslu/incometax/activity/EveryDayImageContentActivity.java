/*
 * Shows one content item, consisting of an image resource, a title and a text, read from the
 * launching intent's extras. A back view, bound through ButterKnife's OnClick, finishes the
 * screen.
 */
package com.teldatro.hslu.incometax.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayImageContentActivity extends BaseActivity {
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are ignored.
        if (isRapidClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_every_day_image_content;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The top area is adjusted through iv_screen before the content is filled in.
        adjustTopHeight(iv_screen);
        if (getIntent() != null) {
            // If the extras are missing, src reads as 0, and title and text read as null.
            int src = getIntent().getIntExtra("src", 0);
            String text = getIntent().getStringExtra("text");
            String title = getIntent().getStringExtra("title");
            iv_src.setImageResource(src);
            tv_title.setText(title);
            tv_text.setText(text);
        }
    }
}
