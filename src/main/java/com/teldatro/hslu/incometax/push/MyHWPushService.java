/*
 * Receives Huawei push callbacks and hands each of the five, with its arguments unchanged, to a
 * single JPush Huawei plugin instance, so JPush processes messages, send results and new tokens
 * from this channel.
 */
package com.teldatro.hslu.incometax.push;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHWPushService extends HmsMessageService {

    /**
     * Created with the service object and used for all of its callbacks.
     */
    public final PluginHuaweiPlatformsService jpushPlugin = new PluginHuaweiPlatformsService();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        jpushPlugin.onMessageReceived(remoteMessage);
    }

    @Override
    public void onDeletedMessages() {
        jpushPlugin.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String msgId) {
        jpushPlugin.onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        jpushPlugin.onSendError(msgId, e);
    }

    @Override
    public void onNewToken(String token) {
        jpushPlugin.onNewToken(token);
    }

}
