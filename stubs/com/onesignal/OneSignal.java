// Stand-in for OneSignal 3 (not served here): keeps the opened handler, a per-install device id and
// the subscription, and delivers a push posted on this device the way the real service does: it
// starts the app's declared NotificationExtender service with the payload.
package com.onesignal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

public class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class Builder {

        private NotificationOpenedHandler mOpenedHandler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            mOpenedHandler = handler;
            return this;
        }

        public void init() {
            sOpenedHandler = mOpenedHandler;
        }
    }

    static final String EXTRA_PAYLOAD = "com.onesignal.PAYLOAD";
    private static final String ACTION_EXTENDER = "com.onesignal.NotificationExtender";
    private static final String TAG = "OneSignal";
    private static final String PREF_USER_ID = "user_id";
    private static final String PREF_SUBSCRIBED = "subscribed";

    private static Context sContext;
    static NotificationOpenedHandler sOpenedHandler;

    public static Builder startInit(Context context) {
        sContext = context.getApplicationContext();
        return new Builder();
    }

    /**
     * Calls back at once with this install's device id, made on first use and kept in the
     * preferences; there is no push server here, so it also stands for the registration id.
     */
    public static void idsAvailable(IdsAvailableHandler handler) {
        String userId = prefs().getString(PREF_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs().edit().putString(PREF_USER_ID, userId).apply();
        }
        handler.idsAvailable(userId, userId);
    }

    /** While false, pushes posted to this device are dropped. */
    public static void setSubscription(boolean enable) {
        prefs().edit().putBoolean(PREF_SUBSCRIBED, enable).apply();
    }

    /**
     * Sends a push to this device: "headings" and "contents" (a string, or a map of languages read
     * at "en") give the default title and text, and the "data" object becomes the additional data.
     */
    public static void postNotification(JSONObject notification) throws JSONException {
        if (!prefs().getBoolean(PREF_SUBSCRIBED, true)) {
            Log.i(TAG, "Unsubscribed: push dropped");
            return;
        }
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = text(notification, "headings");
        payload.body = text(notification, "contents");
        payload.additionalData = notification.optJSONObject("data");

        Intent intent = new Intent(ACTION_EXTENDER).setPackage(sContext.getPackageName());
        List<ResolveInfo> services = sContext.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) {
            Log.w(TAG, "No service declared for " + ACTION_EXTENDER + ": push dropped");
            return;
        }
        ServiceInfo service = services.get(0).serviceInfo;
        intent.setClassName(service.packageName, service.name)
                .putExtra(EXTRA_PAYLOAD, payload.toJson());
        sContext.startService(intent);
    }

    private static String text(JSONObject notification, String key) {
        JSONObject languages = notification.optJSONObject(key);
        return languages != null ? languages.optString("en", null)
                : notification.optString(key, null);
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }
}
