/*
 * Sets up the app process: on creation it stores a static singleton, initializes preferences and
 * BFYConfig, and registers lifecycle callbacks that count started activities to detect moves
 * between foreground and background. fetchOaid obtains a device identifier once, caches it in
 * preferences under "oaid_", re-initializes BFYConfig with it and sets configReady. initAds later
 * reads that cached value before starting the ad SDK. When the app returns to the foreground after
 * configReady is set, the callbacks may open SplashTwoActivity, subject to a 700 ms throttle,
 * launchSource, a one-shot banAd preference and the type of the started activity. onCreate must
 * run before anything uses getInstance().
 */
package com.teldatro.hslu.incometax;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.activity.SplashTwoActivity;
import com.teldatro.hslu.incometax.push.activity.BrowserUrlActivity;
import com.bfy.adlibrary.BFYAdMethod;

import app.ui.base.BaseActivity;
import app.ads.AppUtils;
import app.ads.OaidHelper;
import app.util.android.common.AppInfo;
import app.support.core.helper.ActivityStack;

public class MyApplication extends Application {
    public boolean applyInitPermission = false;
    public static boolean insertAdEnabled;
    /**
     * Set in onCreate before any other setup and null until then; getInstance and getApplication
     * both return it.
     */
    public static MyApplication instance;
    public static boolean hasNewVersion;
    /**
     * Device identifier from fetchOaid, or "error" when the lookup fails.
     */
    public String oaid = "";
    /**
     * Becomes true once fetchOaid has re-initialized BFYConfig; until then, returning to the
     * foreground does not trigger the splash.
     */
    public boolean configReady = false;
    public boolean browseOnly = false;
    /**
     * Any nonzero value stops the foreground splash.
     */
    public static int launchSource;
    /**
     * Incremented on each start and decremented on each stop, so 0 means no activity is visible.
     */
    public int startedActivities = 0;
    /**
     * Set true when the last activity stops and cleared on the next first start.
     */
    public boolean inBackground = false;
    /**
     * Stamped when the app goes to the background and by checkAndUpdateThrottle, so the throttle
     * measures time since the app left the foreground.
     */
    public long lastCheckTime = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android ID requests start off; initAds may turn them on from the remote reportUserData
        // parameter.
        BFYAdMethod.setIsRequestAndroidId(false);
        // Must come before initConfig, which passes getInstance() to BFYConfig.
        instance = this;
        PreferenceUtil.init(this);
        BFYConfig.setApp(this);
        initConfig();
        registerActivityCallbacks();
    }

    public void initAds() {
        // The cached identifier is skipped when it is empty or "error", the marker fetchOaid
        // stores on failure.
        String idf = PreferenceUtil.getString("oaid_", "");
        if (!TextUtils.isEmpty(idf) && !idf.equals("error")) {
            BFYAdMethod.setOAID(idf);
        }
        BFYAdMethod.setIsRequestAndroidId(BFYConfig.getOtherParamsForKey("reportUserData", "").equals("true"));
        // The Android ID setting above is still applied even when this returns before initAd.
        if (!AppUtils.shouldShowAd()) {
            return;
        }
        BFYAdMethod.initAd(MyApplication.getInstance(), AppInfo.getAppName() + "_android", true, getAdIdJson(), true);
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                // Only the step from zero to one started activity after a background period
                // counts; on first launch inBackground is still false, so this block is skipped.
                if (startedActivities == 1 && inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postMessage(5);
                    }
                    if (!MyApplication.this.configReady) return;
                    // Example: background at 10000 ms and return at 10500 gives 500 < 700, so no
                    // splash; return at 11000 gives 1000, the time is recorded and the checks
                    // continue.
                    if (checkAndUpdateThrottle(700)) return;
                    if (launchSource != 0) return;
                    // banAd suppresses a single splash and is cleared here.
                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        PreferenceUtil.put("banAd", false);
                        return;
                    }
                    if (activity instanceof SplashActivity) return;
                    if (activity instanceof BrowserUrlActivity) return;
                    if (activity instanceof SplashTwoActivity) return;
                    if (AppUtils.shouldHideAd()) return;
                    // Show the splash ad again when the app comes back from the background
                    if (activity instanceof BFYBaseActivity) {
                        // The no-argument Handler uses the current thread's looper, the one
                        // lifecycle callbacks run on; the launch is skipped if the activity began
                        // finishing during the 100 ms delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!activity.isFinishing()) {
                                    activity.startActivity(new Intent(activity, SplashTwoActivity.class));
                                }
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // inBackground stops the background switch from firing twice while the count stays
                // at or below zero.
                if (startedActivities <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    inBackground = true;
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postMessage(4);
                    }
                    // Recorded so the 700 ms foreground throttle measures from this moment.
                    lastCheckTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Records the most recently resumed activity as the top of the stack.
                ActivityStack.setTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // Returns true if less than ms milliseconds passed since the last check, otherwise records the current time
    public final boolean checkAndUpdateThrottle(int ms) {
        long currentTime = System.currentTimeMillis();
        // A passing check moves lastCheckTime forward, so a second call within ms of it returns
        // true.
        if (currentTime - lastCheckTime < ms) {
            return true;
        }
        lastCheckTime = currentTime;
        return false;
    }

    public final void initConfig() {
        // First config without a device identifier; fetchOaid later re-initializes it with one.
        BFYConfig.init(AppInfo.getAppName(), AppInfo.getPackageName(), "YOUR_BFY_APP_ID", "YOUR_BFY_APP_SECRET", AppInfo.getVersionName(), String.valueOf(AppInfo.getVersionCode()), "oppo", getInstance());
    }

    public void fetchOaid() {
        // An empty cache means no lookup has been done yet; a stored value, including "error", is
        // reused without asking again.
        if (PreferenceUtil.getString("oaid_", "").equals("")) {
            new OaidHelper(new OaidHelper.OaidCallback() {
                @Override
                public void onOaidReceived(@NonNull String s) {
                    PreferenceUtil.put("oaid_", s);
                    oaid = s;
                    // Re-initialization and configReady are posted to the main looper, so they run
                    // on the main thread whichever thread delivers the callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(AppInfo.getAppName(), AppInfo.getPackageName(), "YOUR_BFY_APP_ID", "YOUR_BFY_APP_SECRET", AppInfo.getVersionName(), String.valueOf(AppInfo.getVersionCode()), "oppo", oaid, getInstance());
                        configReady = true;
                    });
                }

                @Override
                public void onOaidError(@NonNull String s) {
                    // Failure is cached as "error" so later launches do not retry the lookup and
                    // initAds ignores it.
                    oaid = "error";
                    PreferenceUtil.put("oaid_", oaid);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BFYConfig.init(AppInfo.getAppName(), AppInfo.getPackageName(), "YOUR_BFY_APP_ID", "YOUR_BFY_APP_SECRET", AppInfo.getVersionName(), String.valueOf(AppInfo.getVersionCode()), "oppo", oaid, getInstance());
                        configReady = true;
                    });
                }
            }).fetchDeviceIds(MyApplication.this);
        } else {
            // The cached path is synchronous, so configReady becomes true at once.
            BFYConfig.init(AppInfo.getAppName(), AppInfo.getPackageName(), "YOUR_BFY_APP_ID", "YOUR_BFY_APP_SECRET", AppInfo.getVersionName(), String.valueOf(AppInfo.getVersionCode()), "oppo", PreferenceUtil.getString("oaid_", ""), getInstance());
            configReady = true;
        }
    }

    public static void updatePrivacyPolicyVisibility(View privacyPolicyView) {
        int localPrivacyPolicy = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        // A non-numeric remote value makes parseInt throw NumberFormatException. Example: local 1
        // and required 2 shows the view; local 2 and required 2 hides it.
        int requiredPrivacyPolicy = Integer.parseInt(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
        if (localPrivacyPolicy < requiredPrivacyPolicy) {
            privacyPolicyView.setVisibility(View.VISIBLE);
        } else {
            privacyPolicyView.setVisibility(View.GONE);
        }
    }

    public final String getAdIdJson() {
        // Built as the same literal on each call and passed to BFYAdMethod.initAd as its ad id
        // configuration.
        return "{\n" +
                "\"gdt_id\":\"\",\n" +
                "\"gdt_splash_id\":\"\",\n" +
                "\"gdt_video_id\":\"\",\n" +
                "\"gdt_banner_id\":\"\",\n" +
                "\"gdt_insert_id\":\"\",\n" +
                "\"gdt_native_id\":\"\",\n" +
                "\"tt_id\":\"YOUR_TT_APP_ID\",\n" +
                "\"tt_splash_id\":\"\",\n" +
                "\"tt_video_id\":\"\",\n" +
                "\"tt_banner_id\":\"\",\n" +
                "\"tt_insert_id\":\"\",\n" +
                "\"tt_native_id\":\"\"\n" +
                "}";
    }
}
