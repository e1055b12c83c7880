/*
 * Fills MiddleFragment2's five bound view fields from the inflated layout by id, and unbind sets
 * all five back to null. The constructor must run before the fragment uses those fields. unbind
 * works once: a second call finds target already null and throws IllegalStateException.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class MiddleFragment2_ViewBinding implements Unbinder {
  public MiddleFragment2 target;

  @UiThread
  public MiddleFragment2_ViewBinding(MiddleFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and names
    // the field in the message.
    target.mTopAdIv = Utils.findRequiredViewAsType(source, R.id.mTopAdIv, "field 'mTopAdIv'", ImageView.class);
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
    target.iv_button = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'iv_button'", ImageView.class);
    target.iv_finger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'iv_finger'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiddleFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopAdIv = null;
    target.mAdContainer = null;
    target.iv_button = null;
    target.iv_finger = null;
    target.iv_close = null;
  }
}
