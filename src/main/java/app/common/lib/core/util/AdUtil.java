package app.common.lib.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bfy.adlibrary.BFYAdMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.teldatro.hslu.incometax.activity.CustomerActivity;

import app.ads.ActivityNavigator;
import app.ads.RewardVideoHelper;
import app.ui.base.BaseActivity;

/**
 * Ad entry points of the online customer service screens.
 */
public class AdUtil {

    /**
     * Asks whether to watch a video for the consultation worth price yuan, or give it up. A dialog
     * dismissed with back calls neither method, so the user stays on the screen.
     */
    public static void showAdDialog(Activity activity, AdDialogListener listener, String price) {
        // A finishing activity can no longer attach a dialog window, so nothing is shown.
        if (activity == null || activity.isFinishing()) return;
        // A null or empty price leaves the amount out of the message.
        String message = TextUtils.isEmpty(price)
                ? "观看一段视频即可免费咨询，确定要放弃吗？"
                : "观看一段视频即可免费咨询（价值" + price + "元），确定要放弃吗？";
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage(message)
                .setNegativeButton("残忍放弃", (dialog, which) -> {
                    dialog.dismiss();
                    // The listener is called without a null check, so callers must pass one.
                    listener.onGiveUp();
                })
                .setPositiveButton("观看视频", (dialog, which) -> {
                    dialog.dismiss();
                    listener.onWatchAd();
                })
                .show();
    }

    /**
     * Plays a reward video and opens CustomerActivity once it counts as watched. The video needs a
     * BaseActivity to run in; from any other activity CustomerActivity opens at once.
     */
    public static void showCustomerAd(Activity activity) {
        if (activity == null) return;
        if (!(activity instanceof BaseActivity)) {
            ActivityNavigator.getInstance().startActivity(activity, CustomerActivity.class);
            return;
        }
        // The ad settings come from the "adJson11" remote parameter, or an empty string when it is
        // unset. If the activity finishes before the reward, the navigator drops the start.
        RewardVideoHelper.showRewardVideo((BaseActivity) activity, 1, BFYConfig.getOtherParamsForKey("adJson11", ""),
                () -> ActivityNavigator.getInstance().startActivity(activity, CustomerActivity.class));
    }

    /**
     * Hands the banner to the ad SDK, which fills container.
     */
    public static void showBannerAd(Activity activity, String adServer, String adJson, ViewGroup container) {
        // Without a container the SDK has nothing to fill, so the call is skipped.
        if (activity == null || container == null) return;
        BFYAdMethod.showBannerAd(activity, adServer, adJson, container);
    }
}
