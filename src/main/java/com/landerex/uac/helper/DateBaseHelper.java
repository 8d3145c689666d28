package com.landerex.uac.helper;

import android.app.Application;

public class DateBaseHelper {
    public static void turnOnDebugUtils(Application context){
    }
}
