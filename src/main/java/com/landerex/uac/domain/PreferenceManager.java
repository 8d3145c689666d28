/*
 * Wraps one private SharedPreferences file, so boolean flags are read and written only through
 * keys in PreferencesBoolean.
 */
package com.landerex.uac.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PreferenceManager {
    private final SharedPreferences mPreferences;
    public static final String KEY_DRAWER_TUTORIAL = "drawer_tutorial";

    public PreferenceManager(Context context) {
        mPreferences = context.getSharedPreferences("uac_preference", Context.MODE_PRIVATE);
    }

    /**
     * It is retained only in source, so it lets lint flag other keys. At runtime any string
     * passes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(KEY_DRAWER_TUTORIAL)
    public @interface PreferencesBoolean {
    }

    public boolean getBoolean(@PreferencesBoolean String key) {
        // A key that was never set reads as false.
        return mPreferences.getBoolean(key, false);
    }

    public void setBoolean(@PreferencesBoolean String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, without reporting
        // errors.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
