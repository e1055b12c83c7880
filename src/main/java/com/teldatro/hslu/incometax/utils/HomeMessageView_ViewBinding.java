/*
 * Fills HomeMessageView's two image fields from its layout and nulls them again on unbind. A
 * second unbind throws because target is already null.
 */
package com.teldatro.hslu.incometax.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class HomeMessageView_ViewBinding implements Unbinder {
  public HomeMessageView target;

  @UiThread
  public HomeMessageView_ViewBinding(HomeMessageView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not an ImageView.
    target.iv_image_one = Utils.findRequiredViewAsType(source, R.id.iv_image_one, "field 'iv_image_one'", ImageView.class);
    target.iv_ad_one = Utils.findRequiredViewAsType(source, R.id.iv_ad_one, "field 'iv_ad_one'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image_one = null;
    target.iv_ad_one = null;
  }
}
