/*
 * Shows a rewarded video ad behind a loading dialog and a 6-second timer, and reports the reward
 * through RewardCallback. When the ad reports it is showing, the timer is cancelled and the dialog
 * closed. If the timer finishes first, it closes the dialog and either grants the reward or shows
 * a network error, using TaxMessages.rewardTimeoutState. The static gdtErrorFlag, cleared at each
 * start, makes a later close event do nothing after a gdt error.
 */
package app.ads;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zn9.be543.tkj61.R;

import app.build.TaxMessages;
import app.ui.base.BaseActivity;

public class RewardVideoHelper {

    /**
     * Holds the timer of the latest showRewardVideo call, which the show callback cancels.
     */
    public static CountDownTimer countDownTimer;
    public static TTNativeExpressAd nativeExpressAd;

    public static boolean gdtErrorFlag = false;

    public static CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public static boolean isGdtError() {
        return gdtErrorFlag;
    }

    public static boolean setGdtError(boolean gdtErrorFlag) {
        RewardVideoHelper.gdtErrorFlag = gdtErrorFlag;
        return gdtErrorFlag;
    }

    public static void showRewardVideo(BaseActivity activity, int differenceId, String uniId, RewardCallback callback) {
        // Cleared here so a gdt error from an earlier ad does not block this ad's close handling.
        gdtErrorFlag = false;
        Dialog progressDialog = LoadingDialogHelper.createLoadingDialog(activity, "加载中..");
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Ticks once a second for logging and finishes after 6 s unless the show callback cancels
        // it first.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (progressDialog != null && progressDialog.isShowing() && !(activity.isFinishing())) {
                    progressDialog.dismiss();
                }
                // rewardTimeoutState 2 makes a timeout count as success and resets it to 0.
                // Otherwise the user sees a network error and it becomes 1.
                if (TaxMessages.rewardTimeoutState == 2) {
                    TaxMessages.rewardTimeoutState = 0;
                    callback.onRewardSuccessShow();
                } else {
                    ToastUtils.showShort(R.string.net_error_two);
                    TaxMessages.rewardTimeoutState = 1; //表示超时
                }
                // differenceId 10 turns a timed-out failure into success too, overriding the value
                // set above; a success granted above is not granted twice.
                if (differenceId == 10 && TaxMessages.rewardTimeoutState == 1) {
                    TaxMessages.rewardTimeoutState = 0;
                    callback.onRewardSuccessShow();
                }
            }
        };
        countDownTimer.start();

        AppUtils.reportStat(activity, "002_1.0.0_ad1");
        if (PreferenceUtil.getBoolean("newUser", false)) {
            AppUtils.logError(activity, "002-1.30600.0-new2");
        }
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), uniId, new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean success) {
                // Moves to the UI thread to cancel the timer, so the timeout path is skipped once
                // the ad shows, and to close the dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.reportStat(activity, "003_1.0.0_ad2");
                        if (getCountDownTimer() != null) {
                            getCountDownTimer().cancel();
                        }
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean load, String type, int errorCode, boolean success) {
                // Errors reported with success false are ignored; only a gdt one sets the flag.
                if (!success) return;
                if (type.equals("gdt")) {
                    setGdtError(true);
                }
            }

            @Override
            public void onGetReward(boolean success, int type, String platform, int errorCode, String uniId) {
            }

            @Override
            public void onCloseRewardVideo(boolean success) {
                // After a gdt error this close grants nothing and shows no message; otherwise a
                // finished video grants the reward and an early close shows a toast.
                if (isGdtError()) {
                    return;
                }
                if (success) {
                    if (PreferenceUtil.getBoolean("newUser", false)) {
                        AppUtils.logError(activity, "003-1.30600.0-new3");
                    }
                    callback.onRewardSuccessShow();
                } else {
                    Toast.makeText(activity, "未看完，不能获得奖励！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Does nothing while nativeExpressAd is null.
     */
    public static void destroyNativeAd() {
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
        }
    }

}
