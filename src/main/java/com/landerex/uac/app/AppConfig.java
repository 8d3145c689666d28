/*
 * Groups fixed contact details, URL builders and two stored user settings for the app. The static
 * members need no instance: the API base URL comes from a system property or the build setting,
 * and the map and address helpers fill format templates from the constants above. An instance
 * wraps one private SharedPreferences file, and its getters and setters read and write the
 * language code and the unique identifier. Setters use apply(), so the write to disk happens in
 * the background, but a later getter on the same preferences already sees the new value.
 */
package com.landerex.uac.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.landerex.uac.BuildConfig;

public class AppConfig {

    public static final String UAC_EMAIL_CONTACT = "contact@mail.example";

    public static final String UAC_PHONE_CONTACT = "+34000000000";

    public static final String UAC_GEOCOORDINATES = "40.000000,-3.000000";

    public static final String UAC_ADDRESS_STREET = "C/Example Street, 1";

    public static final String UAC_ADDRESS_COD_POSTAL = "00000";

    public static final String UAC_ADDRESS_TOWN = "Example Town";

    /**
     * Both %s slots take the same coordinate string, once as the map centre and once as the marker
     * position.
     */
    private static final String MAP_STATIC_IMAGE =
            "http://maps.google.com/maps/api/staticmap?center=%s&zoom=15&size=400x400&"
                    + "sensor=false&markers=color:green|%s";
    private static final String NAME_PROPERTIES = "app_properties";
    /**
     * These keys and the file name must stay the same across releases, or values saved earlier are
     * no longer found.
     */
    private static final String PREF_LANGUAGE = "#PREF_LANGUAGE";
    private static final String PREF_UNIQUE_ID = "#PREF_UNIQUE_ID";
    private final SharedPreferences mSharedPreferences;


    public AppConfig(Context context) {
        mSharedPreferences = context.getSharedPreferences(NAME_PROPERTIES,
                Context.MODE_PRIVATE);
    }

    /**
     * The system property "uac.api.url" points the app at another server, such as the stand-in
     * one on this machine.
     */
    public static String getApiUrl() {
        return System.getProperty("uac.api.url", BuildConfig.SERVER_URL);
    }

    /**
     * For example, "40.1,-3.2" yields center=40.1,-3.2 and markers=color:green|40.1,-3.2; the
     * string is inserted as given, with no URL encoding.
     */
    public static String getStaticMap(String geoCoord) {
        return String.format(MAP_STATIC_IMAGE, geoCoord, geoCoord);
    }

    /**
     * Produces street, postal code and town on three lines, with a trailing space after the town.
     */
    public static String getAddressFormatted() {
        return String.format("%s\n%s\n%s ", UAC_ADDRESS_STREET,
                UAC_ADDRESS_COD_POSTAL,
                UAC_ADDRESS_TOWN);
    }

    public
    @Constants.LocaleLanguage
    int getLanguage() {
        int val = mSharedPreferences.getInt(PREF_LANGUAGE, Constants.LOCALE_ES);
        // Any stored value other than LOCALE_ES, even an unknown one such as 7, is returned as
        // LOCALE_CAT; a missing key defaults to LOCALE_ES.
        return val == Constants.LOCALE_ES ? Constants.LOCALE_ES : Constants.LOCALE_CAT;
    }

    public void setLanguage(@Constants.LocaleLanguage int language) {
        mSharedPreferences.edit().putInt(PREF_LANGUAGE, language).apply();
    }

    /**
     * Returns an empty string until setUniqueId has stored a value.
     */
    public String getUniqueId() {
        return mSharedPreferences.getString(PREF_UNIQUE_ID, "");
    }

    public void setUniqueId(String uniqID) {
        mSharedPreferences.edit().putString(PREF_UNIQUE_ID, uniqID).apply();
    }
}
