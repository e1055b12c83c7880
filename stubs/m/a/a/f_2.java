// Stand-in for the obfuscated dialog-layer library (m.a.a): the listener types of the layer d_2.
package m.a.a;

import android.animation.Animator;
import android.view.View;

public class f_2 {
    /** Makes the content's animators: a = coming in, b = going out. */
    public interface m_2 {
        Animator a(View content);

        Animator b(View content);
    }

    /** Fills the layer's views; called when the layer is shown. */
    public interface n_2 {
        void a(d_2 layer);
    }

    /** A click on a view of the layer. */
    public interface o_2 {
        void a(d_2 layer, View view);
    }

    /** a = the layer was shown, b = it was dismissed. */
    public interface p {
        void a(d_2 layer);

        void b(d_2 layer);
    }
}
