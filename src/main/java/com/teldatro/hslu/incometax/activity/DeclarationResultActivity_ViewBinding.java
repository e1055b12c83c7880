/*
 * Connects three views of a DeclarationResultActivity to its fields and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id in
 * source and assigns it to the activity. unbind clears the same fields and may run only once,
 * because a second call throws.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class DeclarationResultActivity_ViewBinding implements Unbinder {
  public DeclarationResultActivity target;

  @UiThread
  public DeclarationResultActivity_ViewBinding(DeclarationResultActivity target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
    target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclarationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.ftl_ad_two = null;
    target.ftl_ad_one = null;
  }
}
