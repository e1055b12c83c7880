/*
 * A fragment screen that pushes its top image below the status bar, sends taps on six views to a
 * customer-service entry, and pulses a button and a finger image in a loop. initViews runs
 * initTopAdConfig, then initClickListener, then the ad setup when BFYMethod allows it, then
 * startWaitAnim, which starts the animations 1.5 seconds later. onHiddenChanged pairs with this:
 * hiding clears both animations and makes the finger invisible, and showing schedules the
 * animations again. MiddleFragment2_ViewBinding fills and nulls the view fields, so delayed work
 * checks them for null.
 */
package com.teldatro.hslu.incometax.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.CustomerActivity;
import com.zn9.be543.tkj61.R;

import app.ads.ActivityNavigator;
import app.ads.AppUtils;
import app.common.lib.core.util.AdUtil;
import app.ui.base.BaseFragment;
import lib.common.app.core.util.StatusBarUtil;

public class MiddleFragment2 extends BaseFragment {
    /**
     * Stays -1 until initTopAdConfig measures it; if the measurement also gives -1, the top margin
     * is left unchanged.
     */
    public int statusBarHeight = -1;

    //顶部广告
    @BindView(R.id.mTopAdIv)
    public ImageView mTopAdIv;

    //广告容器
    @BindView(R.id.ad_container)
    public FrameLayout mAdContainer;

    @BindView(R.id.iv_button)
    public ImageView iv_button;

    @BindView(R.id.iv_finger)
    public ImageView iv_finger;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_middle2;
    }

    @BindView(R.id.iv_close)
    public ImageView iv_close;

    /**
     * 按状态栏高度设置顶部广告的上边距
     */
    public final void initTopAdConfig(){
        // Measuring the status bar needs an attached activity; the cast below requires mTopAdIv's
        // layout params to be ConstraintLayout.LayoutParams, or it throws ClassCastException.
        if (activity == null) return;
        statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
        if (statusBarHeight == -1) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTopAdIv.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mTopAdIv.setLayoutParams(layoutParams);
    }

    public final void startWaitAnim() {
        // The runnable is posted to the calling thread's looper, and each call queues its own, so
        // every show event restarts the animations after its own 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After unbind has nulled the fields, a runnable that is still waiting returns
                // here instead of touching views.
                if(iv_button == null)return;
                startAnimations();
            }
        }, 1500);
    }

    @Override
    public void initViews(Bundle bundle) {
        initTopAdConfig();
        initClickListener();

        // onTeachItemSelected uses the same review-state and ad-state test to choose its route.
        if(!BFYMethod.isReviewState()&&BFYMethod.isShowAdState()){
            initAdConfig();
        }
        startWaitAnim();

    }

    /**
     * 所有功能入口
     */
    public final void initClickListener() {
        // The three background images map to indexes 0, 1 and 2, both teach layouts share index 3,
        // and the close icon hides the ad area instead.
        setClickListeners(new int[]{R.id.iv_close, R.id.ad_bg_iv_1, R.id.ad_bg_iv_2, R.id.ad_bg_iv_3, R.id.teach_ll_one, R.id.teach_ll_two}, new BaseFragment.ViewClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever BaseFragment.isRapidClick() is true, so such taps do
                // nothing.
                if (BaseFragment.isRapidClick()) return;
                switch (v.getId()) {
                    case R.id.iv_close:
                        // Persists the close choice under "iv_close" before hiding the ad
                        // container and the close button itself.
                        PreferenceUtil.put("iv_close", true);
                        mAdContainer.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        break;
                    case R.id.ad_bg_iv_1:
                        onTeachItemSelected(0);
                        break;
                    case R.id.ad_bg_iv_2:
                        onTeachItemSelected(1);
                        break;
                    case R.id.ad_bg_iv_3:
                        onTeachItemSelected(2);
                        break;
                    case R.id.teach_ll_one:
                    case R.id.teach_ll_two:
                        onTeachItemSelected(3);
                        break;
                }
            }
        });
    }

    /**
     * @param index 当前item的postion
     */
    public final void onTeachItemSelected(int index) {
        // The index is stored and both events are reported before either route is taken, so they
        // happen whichever route follows.
        PreferenceUtil.put("teach_position", index);
        AppUtils.reportEvent(activity, "009-1.30800.0-new5", "类型", "参与线上客服");
        AppUtils.reportEvent(activity, "008-1.30600.0-new4", "类型", "参与线上客服");
        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            AdUtil.showCustomerAd(activity);
        } else {
            ActivityNavigator.getInstance().startActivity(activity, CustomerActivity.class);
        }
    }

    /**
     * 初始化广告
     */
    public final void initAdConfig() {
    }

    /**
     * The button scales from 0.9 to 1.0 and the finger from 1.1 to 0.9, each around its own
     * centre, so they move in opposite directions. For a 200 by 80 pixel button the pivot is (100,
     * 40). Width and height are read at call time, so a view that is not yet laid out gets pivot
     * (0, 0).
     */
    public void startAnimations() {
        //按钮缩放动画
        ScaleAnimation buttonAnimation =
                new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                        Animation.ABSOLUTE, iv_button.getWidth() / 2f,
                        Animation.ABSOLUTE, iv_button.getHeight() / 2f);
        buttonAnimation.setDuration(1 * 1000);//动画执行时长
        buttonAnimation.setFillAfter(true);//动画执行后保留最终状态
        buttonAnimation.setFillBefore(true);
        // REVERSE with an INFINITE repeat count plays 1 s forward, then 1 s back, until
        // clearAnimation in onHiddenChanged stops it.
        buttonAnimation.setRepeatMode(Animation.REVERSE);
        buttonAnimation.setRepeatCount(Animation.INFINITE);

        ScaleAnimation fingerAnimation =
                new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f,
                        Animation.ABSOLUTE, iv_finger.getWidth() / 2f,
                        Animation.ABSOLUTE, iv_finger.getHeight() / 2f);

        fingerAnimation.setDuration(1 * 1000);//动画执行时长
        fingerAnimation.setFillAfter(true);//动画执行后保留最终状态
        fingerAnimation.setFillBefore(true);
        fingerAnimation.setRepeatMode(Animation.REVERSE);
        fingerAnimation.setRepeatCount(Animation.INFINITE);

        iv_button.startAnimation(buttonAnimation);
        // Shown again, since hiding the fragment makes the finger invisible.
        iv_finger.setVisibility(View.VISIBLE);
        iv_finger.startAnimation(fingerAnimation);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment goes through the same 1500 ms delay as initViews.
        if (!hidden) {
            startWaitAnim();
        } else {
             if(iv_button!=null) iv_button.clearAnimation();
             if(iv_finger!=null) iv_finger.clearAnimation();
             // The finger is made invisible here, and startAnimations sets it visible again.
             if(iv_finger!=null) iv_finger.setVisibility(View.INVISIBLE);
        }
    }
}
