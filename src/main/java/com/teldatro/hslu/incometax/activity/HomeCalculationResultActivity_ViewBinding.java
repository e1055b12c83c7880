/*
 * Finds the three views HomeCalculationResultActivity needs under a given root view and stores
 * them in its fields, failing if any id is absent or has the wrong type. unbind clears those
 * fields and the stored target.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class HomeCalculationResultActivity_ViewBinding implements Unbinder {
  public HomeCalculationResultActivity target;

  @UiThread
  public HomeCalculationResultActivity_ViewBinding(HomeCalculationResultActivity target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_anim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'iv_anim'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCalculationResultActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.iv_anim = null;
    target.flt_ad = null;
  }
}
