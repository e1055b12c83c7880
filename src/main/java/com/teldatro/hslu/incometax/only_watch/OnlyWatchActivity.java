/*
 * Hosts a single OnlyWatchFragment, which it swaps into the R.id.tb container with a replace
 * transaction when the views are set up.
 */
package com.teldatro.hslu.incometax.only_watch;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class OnlyWatchActivity extends BaseActivity {

    /**
     * Created together with the activity, so each activity instance commits its own fragment.
     */
    public final OnlyWatchFragment fragment = new OnlyWatchFragment();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_only_watch;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        replaceFragment();
    }

    public final void replaceFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container, so after recreation a restored
        // fragment gives way to this new instance.
        transaction.replace(R.id.tb, fragment);
        transaction.commit();
    }
}
