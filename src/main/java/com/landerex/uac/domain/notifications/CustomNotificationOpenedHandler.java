/*
 * Opens the right screen when a user taps a OneSignal push notification, using the context given
 * at construction for every intent. If the payload's additional data has an "id", the event detail
 * screen for that id opens with its parent screens rebuilt behind it. Otherwise, or if building
 * that stack throws, the home screen is brought forward.
 */
package com.landerex.uac.domain.notifications;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.ui.home.EventDetailActivity;
import com.landerex.uac.view.ui.home.HomeActivity;

import org.json.JSONObject;

public class CustomNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    private Context mContext;

    public CustomNotificationOpenedHandler(Context context) {
        mContext = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        if(data != null && data.has("id")) {
            try {
                String idEvent = data.getString("id");
                Intent resultIntent =
                        EventDetailActivity.createIntent(mContext, idEvent);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
                stackBuilder.addParentStack(EventDetailActivity.class);
                stackBuilder.addNextIntent(resultIntent);
                stackBuilder.startActivities();
                // Returning here skips the home-screen fallback below, so the fallback runs only
                // when there is no id or the detail launch failed.
                return;
            } catch (Exception ex) {
                L.LOGE("NOTIFICATION", "error", ex);
            }
        }
        Intent intent = new Intent(mContext, HomeActivity.class);
        // NEW_TASK lets the launch work from a non-activity context, and REORDER_TO_FRONT brings
        // an existing home screen forward instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(intent);
    }
}
