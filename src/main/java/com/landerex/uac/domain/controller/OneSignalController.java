/*
 * Forwards the given flag to the OneSignal SDK's subscription setting, with no other logic.
 */
package com.landerex.uac.domain.controller;

import com.onesignal.OneSignal;

public class OneSignalController {
    public static void setSubscriptions(Boolean status){
        OneSignal.setSubscription(status);
    }
}
