// Stand-in for OneSignal 3 (not served here): receives the tap on a notification posted by
// NotificationExtenderService, removes the notification and hands the payload on to the opened
// handler given to OneSignal.startInit(...).init().
package com.onesignal;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;

public class NotificationOpenedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(intent.getIntExtra(NotificationExtenderService.EXTRA_NOTIFICATION_ID, 0));
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        try {
            result.notification.payload =
                    OSNotificationPayload.fromJson(intent.getStringExtra(OneSignal.EXTRA_PAYLOAD));
        } catch (JSONException e) {
            Log.e("OneSignal", "Unreadable push payload", e);
            return;
        }
        if (OneSignal.sOpenedHandler != null) {
            OneSignal.sOpenedHandler.notificationOpened(result);
        }
    }
}
