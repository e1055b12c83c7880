package app.ui;

import com.zn9.be543.tkj61.R;

/**
 * Colour ids of the tax screens, each equal to the R.color of the same name.
 */
public final class ColorIds {

    public static final int color_000000_100 = R.color.color_000000_100;
    public static final int color_ffffff_100 = R.color.color_ffffff_100;
}
