// Stand-in for ViewAnimator's com.github.florent37.viewanimator.ViewAnimator (not served by any
// registry): ViewAnimator.animate(view) starts an animation builder (AnimationBuilder) for the view.
package com.github.florent37.viewanimator;

import android.view.View;

public class ViewAnimator {
    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }
}
