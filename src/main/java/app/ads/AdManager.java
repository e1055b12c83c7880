/*
 * Wraps the ad library's full-screen, reward and splash ads and an exit-confirm dialog, and
 * reports outcomes to callers through DialogCallback, AdResultCallback and SkipCallback. The
 * static fields are shared state. adLoading stops full-screen ad requests from overlapping, while
 * loadingDialog, timer and counter tie the reward flow's loading dialog to its six-second timeout.
 * showRewardAd opens the loading dialog and starts the timer before it asks for the video, and
 * whichever comes first, the video showing or the timer finishing, dismisses the dialog. In the
 * insert, exit and reward flows, AppUtils.shouldHideAd returning true makes the caller's success
 * path run at once.
 */
package app.ads;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.blankj.utilcode.util.ToastUtils;
import com.zn9.be543.tkj61.R;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class AdManager {
    /**
     * Set by each showLoading call, so dismissLoading closes only the most recently shown dialog.
     */
    public static AnyLayer loadingDialog; //激励加载bar弹窗
    /**
     * True from the start of a full-screen ad in showInsertAd until its close or error callback
     * runs.
     */
    public static boolean adLoading = false;
    /**
     * Created anew on every showRewardAd call and cancelled once the reward video shows, which
     * keeps its onFinish from running.
     */
    public static CountDownTimer timer; //激励广告 超时设置
    /**
     * Outcome marker read when the reward timer finishes. A timeout compares it with 1 or 2 to
     * choose between granting the reward and showing a failure toast. It is reset to 0 once a
     * video shows or a reward is granted, and set to 1 after a failed timeout.
     */
    public static int counter;


    public AdManager(){
    }
    /**
     * 获取广告超时器
     */
    public static CountDownTimer getTimer() {
        return timer;
    }

    public static int getCounter(){
        return counter;
    }

    public static int setCounter(int i) {
        return counter = i;
    }

    /**
     * 显示激励广告加载窗
     * @param ctx 上下文
     * @param content 显示的文字
     */
    public static void showLoading(Context ctx, String content) {
        AnyLayer dialog = AnyLayer.with(ctx);
        dialog.contentView(R.layout.dialog_loading_ad);
        // Neither an outside touch nor the back key closes this layer, so it stays up until
        // dismissLoading runs.
        dialog.cancelableOnTouchOutside(false);
        dialog.cancelableOnClickKeyBack(false);
        dialog.backgroundColorInt(ctx.getResources().getColor(R.color.color_000000_50));
        dialog.bindData(layer -> {
            TextView tvText = layer.getView(R.id.tv_text);
            // An empty string leaves the layout's own text in place.
            if (!content.equals("")) {
                tvText.setText(content);
            }
            ImageView ivLoading = layer.getView(R.id.ivLoading);
            // Spins the icon about its centre, one full turn per 1000 ms with a linear rate,
            // restarting endlessly until the layer goes away.
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500 * 2);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            ivLoading.startAnimation(animation);
        });
        // Stored so that dismissLoading, called from the reward timer or the ad callback, can
        // reach this dialog.
        loadingDialog = dialog;
        dialog.show();
    }

    /**
     * 关闭激励广告加载窗
     */
    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns false for a null context or when there is no active network, and otherwise reports
     * whether the active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * A two-step switch: the remote parameter OpenNewInsert names a key, and that key's value in
     * adJson must be exactly "on". An empty parameter turns the ad off without parsing anything.
     */
    public static boolean isInsertAdOn(String adJson) {
        String openNewInsert = BFYConfig.getOtherParamsForKey("OpenNewInsert", "");
        if (openNewInsert.equals("")) {
            return false;
        }
        String insertStatus = BFYAdMethod.parseJson(adJson, openNewInsert);
        if (insertStatus.equals("on")) {
            return true;
        } else {
            return false;
        }
    }
    /************************************************************************/
    /********************* 1.全屏视频广告【插通】***********************************/
    /************************************************************************/

    public static void showInsertAd(Activity activity, String adJson, DialogCallback callback) {
        // When the switch is off, no ad shows and the caller goes on at once.
        if (!isInsertAdOn(adJson)) {
            callback.onConfirm();
            return;
        }
        // When ads are hidden, the caller continues as if the ad had closed.
        if (AppUtils.shouldHideAd()){
            callback.onConfirm();
            return;
        }
        // For a user flagged newUser in preferences, logs a fixed event tag before the ad request.
        if (PreferenceUtil.getBoolean("newUser",false)){
            AppUtils.logError(activity, "006-1.30600.0-new2");
        }
        // While a request is already in flight, this call returns without calling callback, so its
        // caller gets no onConfirm.
        if (adLoading) {
            return;
        }
        adLoading = true;
        // The ad JSON sent to the library is the remote adJson parameter and not the adJson
        // argument, which only feeds the on/off check.
        BFYAdMethod.showFullScreenVideoAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
            @Override
            public void onRewardSuccessShow() {
                if (PreferenceUtil.getBoolean("newUser",false)){
                    AppUtils.logError(activity, "007-1.30600.0-new3");
                }
            }

            @Override
            public void OnClose() {
                // Close and error both clear adLoading and call onConfirm, so the caller continues
                // whether or not the ad played.
                adLoading = false;
                callback.onConfirm();
            }

            @Override
            public void error(boolean load, String message, int code) {
                callback.onConfirm();
                adLoading = false;
            }
        });
    }

    /************************************************************************/
    /********************退出提醒*********************************************/
    /**
     *
     * @param activity 上下文
     * @param backCount 广告位标识的后缀序号
     * @param dialogCallback 回调数据
     */
    public static void showBackConfirmIfAllowed(Activity activity, int backCount,DialogCallback dialogCallback) {
        // The dialog only appears when ads are not disabled and insertAdEnabled is true. Otherwise
        // the caller proceeds at once.
        if (AppUtils.shouldHideAd() || !MyApplication.insertAdEnabled) {
            dialogCallback.onConfirm();
        } else {
            showBackConfirm(activity,backCount, dialogCallback);
        }
    }
    /**
     * Shows a modal exit dialog with three buttons. tv_close confirms the exit at once, tv_confirm
     * plays a full-screen ad and confirms after it closes or fails, and tv_cancel calls onCancel.
     * Each button reports its own stat event and dismisses the layer.
     */
    public static void showBackConfirm(Activity activity,int backCount, DialogCallback callback) {
        AppUtils.reportStat(activity, "010-1.30802.0-back");
        AnyLayer dialog = AnyLayer.with(activity);
        dialog.contentView(R.layout.dialog_back_confirm);
        dialog.cancelableOnTouchOutside(false);
        dialog.cancelableOnClickKeyBack(false);
        dialog.backgroundColorInt(activity.getResources().getColor(R.color.color_000000_80));
        dialog.gravity(Gravity.CENTER);
        // Content zooms and fades in and out over 1000 ms.
        dialog.defaultContentAnimDuration(1000L);
        dialog.contentAnim(new LayerManager.IAnim() {
            @Override
            public Animator inAnim(View view) {
                return AnimHelper.createZoomAlphaInAnim(view);
            }

            @Override
            public Animator outAnim(View view) {
                return AnimHelper.createZoomAlphaOutAnim(view);
            }
        });
        dialog.onVisibleChangeListener(new LayerManager.OnVisibleChangeListener() {
            @Override
            public void onShow(AnyLayer dialog) {

            }

            @Override
            public void onDismiss(AnyLayer dialog) {

            }
        });
        dialog.bindData(layer -> {
            FrameLayout flt_ad = layer.getView(R.id.flt_ad);
            ImageView iv_close = layer.getView(R.id.iv_close);
            // Marks the setDeclaration preference true each time the dialog binds. It then passes
            // a slot id built from setDeclaration plus backCount, so backCount 2 gives
            // setDeclaration2.
            PreferenceUtil.put("setDeclaration",true);
            showAdLayout(activity, flt_ad, iv_close, 142,"setDeclaration"+backCount);
        });

        //!退出
        dialog.onClick((layer, view) -> {
            AppUtils.reportStat(activity, "011-1.30802.0-back");
            callback.onConfirm();
            layer.dismiss();
        }, R.id.tv_close);
        dialog.onClick((layer, view) -> {

            if (PreferenceUtil.getBoolean("newUser",false)){
                AppUtils.logError(activity, "006-1.30600.0-new2");
            }
            AppUtils.reportStat(activity, "013-1.30802.0-back");
            // This ad uses the adJson3 parameter and does not pass through the adLoading check
            // used by showInsertAd.
            BFYAdMethod.showFullScreenVideoAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson3", ""), new FullScreenVideoAdCallback() {
                @Override
                public void onRewardSuccessShow() {
                    AppUtils.reportStat(activity, "014-1.30802.0-back");
                    if (PreferenceUtil.getBoolean("newUser",false)){
                        AppUtils.logError(activity, "007-1.30600.0-new3");
                    }
                }

                @Override
                public void OnClose() {

                    // The layer is dismissed only after the ad closes or fails, so it stays behind
                    // the ad while the ad plays.
                    layer.dismiss();
                    callback.onConfirm();
                }

                @Override
                public void error(boolean load, String message, int code) {
                    callback.onConfirm();
                    layer.dismiss();
                }
            });
        }, R.id.tv_confirm);

        //!取消
        dialog.onClick((layer, view) -> {
            AppUtils.reportStat(activity, "012-1.30802.0-back");
            callback.onCancel();
            layer.dismiss();
        }, R.id.tv_cancel);
        dialog.show();
    }

    /***********************************************************************/
    /********************* 2.激励视频广告【插通】****************************/
    /***********************************************************************/

    public static void showRewardAd(Activity activity, String loadingText, boolean isSuccessAd, AdResultCallback callback) {
        // A finishing activity gets no callback at all.
        if (activity.isFinishing()) return;
        if (AppUtils.shouldHideAd()) {
            callback.onResult(true);
            return;
        }
        // When offline, only a toast is shown and callback is not called.
        if (!isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, "网络未连接，请连接网络！");
            return;
        }
        // The loading dialog and the 6 s timer start before the ad request, so a load that shows
        // nothing within 6 s ends in the timer's onFinish.
        showLoading(activity, loadingText);
        timer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("1910", "l: " + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                dismissLoading();
                // isSuccessAd picks which counter value counts as a pass on timeout: 1 when true,
                // 2 when false. With isSuccessAd true, the first timeout finds counter 0, shows
                // the failure toast and sets counter to 1. A second timeout then finds 1, resets
                // it to 0 and calls onResult(true).
                int unFinishId;
                if (isSuccessAd) {
                    unFinishId = 1;
                } else {
                    unFinishId = 2;
                }
                try {
                    if (getCounter() == unFinishId) {
                        setCounter(0);
                        callback.onResult(true);
                    } else {
                        AppUtils.showToast(activity, "加载失败，请重试！");
                        setCounter(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        timer.start();


        NewUserReporter.reportNewUserEvent("002-1.30600.0-new2");
        // The library gets true as its second argument, plus the remote adJson parameter.
        BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean success) {
                // banAd is set true while the video shows and goes back to false only after a
                // complete watch.
                PreferenceUtil.put("banAd",true);
                callback.onShow();

                // Timer and dialog work runs on the UI thread. Cancelling the timer here keeps the
                // timeout branch from running, and counter is reset to 0.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setCounter(0);
                        if (getTimer() != null){
                            getTimer().cancel();
                        }
                        dismissLoading();
                    }
                });

            }

            @Override
            public void onErrorRewardVideo(boolean load, String type, int errorCode, boolean success) {
            }

            @Override
            public void onGetReward(boolean success, int type, String platform, int errorCode, String uniId) {

            }

            @Override
            public void onCloseRewardVideo(boolean success) {
                // success tells whether the video was watched to the end. The reward is delivered
                // 100 ms later. An incomplete watch only shows a toast, and callback is not called.
                if (success) {
                    PreferenceUtil.put("banAd",false);
                    NewUserReporter.reportNewUserEvent("003-1.30600.0-new3");

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setCounter(0);
                            callback.onResult(success);
                        }
                    }, 100);
                } else {
                    ToastUtils.showLong("未看完，不能获取奖励！");
                }
            }
        });
    }

    /***********************************************************************/
    /********************* 3.开屏广告【插通】****************************/
    /***********************************************************************/
    public static void showSplashAd(Activity activity, ViewGroup skipLayout, boolean isSuccess, SkipCallback call) {
        // The splashAd parameter defaults to one when unset. Only skipNextPager is forwarded, so
        // clicks and errors do not reach call.
        if (activity.isFinishing()) return;
        NewUserReporter.reportNewUserEvent("004-1.30600.0-new4");
        BFYAdMethod.showSplashAd(activity, skipLayout, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), isSuccess, BFYConfig.getOtherParamsForKey("splashAd", "one"), new SplashAdCallBack() {
            @Override
            public void OnShow(boolean isClickGDT) {
                NewUserReporter.reportNewUserEvent("005-1.30600.0-new5");

            }

            @Override
            public void skipNextPager() {
                call.skipNextPager();
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void OnError(boolean isSkip, String error, int code) {

            }
        });
    }

    public static void showAdLayout(Activity activity, FrameLayout layout, ImageView closeImage,
                                    int enumValue, String mPostId) {
        AppUtils.shouldHideAd();
    }
}
