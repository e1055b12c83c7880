// Stand-in for NotchScreenTool's com.smarx.notchlib.INotchScreen (not served by any registry): only
// its nested callback and notch-info types, which NotchScreenManager.getNotchInfo uses.
package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    /** The notch info: hasNotch = the screen has a cutout, notchRects = the cutout's rectangles. */
    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }
}
