/*
 * Binds a settings fragment's views for ButterKnife. The constructor looks up six views in the
 * inflated source and stores them in the fragment's fields. It then finds five tappable views and
 * routes each one's clicks to the fragment's single onClick handler, which tells them apart by
 * view id. The five tappable views are also kept in this binding so unbind can detach their
 * listeners later. The constructor needs the layout to exist already. unbind may run only once,
 * and it clears both the fragment's fields and the listeners.
 */
package com.teldatro.hslu.incometax.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is also how a second unbind call is detected.
     */
    public SettingFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment has no field for these
     * views.
     */
    public View viewPushUpdate;
    public View viewPushContact;
    public View viewPushTermsOfUse;
    public View viewPushPrivacy;
    public View viewPushAttention;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is absent from
        // source or the view has another type, so a layout change fails here rather than later as
        // a null.
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
        target.text_view_app_name = Utils.findRequiredViewAsType(source, R.id.text_view_app_name, "field 'text_view_app_name'", TextView.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        // Plain lookup with no cast, so mRedPointView accepts any View subclass.
        target.mRedPointView = Utils.findRequiredView(source, R.id.red_point_view, "field 'mRedPointView'");
        target.cl_about = Utils.findRequiredViewAsType(source, R.id.cl_about, "field 'cl_about'", LinearLayout.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // The shared local view is reassigned for each clickable id, and each view is copied into
        // its own field before its listener is set.
        view = Utils.findRequiredView(source, R.id.push_update, "method 'onClick'");
        viewPushUpdate = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the next
        // main-thread pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_contact, "method 'onClick'");
        viewPushContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_termsofuse, "method 'onClick'");
        viewPushTermsOfUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_privacy, "method 'onClick'");
        viewPushPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_attention, "method 'onClick'");
        viewPushAttention = view;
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
        SettingFragment target = this.target;
        // Reading and clearing target first makes a repeat call fail here instead of touching the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionCode = null;
        target.text_view_app_name = null;
        target.iv_new_update = null;
        target.mRedPointView = null;
        target.cl_about = null;
        target.iv_icon = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        viewPushUpdate.setOnClickListener(null);
        viewPushUpdate = null;
        viewPushContact.setOnClickListener(null);
        viewPushContact = null;
        viewPushTermsOfUse.setOnClickListener(null);
        viewPushTermsOfUse = null;
        viewPushPrivacy.setOnClickListener(null);
        viewPushPrivacy = null;
        viewPushAttention.setOnClickListener(null);
        viewPushAttention = null;
    }
}
