package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.smarx.notchlib.NotchScreenManager;

import java.util.regex.Pattern;

/**
 * Shared helpers for click debounce, notch-aware sizing and numeric text checks.
 */
public class LayoutUtils {
    /**
     * The tax screens' figures: monthly salary, remuneration, royalty, deduction and donation,
     * written by TaxAvtivity and TaxSecondAvtivity and read by TaxDoneAvtivity.
     */
    public static float salary, remuneration, royalty, deduction, donation;

    /**
     * Time of the last accepted click, shared across all callers.
     */
    public static long lastClickTime;

    // True when called again within 500 ms of the last accepted call.
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // abs treats a clock moved backwards like a recent click, so such calls are also rejected
        // until 500 ms pass.
        long elapsed = Math.abs(time - lastClickTime);
        if (elapsed < 500) {
            return true;
        }
        // Only accepted clicks reset the window; a burst of rejected taps does not push it
        // forward.
        lastClickTime = time;
        return false;
    }

    // Sets the view's height to the notch's bottom edge, or to 10dp when there is no notch.
    public static void syncViewHeight(Activity activity, View view) {
        NotchScreenManager.getInstance().setDisplayInNotch(activity);
        NotchScreenManager.getInstance().getNotchInfo(activity, result -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Uses only the first rectangle when several are reported.
            if (result.hasNotch && result.notchRects.size() > 0) {
                layoutParams.height = result.notchRects.get(0).bottom;
            } else {
                // Fallback 10dp in pixels, rounded: at density 2.75 this is 27.5 + 0.5 = 28 px.
                int margin = 10;
                float density = Resources.getSystem().getDisplayMetrics().density;
                layoutParams.height = (int) (margin * density + 0.5f);
            }
            view.setLayoutParams(layoutParams);
        });
    }

    /**
     * True for an optional sign, then digits with at most one dot and at least one digit: "8500",
     * "8500.5", ".5" and "5." match, while "", "+", "." and "1.2.3" do not, so the text parses
     * with Float.parseFloat.
     */
    public static boolean isNumeric(String str) {
        // The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("^[-+]?(\\d+\\.?\\d*|\\.\\d+)$");
        return pattern.matcher(str).matches();
    }
}
