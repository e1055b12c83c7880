/*
 * Hides the given image views when the app is in review state or ads are not to be shown, and
 * otherwise leaves them as they are.
 */
package app.ads;

import android.widget.ImageView;

import com.raldator.zh.bafenyilib.BFYMethod;

public class AdViewUtil {
    public static void hideViews(ImageView... views) {
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            for (ImageView view : views) {
                view.setVisibility(android.view.View.GONE);
            }
        }
    }
}
