/*
 * Offers a database debug hook whose body is empty, so calling it has no effect.
 */
package com.landerex.uac.helper;

import android.app.Application;

public class DatabaseHelper {
    public static void turnOnDebugUtils(Application application){
    }
}
