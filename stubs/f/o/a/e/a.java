// Stand-in for the obfuscated crash-report SDK's entry (f.o.a.e.a). There is no report server
// here: a(context, appId, debug) only keeps what it was given.
package f.o.a.e;

import android.content.Context;

public class a {
    public static String appId;
    public static boolean debug;

    public static void a(Context context, String appId, boolean debug) {
        a.appId = appId;
        a.debug = debug;
    }
}
