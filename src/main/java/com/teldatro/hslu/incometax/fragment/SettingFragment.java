/*
 * Builds the settings screen. initViews fills the app name and a version line, sets the update
 * badge and the privacy red point, and hides the version line until the about row is tapped
 * quickly enough times in a row. onClick drops taps that isRapidClick(1000) reports as rapid. It
 * then opens the attention or contact screen or the privacy or user agreement page, or checks for
 * an update. Opening the privacy page also stores the remote policy number locally, so the red
 * point can be refreshed.
 */
package com.teldatro.hslu.incometax.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.activity.WebActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.zn9.be543.tkj61.R;

import app.build.GradleDependencies;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.support.core.helper.ActivityStack;
import app.util.android.common.AppInfo;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.text_view_app_name)
    public TextView text_view_app_name;
    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.red_point_view)
    public View mRedPointView;
    @BindView(R.id.cl_about)
    public LinearLayout cl_about;
    /**
     * clickCount and lastAboutClickTime carry the about-row tap streak from one countRapidClick
     * call to the next.
     */
    public int clickCount = 0;
    public long lastAboutClickTime;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        updateNewVersionBadge();

        text_view_app_name.setText(AppInfo.getAppName());
        // The line is formatted as the version label, the app version name, then a slash and the
        // dependency version read from GradleDependencies.
        tvVersionCode.setText(String.format("%s %s/%s", getString(R.string.version),
                AppInfo.getVersionName(),
                BFYMethod.getRelyVersion(GradleDependencies.dependencies)));
        // openPrivacyPolicy calls this again after the stored policy number changes.
        MyApplication.updatePrivacyPolicyVisibility(mRedPointView);
        // The version line starts hidden; only the tap streak on cl_about reveals it.
        tvVersionCode.setVisibility(View.INVISIBLE);

        cl_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countRapidClick()) {
                    tvVersionCode.setVisibility(View.VISIBLE);
                }

            }
        });



    }

    // Returns true on the fifth click in a row, each within 400 ms of the previous one
    public final boolean countRapidClick() {
        // lastAboutClickTime starts at 0, so a first tap resets clickCount to 0, and each later
        // tap under 400 ms adds one. Taps at 0, 300, 600, 900, 1200 and 1500 ms reach 5 on the
        // sixth tap and return true, after which the count restarts. Math.abs also counts a clock
        // set back by less than 400 ms as a quick tap.
        long curTime = System.currentTimeMillis();
        if (Math.abs(curTime - lastAboutClickTime) < 400) {
            clickCount++;
        } else {
            clickCount = 0;
        }
        lastAboutClickTime = curTime;
        if (clickCount >= 5) {
            clickCount = 0;
            return true;
        }
        return false;
    }

    @OnClick({R.id.push_privacy, R.id.push_update, R.id.push_termsofuse, R.id.push_contact, R.id.push_attention})
    public void onClick(View view) {
        if (isRapidClick(1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.push_attention: {
                Intent intent = new Intent(activity, AttentionActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.push_contact: {
                Intent intent = new Intent(activity, ContactUsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.push_privacy://隐私协议
                // When a WebActivity is already on top, the tap is ignored so a second web page is
                // not stacked on it.
                if (ActivityStack.getTopActivity() instanceof WebActivity) {
                    return;
                }
                openPrivacyPolicy();
                break;
            case R.id.push_update://检查版本更新
                // The result arrives through a callback. ShowUpdateTypeNone shows the
                // latest-version toast, and any other type starts updateApk.
                BFYMethod.getUpdateType(false, true, showUpdateType -> {
                    if (showUpdateType == Enum.ShowUpdateType.ShowUpdateTypeNone) {
                        ToastUtils.showLong(getResources().getString(R.string.latest_version));
                    } else {
                        BFYMethod.updateApk(activity);
                    }
                });
                break;
            case R.id.push_termsofuse://用户协议
                // activity is cast to BaseActivity here and to BFYBaseActivity in
                // openPrivacyPolicy. Either cast throws ClassCastException if the host is not of
                // that type.
                BFYMethod.openUrl((BaseActivity) activity, Enum.UrlType.UrlTypeUserAgreement);
                break;
        }
    }

    public final void openPrivacyPolicy() {
        // Example: a stored 2 and a remote "3" store 3 and refresh the red point; a later call
        // sees 3 < 3 as false and only opens the page. A remote value that is not a whole number
        // makes Integer.parseInt throw before the page opens.
        int localVersion = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        String remoteVersion = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0");
        if (localVersion < Integer.parseInt(remoteVersion)) {
            PreferenceUtil.put("localPrivacyPolicy", Integer.parseInt(remoteVersion));
            MyApplication.updatePrivacyPolicyVisibility(mRedPointView);
        }
        BFYMethod.openUrl((BFYBaseActivity) activity, Enum.UrlType.UrlTypePrivacy);
    }

    public final void updateNewVersionBadge() {
        // Returns without touching the badge while the fragment is not attached. INVISIBLE, rather
        // than GONE, keeps the badge's space in the layout.
        if (!isAdded()) {
            return;
        }
        if (MyApplication.hasNewVersion) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
    }



}
