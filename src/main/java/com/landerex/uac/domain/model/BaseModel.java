/*
 * Base for models: it keeps the application's dependency component and a database wrapper, both
 * set once in the constructor for subclasses to use.
 */
package com.landerex.uac.domain.model;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.di.component.AppComponent;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class BaseModel {

    protected final AppComponent mComponent;
    protected final DatabaseWrapper mSQLiteDatabase;

    public BaseModel(UACApplication application, DatabaseWrapper databaseWrapper) {
        mComponent = application.getAppComponent();
        mSQLiteDatabase = databaseWrapper;
    }
}
