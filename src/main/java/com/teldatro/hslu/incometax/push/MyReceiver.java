/*
 * Handles JPush broadcasts by action. Registration, custom-message, connection and rich-push
 * broadcasts are logged, and a received notification sets MyApplication.launchSource to 88. An
 * opened notification saves its title, url and target into PreferenceUtil before starting an
 * activity. bundleToString builds the log text from the extras for every broadcast before the
 * action is examined. The outer try catches and prints any exception inside onReceive, so a
 * failure in one branch ends handling of that broadcast without crashing the receiver.
 */
package com.teldatro.hslu.incometax.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.push.activity.BrowserUrlActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // bundleToString loops over the bundle, so with no extras it throws; the outer catch
            // then drops the whole broadcast, leaving its stack trace in the log.
            Logger.d("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
            // The registration id carried by this broadcast is only logged here.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                onCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // Sets launchSource to 88 when a notification arrives; opening one later sets it to
                // 1 or 2.
                MyApplication.launchSource = 88;
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d("PushLog", "用户点击打开了极光通知");
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");//获取推送的文本标题
                // length() > 4 means at least five characters, so substring(0, 5) stays in range;
                // a 7-character title is saved as its first 5, and a 3-character one unchanged.
                if (title != null && title.length() > 4) {
                    title = title.substring(0, 5);
                }
                // An empty or missing title leaves the notifyTitle stored earlier untouched.
                if (title != null && !title.equals("")) {
                    PreferenceUtil.put("notifyTitle", title);
                }
                MyApplication.launchSource = 1;
                String url = "";
                String goWhere = "";
                try {
                    String extras = bundle.getString("cn.jpush.android.EXTRA");
                    if (extras != null && !extras.equals("")) {
                        JSONObject jsonObject = new JSONObject(extras);
                        // getString throws JSONException when "url" is absent. The catch then
                        // leaves url and goWhere empty and skips the notifyGo and isLocalNotify
                        // writes, so the code below opens SplashActivity.
                        url = jsonObject.getString("url");//获取后台“自定义信息”网址
                        if (!url.equals("")) {
                            PreferenceUtil.put("notifyUrl", url);
                        }

                        //获取go属性，描述应用向哪个页面引流
                        if (extras.contains("go")) {
                            // contains checks the raw JSON text, so it is also true when "go"
                            // appears inside a value; optString then returns "" if there is no
                            // "go" key.
                            goWhere = jsonObject.optString("go");
                        }
                        // Stored even when empty, so an earlier notification's target is not reused.
                        PreferenceUtil.put("notifyGo", goWhere);

                        // This runs only when EXTRA is present, and only if the url read before it
                        // succeeds.
                        PreferenceUtil.put("isLocalNotify",false);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //只要 URL不空  就跳转
                if (!url.equals("")) {
                    Intent i;
                    // Every target except "appBrowser" keeps launchSource at 2; "appBrowser" goes
                    // back to 1 and opens SplashActivity.
                    MyApplication.launchSource = 2;
                    if (goWhere.equals("appBrowser")) {
                        MyApplication.launchSource = 1;
                        i = new Intent(context, SplashActivity.class);
                    } else if (goWhere.equals("systemBrowser")) {
                        // This branch, the alipay and weChat branches, and the default branch all
                        // build the same BrowserUrlActivity intent.
                        i = new Intent(context,BrowserUrlActivity.class);
                    } else if (goWhere.equals("alipay")) {
                        i = new Intent(context,BrowserUrlActivity.class);
                    } else if (goWhere.equals("weChat")) {
                        i = new Intent(context,BrowserUrlActivity.class);
                    } else {
                        i = new Intent(context, BrowserUrlActivity.class);
                    }
                    // All push extras are copied to the launch intent. FLAG_ACTIVITY_NEW_TASK is
                    // required because a receiver's Context is not an Activity, and CLEAR_TOP
                    // drops activities above an existing instance of the target.
                    i.putExtras(bundle);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {//只启动应用
                    // Clears an earlier notification's url, which the main page would open.
                    PreferenceUtil.put("notifyUrl", "");
                    Intent i = new Intent(context, SplashActivity.class);
                    i.putExtras(bundle);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing CONNECTION_CHANGE extra reads as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
            } else {
                Logger.d("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    // 拼接所有的 intent extra 数据
    public static String bundleToString(Bundle bundle) {
        // NOTIFICATION_ID and CONNECTION_CHANGE are read with typed getters, EXTRA is split into
        // one line per JSON key, and other keys use bundle.get. For an EXTRA of
        // {"url":"a","go":"b"} it adds "key:cn.jpush.android.EXTRA, value: [url - a]" and a second
        // line for go.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged and skipped; invalid JSON logs an error and adds no
                // lines for it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    public final void onCustomMessage(Context context, Bundle bundle) {
    }

}
