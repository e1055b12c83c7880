/*
 * Connects EveryDayImageContentActivity's four view fields and its back click handler, following
 * ButterKnife's Unbinder contract. The constructor binds the fields, then routes clicks on iv_back
 * through a debouncing listener to onViewClicked. unbind nulls the fields, detaches that listener,
 * and may run only once.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class EveryDayImageContentActivity_ViewBinding implements Unbinder {
  public EveryDayImageContentActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  public View ivBackView;

  @UiThread
  public EveryDayImageContentActivity_ViewBinding(final EveryDayImageContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is required; the quoted text names the onViewClicked method in ButterKnife's error
    // if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too close together, before
    // onViewClicked applies its own isRapidClick check.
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
    EveryDayImageContentActivity target = this.target;
    // A second unbind throws here, before any field or listener changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_src = null;
    target.tv_text = null;
    target.tv_title = null;

    // Detaching the listener means the view no longer refers back to the activity through this
    // binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
