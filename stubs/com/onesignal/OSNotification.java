// Stand-in for OneSignal 3 (not served here): a notification as handed to the opened handler.
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload;
}
