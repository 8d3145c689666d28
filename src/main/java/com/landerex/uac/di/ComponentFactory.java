/*
 * Builds the dependency graphs from the running application object. Both methods need the
 * Application to be a UACApplication.
 */
package com.landerex.uac.di;

import android.app.Application;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.di.component.AppComponent;
import com.landerex.uac.di.component.DaggerActivityComponent;

public class ComponentFactory {
    /**
     * Any other Application subclass makes the cast throw ClassCastException.
     */
    public static AppComponent getAppComponent(Application context) {
        return ((UACApplication) context).getAppComponent();
    }

    /**
     * Each call builds a fresh activity graph on top of the shared application graph, so
     * activity-scoped objects are not shared between callers.
     */
    public static ActivityComponent getActivityComponent(Application context) {
        return DaggerActivityComponent.builder()
                .appComponent(((UACApplication) context).getAppComponent()).build();
    }
}
