// Stand-in for the obfuscated view-animator library (g.h.a.a): an animation builder for one view.
// b(values) animates translationX through the values, a(interpolator), a(duration ms),
// a(listener) is told when the animation ends, d() starts it.
package g.h.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class a {
    private final View target;
    private float[] translationX;
    private Interpolator interpolator;
    private long duration = 300L;
    private c onStop;

    a(View target) {
        this.target = target;
    }

    public a b(float... values) {
        translationX = values;
        return this;
    }

    public a a(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public a a(long durationMillis) {
        duration = durationMillis;
        return this;
    }

    public a a(c listener) {
        onStop = listener;
        return this;
    }

    public void d() {
        float[] values = translationX != null ? translationX : new float[]{target.getTranslationX()};
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, values);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (onStop != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onStop.a();
                }
            });
        }
        animator.start();
    }
}
