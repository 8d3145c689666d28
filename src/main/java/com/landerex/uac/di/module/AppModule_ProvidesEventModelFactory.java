/*
 * Creates an EventModel by passing the application and the database wrapper from its providers to
 * AppModule.providesEventModel. Nothing is cached here; each get() makes a new model unless the
 * caller goes through the component's ScopedProvider.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.model.EventModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesEventModelFactory implements Factory<EventModel> {
  private final AppModule module;

  private final Provider<UACApplication> appProvider;

  private final Provider<DatabaseWrapper> ddbbProvider;

  public AppModule_ProvidesEventModelFactory(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert ddbbProvider != null;
    this.ddbbProvider = ddbbProvider;
  }

  @Override
  public EventModel get() {  
    // The arguments resolve left to right, the application first and then the database, before the
    // module constructs the EventModel.
    EventModel provided = module.providesEventModel(appProvider.get(), ddbbProvider.get());
    // Rejects a null result at once, so callers of get() never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventModel> create(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    return new AppModule_ProvidesEventModelFactory(module, appProvider, ddbbProvider);
  }
}
