// Stand-in for the obfuscated notch-screen helper (f.n.a.b): notch info read from the window's
// DisplayCutout. b() is the single instance; a(activity) lets the window draw into the cutout area;
// a(activity, callback) delivers, once the window's insets are known, whether there is a cutout
// (field a) and its rectangles (field b).
package f.n.a;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    public void a(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public void a(Activity activity, d callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> callback.a(read(decor)));
    }

    private static c read(View decor) {
        c result = new c();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                result.b.addAll(cutout.getBoundingRects());
                result.a = !result.b.isEmpty();
            }
        }
        return result;
    }

    /** The notch info: a = the screen has a cutout, b = the cutout's rectangles. */
    public static class c {
        public boolean a;
        public List<Rect> b = new ArrayList<>();
    }

    public interface d {
        void a(c result);
    }
}
