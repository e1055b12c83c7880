/*
 * Shows the contact layout as a simple screen whose only wired control, the pop_icon view, closes
 * it by finishing the activity.
 */
package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;

import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact_us;
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        setupCloseButton();
    }
    public void setupCloseButton() {
        // The id check runs finish only for pop_icon, even though it is the only id registered.
        setClickListeners(new int[]{R.id.pop_icon},v -> {
            if (v.getId() == R.id.pop_icon){
                finish();
            }
        });
    }
}
