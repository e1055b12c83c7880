// Stand-in for AnyLayer's per.goweii.anylayer.AnyLayer (not served by any registry): a dialog
// layer built on android.app.Dialog. A full-screen window holds a background of the given colour
// and the content layout placed by gravity. contentView(layout) sets the content,
// cancelableOnTouchOutside lets a tap outside the content dismiss, cancelableOnClickKeyBack lets
// the back key dismiss, backgroundColorInt background colour, gravity, defaultContentAnimDuration
// animator duration, contentAnim content animators, onVisibleChangeListener show/dismiss
// listener, bindData binder called when shown, onClick(listener, id, ids) / onClick(id, listener)
// click listeners (they do not dismiss by themselves), getView(id) finds a content view, show()
// shows, dismiss() dismisses (after the out animator).
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AnyLayer {
    private final Context context;
    private final FrameLayout root;
    private final Dialog dialog;
    private View content;
    private boolean cancelOnTouchOutside = true;
    private boolean cancelOnBack = true;
    private Integer gravity;
    private long duration = -1;
    private LayerManager.IAnim animatorCreator;
    private LayerManager.OnVisibleChangeListener visibleListener;
    private final List<LayerManager.IDataBinder> binders = new ArrayList<>();
    private final List<Integer> clickIds = new ArrayList<>();
    private final List<LayerManager.OnLayerClickListener> clickListeners = new ArrayList<>();
    private boolean dismissing;

    private AnyLayer(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setOnClickListener(v -> {
            if (cancelOnTouchOutside) {
                dismiss();
            }
        });
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (cancelOnBack) {
                    AnyLayer.this.dismiss();
                }
            }
        };
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(context);
    }

    public AnyLayer contentView(int contentViewId) {
        root.removeAllViews();
        content = LayoutInflater.from(context).inflate(contentViewId, root, false);
        // Taps on the content stay on the content and do not count as outside taps.
        content.setClickable(true);
        root.addView(content);
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelOnBack = cancelable;
        return this;
    }

    public AnyLayer backgroundColorInt(int colorInt) {
        root.setBackgroundColor(colorInt);
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer defaultContentAnimDuration(long defaultAnimDuration) {
        duration = defaultAnimDuration;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim contentAnim) {
        animatorCreator = contentAnim;
        return this;
    }

    public AnyLayer onVisibleChangeListener(LayerManager.OnVisibleChangeListener onVisibleChangeListener) {
        visibleListener = onVisibleChangeListener;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder dataBinder) {
        binders.add(dataBinder);
        return this;
    }

    public AnyLayer onClick(LayerManager.OnLayerClickListener listener, int viewId, int... viewIds) {
        addClick(viewId, listener);
        for (int other : viewIds) {
            addClick(other, listener);
        }
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        addClick(viewId, listener);
        return this;
    }

    private void addClick(int id, LayerManager.OnLayerClickListener listener) {
        clickIds.add(id);
        clickListeners.add(listener);
    }

    public <V extends View> V getView(int viewId) {
        return content == null ? null : content.findViewById(viewId);
    }

    /** Shows the layer. */
    public void show() {
        if (dialog.isShowing()) {
            return;
        }
        if (content != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
            if (gravity != null) {
                params.gravity = gravity;
            } else if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = Gravity.CENTER;
            }
            content.setLayoutParams(params);
        }
        for (int i = 0; i < clickIds.size(); i++) {
            View view = getView(clickIds.get(i));
            if (view == null) {
                throw new IllegalStateException("No view with id " + clickIds.get(i) + " in the layer's layout");
            }
            LayerManager.OnLayerClickListener listener = clickListeners.get(i);
            view.setOnClickListener(v -> listener.onClick(this, v));
        }
        for (LayerManager.IDataBinder binder : binders) {
            binder.bind(this);
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (visibleListener != null) {
            visibleListener.onShow(this);
        }
        if (animatorCreator != null && content != null) {
            Animator in = animatorCreator.inAnim(content);
            if (in != null) {
                if (duration >= 0) {
                    in.setDuration(duration);
                }
                in.start();
            }
        }
    }

    /** Dismisses the layer, after its out animator when there is one. */
    public void dismiss() {
        if (!dialog.isShowing() || dismissing) {
            return;
        }
        Animator out = null;
        if (animatorCreator != null && content != null && !hostFinishing()) {
            out = animatorCreator.outAnim(content);
        }
        if (out == null) {
            finishDismiss();
            return;
        }
        dismissing = true;
        if (duration >= 0) {
            out.setDuration(duration);
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishDismiss();
            }
        });
        out.start();
    }

    private void finishDismiss() {
        dismissing = false;
        // A destroyed activity has already taken its windows away.
        boolean hostDestroyed = context instanceof Activity && ((Activity) context).isDestroyed();
        if (dialog.isShowing() && !hostDestroyed) {
            dialog.dismiss();
        }
        if (visibleListener != null) {
            visibleListener.onDismiss(this);
        }
    }

    private boolean hostFinishing() {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
