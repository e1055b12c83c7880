// Stand-in for the ad SDK (com.bfy.adlibrary): BFYAdMethod. Nothing is fetched: an ad "plays" at
// once, it is shown and then closed as watched, so the app's own ad code runs. initAd marks the SDK
// as initialised (static flags). parseJson reads the JSON for real.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class BFYAdMethod {
    private static boolean requestAndroidId;
    private static String oaid = "";
    private static boolean initialised;
    private static boolean ttInitialised;

    public static void setIsRequestAndroidId(boolean request) {
        requestAndroidId = request;
    }

    public static void setOAID(String id) {
        oaid = id;
    }

    public static void initAd(Context context, String appName, boolean isDebug, String adJson, boolean isFirst) {
        initialised = true;
        ttInitialised = true;
    }

    public static boolean isNotInitAd() {
        return !initialised;
    }

    public static boolean isTTInit() {
        return ttInitialised;
    }

    /** The value under key in the JSON object json, or "" when the JSON or the key is missing. */
    public static String parseJson(String json, String key) {
        if (json == null || key == null) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
                                    boolean isSuccess, String splashType, SplashAdCallBack callBack) {
        callBack.OnShow(false);
        callBack.skipNextPager();
    }

    public static void showRewardVideoAd(Activity activity, boolean isShowLoading, String adServer, String adJson,
                                         RewardVideoAdCallBack callBack) {
        callBack.onShowRewardVideo(true);
        callBack.onCloseRewardVideo(true);
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
                                             FullScreenVideoAdCallback callback) {
        callback.onRewardSuccessShow();
        callback.OnClose();
    }

    /** A banner has nothing to load here: the container is shown as it is. */
    public static void showBannerAd(Activity activity, String adServer, String adJson, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
    }

    /** The SDK's own data view on the main page is not built here. */
    public static void MainShowEyeData(Activity activity) {
    }
}
