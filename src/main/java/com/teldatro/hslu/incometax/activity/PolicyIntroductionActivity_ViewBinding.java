/*
 * Binds PolicyIntroductionActivity's six view fields by id from the given root view and nulls them
 * in unbind, following ButterKnife's Unbinder contract. Each lookup is required, so a missing id
 * or a view of the wrong type fails at construction.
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

public class PolicyIntroductionActivity_ViewBinding implements Unbinder {
  public PolicyIntroductionActivity target;

  @UiThread
  public PolicyIntroductionActivity_ViewBinding(PolicyIntroductionActivity target, View source) {
    this.target = target;

    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.ftl_ad_three = Utils.findRequiredViewAsType(source, R.id.ftl_ad_three, "field 'ftl_ad_three'", FrameLayout.class);
    target.ftl_ad_four = Utils.findRequiredViewAsType(source, R.id.ftl_ad_four, "field 'ftl_ad_four'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyIntroductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws IllegalStateException instead of clearing
    // the fields again.
    this.target = null;

    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
    target.ftl_ad_three = null;
    target.ftl_ad_four = null;
    target.iv_close = null;
    target.flt_ad = null;
  }
}
