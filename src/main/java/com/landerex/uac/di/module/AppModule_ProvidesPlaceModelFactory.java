/*
 * Supplies PlaceModel to the Dagger graph. Each get call fetches the application and database
 * wrapper from their providers and calls AppModule.providesPlaceModel again, so nothing is cached
 * here.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.model.PlaceModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesPlaceModelFactory implements Factory<PlaceModel> {
  private final AppModule module;
  private final Provider<UACApplication> appProvider;
  private final Provider<DatabaseWrapper> ddbbProvider;

  public AppModule_ProvidesPlaceModelFactory(
      AppModule module,
      Provider<UACApplication> appProvider,
      Provider<DatabaseWrapper> ddbbProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored and
    // fails later, inside get.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert ddbbProvider != null;
    this.ddbbProvider = ddbbProvider;
  }

  @Override
  public PlaceModel get() {  
    PlaceModel provided = module.providesPlaceModel(appProvider.get(), ddbbProvider.get());
    // A null from the module fails here, at injection time, instead of reaching code that depends
    // on PlaceModel.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlaceModel> create(
      AppModule module,
      Provider<UACApplication> appProvider,
      Provider<DatabaseWrapper> ddbbProvider) {  
    return new AppModule_ProvidesPlaceModelFactory(module, appProvider, ddbbProvider);
  }
}
