/*
 * Opens a link that came from a notification, in the system browser, in Alipay or in a WeChat mini
 * program, and then closes itself. onCreate reads the url and mode from the launching intent's
 * extras or, when there is no url extra, from values saved in PreferenceUtil, then dispatches on
 * the mode. Each opener either sets navigated and starts the target, or calls finish when nothing
 * can be opened. onResume then finishes the activity once a navigation has been started.
 */
package com.teldatro.hslu.incometax.push.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zn9.be543.tkj61.R;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class BrowserUrlActivity extends AppCompatActivity {

    public String url = "https://m.tb.cn/h.fYINtHT";
    public String goType = "systemBrowser";

    /**
     * 是否已经跳转
     */
    public boolean navigated = false;

    /**
     * A url extra marks a launch from a local notification. Otherwise the values saved under
     * notifyUrl and notifyGo are used, and banService is set to true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_url);
        if (getIntent() != null && getIntent().getStringExtra("url") != null) {
            Log.e("push", "本地推送进入");
            String title = getIntent().getStringExtra("title");
            // Titles of five or more characters are cut to their first five, e.g. "ABCDEFG" is
            // stored as "ABCDE". A null title is stored as it is.
            if (title != null && title.length() > 4) {
                title = title.substring(0, 5);
            }
            PreferenceUtil.put("notifyTitle", title);
            url = getIntent().getStringExtra("url");
            goType = getIntent().getStringExtra("go");
            // A missing go extra becomes empty so the equals calls below cannot throw, and the url
            // then opens in the browser.
            if (goType == null) {
                goType = "";
            }
        } else {
            Log.e("push", "极光推送进入");
            PreferenceUtil.put("banService", true);
            url = PreferenceUtil.getString("notifyUrl", "");
            goType = PreferenceUtil.getString("notifyGo", "");
        }
        if (goType.equals("systemBrowser")) {
            openBrowser(url);
        } else if (goType.equals("alipay")) {
            openAlipay(url);
        } else if (goType.equals("weChat")) {
            openWeChatMiniProgram(url);
        } else {
            // An unknown or empty mode ends here. An empty url finishes the activity at once, and
            // any other url goes to the browser.
            if (url.equals("")) {
                finish();
            } else {
                openBrowser(url);
            }
        }
    }

    /**
     * Checks whether any activity resolves the alipays scheme, rather than looking up a package.
     */
    public boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * getPackageInfo throws when the package is absent. The catch leaves packageInfo null, so the
     * method returns false.
     */
    public final boolean isWeChatInstalled(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 启动微信小程序
     */
    public final void openWeChatMiniProgram(String url) {
        boolean isWeChat = isWeChatInstalled(BrowserUrlActivity.this);
        Log.e("push", "安装微信" + isWeChat);
        if (isWeChat) {
            String name = "gh_placeholder";
            String path = "pages/index/index";
            // The page path is the segment after the first "&path=", e.g.
            // "useName=gh_x&path=pages/a" gives "pages/a".
            if (url.contains("&path=")) {
                path = url.split("&path=")[1];
            }
            String appId = "YOUR_WECHAT_APP_ID";//应用ID
            IWXAPI api = WXAPIFactory.createWXAPI(BrowserUrlActivity.this, appId);
            // The mini-program id is taken only when the url contains exactly one "&". The example
            // above splits into two parts and gives "gh_x". With no ampersand or with several, the
            // placeholder name stays.
            String[] arrType = url.split("&");
            if (arrType.length == 2) {
                name = arrType[0].replace("useName=", "");
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = name; // 填小程序原始id
            req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // navigated is set whatever sendReq returns, so onResume will finish this activity
            // afterwards.
            api.sendReq(req);
            navigated = true;
        } else {
            finish();
        }
    }

    /**
     * 唤起浏览器
     */
    public final void openBrowser(String url) {
        // A wrapped url is cut to the part after the first "&url=" and then URL-decoded, e.g.
        // "x&url=a%2Fb" becomes "a/b".
        if (url.contains("&url=")) {
            url = url.split("&url=")[1];
        }
        try {
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // resolveActivity returns null when no app handles the uri. In that case the activity
        // finishes instead of calling startActivity.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            navigated = true;
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * When an app resolves the alipays scheme, url is parsed as an intent URI and started.
     * Otherwise the part after "&url=", if there is one, opens in the browser, and without it the
     * activity finishes.
     */
    public final void openAlipay(String url) {
        boolean isAlipayExist = isAlipayInstalled(BrowserUrlActivity.this);
        Intent intent = null;
        if (isAlipayExist) {
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector and removing the URI grant flags means the
                // started intent resolves like a browsable link and carries no URI permission
                // grants.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                if (url.contains("alipay") && url.contains("scheme")) {
                    intent.setPackage("com.eg.android.AlipayGphone");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // intent is null only when parseUri threw.
            if (intent == null) {
                finish();
                return;
            }
            navigated = true;
            startActivity(intent);
        } else {
            if (url.contains("&url=")) {
                openBrowser(url.split("&url=")[1]);
            } else {
                finish();
            }
        }
    }

    /**
     * Finishes the activity on the first resume after a navigation was started.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (navigated) {
            finish();
        }
    }
}
