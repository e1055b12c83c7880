// Stand-in for the obfuscated toast helper (com.blankj.utilcode.util.ToastUtils): shows toasts with
// android.widget.Toast on the app context (BFYConfig.getApp()), on the main thread.
// a(resId) and c(text) show a short toast, d(text) a long one.
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.config.BFYConfig;

public final class ToastUtils {

    public static void a(int resId) {
        Context context = BFYConfig.getApp();
        if (context == null) {
            Log.w("ToastUtils", "no app context for toast " + resId);
            return;
        }
        show(context.getText(resId), Toast.LENGTH_SHORT);
    }

    public static void c(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void d(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        Context context = BFYConfig.getApp();
        if (context == null) {
            Log.w("ToastUtils", "no app context for toast: " + text);
            return;
        }
        Runnable showToast = () -> Toast.makeText(context, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }
}
