/*
 * Butter Knife binding for ProcessOverviewActivity. The constructor looks up four required views
 * by id in source and assigns them to the activity's public fields. unbind nulls those fields and
 * drops the target, so a second unbind throws.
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

public class ProcessOverviewActivity_ViewBinding implements Unbinder {
  private ProcessOverviewActivity target;

  @UiThread
  public ProcessOverviewActivity_ViewBinding(ProcessOverviewActivity target, View source) {
    this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is of another class. The
      // quoted field name is used in that error message.
      target.ftl_ad_one = Utils.findRequiredViewAsType(source, R.id.ftl_ad_one, "field 'ftl_ad_one'", FrameLayout.class);
      target.ftl_ad_two = Utils.findRequiredViewAsType(source, R.id.ftl_ad_two, "field 'ftl_ad_two'", FrameLayout.class);
      target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
      target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.ftl_ad_one = null;
    target.ftl_ad_two = null;
    target.iv_close = null;
    target.flt_ad = null;
  }
}
