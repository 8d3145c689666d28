/*
 * Application-wide Dagger graph built from AppModule and ApiModule. Its provision methods expose
 * the API clients, models, controllers and settings helpers to ActivityComponent, which lists this
 * interface as a dependency.
 */
package com.landerex.uac.di.component;

import android.app.Application;
import android.content.Context;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.di.module.ApiModule;
import com.landerex.uac.di.module.AppModule;
import com.landerex.uac.domain.PreferenceManager;
import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.domain.controller.PartnerController;
import com.landerex.uac.domain.model.CategoryModel;
import com.landerex.uac.domain.model.EventModel;
import com.landerex.uac.domain.model.InformationModel;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.PartnerModel;
import com.landerex.uac.domain.model.PlaceModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.landerex.uac.domain.repository.ApiEvents;
import com.landerex.uac.domain.repository.ApiProducts;
import com.landerex.uac.domain.repository.ApiService;
import com.landerex.uac.view.presentation.home.EventsPresenter;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Singleton bindings give one instance per built AppComponent, so the application must build it
 * once and keep it.
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    // Dependent components see only the types exposed by methods here, so removing one breaks the
    // activity graph that depends on it.
    UACApplication providesUACApplication();

    //Base componnets
    Context providesContext();

    Application providesApplication();

    //Reposotories
    ApiEvents prodiveApiEvents();

    ApiProducts providerApProducts();

    ApiService provideApiService();

    Retrofit providerRetrofit();

    //Controllers
    LanguageController providesLocaleController();

    //Model
    PaginationModel providesPaginationModel();

    CategoryModel providesCategoryModel();

    InformationModel providesInformationModel();

    EventModel providesEventModel();

    PartnerModel providesPartnerModel();

    SyncDataModel providesSyncData();

    PlaceModel providesPlaceModel();

    //Utils
    PreferenceManager providesPreferenceManager();

    AppConfig providesConfig();

    // These inject methods fill the fields of objects that are created outside Dagger and handed
    // in by their callers.
    void inject(LanguageController controller);

    void inject(EventsPresenter eventsPresenter);

    void inject(PartnerController controller);
}
