package lib.common.app.core.util;

import android.content.Context;

/**
 * Status bar measurements.
 */
public class StatusBarUtil {

    /**
     * Height of the status bar in pixels from the system "status_bar_height" dimension, or -1
     * when the context is null or the dimension is not there.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found.
        if (resourceId <= 0) return -1;
        // Converted from the dimension's unit to whole pixels for this device's density.
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
