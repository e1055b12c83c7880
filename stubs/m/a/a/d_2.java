// Stand-in for the obfuscated dialog-layer library (m.a.a): a dialog layer built on
// android.app.Dialog. A full-screen window holds a background of the given colour and the content
// layout placed by gravity. b(layout) sets the content, b(boolean) lets a tap outside the content
// dismiss, a(boolean) lets the back key dismiss, a(int) background colour, d(gravity),
// a(long) animator duration, a(m_2) content animators, a(p) show/dismiss listener, a(n_2) binder
// called when shown, a(o_2, id, ids) / a(id, o_2) / b(id, o_2) click listeners (they do not dismiss
// by themselves), c(id) finds a content view, b() shows, a() dismisses (after the out animator).
package m.a.a;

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

public class d_2 {
    private final Context context;
    private final FrameLayout root;
    private final Dialog dialog;
    private View content;
    private boolean cancelOnTouchOutside = true;
    private boolean cancelOnBack = true;
    private Integer gravity;
    private long duration = -1;
    private f_2.m_2 animatorCreator;
    private f_2.p visibleListener;
    private final List<f_2.n_2> binders = new ArrayList<>();
    private final List<Integer> clickIds = new ArrayList<>();
    private final List<f_2.o_2> clickListeners = new ArrayList<>();
    private boolean dismissing;

    private d_2(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setOnClickListener(v -> {
            if (cancelOnTouchOutside) {
                a();
            }
        });
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (cancelOnBack) {
                    d_2.this.a();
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

    public static d_2 a(Context context) {
        return new d_2(context);
    }

    public d_2 b(int layoutId) {
        root.removeAllViews();
        content = LayoutInflater.from(context).inflate(layoutId, root, false);
        // Taps on the content stay on the content and do not count as outside taps.
        content.setClickable(true);
        root.addView(content);
        return this;
    }

    public d_2 b(boolean cancelableOnTouchOutside) {
        cancelOnTouchOutside = cancelableOnTouchOutside;
        return this;
    }

    public d_2 a(boolean cancelableOnBack) {
        cancelOnBack = cancelableOnBack;
        return this;
    }

    public d_2 a(int backgroundColor) {
        root.setBackgroundColor(backgroundColor);
        return this;
    }

    public d_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public d_2 a(long durationMillis) {
        duration = durationMillis;
        return this;
    }

    public d_2 a(f_2.m_2 creator) {
        animatorCreator = creator;
        return this;
    }

    public d_2 a(f_2.p listener) {
        visibleListener = listener;
        return this;
    }

    public d_2 a(f_2.n_2 binder) {
        binders.add(binder);
        return this;
    }

    public d_2 a(f_2.o_2 listener, int id, int... ids) {
        addClick(id, listener);
        for (int other : ids) {
            addClick(other, listener);
        }
        return this;
    }

    public d_2 a(int id, f_2.o_2 listener) {
        addClick(id, listener);
        return this;
    }

    public d_2 b(int id, f_2.o_2 listener) {
        addClick(id, listener);
        return this;
    }

    private void addClick(int id, f_2.o_2 listener) {
        clickIds.add(id);
        clickListeners.add(listener);
    }

    public View c(int id) {
        return content == null ? null : content.findViewById(id);
    }

    /** Shows the layer. */
    public void b() {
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
            View view = c(clickIds.get(i));
            if (view == null) {
                throw new IllegalStateException("No view with id " + clickIds.get(i) + " in the layer's layout");
            }
            f_2.o_2 listener = clickListeners.get(i);
            view.setOnClickListener(v -> listener.a(this, v));
        }
        for (f_2.n_2 binder : binders) {
            binder.a(this);
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (visibleListener != null) {
            visibleListener.a(this);
        }
        if (animatorCreator != null && content != null) {
            Animator in = animatorCreator.a(content);
            if (in != null) {
                if (duration >= 0) {
                    in.setDuration(duration);
                }
                in.start();
            }
        }
    }

    /** Dismisses the layer, after its out animator when there is one. */
    public void a() {
        if (!dialog.isShowing() || dismissing) {
            return;
        }
        Animator out = null;
        if (animatorCreator != null && content != null && !hostFinishing()) {
            out = animatorCreator.b(content);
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
            visibleListener.b(this);
        }
    }

    private boolean hostFinishing() {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
