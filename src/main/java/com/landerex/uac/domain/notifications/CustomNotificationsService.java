/*
 * Rewrites each incoming OneSignal push notification before it is shown. An extender takes the
 * title and body from the payload's "name" and "description" fields, or from "nameVal" and
 * "descriptionVal" when the app language is Catalan. It always sets the app icon and a big-text
 * style. The service then displays the notification itself and returns true, which tells the
 * OneSignal SDK not to show its own default version.
 */
package com.landerex.uac.domain.notifications;

import android.support.v4.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.Constants;
import com.landerex.uac.utils.L;

import org.json.JSONObject;

public class CustomNotificationsService extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {

        final NotificationCompat.BigTextStyle notifStyle = new NotificationCompat.BigTextStyle();
        final AppConfig appConfig = new AppConfig(getApplicationContext());
        final JSONObject data = notification.payload.additionalData;

        OverrideSettings overrideSettings = new OverrideSettings();
        // The lambda runs while displayNotification builds the notification. Both fields are read
        // before any is set, so a missing "description" or Catalan field throws, is logged, and
        // leaves title and text unset. The icon and an empty big-text style are still applied.
        overrideSettings.extender  = builder -> {
            try {
                if (data != null && data.has("name")) {
                    String title = data.getString("name");
                    String subTitle = data.getString("description");
                    // Catalan switches to the "nameVal" and "descriptionVal" fields.
                    if(appConfig.getLanguage() == Constants.LOCALE_CAT) {
                        title = data.getString("nameVal");
                        subTitle = data.getString("descriptionVal");
                    }
                    builder.setContentTitle(title);
                    builder.setContentText(subTitle);
                    notifStyle.bigText(subTitle);
                }
            } catch (Exception ex) {
                L.LOGE("NOTIFICATION", "error", ex);
            }
            builder.setSmallIcon(R.mipmap.ic_uac);
            builder.setStyle(notifStyle);
            return builder;
        };

        OSNotificationDisplayedResult displayedResult = displayNotification(overrideSettings);
        L.LOGD("OneSignalExample", "Notification displayed with id: " + displayedResult.androidNotificationId);

        return true;
    }
}
