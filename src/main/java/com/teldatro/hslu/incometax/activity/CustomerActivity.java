/*
 * Shows a waiting screen that leads to CustomerResultActivity. initViews reads the saved
 * teach_position to choose a price string and a picture, fills in a random online count and wait
 * time, and starts the frame animation on iv_anim. Back press, back_iv or tv_give_up offers an ad
 * dialog when BFYMethod reports ads on and review off. Giving up finishes the screen, and a shown
 * reward video opens CustomerResultActivity and then finishes. rtl_button skips the dialog and
 * goes straight to the reward video, or straight to the result when ads are off.
 */
package com.teldatro.hslu.incometax.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.zn9.be543.tkj61.R;

import app.ads.ActivityNavigator;
import app.ads.RewardCallback;
import app.ads.RewardVideoHelper;
import app.ui.base.BaseActivity;
import app.common.lib.core.util.AdDialogListener;
import app.common.lib.core.util.AdUtil;

import java.util.Random;

public class CustomerActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_anim)
    public ImageView iv_anim;
    @BindView(R.id.tv_people_number)
    public TextView tv_people_number;
    @BindView(R.id.iv_people)
    public ImageView iv_people;
    /**
     * Indexed by teach_position in initViews, so that saved value must stay within 0 to 3.
     */
    public int[] customerImages = {
            R.mipmap.customer_1,
            R.mipmap.customer_2,
            R.mipmap.customer_3,
            R.mipmap.customer_4
    };
    /**
     * Set only by choosePrice and passed to AdUtil.showAdDialog; stays null if teach_position is
     * outside 0 to 3.
     */
    public String price;
    @BindView(R.id.ad_container)
    public FrameLayout mAdContainer;
    @BindView(R.id.iv_ad_flag)
    public ImageView mIvAdFlag;

    // The price handed to the ad dialog depends on the saved teach_position.
    public final void choosePrice() {
        int position = PreferenceUtil.getInt("teach_position", 0);
        // A saved position of 2, for example, gives "192"; any value outside 0 to 3 matches no
        // case and leaves price as it was.
        switch (position) {
            case 0:
                price = "124";
                break;
            case 1:
                price = "168";
                break;
            case 2:
                price = "192";
                break;
            case 3:
                price = "282";
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is offered only while ads are on and review is off; otherwise back just
        // finishes, without reaching the result screen.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            AdUtil.showAdDialog(CustomerActivity.this, new AdDialogListener() {
                @Override
                public void onGiveUp() {
                    finish();
                }

                @Override
                public void onWatchAd() {
                    // Reward type 10 is passed here, while the buttons in initViews pass 1; the
                    // result screen opens only from onRewardSuccessShow.
                    RewardVideoHelper.showRewardVideo(CustomerActivity.this, 10, BFYConfig.getOtherParamsForKey("adJson11", ""), new RewardCallback() {
                        @Override
                        public void onRewardSuccessShow() {
                            ActivityNavigator.getInstance().startActivity(CustomerActivity.this, CustomerResultActivity.class);
                            finish();
                        }
                    });
                }
            }, price);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != iv_anim)
            iv_anim.clearAnimation();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_customer;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the listeners below can open the ad dialog, since they pass price to it.
        choosePrice();

        // tv_give_up is an id from the ad library's resources, so this one handler also serves
        // that view.
        setClickListeners(new int[]{R.id.back_iv, R.id.rtl_button,
                        com.bfy.adlibrary.R.id.tv_give_up},
                new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back and give-up behave like onBackPressed, except that watching the ad
                        // logs an event and passes reward type 1.
                        if (v.getId() == R.id.back_iv || v.getId() == com.bfy.adlibrary.R.id.tv_give_up) {
                            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                                AdUtil.showAdDialog(CustomerActivity.this, new AdDialogListener() {
                                    @Override
                                    public void onGiveUp() {
                                        finish();
                                    }

                                    @Override
                                    public void onWatchAd() {
                                        onEventString("015_1.0.0_function13");
                                        RewardVideoHelper.showRewardVideo(CustomerActivity.this, 1, BFYConfig.getOtherParamsForKey("adJson11", ""), new RewardCallback() {
                                            @Override
                                            public void onRewardSuccessShow() {
                                                ActivityNavigator.getInstance().startActivity(CustomerActivity.this, CustomerResultActivity.class);
                                                finish();
                                            }
                                        });
                                    }
                                }, price);
                            } else
                                finish();
                        }
                        // The event is logged whether or not ads are on; with ads off the result
                        // screen opens without any video.
                        if (v.getId() == R.id.rtl_button) {
                            onEventString("015_1.0.0_function13");
                            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                                RewardVideoHelper.showRewardVideo(CustomerActivity.this, 1, BFYConfig.getOtherParamsForKey("adJson11", ""), new RewardCallback() {
                                    @Override
                                    public void onRewardSuccessShow() {
                                        ActivityNavigator.getInstance().startActivity(CustomerActivity.this, CustomerResultActivity.class);
                                        finish();
                                    }
                                });
                            } else {
                                ActivityNavigator.getInstance().startActivity(CustomerActivity.this, CustomerResultActivity.class);
                                finish();
                            }
                        }
                    }
                }
        );

        Random random = new Random();

        // nextInt(10) yields 0 to 9, so the count shown is 18 to 27; nextInt(42) yields 0 to 41,
        // so the wait shown is 48 to 89 minutes.
        tv_people_number.setText("当前在线人数:" + (random.nextInt(10) + 18) + "人,预计需要等待:");
        tv_time.setText((random.nextInt(42) + 48) + "分钟");

        // The cast requires the layout to give iv_anim an AnimationDrawable background.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_anim.getBackground();
        animationDrawable.start();

        // Uses the same teach_position index as choosePrice, so the picture and price match.
        iv_people.setBackground(getDrawable(customerImages[PreferenceUtil.getInt("teach_position", 0)]));

        // The ad flag stays visible only under the same condition that enables the ad dialogs.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            mIvAdFlag.setVisibility(View.GONE);
        }
    }
}
