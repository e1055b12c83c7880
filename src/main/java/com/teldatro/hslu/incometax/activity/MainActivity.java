/*
 * Runs the app's main screen: a bottom tab bar over a frame that shows one fragment per tab, plus
 * launch-time ad, notification-link and update-badge handling. initViews drives setup in order:
 * initFragments builds the fragment list and shows the first entry, then setupTabBar builds three
 * or four tabs from that same list, so a tab's position is its index in fragments. Tab taps and
 * message events reach showFragment, which hides the current fragment and shows or adds the
 * target, recording it in currentTab. A Handler reposts notifyRunnable to send notifications;
 * message events start and stop it, and onDestroy removes it.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.fragment.HomeFragment;
import com.teldatro.hslu.incometax.fragment.SettingFragment;
import com.teldatro.hslu.incometax.fragment.YearEndBonusFragment;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;
import app.event.MessageEvent;
import com.teldatro.hslu.incometax.fragment.MiddleFragment2;
import app.tax.income.core.location.LocationListener;
import app.ads.RewardVideoHelper;
import app.ads.AppUtils;
import app.ads.LocationHelper;
import app.ads.NotifyHelper;
import com.teldatro.hslu.incometax.push.activity.BrowserUrlActivity;
import f.d.a.c.n_2;
import f.j.a.g_2;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_main)
    public FrameLayout frameLayout;
    @BindView(R.id.tabbar)
    public JPTabBar jpTabBar;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.iv_new)
    public ImageView iv_new;
    /**
     * All four fragments are created with the activity; createFragmentList decides which enter the
     * list, and setupTabBar checks whether serviceFragment is in it to pick the three- or four-tab
     * arrays.
     */
    public HomeFragment homeFragment = new HomeFragment();
    public MiddleFragment2 serviceFragment = new MiddleFragment2();
    public YearEndBonusFragment yearEndBonusFragment = new YearEndBonusFragment();
    public SettingFragment settingFragment = new SettingFragment();


    /**
     * Index into fragments of the fragment now shown; it starts at 0, so initFragments shows the
     * home fragment first, and showFragment hides this one before showing the next.
     */
    public int currentTab = 0;
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * Created without a Looper argument while the activity is being constructed on the main
     * thread, so notifyRunnable runs on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Reposts itself after every run, so once posted it keeps sending notifications until
     * removeCallbacks is called on the handler.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotifyHelper.sendNotify(MainActivity.this);
            handler.postDelayed(notifyRunnable, 40 * 1000); // 每40秒发送一次通知
        }
    };

    /**
     * 切换tab
     *
     * @param tabIndex tab 下标
     */
    public final void showFragment(int tabIndex) {

        // Fragments are hidden rather than removed, so each keeps its views and state across
        // switches; one not yet added is added to fl_main on its first selection. Example: going
        // from tab 0 to tab 1 the first time hides the home fragment and adds the year-end bonus
        // fragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(tabIndex);
        if (fragment.isAdded()) {
            transaction.hide(fragments.get(currentTab)).show(fragment);
        } else {
            transaction.hide(fragments.get(currentTab)).add(R.id.fl_main, fragment);
        }
        // commitAllowingStateLoss lets the switch proceed even after the activity state has been
        // saved, at the cost that the switch can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        currentTab = tabIndex;
    }

    public void selectTab(int position) {
        jpTabBar.setSelectTab(position);
    }

    /**
     * 添加fragment到集合
     *
     * @return fragment 集合
     */
    public ArrayList<Fragment> createFragmentList() {
        // The service tab is opt-in: the remote value defaults to "off", and the fragment is added
        // only when it is exactly "on", review state is off and ad state is on. It sits before
        // settings, giving [home, bonus, service, settings] with it and [home, bonus, settings]
        // without.
        String message = BFYConfig.getOtherParamsForKey("showServiceTab", "off");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(yearEndBonusFragment);
        if (message.equals("on") && !BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            list.add(serviceFragment);
        }
        list.add(settingFragment);
        return list;
    }

    /**
     * 初始化fragment
     */
    public final void initFragments() {
        fragments = createFragmentList();
        // Must run before setupTabBar and showFragment, which both read fragments and
        // fragmentManager; replace clears whatever fl_main holds and shows
        // fragments.get(currentTab), index 0 at this point.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_main, fragments.get(currentTab));
        transaction.commit();
    }

    /**
     * 统一处理启动Intent
     */
    public final void handleLaunchIntent() {
        // Value 0 shows the full-screen ad and value 1 opens the URL saved under "notifyUrl"; any
        // other value does neither.
        int launchSource = MyApplication.launchSource;
        if ( launchSource== 0) {
            Log.e("hhc", "用户正常启动进入");
            showFullScreenAd();
        } else if ( launchSource== 1) {
            Log.e("hhc", "用户点击通知进入");
            openUrl(PreferenceUtil.getString("notifyUrl", ""));
        }
        // 重置广告标志
        MyApplication.launchSource = 0;
    }

    @BindView(R.id.red_point_view_act)
    public View mRedPointView;
    public ConstraintLayout.LayoutParams redPointLayoutParams; // 用于保存布局参数

    /**
     * 初始化底部导航栏
     */
    public final void setupTabBar() {
        String message = BFYConfig.getOtherParamsForKey("showServiceTab", "off");

        // The red point's existing layout params get an end margin computed from 30.0f here, and
        // are written back to the view only after the tab bar is generated.
        redPointLayoutParams = (ConstraintLayout.LayoutParams) mRedPointView.getLayoutParams();
        redPointLayoutParams.setMarginEnd(n_2.a(30.0f));
        // One title per fragment, with matching unselected and selected icon arrays; each array
        // must keep the same order as the titles. The service tab comes before settings.
        boolean serviceTab = fragments.contains(serviceFragment);
        jpTabBar.setTitles(serviceTab ? new String[]{"个税计算", "年终奖", "客服", "设置"} : new String[]{"个税计算", "年终奖", "设置"})
                .setNormalIcons(serviceTab ? new int[]{R.mipmap.icon_home_press_no, R.mipmap.ic_tab_middle_no, R.mipmap.ic_tab_middle_no, R.mipmap.icon_setting_press_no} : new int[]{
                        R.mipmap.icon_home_press_no,R.mipmap.ic_tab_middle_no,  R.mipmap.icon_setting_press_no})
                .setSelectedIcons(serviceTab ? new int[]{R.mipmap.icon_home_press, R.mipmap.ic_tab_middle, R.mipmap.ic_tab_middle, R.mipmap.icon_setting_press} : new int[]{
                        R.mipmap.icon_home_press, R.mipmap.ic_tab_middle,  R.mipmap.icon_setting_press})
                .generate();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_new.getLayoutParams();
        // A bias of 0.55 puts iv_new slightly right of the centre between its constraints, where
        // 0.5 would centre it.
        params.horizontalBias = 0.55f;
        iv_new.setLayoutParams(params);

        mRedPointView.setLayoutParams(redPointLayoutParams);
        // onInterruptSelect returns false, so no selection is blocked; each handled index goes
        // straight to switchTab and therefore to fragments.get(index).
        jpTabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public boolean onInterruptSelect(int index) {
                return false;
            }

            @Override
            public void onTabSelect(int index) {
                switch (index) {
                    case 0:
                        MainActivity.this.switchTab(MainActivity.this, 0);
                        break;
                    case 1:
                        MainActivity.this.switchTab(MainActivity.this, 1);
                        break;
                    case 2:
                        MainActivity.this.switchTab(MainActivity.this, 2);
                        break;
                    case 3:
                        MainActivity.this.switchTab(MainActivity.this, 3);
                        break;
                    case 4:
                        MainActivity.this.switchTab(MainActivity.this, 4);
                        break;
                }
            }
        });

    }

    public final void showFullScreenAd() {
        // Nothing is shown when AppUtils.shouldHideAd() is true; for users with the "newUser"
        // preference set, one event is logged before the request and another when the ad appears,
        // while close and error do nothing.
        if (AppUtils.shouldHideAd()) {
            return;
        }

        if (PreferenceUtil.getBoolean("newUser", false)) {
            AppUtils.logError(MainActivity.this, "006-1.30600.0-new2");
        }
        BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(),
                BFYConfig.getOtherParamsForKey("adJson", ""),
                new FullScreenVideoAdCallback() {
                    // 广告展示统计
                    @Override
                    public void onRewardSuccessShow() {
                        if (PreferenceUtil.getBoolean("newUser", false)) {
                            AppUtils.logError(MainActivity.this, "007-1.30600.0-new3");
                        }
                    }

                    @Override
                    public void OnClose() {
                    }

                    @Override
                    public void error(boolean load, String message, int code) {
                    }
                });

    }

    /**
     * 显示更新角标
     */
    public final void showUpdateBadge() {
        // Sets the shared hasNewVersion flag as well as swapping the red point for the update badge.
        MyApplication.hasNewVersion = true;
        mRedPointView.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    /**
     * 有新版本时显示更新角标
     */
    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // Both versions are config strings parsed as ints, and a non-numeric value throws
        // NumberFormatException here. Example: update version "12" against app code "11" shows the
        // badge; "11" against "11" does not.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            showUpdateBadge();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RewardVideoHelper.destroyNativeAd();
        // Stops the repeating notification, which would otherwise outlive this activity.
        handler.removeCallbacks(notifyRunnable);
    }

    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the toast finishes the activity; a later one
            // shows the toast again and restarts the window. Example: presses 1.5 s apart exit,
            // presses 3 s apart show the toast twice. Returning true keeps the default back
            // handling from running.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1000 starts a location request with a new LocationListener when the first result
        // is granted, otherwise it shows a toast. Request 10072 counts as granted when either of
        // the first two results is granted; on denial "canShowPermissionDialog" is stored as
        // false.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationHelper.requestLocation(getApplicationContext(), new LocationListener());
            } else {
                ToastUtils.showLong("定位权限被拒绝");
            }
        }
        if (requestCode == 10072) {
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                for (Fragment fragment : fragments) {
                }
            } else {
                PreferenceUtil.put("canShowPermissionDialog", false);
                ToastUtils.showLong("如需使用请到系统设置中开启相关权限");
            }
        }
    }


    public final void openUrl(String url) {

        // A finishing activity starts no browser screen.
        if (isFinishing()) {
            return;
        }
        // An empty URL opens nothing. The URL is handed to BrowserUrlActivity through the
        // "notifyUrl" preference rather than through the intent.
        if (!url.equals("")) {
            PreferenceUtil.put("notifyUrl", url);
            Intent myIntent = new Intent(MainActivity.this, BrowserUrlActivity.class);
            startActivity(myIntent);
        }

    }

    /**
     * Value 5 stops notifications. Value 4 removes any pending run first, so repeated events never
     * stack runnables, then schedules the first notification unless ads are hidden; after that
     * notifyRunnable repeats on its own delay.
     */
    public final void registerStatusListener() {
        addMessageListener(new MessageListener() {
            @Override
            public void onMessage(MessageEvent messageEvent) {
                if (messageEvent.getValue() == 5) {
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable);
                    }
                } else if (messageEvent.getValue() == 4) {
                    if (handler != null) {
                        // 发生切换，取消之前通知并重置计时器
                        handler.removeCallbacks(notifyRunnable);
                        if (!AppUtils.shouldHideAd()) {
                            handler.postDelayed(notifyRunnable, 10 * 1000); // 10秒后第一次通知
                        }


                    }
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // insertAdEnabled is true only when the remote "ShowInsertAd" value is exactly "on"; it
        // defaults to "off".
        MyApplication.insertAdEnabled = BFYConfig.getOtherParamsForKey("ShowInsertAd", "off").equals("on");
        CrashReport.initCrashReport(MyApplication.getApplication(), "YOUR_APP_ID", false);

        // Each creation of the main screen resets these per-screen ad flags to false.
        PreferenceUtil.put("process_overview_show_ad_boolean", false);
        PreferenceUtil.put("hot_issues_show_ad_boolean", false);
        PreferenceUtil.put("policy_introduction_show_ad_boolean", false);
        PreferenceUtil.put("deductions_show_ad", false);
        PreferenceUtil.put("activity_deductions_fo_specific_show_ad", false);
        PreferenceUtil.put("tax_preparation_show_ad_boolean", false);
        // Turns off the swipe-back gesture so the main screen cannot be swiped away.
        getSwipeBackLayout().setEnableGesture(false);
        g_2.b(this).b(false);
        // setupTabBar needs the list built by initFragments to choose between three and four tabs,
        // so this order is required.
        initFragments();
        setupTabBar();

        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            BFYAdMethod.MainShowEyeData(this);
        }

        // Events are ignored while finishing. Value 2 moves both the tab bar and the frame to tab
        // 0; value 1 only calls selectTab(2), which is the service tab when it exists and settings
        // otherwise.
        addMessageListener(messageEvent -> {
            if (isFinishing()) return;
            if (messageEvent.getValue() == 2) {
                jpTabBar.setSelectTab(0);
                showFragment(0);
            } else if (messageEvent.getValue() == 1) {
                selectTab(2);
            }
        });

        handleLaunchIntent();
        registerStatusListener();
    }

    /**
     * These static accessors give other code the same handler and runnable, so it can post or
     * cancel the instance's notification loop.
     */
    public static Handler getHandler(MainActivity mainActivity) {
        return mainActivity.handler;
    }

    /**
     * Used by the tab listener; i goes straight to showFragment, so it must be a valid index into
     * fragments.
     */
    public static void switchTab(MainActivity mainActivity, int i) {
        mainActivity.showFragment(i);

    }

    public static Runnable getNotifyRunnable(MainActivity mainActivity) {
        return mainActivity.notifyRunnable;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The red point's visibility is set through MyApplication first, then hidden again
        // whenever the update badge is showing, so the badge takes precedence.
        MyApplication.updatePrivacyPolicyVisibility(mRedPointView);      if(iv_new_update.getVisibility() == View.VISIBLE){
            mRedPointView.setVisibility(View.GONE);
        }
        
    }
}
