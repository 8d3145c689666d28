/*
 * Supplies the application-level objects: the application and its Context, an AppConfig, a
 * writable database handle, a LanguageController, a PreferenceManager, and seven database-backed
 * models that each receive the application and the database wrapper. Every method is @Singleton,
 * so within one component each is invoked through its scoped provider at most once and its result
 * is reused.
 */
package com.landerex.uac.di.module;

import android.app.Application;
import android.content.Context;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.di.ComponentFactory;
import com.landerex.uac.domain.PreferenceManager;
import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.domain.model.CategoryModel;
import com.landerex.uac.domain.model.EventModel;
import com.landerex.uac.domain.model.InformationModel;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.PartnerModel;
import com.landerex.uac.domain.model.PlaceModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private final UACApplication mApplication;

    public AppModule(UACApplication app) {
        mApplication = app;
    }


    @Provides
    @Singleton
    public DatabaseWrapper providesDatabase() {
        // Opens the writable database registered under AppDatabase.NAME through FlowManager.
        // Because the binding is scoped, every model in a component receives this one handle.
        return FlowManager.getDatabase(AppDatabase.NAME).getWritableDatabase();
    }

    @Provides
    @Singleton
    Application providesApplication() {
        // Both the Application and the UACApplication bindings return mApplication, so injecting
        // either type yields the same object.
        return mApplication;
    }

    @Provides
    @Singleton
    UACApplication providesUACApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Context providesContext() {
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    public AppConfig providesConfig() {
        return new AppConfig(mApplication);
    }

    @Provides
    @Singleton
    LanguageController providesLocaleController() {
        // Calls providesApplication() directly rather than through the graph, then gives the new
        // LanguageController the component that ComponentFactory returns for that application.
        return new LanguageController(ComponentFactory.getAppComponent(providesApplication()));
    }

    @Provides
    @Singleton
    public EventModel providesEventModel(UACApplication app, DatabaseWrapper ddbb) {
        return new EventModel(app, ddbb);
    }

    @Provides
    @Singleton
    public InformationModel providesInformationModel(UACApplication app, DatabaseWrapper ddbb) {
        return new InformationModel(app, ddbb);
    }

    @Provides
    @Singleton
    public CategoryModel providesCategoryModel(UACApplication app, DatabaseWrapper ddbb) {
        return new CategoryModel(app, ddbb);
    }

    @Provides
    @Singleton
    public PlaceModel providesPlaceModel(UACApplication app, DatabaseWrapper ddbb) {
        return new PlaceModel(app, ddbb);
    }

    @Provides
    @Singleton
    public PartnerModel providesPartnerModel(UACApplication app, DatabaseWrapper ddbb) {
        return new PartnerModel(app, ddbb);
    }

    @Provides
    @Singleton
    public SyncDataModel providesSyncData(UACApplication app, DatabaseWrapper ddbb) {
        return new SyncDataModel(app, ddbb);
    }

    @Provides
    @Singleton
    public PaginationModel providesPaginationModel(UACApplication app, DatabaseWrapper ddbb) {
        return new PaginationModel(app, ddbb);
    }

    @Provides
    @Singleton
    public PreferenceManager providesPreferenceManager(Context context) {
        // Built from the Context binding, which is the application context, not the Application
        // object itself.
        return new PreferenceManager(context);
    }

}
