/*
 * Base fragment that maps the library hooks onto getLayoutId and initViews and stores the host
 * activity before initViews runs. It offers a rapid-click guard with an adjustable interval and a
 * press-shrink animation for views. It also sizes a top spacer from the notch, sharing the
 * screenTopH cache with BaseActivity, and passes EventBus events to a single listener slot. The
 * fragment is unregistered from EventBus in onDestroyView, and this class itself never calls
 * register.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.event.MessageEvent;

import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.smarx.notchlib.NotchScreenManager;

import f.d.a.c.n_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    public Activity activity;

    /**
     * A separate static field from BaseActivity.lastClickTime, so the fragment and activity guards
     * do not affect each other.
     */
    public static long lastClickTime;
    public BaseFragment.FragmentMessageListener messageListener;

    /**
     * All callers share one timestamp, whatever interval they pass. A 1000 ms check made 700 ms
     * after a click accepted by a 500 ms check returns true.
     */
    public static synchronized boolean isRapidClick(int interval) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        if (timeDiff < interval) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public static synchronized boolean isRapidClick() {
        return isRapidClick(500);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public int getBaseLayoutId() {
        return this.getLayoutId();
    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Set before initViews so that subclasses and setClickListeners can use it.
        activity = requireActivity();
        initViews(savedInstanceState);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    public void addPressAnimation(View target) {
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 设置点击时缩放的效果
                        v.animate()
                                .scaleX(0.99f)
                                .scaleY(0.99f)
                                .setDuration(50)
                                .start();
                        // The view is restored after 500 ms even if no ACTION_UP arrives, as when
                        // the gesture is cancelled.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (target != null) {
                                    // 取消效果
                                    target.animate()
                                            .scaleX(1f)
                                            .scaleY(1f)
                                            .setDuration(50)
                                            .start();
                                }
                            }
                        }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 取消点击时缩放的效果
                        target.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(50)
                                .start();
                        break;
                }
                // Returning false leaves the touch to the view's own click handling.
                return false;
            }
        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onMessageEvent(MessageEvent messageEvent) {
        // messageListener must be set before any event arrives, since it is called without a null
        // check.
        messageListener.onMessage(messageEvent);
    }

    public void adjustFragmentTopHeight(View view) {
        // Uses the same cache key as BaseActivity.adjustTopHeight, so a value stored by either one
        // is reused by both.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
            return;
        }
        NotchScreenManager.getInstance().setDisplayInNotch(requireActivity());
        NotchScreenManager.getInstance().getNotchInfo(requireActivity(), result -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();;
            if (result.hasNotch && result.notchRects.size() > 0) {

                layoutParams.height = result.notchRects.get(0).bottom;


                // A zero notch bottom is stored too, but because of the positive check above, the
                // next call queries the notch again.
                PreferenceUtil.put("screenTopH", layoutParams.height);

            } else {
                PreferenceUtil.put("screenTopH",n_2.a(10.0F));
                layoutParams.height = n_2.a(10.0F);
                //此位置获取不到高度，导致手机返回10
            }

            view.setLayoutParams(layoutParams);
        });

    }

    public void setClickListeners(@IdRes int[] resIds, final ViewClickListener listener) {
        int len = resIds.length;

        for (int index = 0; index < len; ++index) {
            Integer id = resIds[index];
            // Looks the ids up in the host activity's whole view tree, not only in this fragment's
            // view.
            activity.findViewById(id).setOnClickListener(listener::onClick);
        }

    }

    public interface FragmentMessageListener {
        void onMessage(MessageEvent event);
    }

    public interface ViewClickListener {
        void onClick(View view);
    }
}
