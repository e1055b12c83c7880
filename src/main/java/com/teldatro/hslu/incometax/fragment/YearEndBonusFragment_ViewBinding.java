/*
 * Binds the year-end bonus fragment's four views for ButterKnife: the constructor copies them from
 * the inflated source into the fragment's fields, and unbind nulls them again. No click listeners
 * are set here, so unbind has nothing else to detach. A second unbind call throws because target
 * is cleared first.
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
import butterknife.internal.Utils;

import com.zn9.be543.tkj61.R;

public class YearEndBonusFragment_ViewBinding implements Unbinder {
    public YearEndBonusFragment target;


    @UiThread
    public YearEndBonusFragment_ViewBinding(YearEndBonusFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or belongs to a
        // view of another type.
        target.edt_year_money = Utils.findRequiredViewAsType(source, R.id.edt_year_money, "field 'edt_year_money'", EditText.class);
        target.tv_calculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tv_calculation'", TextView.class);
        target.iv_materials_close = Utils.findRequiredViewAsType(source, R.id.iv_materials_close, "field 'iv_materials_close'", ImageView.class);
        target.flt_ad = Utils.findRequiredViewAsType(source, R.id.flt_ad, "field 'flt_ad'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YearEndBonusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_year_money = null;
        target.tv_calculation = null;
        target.iv_materials_close = null;
        target.flt_ad = null;
    }
}
