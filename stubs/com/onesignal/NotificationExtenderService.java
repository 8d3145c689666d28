// Stand-in for OneSignal 3 (not served here): the service a push is handed to. It reads the payload
// from its intent, lets the subclass process it, and posts the Android notification the subclass
// asks for, whose tap goes to NotificationOpenedReceiver.
package com.onesignal;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import org.json.JSONException;

import java.util.Random;

public abstract class NotificationExtenderService extends IntentService {

    /**
     * Holds only the extender; OneSignal's OverrideSettings also lets the caller set
     * androidNotificationId, which this stub always picks at random.
     */
    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    static final String EXTRA_NOTIFICATION_ID = "com.onesignal.NOTIFICATION_ID";
    private static final String CHANNEL_ID = "onesignal_default";

    private String mPayloadJson;
    private OSNotificationPayload mPayload;

    public NotificationExtenderService() {
        super("NotificationExtenderService");
    }

    /** Returns true when the push was handled here; false posts the default notification. */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);

    @Override
    protected void onHandleIntent(Intent intent) {
        OSNotificationReceivedResult received = new OSNotificationReceivedResult();
        try {
            mPayloadJson = intent.getStringExtra(OneSignal.EXTRA_PAYLOAD);
            received.payload = mPayload = OSNotificationPayload.fromJson(mPayloadJson);
        } catch (JSONException e) {
            Log.e("OneSignal", "Unreadable push payload", e);
            return;
        }
        if (!onNotificationProcessing(received)) {
            displayNotification(new OverrideSettings());
        }
    }

    /** Posts the notification: default title and text, then the settings' extender applied. */
    protected final OSNotificationDisplayedResult displayNotification(OverrideSettings settings) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
        result.androidNotificationId = new Random().nextInt();

        Intent opened = new Intent(this, NotificationOpenedReceiver.class)
                .putExtra(OneSignal.EXTRA_PAYLOAD, mPayloadJson)
                .putExtra(EXTRA_NOTIFICATION_ID, result.androidNotificationId);
        PendingIntent contentIntent = PendingIntent.getBroadcast(this,
                result.androidNotificationId, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(mPayload.title != null ? mPayload.title
                        : getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(mPayload.body)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (settings.extender != null) {
            builder = settings.extender.extend(builder);
        }
        manager.notify(result.androidNotificationId, builder.build());
        return result;
    }
}
