/*
 * Fragment that shows the fragment_middle2 layout and adds no behaviour of its own.
 */
package app.ui.fragment;

import android.os.Bundle;

import com.zn9.be543.tkj61.R;

import app.ui.base.BaseFragment;

public class MiddleFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_middle2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
