/*
 * Connects the views of DeclarationTwoActivity to its public fields by id and releases them again,
 * following ButterKnife's Unbinder contract. The constructor must run before the activity touches
 * any of these fields, and unbind nulls exactly the set it assigned. The activity's own null
 * checks in its text watchers depend on that release. unbind works once; calling it again throws.
 */
package com.teldatro.hslu.incometax.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class DeclarationTwoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks this binding as already cleared.
   */
  public DeclarationTwoActivity target;

  @UiThread
  public DeclarationTwoActivity_ViewBinding(DeclarationTwoActivity target, View source) {
    this.target = target;

    // Each lookup casts the view to the widget class of its field. ButterKnife throws if the id is
    // missing or has another type, and the quoted string names the field in that error.
    target.iv_progress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'iv_progress'", ImageView.class);
    target.tv_progress_one = Utils.findRequiredViewAsType(source, R.id.tv_progress_one, "field 'tv_progress_one'", TextView.class);
    target.tv_progress_title_two = Utils.findRequiredViewAsType(source, R.id.tv_progress_title_two, "field 'tv_progress_title_two'", TextView.class);
    target.tv_progress_title_three = Utils.findRequiredViewAsType(source, R.id.tv_progress_title_three, "field 'tv_progress_title_three'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_tips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tv_title_tips'", TextView.class);
    target.tv_title_tips_must = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_must, "field 'tv_title_tips_must'", TextView.class);
    target.tv_title_tips_three = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_three, "field 'tv_title_tips_three'", TextView.class);
    target.tv_title_tips_two = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_two, "field 'tv_title_tips_two'", TextView.class);
    target.rtl_one = Utils.findRequiredViewAsType(source, R.id.rtl_one, "field 'rtl_one'", RelativeLayout.class);
    target.rtl_two = Utils.findRequiredViewAsType(source, R.id.rtl_two, "field 'rtl_two'", RelativeLayout.class);
    target.rtl_three = Utils.findRequiredViewAsType(source, R.id.rtl_three, "field 'rtl_three'", RelativeLayout.class);
    target.edit_view_one = Utils.findRequiredViewAsType(source, R.id.edit_view_one, "field 'edit_view_one'", EditText.class);
    target.edit_view_two = Utils.findRequiredViewAsType(source, R.id.edit_view_two, "field 'edit_view_two'", EditText.class);
    target.edit_view_three = Utils.findRequiredViewAsType(source, R.id.edit_view_three, "field 'edit_view_three'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_ad_tips = Utils.findRequiredViewAsType(source, R.id.tv_ad_tips, "field 'tv_ad_tips'", TextView.class);
    target.tv_title_tips_no_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_no_1, "field 'tv_title_tips_no_1'", TextView.class);
    target.tv_title_tips_no_3 = Utils.findRequiredViewAsType(source, R.id.tv_title_tips_no_3, "field 'tv_title_tips_no_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is set to null.
    DeclarationTwoActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity keeps no view references
    // afterwards. Any later access from activity code sees null.
    target.iv_progress = null;
    target.tv_progress_one = null;
    target.tv_progress_title_two = null;
    target.tv_progress_title_three = null;
    target.tv_title = null;
    target.tv_title_tips = null;
    target.tv_title_tips_must = null;
    target.tv_title_tips_three = null;
    target.tv_title_tips_two = null;
    target.rtl_one = null;
    target.rtl_two = null;
    target.rtl_three = null;
    target.edit_view_one = null;
    target.edit_view_two = null;
    target.edit_view_three = null;
    target.tv_next = null;
    target.tv_ad_tips = null;
    target.tv_title_tips_no_1 = null;
    target.tv_title_tips_no_3 = null;
  }
}
