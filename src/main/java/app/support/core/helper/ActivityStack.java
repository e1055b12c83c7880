package app.support.core.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front, as reported by MyApplication's onActivityResumed. A weak
 * reference, so a closed activity is not kept alive.
 */
public class ActivityStack {

    public static WeakReference<Activity> topActivity;

    public static void setTopActivity(Activity activity) {
        // Each resume replaces the reference, so an older activity becomes top again only through
        // its own resume.
        topActivity = new WeakReference<>(activity);
    }

    /**
     * The last resumed activity, or null before the first resume or once it has been collected.
     */
    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }
}
