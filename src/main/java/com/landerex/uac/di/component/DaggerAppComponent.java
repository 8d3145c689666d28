/*
 * Assembles the application's object graph from an AppModule and an ApiModule. Builder collects
 * both modules, the private constructor runs initialize, and initialize wires one provider per
 * binding. Each provider is wrapped in ScopedProvider, so it builds its object on the first get()
 * and returns that same object afterwards. The providesX accessors only read those providers, so
 * nothing is constructed until something asks for it. The three inject methods set fields on
 * objects created elsewhere, using member injectors that read from the same scoped providers, so
 * injected values and accessor results are the same instances.
 */
package com.landerex.uac.di.component;

import android.app.Application;
import android.content.Context;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.UACApplication;
import com.landerex.uac.di.module.ApiModule;
import com.landerex.uac.di.module.ApiModule_ProvideFactoryFactory;
import com.landerex.uac.di.module.ApiModule_ProvideOkHttpCacheFactory;
import com.landerex.uac.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.landerex.uac.di.module.ApiModule_ProviderApProductsFactory;
import com.landerex.uac.di.module.ApiModule_ProviderApiEventsFactory;
import com.landerex.uac.di.module.ApiModule_ProviderApiServiceFactory;
import com.landerex.uac.di.module.ApiModule_ProviderRetrofitFactory;
import com.landerex.uac.di.module.AppModule;
import com.landerex.uac.di.module.AppModule_ProvidesApplicationFactory;
import com.landerex.uac.di.module.AppModule_ProvidesCategoryModelFactory;
import com.landerex.uac.di.module.AppModule_ProvidesConfigFactory;
import com.landerex.uac.di.module.AppModule_ProvidesContextFactory;
import com.landerex.uac.di.module.AppModule_ProvidesDatabaseFactory;
import com.landerex.uac.di.module.AppModule_ProvidesEventModelFactory;
import com.landerex.uac.di.module.AppModule_ProvidesInformationModelFactory;
import com.landerex.uac.di.module.AppModule_ProvidesLocaleControllerFactory;
import com.landerex.uac.di.module.AppModule_ProvidesPaginationModelFactory;
import com.landerex.uac.di.module.AppModule_ProvidesPartnerModelFactory;
import com.landerex.uac.di.module.AppModule_ProvidesPlaceModelFactory;
import com.landerex.uac.di.module.AppModule_ProvidesPreferenceManagerFactory;
import com.landerex.uac.di.module.AppModule_ProvidesSyncDataFactory;
import com.landerex.uac.di.module.AppModule_ProvidesUACApplicationFactory;
import com.landerex.uac.domain.PreferenceManager;
import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.domain.controller.LanguageController_MembersInjector;
import com.landerex.uac.domain.controller.PartnerController;
import com.landerex.uac.domain.controller.PartnerController_MembersInjector;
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
import com.landerex.uac.view.presentation.home.EventsPresenter_MembersInjector;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The only way to get an instance is builder().build(), which checks that both modules are present
 * before initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed, together with providesDatabaseProvider, to every database-backed model provider below,
   * so each model receives the same application object.
   */
  private Provider<UACApplication> providesUACApplicationProvider;

  /**
   * Scoped, so all models share one DatabaseWrapper obtained from a single call to
   * AppModule.providesDatabase.
   */
  private Provider<DatabaseWrapper> providesDatabaseProvider;

  private Provider<PartnerModel> providesPartnerModelProvider;

  private Provider<PlaceModel> providesPlaceModelProvider;

  /**
   * This is a separate provider from providesUACApplicationProvider, but AppModule returns
   * mApplication from both, so both yield one object.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AppConfig> providesConfigProvider;

  private Provider<EventModel> providesEventModelProvider;

  private Provider<InformationModel> providesInformationModelProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Built from the scoped Cache, so every request made through the shared Retrofit goes through
   * one client and one HTTP cache.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Converter.Factory> provideFactoryProvider;

  /**
   * A single Retrofit that the ApiService, ApiEvents and ApiProducts providers are all created
   * from.
   */
  private Provider<Retrofit> providerRetrofitProvider;

  private Provider<ApiService> providerApiServiceProvider;

  private Provider<ApiEvents> providerApiEventsProvider;

  private Provider<ApiProducts> providerApProductsProvider;

  private Provider<CategoryModel> providesCategoryModelProvider;

  private Provider<LanguageController> providesLocaleControllerProvider;

  private Provider<SyncDataModel> providesSyncDataProvider;

  private Provider<PaginationModel> providesPaginationModelProvider;

  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  /**
   * Unlike the providers, the member injectors hold no instance; they only set fields on the
   * object passed to inject.
   */
  private MembersInjector<EventsPresenter> eventsPresenterMembersInjector;

  private MembersInjector<PartnerController> partnerControllerMembersInjector;

  private MembersInjector<LanguageController> languageControllerMembersInjector;

  private DaggerAppComponent(Builder builder) {  
    // The assert only runs when JVM assertions are enabled; build() passes itself, so builder is
    // not null on the public path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields passed to it at creation time.
   * For example, provideOkHttpCacheProvider must be assigned before provideOkHttpClientProvider is
   * created, or the client factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The UACApplication and database providers come first because the seven model providers below
    // all take them.
    this.providesUACApplicationProvider = ScopedProvider.create(AppModule_ProvidesUACApplicationFactory.create(builder.appModule));
    this.providesDatabaseProvider = ScopedProvider.create(AppModule_ProvidesDatabaseFactory.create(builder.appModule));
    this.providesPartnerModelProvider = ScopedProvider.create(AppModule_ProvidesPartnerModelFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    this.providesPlaceModelProvider = ScopedProvider.create(AppModule_ProvidesPlaceModelFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    this.providesApplicationProvider = ScopedProvider.create(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.providesContextProvider = ScopedProvider.create(AppModule_ProvidesContextFactory.create(builder.appModule));
    this.providesConfigProvider = ScopedProvider.create(AppModule_ProvidesConfigFactory.create(builder.appModule));
    this.providesEventModelProvider = ScopedProvider.create(AppModule_ProvidesEventModelFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    this.providesInformationModelProvider = ScopedProvider.create(AppModule_ProvidesInformationModelFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    // Network chain: the cache is built from the Application, the client from the cache, Retrofit
    // from the client plus the converter factory, and then the three API interfaces from that one
    // Retrofit. With scoping, the first provideApiService() call builds the whole chain, and later
    // API lookups reuse it.
    this.provideOkHttpCacheProvider = ScopedProvider.create(ApiModule_ProvideOkHttpCacheFactory.create(builder.apiModule, providesApplicationProvider));
    this.provideOkHttpClientProvider = ScopedProvider.create(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideOkHttpCacheProvider));
    this.provideFactoryProvider = ScopedProvider.create(ApiModule_ProvideFactoryFactory.create(builder.apiModule));
    this.providerRetrofitProvider = ScopedProvider.create(ApiModule_ProviderRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider, provideFactoryProvider));
    this.providerApiServiceProvider = ScopedProvider.create(ApiModule_ProviderApiServiceFactory.create(builder.apiModule, providerRetrofitProvider));
    this.providerApiEventsProvider = ScopedProvider.create(ApiModule_ProviderApiEventsFactory.create(builder.apiModule, providerRetrofitProvider));
    this.providerApProductsProvider = ScopedProvider.create(ApiModule_ProviderApProductsFactory.create(builder.apiModule, providerRetrofitProvider));
    this.providesCategoryModelProvider = ScopedProvider.create(AppModule_ProvidesCategoryModelFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    // This factory is given no providers; AppModule builds the LanguageController itself from the
    // component that ComponentFactory returns.
    this.providesLocaleControllerProvider = ScopedProvider.create(AppModule_ProvidesLocaleControllerFactory.create(builder.appModule));
    this.providesSyncDataProvider = ScopedProvider.create(AppModule_ProvidesSyncDataFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    this.providesPaginationModelProvider = ScopedProvider.create(AppModule_ProvidesPaginationModelFactory.create(builder.appModule, providesUACApplicationProvider, providesDatabaseProvider));
    this.providesPreferenceManagerProvider = ScopedProvider.create(AppModule_ProvidesPreferenceManagerFactory.create(builder.appModule, providesContextProvider));
    // A no-op injector is passed for the parent type, and the Context provider is the only binding
    // given for EventsPresenter.
    this.eventsPresenterMembersInjector = EventsPresenter_MembersInjector.create(MembersInjectors.noOp(), providesContextProvider);
    // PartnerController receives the shared Context, SyncDataModel and PaginationModel, the same
    // instances that providesSyncData() and providesPaginationModel() return.
    this.partnerControllerMembersInjector = PartnerController_MembersInjector.create(providesContextProvider, providesSyncDataProvider, providesPaginationModelProvider);
    this.languageControllerMembersInjector = LanguageController_MembersInjector.create(providesConfigProvider, providesContextProvider);
  }

  /**
   * Each accessor returns the scoped instance, creating it and its dependencies on the first call.
   * For example, the first providesPartnerModel() call also creates the UACApplication and
   * DatabaseWrapper singletons if no earlier call has.
   */
  @Override
  public PartnerModel providesPartnerModel() {  
    return providesPartnerModelProvider.get();
  }

  @Override
  public PlaceModel providesPlaceModel() {  
    return providesPlaceModelProvider.get();
  }

  @Override
  public Application providesApplication() {  
    return providesApplicationProvider.get();
  }

  @Override
  public UACApplication providesUACApplication() {  
    return providesUACApplicationProvider.get();
  }

  @Override
  public Context providesContext() {  
    return providesContextProvider.get();
  }

  @Override
  public AppConfig providesConfig() {  
    return providesConfigProvider.get();
  }

  @Override
  public EventModel providesEventModel() {  
    return providesEventModelProvider.get();
  }

  @Override
  public InformationModel providesInformationModel() {  
    return providesInformationModelProvider.get();
  }

  /**
   * Retrofit is also exposed directly, and it is the same object the three API accessors were
   * created from.
   */
  @Override
  public Retrofit providerRetrofit() {  
    return providerRetrofitProvider.get();
  }

  @Override
  public ApiService provideApiService() {  
    return providerApiServiceProvider.get();
  }

  @Override
  public ApiEvents prodiveApiEvents() {  
    return providerApiEventsProvider.get();
  }

  @Override
  public ApiProducts providerApProducts() {  
    return providerApProductsProvider.get();
  }

  @Override
  public CategoryModel providesCategoryModel() {  
    return providesCategoryModelProvider.get();
  }

  @Override
  public LanguageController providesLocaleController() {  
    return providesLocaleControllerProvider.get();
  }

  @Override
  public SyncDataModel providesSyncData() {  
    return providesSyncDataProvider.get();
  }

  @Override
  public PaginationModel providesPaginationModel() {  
    return providesPaginationModelProvider.get();
  }

  @Override
  public PreferenceManager providesPreferenceManager() {  
    return providesPreferenceManagerProvider.get();
  }

  /**
   * The inject methods change the given object in place and return nothing; they do not add it to
   * the graph, so no later accessor call ever returns it.
   */
  @Override
  public void inject(EventsPresenter eventsPresenter) {  
    eventsPresenterMembersInjector.injectMembers(eventsPresenter);
  }

  @Override
  public void inject(PartnerController partnerController) {  
    partnerControllerMembersInjector.injectMembers(partnerController);
  }

  @Override
  public void inject(LanguageController languageController) {  
    languageControllerMembersInjector.injectMembers(languageController);
  }

  /**
   * Collects the two modules; both are required. Each setter rejects null at once, and build()
   * rejects a module that was never set.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {  
    }

    /**
     * Each build() call creates a new component with its own scoped providers, so two components
     * built from the same modules call the module methods again and hold separate sets of
     * singletons.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Calling the setter again replaces the earlier module; the last one set before build() is the
     * one used.
     */
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {  
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
  }
}
