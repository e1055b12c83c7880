// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationBuilder (not served by any
// registry): an animation builder for one view. translationX(values) animates translationX through
// the values, interpolator(interpolator), duration(ms), onStop(listener) is told when the animation
// ends, start() starts it.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class AnimationBuilder {
    private final View target;
    private float[] translationX;
    private Interpolator interpolator;
    private long duration = 300L;
    private AnimationListener.Stop onStop;

    AnimationBuilder(View target) {
        this.target = target;
    }

    public AnimationBuilder translationX(float... x) {
        translationX = x;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        onStop = stopListener;
        return this;
    }

    public void start() {
        // Only translationX is animated, unlike ViewAnimator, whose builder animates other
        // properties too. With no values set, the current translationX animates onto itself, and
        // onStop still runs after the duration.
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
                    onStop.onStop();
                }
            });
        }
        animator.start();
    }
}
