// Stand-in for the JPush SDK's Huawei plugin (cn.jpush.android.service.PluginHuaweiPlatformsService).
// JPush is not here: each HMS callback handed on is logged.
package cn.jpush.android.service;

import cn.jpush.android.helper.Logger;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    private static final String TAG = "PluginHuaweiPlatforms";

    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d(TAG, "message received");
    }

    public void onDeletedMessages() {
        Logger.d(TAG, "messages deleted");
    }

    public void onMessageSent(String messageId) {
        Logger.d(TAG, "message sent: " + messageId);
    }

    public void onSendError(String messageId, Exception e) {
        Logger.e(TAG, "send error: " + messageId + " " + e);
    }

    public void onNewToken(String token) {
        Logger.d(TAG, "new token: " + token);
    }
}
