// Stand-in for OneSignal 3 (not served here): what the opened handler gets when a push is tapped.
package com.onesignal;

public class OSNotificationOpenResult {

    public OSNotification notification;
}
