/*
 * Reads and changes the app language by switching the locale of the context's resources between
 * Spanish and Catalan and storing the chosen value in AppConfig. The constructor injects the
 * config and context through the given component, so both are set once construction ends.
 * changeLocale is static, so callers that hold their own config and context can use it without an
 * instance.
 */
package com.landerex.uac.domain.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.Constants;
import com.landerex.uac.di.component.AppComponent;

import java.util.Locale;

import javax.inject.Inject;

public class LanguageController {

    @Inject
    AppConfig mAppConfig;
    @Inject
    Context mContext;

    public LanguageController(AppComponent appComponent) {
        // Injection happens here rather than through a factory, so getLocale and setLocale work
        // only because this call fills mAppConfig and mContext.
        appComponent.inject(this);
    }

    public int getLocale() {
        return mAppConfig.getLanguage();
    }

    public void setLocale(int localeLanguage) {
        changeLocale(mAppConfig, mContext, localeLanguage);
    }

    public static void changeLocale(AppConfig appConfig, Context context, int localeLanguage) {
        // Spain-region Spanish is the default whenever the value is not LOCALE_CAT, unknown values
        // included.
        Locale myLocale = new Locale("es", "ES");
        // LOCALE_CAT selects Catalan, any other value keeps Spanish
        if (localeLanguage == Constants.LOCALE_CAT)
        {
            myLocale = new Locale("ca", "ES");
        }
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The Configuration returned by the resources is changed in place, and updateConfiguration
        // then applies it with the current display metrics.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // The raw argument is stored, so an unknown value is saved even though Spanish was
        // applied.
        appConfig.setLanguage(localeLanguage);
    }
}
