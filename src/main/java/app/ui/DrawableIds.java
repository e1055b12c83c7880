package app.ui;

import com.zn9.be543.tkj61.R;

/**
 * Drawable ids of the tax screens, each equal to the R.drawable of the same name.
 */
public final class DrawableIds {

    public static final int bg_tax_next = R.drawable.bg_tax_next;
    public static final int bg_tax_next_no = R.drawable.bg_tax_next_no;
}
