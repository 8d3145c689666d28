package com.landerex.uac.utils;

import android.util.Log;

import com.landerex.uac.BuildConfig;

/**
 * Log wrapper: errors are always logged, debug lines only in debug builds.
 */
public class L {

    public static void LOGE(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void LOGD(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }
}
