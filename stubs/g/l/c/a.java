// Stand-in for the obfuscated view-property helper (g.l.c.a): a view's translationX.
package g.l.c;

import android.view.View;

public class a {
    public static float a(View view) {
        return view.getTranslationX();
    }
}
