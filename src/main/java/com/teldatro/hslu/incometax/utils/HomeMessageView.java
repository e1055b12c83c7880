/*
 * A home-screen tile that shows one image resource. When tapped, it reports two analytics events
 * and opens MessageActivity for that resource. setImage stores the id that the tap handler reads
 * and hides the ad marker according to BFYMethod's review and ad flags. A tap before setImage
 * passes 0.
 */
package com.teldatro.hslu.incometax.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.incometax.activity.MessageActivity;
import com.zn9.be543.tkj61.R;

import app.ads.AppUtils;
import app.ui.LayoutUtils;

public class HomeMessageView extends ConstraintLayout {
    @BindView(R.id.iv_image_one)
    public ImageView iv_image_one;
    @BindView(R.id.iv_ad_one)
    public ImageView iv_ad_one;
    public Context context;

    /**
     * The click handler reads this field at tap time, so the most recent setImage decides what
     * opens.
     */
    public int imageResId = 0;

    public HomeMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_home_message, this);
        // Fills the @BindView fields from the children just inflated. It must follow inflate, and
        // the listener below needs iv_image_one to be set.
        ButterKnife.bind(this);

        iv_image_one.setOnClickListener(view -> {
            // ignore repeated taps
            if (LayoutUtils.isFastClick()) {
                return;
            }
            AppUtils.reportEvent(context, "015-1.30802.0-zixun", "类型", AppUtils.getMessageTag(imageResId));
            AppUtils.reportEvent(context, "009-1.30800.0-new5", "类型", "点击个税资讯");
            MessageActivity.startActivity(context,imageResId);
        });

    }

    public void setImage(int resId) {
        this.imageResId = resId;
        // The ad view is hidden if review state is on or ads are off. Nothing here makes it
        // visible again.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            iv_ad_one.setVisibility(View.GONE);
        }
        iv_image_one.setBackground(ContextCompat.getDrawable(context, resId));
    }
}
