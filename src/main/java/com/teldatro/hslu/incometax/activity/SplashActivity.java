/*
 * Runs the launch sequence. It waits for both an audit-state request and a city-policy callback,
 * then shows the privacy dialog on first install or after a version change, optionally requests
 * permissions, and waits up to 8 s for config. After that it reports and either shows a splash ad
 * once the ad SDK is ready (up to 10 s) or waits 1 s. Finally it opens MainActivity or, in
 * browse-only mode, OnlyWatchActivity. The flags initDone and navigating keep the init step and
 * the navigation to one run each, whichever callback or timer arrives first. Message events 4 and
 * 5 start and stop a repeating local notification.
 */
package com.teldatro.hslu.incometax.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;
import com.teldatro.hslu.incometax.only_watch.OnlyWatchActivity;
import com.bfy.adlibrary.BFYAdMethod;
import com.zn9.be543.tkj61.R;

import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.NotifyHelper;
import app.ads.ParamsCallback;
import app.ads.PrivacyDialogs;
import app.ads.SkipCallback;
import app.event.MessageEvent;
import app.ui.base.BaseActivity;
import app.util.android.common.AppInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    public FrameLayout container;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    /**
     * Polls configReady every 500 ms for up to 8 s. It is kept in a field so its own tick and
     * onDestroy can cancel it.
     */
    private CountDownTimer countdownTimer;
    /**
     * Polls ad SDK readiness every 500 ms for up to 10 s. It is set to null after the first
     * successful tick, so any later tick skips the show block.
     */
    private CountDownTimer adTimer;

    // 权限数组
    private final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private Handler handler = new Handler(); // 用于定时发送本地通知
    /**
     * Set only when the city callback arrives before the audit-state callback; whichever of the
     * two arrives second is the one that proceeds.
     */
    private boolean cityResultReturned; // 城市策略回调先于结果回调返回
    private boolean paramsResultReturned;   // 结果回调已返回
    private boolean initDone;      // 初始化已执行
    private boolean navigating;    // 已开始跳转

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键，开屏页不可返回
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 开屏页禁用侧滑返回
        getSwipeBackLayout().setEnableGesture(false);

        // 处理通过本地通知进入的情况
        handleLocalNotify();

        // browseOnly is left on the application by an earlier onWatchOnly. Here it is cleared, and
        // the audit and city requests and listenAdStatus are skipped; the flow goes straight to
        // the version check.
        if (MyApplication.getApplication().browseOnly) {
            MyApplication.getApplication().browseOnly = false;
            checkVersionAndPrompt();
            return;
        }

        // 两个回调都返回后才进入下一步
        AppUtils.requestAuditState(new ParamsCallback() {
            // Either callback may arrive first. The second one to arrive calls
            // checkVersionAndPrompt on the UI thread, and initDone blocks any repeat.
            @Override
            public void onResult(boolean requestSuccess) {
                paramsResultReturned = true;
                if (cityResultReturned) {
                    runOnUiThread(() -> checkVersionAndPrompt());
                }
            }
        });
        // None of the listener's arguments are read; only the arrival of the callback matters.
        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "oppo", new BFYMethodListener.ITenseCityCallback() {
            @Override
            public void onShowResult(boolean show, boolean tense, String msg, String tense_areas) {
                if (paramsResultReturned) {
                    runOnUiThread(() -> checkVersionAndPrompt());
                } else {
                    cityResultReturned = true;
                }
            }
        });

        // 监听事件以控制定时通知
        listenAdStatus();
    }

    /**
     * 根据收到的事件停止或重新启动定时发送通知
     */
    private void listenAdStatus() {
        addMessageListener(new MessageListener() {
            @Override
            public void onMessage(MessageEvent messageEvent) {
                // Value 5 stops the repeating notification and value 4 restarts it. Any other
                // value is ignored.
                if (messageEvent.getValue() == 5) {
                    if (handler != null)
                        handler.removeCallbacks(notifyTask); // 停止定时发送通知
                } else if (messageEvent.getValue() == 4) {
                    if (handler != null) {
                        // Removing the task first keeps two 4 events from chaining two copies of
                        // notifyTask, which would send twice as often.
                        handler.removeCallbacks(notifyTask); // 先移除旧任务
                        // When shouldHideAd is true, the task stays stopped after the removal
                        // above.
                        if (!AppUtils.shouldHideAd()) {
                            // 重新启动定时发送通知任务，10秒后首次发送
                            handler.postDelayed(notifyTask, 10000);
                        }
                    }
                }
            }
        });
    }

    // 定时发送本地通知的任务
    private Runnable notifyTask = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc", "发送通知");
            NotifyHelper.sendNotify(SplashActivity.this);
            // The task reposts itself. After a 4 event, sends come at 10 s, 50 s, 90 s and so on,
            // until a 5 event or onDestroy removes it.
            handler.postDelayed(this, 40000); // 之后每40秒发送一次
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the self-reposting notifyTask so it does not keep running after the activity is
        // gone.
        if (handler != null)
            handler.removeCallbacks(notifyTask);
        // Neither polling timer may show the ad or navigate from a destroyed activity.
        if (countdownTimer != null)
            countdownTimer.cancel();
        if (adTimer != null)
            adTimer.cancel();
    }

    /**
     * 处理通知栏跳转过来的场景，缓存 Intent 中的通知 URL 与标题
     */
    private void handleLocalNotify() {
        // Only an intent with a "url" extra counts as a notification launch. The title is stored
        // only when that extra is also present.
        if (getIntent() != null && getIntent().getStringExtra("url") != null) {
            Log.e("hhc", "本地通知进入");
            MyApplication.launchSource = 1;
            PreferenceUtil.put("notifyUrl", getIntent().getStringExtra("url"));
            // A local notification names no target, so a push's earlier one is not reused.
            PreferenceUtil.put("notifyGo", "");
            if (getIntent().getStringExtra("title") != null) {
                String title = getIntent().getStringExtra("title");
                // Titles longer than four characters are cut to their first five. For example,
                // "Refund now" becomes "Refun"; a five-character title is kept whole and shorter
                // titles are unchanged.
                if (title != null && title.length() > 4) {
                    title = title.substring(0, 5);
                }
                PreferenceUtil.put("notifyTitle", title);
            }
        }
    }

    /**
     * 检查版本，如果版本变更则弹出隐私政策协议弹窗
     * 如果版本相同，则直接继续初始化
     */
    private void checkVersionAndPrompt() {
        // initDone is set before any work, so a callback arriving later, even while the privacy
        // dialog is open, cannot start the flow again.
        if (container == null || initDone) return; // 确保 UI 存在且初始化逻辑只执行一次
        // Set before the config read below. applyInitPermission becomes true only for the exact
        // string "true"; a missing key gives "" and so false.
        initDone = true;

        // 根据在线配置 isApplyInitPermission 设置标志
        MyApplication.getApplication().applyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");
        // 加载本地通知 json
        loadLocalNotify();

        // 检查上次记录的版本号与当前 APP 版本号是否一致
        String lastVersion = PreferenceUtil.getString("app_version", "");
        // An empty stored version (first run) or one that differs from AppInfo.getVersionName
        // shows the privacy dialog. A match skips the dialog and the permission request and goes
        // straight to ad init and waitForOaid.
        if (!TextUtils.isEmpty(lastVersion) && lastVersion.equals(AppInfo.getVersionName())) {
            MyApplication.getApplication().initAds();
            waitForOaid();
            return;
        }

        // 版本变化或首次安装，弹出隐私协议Dialog
        PrivacyDialogs.showPrivacyDialog(this, new PrivacyDialogs.PrivacyListener() {
            // Accepting stores the current version, so the dialog returns only after a version
            // change. Permissions are requested only when applyInitPermission is on; otherwise
            // PhoneState is stored as false.
            @Override
            public void onClick() {
                MyApplication.getApplication().initAds();
                // 记录当前版本号
                PreferenceUtil.put("app_version", AppInfo.getVersionName());
                if (!MyApplication.getApplication().applyInitPermission) {
                    PreferenceUtil.put("PhoneState", false);
                    waitForOaid();
                } else {
                    requestPhonePermission(); // 申请权限
                }
            }

            @Override
            public void onWatchOnly() { // 进入仅浏览模式
                MyApplication.getApplication().browseOnly = true;
                navigateNext();
            }

            @Override
            public void onDisagree() { // 用户拒绝协议，退出
                finish();
            }
        });
    }

    /**
     * 未授予权限时申请，否则直接继续
     */
    private void requestPhonePermission() {
        // 1315 is the request code that onRequestPermissionsResult matches. When every permission
        // is already granted, PhoneState is stored as true with no system dialog.
        if (!AppUtils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            waitForOaid();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isFinishing()) return;
        // An empty array means the request was interrupted. The method returns without calling
        // waitForOaid.
        if (permissions.length == 0) return;
        if (requestCode == 1315) {
            // 不论是否授予读取手机状态权限都继续
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                PreferenceUtil.put("PhoneState", true);
            }
            waitForOaid();
        }
    }

    /**
     * 等待配置就绪，最长等待8s，每500ms检查一次
     */
    private void waitForOaid() {
        // Reached through both the same-version path and the privacy-dialog path, so newUser is
        // refreshed on each launch that is not browse-only.
        recordFirstDay(); // 记录首次安装日期
        MyApplication.getApplication().fetchOaid(); // 获取 oaid

        if (!MyApplication.getApplication().configReady) {
            // The first tick runs at start, then about every 500 ms. For example, config that
            // becomes ready at 1.2 s is picked up by the tick near 1.5 s.
            countdownTimer = new CountDownTimer(8000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (MyApplication.getApplication().configReady) {
                        // 配置就绪后停止定时器，进入初始化流程
                        if (countdownTimer != null) {
                            // The null check plus the reset below keep a later tick from calling
                            // initAdAndReport a second time.
                            initAdAndReport();
                            countdownTimer.cancel();
                        }
                        countdownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    // 超时则将 oaid 记为 error 并继续初始化
                    PreferenceUtil.put("oaid_", "error");
                    // Forcing configReady also lets a later waitForOaid in the same process skip
                    // the timer.
                    MyApplication.getApplication().configReady = true;
                    initAdAndReport();
                }
            };
            countdownTimer.start();
        } else
            initAdAndReport(); // 配置已就绪，直接初始化
    }

    /**
     * 上报并初始化广告 SDK，最多等待 10 秒让 SDK 初始化完成后展示开屏广告，超时则直接跳转
     */
    private void initAdAndReport() {
        Log.e("asfasf","oaid="+PreferenceUtil.getString("oaid_",""));

        postMessage(3);

        // 设置是否已获得读取手机状态权限
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));

        BFYMethod.report(this, "");

        if (AppUtils.shouldShowAd()) {
            // Initialises the ad SDK with the channel name plus "_android" and the config ad JSON.
            // adTimer then waits for it to report ready.
            BFYAdMethod.initAd(MyApplication.getApplication(), AppInfo.getChannel() + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
            adTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 检查广告 SDK 是否已初始化完毕
                    if (!BFYAdMethod.isNotInitAd() && BFYAdMethod.isTTInit()) {
                        if (adTimer != null) {
                            // Computed once per show. The splash ad is told to block when
                            // shouldHideAd is true or the tense-city config is set.
                            boolean adBlocked = AppUtils.shouldHideAd() ||BFYConfig.getTenseCity();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 展示开屏广告
                                    AdManager.showSplashAd(SplashActivity.this, container, adBlocked, new SkipCallback() {
                                        @Override
                                        public void skipNextPager() {
                                            navigateNext();
                                        }
                                    });
                                }
                            });

                            // 取消计时器，只能触发一次
                            adTimer.cancel();
                        }
                        // Because the timer is cancelled, onFinish does not run. Navigation is
                        // then left to the ad's skipNextPager callback.
                        adTimer = null;
                    }
                }

                // Runs only if the SDK never reported ready within 10 s, so the app moves on
                // without a splash ad.
                @Override
                public void onFinish() {
                    // 计时结束
                    navigateNext();
                }
            };
            adTimer.start();
        } else {
            // 未启用广告，1 秒后直接跳转
            new Handler().postDelayed(this::navigateNext, 1000);
        }
    }

    /**
     * 跳转逻辑：仅浏览模式进入 OnlyWatchActivity，否则进入主页
     */
    private void navigateNext() {
        // The ad skip callback, adTimer's onFinish and the 1 s delay can each call this; only the
        // first call navigates.
        if (navigating) return;   // 防止重复跳转
        navigating = true;

        // The browse-only path returns before any of the preference writes below.
        if (MyApplication.getApplication().browseOnly) {
            startActivity(new Intent(this, OnlyWatchActivity.class));
            finish(); // 结束当前 Activity
            return;
        }

        // Writes native_1 through native_20, 20 keys, because the loop starts at 1.
        for (int i = 1; i < 21; i++) {
            PreferenceUtil.put("native_" + i, true);
        }
        // Writes DeductionsFoSpecificActivity0 through 8 (9 keys), then setDeclaration0 through 19
        // (20 keys). Every launch that is not browse-only sets all these flags back to true.
        for (int i = 0; i < 9; i++) {
            PreferenceUtil.put("DeductionsFoSpecificActivity" + i, true);
        }
        for (int i = 0; i < 20; i++) {
            PreferenceUtil.put("setDeclaration" + i, true);
        }
        PreferenceUtil.put("MaterialsFragment", true);
        PreferenceUtil.put("HomeTopDetailActivity", true);
        PreferenceUtil.put("ProcessOverviewActivity", true);
        PreferenceUtil.put("PolicyIntroductionActivity", true);
        PreferenceUtil.put("HotIssuesActivity", true);
        PreferenceUtil.put("HomeFragment", true);
        PreferenceUtil.put("HomeFragment1", true);
        PreferenceUtil.put("HomeFragment2", true);
        PreferenceUtil.put("HomeFragment3", true);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 从在线配置加载本地通知 JSON，尚未加载过时才解析
     */
    private void loadLocalNotify() {
        String localJson = BFYConfig.getOtherParamsForKey("notifyLocalJson", "");
        // The JSON is parsed only when the config value is non-empty and NotifyContentDataBean has
        // no instance yet, so a second call in the same process does not reload it.
        if (!localJson.equals(""))
            if (NotifyContentDataBean.getInstance() == null) {
                NotifyHelper.loadJson(localJson);
            }
    }

    /**
     * 记录app安装第一天 来判断是否是新用户
     */
    private void recordFirstDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The one-time flag asfasf31 makes sure firstDay is written only on the first run.
        if (!PreferenceUtil.getBoolean("asfasf31", false)) {
            PreferenceUtil.put("asfasf31", true);
            PreferenceUtil.put("firstDay", sdf.format(new Date()));
        }
        // newUser is true only while today's date formats the same as firstDay, that is, on the
        // install calendar day. From the next day on, the strings differ and it becomes false.
        if (sdf.format(new Date()).equals(PreferenceUtil.getString("firstDay", ""))) {
            PreferenceUtil.put("newUser", true);
        } else {
            PreferenceUtil.put("newUser", false);
        }
    }
}
