/*
 * Binds MainActivity's five view fields to views looked up by id in the given root, and clears
 * them again in unbind, as ButterKnife's Unbinder contract expects. Each lookup is required, so a
 * missing id or a view of the wrong type fails while the binding is constructed.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;
import com.zn9.be543.tkj61.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.jpTabBar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'jpTabBar'", JPTabBar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frameLayout'", FrameLayout.class);
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
    // findRequiredView returns a plain View, matching the untyped mRedPointView field.
    target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view_act, "field 'mRedPointView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Bindings can be cleared once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jpTabBar = null;
    target.frameLayout = null;
    target.iv_new_update = null;
    target.iv_new = null;
    target.mRedPointView = null;
  }
}
