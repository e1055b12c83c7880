package app.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.teldatro.hslu.incometax.activity.SplashActivity;
import com.teldatro.hslu.incometax.bean.NotifyContentDataBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local notification fed by the "notifyLocalJson" remote parameter. The parameter holds one
 * object, {"title": "...", "content": "...", "url": "..."}, or an array of such objects, of which
 * the first is used. Tapping the notification opens SplashActivity with the extras "url" and
 * "title", which it stores for MainActivity to open.
 */
public class NotifyHelper {

    /**
     * Android 8 and later keep the user's settings for a channel under its id, so changing this
     * string starts a fresh channel.
     */
    public static final String CHANNEL_ID = "local_notify";
    public static final String CHANNEL_NAME = "消息通知";
    public static final int NOTIFY_ID = 1001;

    /**
     * Parses json into NotifyContentDataBean's instance. Text that does not parse, or an entry
     * with neither title nor content, leaves the instance unchanged.
     */
    public static void loadJson(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            // Trimmed so that leading whitespace cannot hide the bracket that marks an array.
            String text = json.trim();
            JSONObject object;
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                // An empty array leaves the earlier content, or null, in place.
                if (array.length() == 0) return;
                // Throws JSONException when the first element is not an object; the catch below
                // keeps the instance unchanged.
                object = array.getJSONObject(0);
            } else {
                object = new JSONObject(text);
            }
            NotifyContentDataBean bean = new NotifyContentDataBean();
            bean.title = object.optString("title", "");
            bean.content = object.optString("content", "");
            bean.url = object.optString("url", "");
            // A url alone is not enough: the notification needs a title or a text to show.
            if (TextUtils.isEmpty(bean.title) && TextUtils.isEmpty(bean.content)) return;
            NotifyContentDataBean.setInstance(bean);
        } catch (JSONException e) {
            Log.e("NotifyHelper", "notifyLocalJson: " + e.getMessage());
        }
    }

    /**
     * Posts the loaded notification; a no-op until loadJson has succeeded. Each call replaces the
     * previous notification, since the id is fixed.
     */
    public static void sendNotify(Context context) {
        NotifyContentDataBean bean = NotifyContentDataBean.getInstance();
        if (bean == null || context == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not reset what the user has set for
            // it, so this runs on every send.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("title", bean.getTitle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With a fixed request code, FLAG_UPDATE_CURRENT puts the new url and title into the
        // existing PendingIntent instead of reusing the old extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, hence the version check.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFY_ID, intent, flags);

        // From Android 8, a notification without a channel is not shown.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getContent())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFY_ID, builder.build());
    }
}
