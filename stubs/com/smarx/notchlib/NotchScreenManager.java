// Stand-in for NotchScreenTool's com.smarx.notchlib.NotchScreenManager (not served by any registry):
// notch info read from the window's DisplayCutout. getInstance() is the single instance;
// setDisplayInNotch(activity) lets the window draw into the cutout area; getNotchInfo(activity,
// callback) delivers, once the window's insets are known, whether there is a cutout (hasNotch) and
// its rectangles (notchRects).
package com.smarx.notchlib;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public void getNotchInfo(Activity activity, INotchScreen.NotchScreenCallback notchScreenCallback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> notchScreenCallback.onResult(read(decor)));
    }

    private static INotchScreen.NotchScreenInfo read(View decor) {
        INotchScreen.NotchScreenInfo result = new INotchScreen.NotchScreenInfo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                result.notchRects.addAll(cutout.getBoundingRects());
                result.hasNotch = !result.notchRects.isEmpty();
            }
        }
        return result;
    }
}
