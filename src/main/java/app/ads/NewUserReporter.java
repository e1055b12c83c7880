/*
 * Forwards the event name to sendEvent only when the stored newUser flag is true; otherwise the
 * call does nothing.
 */
package app.ads;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class NewUserReporter {
    public static void reportNewUserEvent(String name) {
        if (!(PreferenceUtil.getBoolean("newUser", false))) {//普通用户不上报
            return;
        }
        sendEvent(name);
    }

    public static void sendEvent(String name) {
    }
}
