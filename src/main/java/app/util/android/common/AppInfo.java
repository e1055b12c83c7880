package app.util.android.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.teldatro.hslu.incometax.MyApplication;

/**
 * The app's own name, package, version and channel, read from the PackageManager of the
 * application instance. MyApplication.onCreate sets that instance before the first call.
 */
public class AppInfo {

    /**
     * Channel name passed to the config and ad SDKs.
     */
    public static final String CHANNEL = "oppo";

    /**
     * Null until MyApplication.onCreate has run; each getter below then returns its empty value.
     */
    public static Context getContext() {
        return MyApplication.getInstance();
    }

    /**
     * The application label, or an empty string when it cannot be read.
     */
    public static String getAppName() {
        Context context = getContext();
        if (context == null) return "";
        ApplicationInfo info = context.getApplicationInfo();
        // Falls back to the empty string, matching the null-context case above.
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getPackageName() {
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }

    /**
     * versionName from the manifest, or an empty string when it is not set.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        if (info == null || info.versionName == null) return "";
        return info.versionName;
    }

    /**
     * versionCode from the manifest, or 0 when the package cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // The int field is deprecated from API 28 but still works on older devices, which lack
        // getLongVersionCode.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * A fixed value, not read from the manifest, so all builds report the same channel.
     */
    public static String getChannel() {
        return CHANNEL;
    }

    public static PackageInfo getPackageInfo() {
        Context context = getContext();
        if (context == null) return null;
        try {
            // Flags 0 fetches only the basic package data, which holds versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
