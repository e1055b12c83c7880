// Stand-in for the obfuscated size helper (f.d.a.c.n_2): dp to pixels on the system's density.
package f.d.a.c;

import android.content.res.Resources;

public class n_2 {
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
