/*
 * A modal progress dialog with no title, showing a spinner image and a message from the
 * view_progress layout. On large screens its window is capped at 360 dp wide. The spinner's frame
 * animation starts whenever the window's focus changes.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zn9.be543.tkj61.R;

public class ProgressDialog extends Dialog {

    /**
     * Static and computed once, on the first isLargeScreen call of any instance. A null value
     * means it has not been computed yet.
     */
    public static Boolean largeScreen;
    public TextView messageView;
    public Context context;

    public ProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public final void initView(Context context) {
        // The dialog cannot be cancelled by the user. The no-title feature has to be requested
        // before setContentView.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.view_progress, null);
        this.messageView = (TextView) root.findViewById(R.id.waiting_tv);
        this.context = context;
        setContentView(root);
    }

    public float getScreenWidth() {
        return this.getDisplayMetrics().widthPixels;
    }

    public final boolean isLargeScreen() {
        if (largeScreen == null) {
            // A large or xlarge screen.
            int layoutSizeMask = this.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            largeScreen = layoutSizeMask >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }

        return largeScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.isLargeScreen()) {
            // At 480 dpi, for example, 360 dp is 1080 px, and the width is applied only when that
            // is narrower than the screen.
            int width = (int) this.dpToPx(360.0F);
            if (width < this.getScreenWidth()) {
                WindowManager.LayoutParams attr = this.getWindow().getAttributes();
                attr.width = width;
                this.getWindow().setAttributes(attr);
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // The spinner's background must be an AnimationDrawable, or the cast fails.
        ImageView spinner = this.findViewById(R.id.spinnerImageView);
        AnimationDrawable frameAnimation = (AnimationDrawable) spinner.getBackground();
        frameAnimation.start();
    }

    public float dpToPx(float dp) {
        // Scales by density over the 160 dpi baseline, and the float cast keeps fractional
        // densities. At 240 dpi the factor is 1.5.
        return dp * ((float) this.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public DisplayMetrics getDisplayMetrics() {
        // Reads the default display's metrics through the stored context, so initView must have
        // run first.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public void setMessage(String message) {
        this.messageView.setText(message);
    }
}
