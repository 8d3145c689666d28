// Stand-in for OneSignal 3 (not served here): what the extender service gets for a push.
package com.onesignal;

public class OSNotificationReceivedResult {

    public OSNotificationPayload payload;
}
