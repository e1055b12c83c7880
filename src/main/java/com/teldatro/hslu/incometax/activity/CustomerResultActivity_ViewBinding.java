/*
 * Connects CustomerResultActivity's twelve annotated fields to views in the source view and clears
 * them on unbind. Every lookup uses Utils.findRequiredViewAsType. A layout that lacks any of these
 * ids, or holds one with another view type, therefore throws during binding rather than later.
 * unbind nulls all twelve fields and may be called only once.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class CustomerResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  public CustomerResultActivity target;

  @UiThread
  public CustomerResultActivity_ViewBinding(CustomerResultActivity target, View source) {
    this.target = target;

    // The description string only names the field in the error thrown when a lookup fails.
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.iv_people = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'iv_people'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_fore = Utils.findRequiredViewAsType(source, R.id.iv_fore, "field 'iv_fore'", ImageView.class);
    target.ivSlideIndicator = Utils.findRequiredViewAsType(source, R.id.ivSlideIndicator, "field 'ivSlideIndicator'", ImageView.class);
    target.clSlideMenu = Utils.findRequiredViewAsType(source, R.id.clSlideMenu, "field 'clSlideMenu'", ConstraintLayout.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
    target.rtl_start = Utils.findRequiredViewAsType(source, R.id.rtl_start, "field 'rtl_start'", RelativeLayout.class);
    target.rtl_result = Utils.findRequiredViewAsType(source, R.id.rtl_result, "field 'rtl_result'", RelativeLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerResultActivity target = this.target;
    // target is nulled before the fields, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.iv_people = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_fore = null;
    target.ivSlideIndicator = null;
    target.clSlideMenu = null;
    target.mAdContainer = null;
    // Once rtl_start is null, the delayed runnable in CustomerResultActivity returns early instead
    // of touching views.
    target.rtl_start = null;
    target.rtl_result = null;
    target.iv_close = null;
    target.tv_tips = null;
  }
}
