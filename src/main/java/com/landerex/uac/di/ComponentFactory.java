package com.landerex.uac.di;

import android.app.Application;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.di.component.AppComponent;
import com.landerex.uac.di.component.DaggerActivityComponent;

public class ComponentFactory {
    public static AppComponent getAppComponent(Application context) {
        UACApplication application = (UACApplication) context;
        return application.getAppComponent();
    }

    public static ActivityComponent getActivityComponent(Application context) {
        UACApplication application = (UACApplication) context;
        AppComponent appComponent = application.getAppComponent();
        return DaggerActivityComponent.builder().appComponent(appComponent).build();
    }
}
