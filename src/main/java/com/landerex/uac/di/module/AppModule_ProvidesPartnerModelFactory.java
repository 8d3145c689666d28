/*
 * Creates a PartnerModel by passing the application and the database wrapper from two providers to
 * AppModule.providesPartnerModel. get() calls the module every time; the component's
 * ScopedProvider is what turns this into one PartnerModel per component.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.model.PartnerModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesPartnerModelFactory implements Factory<PartnerModel> {
  private final AppModule module;

  private final Provider<UACApplication> appProvider;

  private final Provider<DatabaseWrapper> ddbbProvider;

  public AppModule_ProvidesPartnerModelFactory(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    // These asserts run only with JVM assertions enabled, so in normal runs a null argument shows
    // up later in get().
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert ddbbProvider != null;
    this.ddbbProvider = ddbbProvider;
  }

  @Override
  public PartnerModel get() {  
    PartnerModel provided = module.providesPartnerModel(appProvider.get(), ddbbProvider.get());
    // Rejects a null model immediately, so get() never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PartnerModel> create(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    return new AppModule_ProvidesPartnerModelFactory(module, appProvider, ddbbProvider);
  }
}
