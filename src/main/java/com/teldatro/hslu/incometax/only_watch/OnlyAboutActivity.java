/*
 * Shows the About screen of the browse-only flow. One click handler, guarded by the rapid-click
 * check, either closes the screen, opens the contact or notice activities, or opens the user
 * agreement or privacy page through BFYMethod.openUrl. The click wiring comes from
 * OnlyAboutActivity_ViewBinding.
 */
package com.teldatro.hslu.incometax.only_watch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.teldatro.hslu.incometax.activity.AttentionActivity;
import com.teldatro.hslu.incometax.activity.ContactUsActivity;
import com.zn9.be543.tkj61.R;

import app.ui.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class OnlyAboutActivity extends BaseActivity {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_only_about;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // adjustTopHeight from BaseActivity is applied to iv_screen, the only view bound to a
        // field here.
        adjustTopHeight(iv_screen);
    }


    @OnClick({R.id.iv_back, R.id.rl_setting_score, R.id.rl_setting_invited, R.id.rl_test_google, R.id.rl_about_notice})
    public void onViewClicked(View view) {
        // A tap rejected by isRapidClick does nothing at all, the back icon included.
        if (isRapidClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // 联系我们
            case R.id.rl_setting_score:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            //用户协议
            case R.id.rl_setting_invited:
                BFYMethod.openUrl(this, com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement);
                break;
            //隐私政策
            case R.id.rl_test_google:
                BFYMethod.openUrl(this, com.raldator.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
                break;
            // 必读
            case R.id.rl_about_notice:
                startActivity(new Intent(OnlyAboutActivity.this, AttentionActivity.class));
                break;
        }
    }
}
