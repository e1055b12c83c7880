// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): BFYConfig keeps the app info given to
// init and the remote parameters. The parameter server is not here, so the stored parameters
// stand: each one lives in PreferenceUtil under "bfy_param_" + key. Tests set one with
// BFYConfig.setOtherParamsForKey(key, value), e.g. ("isShowAd", "true") or ("update_version", "9").
package com.raldator.zh.bafenyilib.config;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class BFYConfig {
    private static final String PARAM_PREFIX = "bfy_param_";

    private static Application app;
    private static String appName = "";
    private static String packageName = "";
    private static String appId = "";
    private static String appSecret = "";
    private static String versionName = "";
    private static String versionCode;
    private static String channel = "";
    private static String oaid = "";

    public static void init(String appName, String packageName, String appId, String appSecret,
                            String versionName, String versionCode, String channel, Application app) {
        BFYConfig.appName = appName;
        BFYConfig.packageName = packageName;
        BFYConfig.appId = appId;
        BFYConfig.appSecret = appSecret;
        BFYConfig.versionName = versionName;
        BFYConfig.versionCode = versionCode;
        BFYConfig.channel = channel;
        BFYConfig.app = app;
    }

    public static void init(String appName, String packageName, String appId, String appSecret,
                            String versionName, String versionCode, String channel, String oaid,
                            Application app) {
        init(appName, packageName, appId, appSecret, versionName, versionCode, channel, app);
        BFYConfig.oaid = oaid;
    }

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static String getOtherParamsForKey(String key, String def) {
        return PreferenceUtil.getString(PARAM_PREFIX + key, def);
    }

    /** Stores a remote parameter, as a fetch from the parameter server would. */
    public static void setOtherParamsForKey(String key, String value) {
        PreferenceUtil.put(PARAM_PREFIX + key, value);
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    /** The app's version code as given to init, else the installed package's. */
    public static String getAppVersionCode() {
        if (versionCode != null) {
            return versionCode;
        }
        if (app != null) {
            try {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                return String.valueOf(info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return "0";
            }
        }
        return "0";
    }

    /** The stored "update_version" parameter when it is a newer version code, else the app's own. */
    public static String getUpdateVersion() {
        String own = getAppVersionCode();
        String stored = getOtherParamsForKey("update_version", "");
        try {
            if (Long.parseLong(stored.trim()) > Long.parseLong(own)) {
                return stored.trim();
            }
        } catch (NumberFormatException e) {
            // not a version code: the app's own one stands
        }
        return own;
    }

    /** Whether the city check restricted this device ("bfy_tenseCity"); BFYMethod.getTenseCity sets it. */
    public static boolean getTenseCity() {
        return PreferenceUtil.getBoolean("bfy_tenseCity", false);
    }

    /** Time stamp of the last parameter request ("bfy_lastUpdateTime", set by BFYRequest.getParams), "0" when none. */
    public static String getLastUpdateTime() {
        return PreferenceUtil.getString("bfy_lastUpdateTime", "0");
    }
}
