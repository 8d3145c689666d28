/*
 * Creates a PaginationModel from the application and the database wrapper supplied by two
 * providers, through AppModule.providesPaginationModel. Repeated get() calls build new models; the
 * component caches one through ScopedProvider and also uses it when injecting PartnerController.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.model.PaginationModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesPaginationModelFactory implements Factory<PaginationModel> {
  private final AppModule module;

  private final Provider<UACApplication> appProvider;

  private final Provider<DatabaseWrapper> ddbbProvider;

  public AppModule_ProvidesPaginationModelFactory(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert ddbbProvider != null;
    this.ddbbProvider = ddbbProvider;
  }

  @Override
  public PaginationModel get() {  
    // Each call resolves both providers again; with the scoped providers from the component, these
    // return the same application and database handle every time.
    PaginationModel provided = module.providesPaginationModel(appProvider.get(), ddbbProvider.get());
    // A null from the module ends in a NullPointerException here instead of reaching callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PaginationModel> create(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    return new AppModule_ProvidesPaginationModelFactory(module, appProvider, ddbbProvider);
  }
}
