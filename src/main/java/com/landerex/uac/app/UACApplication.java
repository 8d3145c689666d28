/*
 * Starts the app's process-wide services when Android creates the application. In order, it sets
 * up the DBFlow database, builds the Dagger component with the app and API modules, starts
 * OneSignal push with a handler for opened notifications, and applies the saved language. The
 * component is made once in onCreate and handed out by getAppComponent, which returns null if read
 * before onCreate has run.
 */
package com.landerex.uac.app;

import android.app.Application;

import com.landerex.uac.di.component.AppComponent;
import com.landerex.uac.di.component.DaggerAppComponent;
import com.landerex.uac.di.module.ApiModule;
import com.landerex.uac.di.module.AppModule;
import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.domain.notifications.CustomNotificationOpenedHandler;
import com.onesignal.OneSignal;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The application: builds the one component graph and starts the database, push notifications,
 * the device's unique id and the saved language.
 */
public class UACApplication extends Application {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // DBFlow must be initialised before any of its databases are reached, so this runs before
        // the graph is built or used.
        FlowManager.init(new FlowConfig.Builder(this).build());
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule(AppConfig.getApiUrl()))
                .build();

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new CustomNotificationOpenedHandler(this))
                .init();
        // The config is taken from the component, so the component must exist first.
        AppConfig appConfig = mAppComponent.providesConfig();
        // The push id arrives through OneSignal's callback and only then is stored as the config's
        // unique id.
        OneSignal.idsAvailable((userId, registrationId) -> appConfig.setUniqueId(userId));
        // Applies the language saved in the config to this context at every process start.
        LanguageController.changeLocale(appConfig, this, appConfig.getLanguage());
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
