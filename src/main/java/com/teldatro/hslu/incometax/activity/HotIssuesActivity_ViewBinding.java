/*
 * Finds the eight views HotIssuesActivity binds under a given root view: six numbered ad
 * containers, a close icon and an ad frame. It assigns each to the activity's public fields, and
 * every lookup fails if the id is missing or the view has another type. unbind reverses this,
 * clearing target first and then each field, so a later unbind throws rather than running twice.
 * No click listeners are set here, since the activity wires its own through setClickListeners.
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

public class HotIssuesActivity_ViewBinding implements Unbinder {
  public HotIssuesActivity target;

  @UiThread
  public HotIssuesActivity_ViewBinding(HotIssuesActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the lookup fails.
    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.ftl_ad_three = Utils.findRequiredViewAsType(source, R.id.ftl_ad_three, "field 'ftl_ad_three'", FrameLayout.class);
    target.ftl_ad_four = Utils.findRequiredViewAsType(source, R.id.ftl_ad_four, "field 'ftl_ad_four'", FrameLayout.class);
    target.ftl_ad_five = Utils.findRequiredViewAsType(source, R.id.ftl_ad_five, "field 'ftl_ad_five'", FrameLayout.class);
    target.ftl_ad_six = Utils.findRequiredViewAsType(source, R.id.ftl_ad_six, "field 'ftl_ad_six'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotIssuesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views after unbind.
    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
    target.ftl_ad_three = null;
    target.ftl_ad_four = null;
    target.ftl_ad_five = null;
    target.ftl_ad_six = null;
    target.iv_close = null;
    target.flt_ad = null;
  }
}
