// Stand-in for the JPush SDK's message receiver (cn.jpush.android.service.JPushMessageReceiver).
// JPush is not here: broadcasts are received and left alone.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
