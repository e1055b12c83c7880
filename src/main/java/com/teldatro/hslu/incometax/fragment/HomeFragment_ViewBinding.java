/*
 * Connects HomeFragment's layout to its fields and its click handler. The constructor looks up
 * each required view by id and casts it into the matching fragment field. For eight views it also
 * sets a debouncing click listener that forwards to HomeFragment.onClick. Those eight views are
 * kept in fields so unbind can remove their listeners. unbind also nulls every injected fragment
 * field and the target reference, and it may run only once.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldatro.hslu.incometax.utils.HomeMessageView;
import com.zn9.be543.tkj61.R;

/**
 * A null target marks the binding as cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * The binding keeps one field per click-bound view. Some of them, such as iv_knowledge, have no
   * fragment field through which unbind could reach them.
   */
  public View viewDelete;

  public View viewKnowledge;

  public View viewNewsOne;

  public View viewNewsTwo;

  public View viewNewsThree;

  public View viewNewsFour;

  public View viewAnnualRemittance;

  public View viewOk;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    // iv_delete is both a field and a click target. It is looked up once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. HomeFragment.onClick then applies its own isRapidClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_into_immediately = Utils.findRequiredViewAsType(source, R.id.tv_into_immediately, "field 'tv_into_immediately'", TextView.class);
    target.iv_ad_two = Utils.findRequiredViewAsType(source, R.id.iv_ad_two, "field 'iv_ad_two'", ImageView.class);
    target.iv_ad_one = Utils.findRequiredViewAsType(source, R.id.iv_ad_one, "field 'iv_ad_one'", ImageView.class);
    target.iv_ad_three = Utils.findRequiredViewAsType(source, R.id.iv_ad_three, "field 'iv_ad_three'", ImageView.class);
    target.iv_ad_four = Utils.findRequiredViewAsType(source, R.id.iv_ad_four, "field 'iv_ad_four'", ImageView.class);
    target.iv_home_ad_close = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close, "field 'iv_home_ad_close'", ImageView.class);
    target.flt_home_ad = Utils.findRequiredViewAsType(source, R.id.flt_home_ad, "field 'flt_home_ad'", FrameLayout.class);
    target.iv_home_ad_close_two = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close_two, "field 'iv_home_ad_close_two'", ImageView.class);
    target.flt_home_ad_two = Utils.findRequiredViewAsType(source, R.id.flt_home_ad_two, "field 'flt_home_ad_two'", FrameLayout.class);
    target.iv_home_ad_close_three = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close_three, "field 'iv_home_ad_close_three'", ImageView.class);
    target.flt_home_ad_three = Utils.findRequiredViewAsType(source, R.id.flt_home_ad_three, "field 'flt_home_ad_three'", FrameLayout.class);
    target.iv_home_ad_close_four = Utils.findRequiredViewAsType(source, R.id.iv_home_ad_close_four, "field 'iv_home_ad_close_four'", ImageView.class);
    target.flt_home_ad_four = Utils.findRequiredViewAsType(source, R.id.flt_home_ad_four, "field 'flt_home_ad_four'", FrameLayout.class);
    target.hmv_one = Utils.findRequiredViewAsType(source, R.id.hmv_one, "field 'hmv_one'", HomeMessageView.class);
    target.hmv_two = Utils.findRequiredViewAsType(source, R.id.hmv_two, "field 'hmv_two'", HomeMessageView.class);
    target.hmv_three = Utils.findRequiredViewAsType(source, R.id.hmv_three, "field 'hmv_three'", HomeMessageView.class);
    target.hmv_four = Utils.findRequiredViewAsType(source, R.id.hmv_four, "field 'hmv_four'", HomeMessageView.class);
    target.hmv_five = Utils.findRequiredViewAsType(source, R.id.hmv_five, "field 'hmv_five'", HomeMessageView.class);
    target.hmv_six = Utils.findRequiredViewAsType(source, R.id.hmv_six, "field 'hmv_six'", HomeMessageView.class);
    target.hmv_seven = Utils.findRequiredViewAsType(source, R.id.hmv_seven, "field 'hmv_seven'", HomeMessageView.class);
    target.hmv_eight = Utils.findRequiredViewAsType(source, R.id.hmv_eight, "field 'hmv_eight'", HomeMessageView.class);
    target.hmv_nine = Utils.findRequiredViewAsType(source, R.id.hmv_nine, "field 'hmv_nine'", HomeMessageView.class);
    target.mIvAdFlag = Utils.findRequiredViewAsType(source, R.id.iv_ad_flag, "field 'mIvAdFlag'", ImageView.class);
    // From here on the views only need a listener, so findRequiredView is used without a cast and
    // no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_knowledge, "method 'onClick'");
    viewKnowledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_one, "method 'onClick'");
    viewNewsOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_two, "method 'onClick'");
    viewNewsTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_three, "method 'onClick'");
    viewNewsThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_four, "method 'onClick'");
    viewNewsFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_annual_remittance, "method 'onClick'");
    viewAnnualRemittance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoney = null;
    target.ivDelete = null;
    target.tv_into_immediately = null;
    target.iv_ad_two = null;
    target.iv_ad_one = null;
    target.iv_ad_three = null;
    target.iv_ad_four = null;
    target.iv_home_ad_close = null;
    target.flt_home_ad = null;
    target.iv_home_ad_close_two = null;
    target.flt_home_ad_two = null;
    target.iv_home_ad_close_three = null;
    target.flt_home_ad_three = null;
    target.iv_home_ad_close_four = null;
    target.flt_home_ad_four = null;
    target.hmv_one = null;
    target.hmv_two = null;
    target.hmv_three = null;
    target.hmv_four = null;
    target.hmv_five = null;
    target.hmv_six = null;
    target.hmv_seven = null;
    target.hmv_eight = null;
    target.hmv_nine = null;
    target.mIvAdFlag = null;

    // Each listener captures the fragment, so clearing it breaks the link from the view back to
    // the fragment.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewKnowledge.setOnClickListener(null);
    viewKnowledge = null;
    viewNewsOne.setOnClickListener(null);
    viewNewsOne = null;
    viewNewsTwo.setOnClickListener(null);
    viewNewsTwo = null;
    viewNewsThree.setOnClickListener(null);
    viewNewsThree = null;
    viewNewsFour.setOnClickListener(null);
    viewNewsFour = null;
    viewAnnualRemittance.setOnClickListener(null);
    viewAnnualRemittance = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
