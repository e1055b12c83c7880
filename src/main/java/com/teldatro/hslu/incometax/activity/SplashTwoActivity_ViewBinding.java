/*
 * Butter Knife binding for SplashTwoActivity. The constructor finds splash_container and iv_icon
 * in source and assigns them to the same-named fields. unbind nulls both fields and drops the
 * target, so a second call throws.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class SplashTwoActivity_ViewBinding implements Unbinder {
  private SplashTwoActivity target;

  @UiThread
  public SplashTwoActivity_ViewBinding(SplashTwoActivity target, View source) {
    this.target = target;

    // Throws if splash_container is missing from the layout or is not a FrameLayout.
    target.splash_container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splash_container'", FrameLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashTwoActivity target = this.target;
    // Reaching this line with a null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_container = null;
    target.iv_icon = null;
  }
}
