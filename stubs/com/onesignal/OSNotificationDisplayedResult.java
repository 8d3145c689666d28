// Stand-in for OneSignal 3 (not served here): the id of a posted notification.
package com.onesignal;

public class OSNotificationDisplayedResult {

    public int androidNotificationId;
}
