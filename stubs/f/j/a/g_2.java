// Stand-in for the obfuscated status-bar helper (f.j.a.g_2). b(Window) makes the status bar
// transparent with the page drawn beneath it; b(Activity) hands on to the real ImmersionBar of the
// activity, and b(boolean) applies it with dark (true) or light (false) status-bar text.
package f.j.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

public class g_2 {
    private final ImmersionBar immersionBar;

    private g_2(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public static g_2 b(Activity activity) {
        return new g_2(ImmersionBar.with(activity));
    }

    public g_2 b(boolean darkFont) {
        immersionBar.statusBarDarkFont(darkFont).init();
        return this;
    }

    public static void b(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
