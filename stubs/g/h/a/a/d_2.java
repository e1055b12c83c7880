// Stand-in for the obfuscated view-animator library (g.h.a.a): d_2.b(view) starts an animation
// builder (g.h.a.a.a) for the view.
package g.h.a.a;

import android.view.View;

public class d_2 {
    public static a b(View view) {
        return new a(view);
    }
}
