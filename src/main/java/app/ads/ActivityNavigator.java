package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens app screens from activities and fragments. One shared instance; it keeps no state.
 */
public class ActivityNavigator {

    public static final ActivityNavigator instance = new ActivityNavigator();

    public static ActivityNavigator getInstance() {
        return instance;
    }

    /**
     * Starts cls from activity. Does nothing when activity is null or already finishing, for
     * example when a fragment's ad callback arrives after its host has closed.
     */
    public void startActivity(Activity activity, Class<?> cls) {
        if (activity == null || activity.isFinishing()) return;
        // The activity itself is the context, so the new screen opens in the caller's task without
        // FLAG_ACTIVITY_NEW_TASK.
        activity.startActivity(new Intent(activity, cls));
    }
}
