/*
 * Base activity that maps the library's base-activity hooks onto getLayoutResId and initViews,
 * keeps the screen on while alive, and relays EventBus MessageEvents to a list of listeners kept
 * per activity. Adding a listener registers the activity with EventBus on first use, and onDestroy
 * unregisters it. Each activity other than SplashActivity adds a listener at startup that finishes
 * it on event 3, so postMessage(3) closes all of them. It also shares a 500 ms rapid-click guard
 * across activities and sizes a top spacer view from a cached notch height.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.event.MessageEvent;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.smarx.notchlib.NotchScreenManager;
import com.teldatro.hslu.incometax.activity.SplashActivity;

import f.d.a.c.n_2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Static, so the 500 ms window is shared by every activity.
     */
    public static long lastClickTime;
    public ArrayList<BaseActivity.MessageListener> listeners = new ArrayList<>();

    /**
     * Only clicks that return false move lastClickTime. Taps at 0, 300 and 600 ms give false, true
     * and false, since 600 is measured from 0.
     */
    public static synchronized boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        if (timeDiff < 500L) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public int getBaseLayout() {
        return getLayoutResId();
    }

    @Override
    public void initAnylayerShow() {
    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(final Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        f.j.a.g_2.b(getWindow());
        initViews(savedInstanceState);
        // Stays on until onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 收到事件 3 时关闭除启动页以外的页面
        addMessageListener(messageEvent -> {
            if (messageEvent.getValue() == 3 && !(BaseActivity.this instanceof SplashActivity)) {

                finish();

            }
        });
    }


    /**
     * 回调方法
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The check is needed because only an activity that added a listener was ever registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread, with listeners called in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onMessage(messageEvent);
        }

    }

    public void onEventString(String s) {
    }

    /**
     * Registers the activity on first use. A listener added twice is called twice per event.
     */
    public void addMessageListener(BaseActivity.MessageListener messageListener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        listeners.add(messageListener);
    }

    public void postMessage(int value) {
        EventBus.getDefault().post(new MessageEvent(value));
    }

    /**
     * Each id must exist in this activity's layout, or findViewById returns null and the call
     * throws.
     */
    public void setClickListeners(@IdRes int[] resIds, final ViewClickListener listener) {
        int length = resIds.length;

        for (int i = 0; i < length; ++i) {
            findViewById(resIds[i]).setOnClickListener(listener::onClick);
        }

    }

    public void adjustTopHeight(View view) {


        // A positive cached screenTopH is applied directly, with no notch query.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
        } else {
            // With no cached value, the height is read from the first rect in result.notchRects. A
            // positive bottom is cached, and zero or no notch falls back to n_2.a(10).
            NotchScreenManager.getInstance().setDisplayInNotch(this);
            NotchScreenManager.getInstance().getNotchInfo(this, result -> {
                if (result.hasNotch && result.notchRects.size() > 0) {

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = result.notchRects.get(0).bottom;

                    int notchBottom = result.notchRects.get(0).bottom;
                    if (notchBottom > 0) {

                        PreferenceUtil.put("screenTopH", notchBottom);
                        Log.e("asfasf13", notchBottom + " w");
                    } else {
                        layoutParams.height = n_2.a(10.0F);
                    }

                    view.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = n_2.a(10.0F);
                    view.setLayoutParams(layoutParams);
                }

            });

            // Runs right after the notch request. If the callback has not stored a positive height
            // by this point, n_2.a(10) is stored and later calls use it until the callback
            // overwrites it.
            if (PreferenceUtil.getInt("screenTopH", 0) == 0) {
                PreferenceUtil.put("screenTopH", n_2.a(10.0F));

            }

        }
    }

    public interface ViewClickListener {
        void onClick(View view);
    }

    public interface MessageListener {
        void onMessage(MessageEvent event);
    }
}
