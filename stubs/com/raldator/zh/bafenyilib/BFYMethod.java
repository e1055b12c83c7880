// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): BFYMethod. No server: every answer is
// computed from stored state. Review state is the "isAudit" preference (true until
// app.ads.AppUtils.requestAuditState stores false); tests set it with PreferenceUtil.put("isAudit", b).
// The ad switch is the stored parameter "isShowAd" ("true" turns ads on; off unless set), set with
// BFYConfig.setOtherParamsForKey("isShowAd", "true"). openUrl shows the stored parameter
// "userAgreementUrl" or "privacyUrl" in WebActivity.
package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.activity.WebActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BFYMethod {
    private static final Pattern COORDINATE = Pattern.compile("implementation\\s+'[^':]+:([^':]+):([^'@:]+)");

    public static boolean isReviewState() {
        return PreferenceUtil.getBoolean("isAudit", true);
    }

    public static boolean isShowAdState() {
        return BFYConfig.getOtherParamsForKey("isShowAd", "false").equals("true");
    }

    public static void openUrl(BFYBaseActivity activity, Enum.UrlType urlType) {
        String url;
        String title;
        if (urlType == Enum.UrlType.UrlTypeUserAgreement) {
            url = BFYConfig.getOtherParamsForKey("userAgreementUrl", "");
            title = "用户协议";
        } else {
            url = BFYConfig.getOtherParamsForKey("privacyUrl", "");
            title = "隐私政策";
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        intent.putExtra(WebActivity.EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    /** There is no city restriction here: the answer is always "not restricted". */
    public static void getTenseCity(String appId, String appSecret, String channel,
                                    BFYMethodListener.ITenseCityCallback callback) {
        PreferenceUtil.put("bfy_tenseCity", false);
        callback.onShowResult(true, false, "", "");
    }

    /**
     * Reads the versions of the maker's SDK and ad library (artifacts ending in "Sdk_cn" and "Ad_cn")
     * from the given dependency lines, as "sdkVersion_adVersion"; either part is left out when its
     * line is missing.
     */
    public static String getRelyVersion(String[] dependencies) {
        String sdk = "";
        String ad = "";
        for (String line : dependencies) {
            Matcher matcher = COORDINATE.matcher(line);
            if (!matcher.find()) {
                continue;
            }
            String artifact = matcher.group(1);
            if (artifact.endsWith("Sdk_cn")) {
                sdk = matcher.group(2);
            } else if (artifact.endsWith("Ad_cn")) {
                ad = matcher.group(2);
            }
        }
        if (sdk.isEmpty() || ad.isEmpty()) {
            return sdk + ad;
        }
        return sdk + "_" + ad;
    }

    /** Newer when BFYConfig.getUpdateVersion() is above the app's own version code. */
    public static void getUpdateType(boolean autoCheck, boolean userCheck,
                                     BFYMethodListener.IUpdateTypeCallback callback) {
        boolean newer;
        try {
            newer = Long.parseLong(BFYConfig.getUpdateVersion()) > Long.parseLong(BFYConfig.getAppVersionCode());
        } catch (NumberFormatException e) {
            newer = false;
        }
        callback.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeNormal : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    /** No APK is downloaded here: the app's page in the installed app store is opened. */
    public static void updateApk(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到应用商店", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setPhoneState(boolean granted) {
        PreferenceUtil.put("bfy_phoneState", granted);
    }

    /** The report server is not here; nothing is sent. */
    public static void report(Activity activity, String content) {
    }
}
