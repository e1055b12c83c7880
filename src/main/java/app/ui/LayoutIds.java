package app.ui;

import com.zn9.be543.tkj61.R;

/**
 * Layout ids of the tax screens, each equal to the R.layout of the same name.
 */
public final class LayoutIds {

    public static final int activity_tax = R.layout.activity_tax;
    public static final int activity_tax_done = R.layout.activity_tax_done;
    public static final int activity_tax_second = R.layout.activity_tax_second;
}
