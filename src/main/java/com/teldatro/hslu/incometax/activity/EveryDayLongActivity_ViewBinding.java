/*
 * Connects EveryDayLongActivity's two image fields and its back button to views found under a
 * given root view, and undoes that on unbind. The back button's clicks pass through a debouncing
 * listener to onViewClicked. backView is kept so unbind can detach that listener.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class EveryDayLongActivity_ViewBinding implements Unbinder {
  public EveryDayLongActivity target;

  public View backView;

  @UiThread
  public EveryDayLongActivity_ViewBinding(final EveryDayLongActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    // Only a plain View is needed here, since the back button is reached only through its click
    // handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayLongActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_src = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
