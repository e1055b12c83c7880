// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationListener (not served by any
// registry): Stop is told when an animation ends.
package com.github.florent37.viewanimator;

public class AnimationListener {
    private AnimationListener() {
    }

    public interface Stop {
        void onStop();
    }
}
