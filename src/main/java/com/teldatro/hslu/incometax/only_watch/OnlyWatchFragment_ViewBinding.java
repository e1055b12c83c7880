/*
 * Binds views from an inflated layout into an OnlyWatchFragment and routes clicks on eleven views
 * to the fragment's single onViewClicked handler. The constructor looks up each view by id, writes
 * typed references into the fragment's fields, and keeps each clickable view in a field of this
 * object so that unbind can detach its listener later. unbind clears the fragment's view fields,
 * removes every listener and drops the stored views. It can run only once, because a second call
 * finds target null and throws.
 */
package com.teldatro.hslu.incometax.only_watch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class OnlyWatchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public OnlyWatchFragment target;

  /**
   * These fields hold the clickable views apart from the fragment's typed fields, so unbind can
   * still reach them after it has nulled those fields.
   */
  public View viewIvBack;

  public View viewClFunctionOne;

  public View viewClFunctionTwo;

  public View viewClFunctionThree;

  public View viewClFunctionFour;

  public View viewClFunctionFive;

  public View viewClFunctionSix;

  public View viewClFunctionSeven;

  public View viewClFunctionEight;

  public View viewTvBase;

  public View viewTvConnect;

  /**
   * Must run on the UI thread. Each findRequired call throws if the id is missing from source or
   * the view has the wrong type, and its message names the field or method, so a layout edit that
   * drops or retypes a view fails here rather than later.
   */
  @UiThread
  public OnlyWatchFragment_ViewBinding(final OnlyWatchFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup. The view is found once untyped and then cast for the
    // fragment field, so the instance stored in the field is the same one that gets the listener.
    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.cl_top_two = Utils.findRequiredViewAsType(source, R.id.cl_top_two, "field 'cl_top_two'", ConstraintLayout.class);
    target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows another before its debounce resets,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls this same method and passes the clicked view v, so telling the
        // sources apart is left to the fragment's handler.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
    target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
    viewClFunctionOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
    target.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
    viewClFunctionTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
    target.cl_function_three = Utils.castView(view, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
    viewClFunctionThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'");
    target.cl_function_four = Utils.castView(view, R.id.cl_function_four, "field 'cl_function_four'", ConstraintLayout.class);
    viewClFunctionFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_five, "field 'cl_function_five' and method 'onViewClicked'");
    target.cl_function_five = Utils.castView(view, R.id.cl_function_five, "field 'cl_function_five'", ConstraintLayout.class);
    viewClFunctionFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_six, "field 'cl_function_six' and method 'onViewClicked'");
    target.cl_function_six = Utils.castView(view, R.id.cl_function_six, "field 'cl_function_six'", ConstraintLayout.class);
    viewClFunctionSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_seven, "field 'cl_function_seven' and method 'onViewClicked'");
    target.cl_function_seven = Utils.castView(view, R.id.cl_function_seven, "field 'cl_function_seven'", ConstraintLayout.class);
    viewClFunctionSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_function_eight, "field 'cl_function_eight' and method 'onViewClicked'");
    target.cl_function_eight = Utils.castView(view, R.id.cl_function_eight, "field 'cl_function_eight'", ConstraintLayout.class);
    viewClFunctionEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_base and tv_connect are bound only for clicks and no fragment field receives them, so
    // viewTvBase and viewTvConnect are the only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.tv_base, "method 'onViewClicked'");
    viewTvBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect, "method 'onViewClicked'");
    viewTvConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyWatchFragment target = this.target;
    // The first call set target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so that the fragment keeps no references to views after
    // unbinding.
    target.iv_screen = null;
    target.cl_top_two = null;
    target.cl_top = null;
    target.iv_back = null;
    target.cl_function_one = null;
    target.cl_function_two = null;
    target.cl_function_three = null;
    target.cl_function_four = null;
    target.cl_function_five = null;
    target.cl_function_six = null;
    target.cl_function_seven = null;
    target.cl_function_eight = null;

    // Listeners are removed through the stored views, because the fragment fields were just nulled
    // and two of the views never had one. Clearing the listeners releases the anonymous listeners
    // that hold the fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClFunctionOne.setOnClickListener(null);
    viewClFunctionOne = null;
    viewClFunctionTwo.setOnClickListener(null);
    viewClFunctionTwo = null;
    viewClFunctionThree.setOnClickListener(null);
    viewClFunctionThree = null;
    viewClFunctionFour.setOnClickListener(null);
    viewClFunctionFour = null;
    viewClFunctionFive.setOnClickListener(null);
    viewClFunctionFive = null;
    viewClFunctionSix.setOnClickListener(null);
    viewClFunctionSix = null;
    viewClFunctionSeven.setOnClickListener(null);
    viewClFunctionSeven = null;
    viewClFunctionEight.setOnClickListener(null);
    viewClFunctionEight = null;
    viewTvBase.setOnClickListener(null);
    viewTvBase = null;
    viewTvConnect.setOnClickListener(null);
    viewTvConnect = null;
  }
}
