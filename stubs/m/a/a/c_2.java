// Stand-in for the obfuscated dialog-layer library (m.a.a): ready-made content animators.
package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class c_2 {
    /** Fades and zooms the view in. */
    public static Animator b(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        return set;
    }

    /** Fades and zooms the view out. */
    public static Animator a(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, view.getScaleX(), 0.8f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, view.getScaleY(), 0.8f));
        set.setInterpolator(new AccelerateInterpolator());
        return set;
    }
}
