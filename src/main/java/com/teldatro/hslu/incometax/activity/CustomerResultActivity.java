/*
 * Shows the service person picked by teach_position and plays a sound. After three seconds it
 * swaps the start panel for the result view with a slide handle. Dragging ivSlideIndicator moves
 * it right by changing its margins. Releasing past a threshold runs the open animation, which
 * closes itself shortly after, and any shorter drag animates straight back. lastTouchX,
 * touchDownX, dragOffset and slideOpen are shared between onTouch and the two animation callbacks.
 * Back leads to a confirm dialog that cannot stack, and onDestroy drops pending handler work and
 * the shared MediaPlayer.
 */
package com.teldatro.hslu.incometax.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.DialogCallback;
import app.ui.base.BaseActivity;
import app.common.lib.core.util.AdUtil;
import app.common.lib.core.util.MediaPlayerUtil;
import f.d.a.c.n_2;

public class CustomerResultActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.back_iv)
    public ImageView back_iv;

    @BindView(R.id.iv_people)
    public ImageView iv_people;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_time)
    public TextView tv_time;

    @BindView(R.id.iv_fore)
    public ImageView iv_fore;
    @BindView(R.id.ivSlideIndicator)
    public ImageView ivSlideIndicator;
    @BindView(R.id.clSlideMenu)
    public ConstraintLayout clSlideMenu;
    /**
     * peopleImages, peopleNames and peopleServiceYears are parallel arrays indexed by
     * teach_position, which must stay within 0 to 3.
     */
    public int[] peopleImages = {
            R.mipmap.icon_people_1,
            R.mipmap.icon_people_2,
            R.mipmap.icon_people_3,
            R.mipmap.icon_people_4
    };

    public String[] peopleNames = {
            "李媛媛",
            "叶一洁",
            "张小纤",
            "林伟立"
    };

    public String[] peopleServiceYears = {
            "服务工龄:15年",
            "服务工龄:9年",
            "服务工龄:3年",
            "服务工龄:6年"
    };
    public boolean ready;
    @BindView(R.id.ad_container)
    public FrameLayout mAdContainer;
    @BindView(R.id.rtl_start)
    public RelativeLayout rtl_start;
    @BindView(R.id.rtl_result)
    public RelativeLayout rtl_result;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Set while the confirm dialog is up so repeated back presses don't open another; both
     * callbacks reset it.
     */
    public boolean exitDialogShown = false;

    public final void showExitDialog() {
        if (exitDialogShown) {
            return;
        }
        exitDialogShown = true;
        AdManager.showBackConfirmIfAllowed(this, 1, new DialogCallback() {
            @Override
            public void onConfirm() {
                exitDialogShown = false;
                finish();
            }

            @Override
            public void onCancel() {
                exitDialogShown = false;
            }
        });
    }

    public final void showBannerAd() {
        // The banner loads only with ads on and review off; initViews hides iv_close under the
        // opposite condition.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            AdUtil.showBannerAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson8", ""), mAdContainer);
        }
    }

    /** Runs the delayed reveal; what it still holds is removed in onDestroy. */
    public Handler handler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so the delayed reveal cannot run after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        // Releases the shared player and clears the static field, so no one uses it released.
        MediaPlayer player = MediaPlayerUtil.mediaPlayer;
        if (player != null)
            player.release();
        MediaPlayerUtil.mediaPlayer = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_customer_result;
    }

    /**
     * lastTouchX is the raw x of the last accepted touch event, and touchDownX that of
     * ACTION_DOWN. slideOpen is true from the end of the open animation until the close animation
     * ends.
     */
    public int lastTouchX;
    public int touchDownX;
    public boolean slideOpen;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // back_iv stays hidden until the delayed reveal, so during the first three seconds only
        // the system back key reaches the exit dialog.
        back_iv.setVisibility(View.GONE);
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            iv_close.setVisibility(View.GONE);
        }
        showBannerAd();
        setClickListeners(new int[]{R.id.back_iv, R.id.iv_close},
                v -> {
                    switch (v.getId()) {
                        case R.id.back_iv:
                            showExitDialog();
                            break;
                        case R.id.iv_close:
                            iv_close.setVisibility(View.GONE);
                            mAdContainer.setVisibility(View.GONE);
                            break;
                    }
                });

        iv_people.setImageResource(peopleImages[PreferenceUtil.getInt("teach_position", 0)]);
        tv_name.setText(peopleNames[PreferenceUtil.getInt("teach_position", 0)]);
        tv_time.setText(peopleServiceYears[PreferenceUtil.getInt("teach_position", 0)]);
        ivSlideIndicator.setOnTouchListener(this);
        // Starts the shared MediaPlayerUtil.mediaPlayer, which the runnable below pauses and
        // onDestroy releases.
        MediaPlayerUtil.play(this, R.raw.xiaoxinqing);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MediaPlayer player = MediaPlayerUtil.mediaPlayer;
                if (null != player) {
                    player.pause();
                }
                // Returns early if the views were unbound before the delay ran out.
                if (null == rtl_start) {
                    return;
                }
                rtl_start.setVisibility(View.GONE);
                iv_fore.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
                ready = true;
                back_iv.setVisibility(View.VISIBLE);
            }
        }, 3000);
    }

    /**
     * Total horizontal travel since ACTION_DOWN; reset to 0 when either animation stops.
     */
    public int dragOffset;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new drag is refused while the open animation's result is still showing.
                if (slideOpen) {
                    return false;
                }
                lastTouchX = (int) event.getRawX();// 获取手指第一次接触屏幕
                touchDownX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is the step since the last accepted move, and it shifts the margins in
                // opposite directions so the view moves without resizing. For example, lastTouchX
                // 100 and rawX 130 give dx 30, left margin +30 and right margin -30.
                int dx = (int) event.getRawX() - lastTouchX; // 手指偏移量
                dragOffset = (int) event.getRawX() - touchDownX; // 手指偏移量
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                int left = params.leftMargin;
                int right = params.rightMargin;
                int nleft = left + dx;
                int nright = right - dx;
                // A leftward offset, or one beyond n_2.a(315f) minus n_2.a(60f) minus n_2.a(10f),
                // is swallowed without moving the view or updating lastTouchX. The next accepted
                // move then applies the whole step since the last accepted one.
                if (dragOffset <= 0 || dragOffset > (n_2.a(315f) - n_2.a(60f) - n_2.a(10f)))
                    return true;
                params.setMargins(nleft, 0, nright, 0);
                v.setLayoutParams(params);
                lastTouchX = (int) event.getRawX(); // 更新位置
                break;
            case MotionEvent.ACTION_UP:
                // The threshold uses 20 instead of 10, so a drag near the end of the track counts
                // as complete. Only a rightward drag can count.
                if (dragOffset > (n_2.a(315f) - n_2.a(60f) - n_2.a(20f))) {
                    animateSlideOpen(v);
                } else {
                    animateSlideClose(v);
                }
                break;
        }
        // Other actions, such as cancel, are consumed with no effect.
        return true;
    }

    /**
     * Animates translationX from the container's current translation to minus its left margin,
     * which cancels the margin shift and returns the indicator to its start. onTouch passes
     * ivSlideIndicator itself as menuContainer. The drag state resets only when the animation
     * stops.
     */
    public final void animateSlideClose(View menuContainer) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) menuContainer.getLayoutParams();
        // 设置退出动画
        AnimationBuilder animator = ViewAnimator.animate(ivSlideIndicator);
        animator.translationX(ViewHelper.getTranslationX(menuContainer), -layoutParams.leftMargin);
        animator.interpolator(new AccelerateInterpolator());
        animator.duration(200L);
        animator.onStop(() -> {
            dragOffset = 0;
            slideOpen = false;
        });
        animator.start();
    }

    public final void animateSlideOpen(View menuContainer) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) menuContainer.getLayoutParams();
        // 设置出现动画
        AnimationBuilder animator = ViewAnimator.animate(ivSlideIndicator);
        // The end value subtracts the current left margin, so margin plus translation lands at
        // n_2.a(235f) minus n_2.a(80f) whatever the drag length.
        animator.translationX(ViewHelper.getTranslationX(menuContainer), n_2.a(235f) - layoutParams.leftMargin - n_2.a(80f));
        animator.interpolator(new AccelerateInterpolator());
        animator.duration(100L);
        animator.onStop(() -> {
            dragOffset = 0;
            slideOpen = true;
            // The open state lasts only until this close runs 200 ms later and its own animation
            // finishes.
            menuContainer.postDelayed(() -> animateSlideClose(menuContainer), 200);
        });
        animator.start();
    }

}
