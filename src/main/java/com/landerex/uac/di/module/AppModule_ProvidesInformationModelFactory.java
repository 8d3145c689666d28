/*
 * Creates an InformationModel by handing the UACApplication and DatabaseWrapper from its two
 * providers to AppModule.providesInformationModel. The class keeps no instance of its own, so a
 * single shared model depends on the ScopedProvider wrapping it in the component.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.model.InformationModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesInformationModelFactory implements Factory<InformationModel> {
  private final AppModule module;

  private final Provider<UACApplication> appProvider;

  private final Provider<DatabaseWrapper> ddbbProvider;

  public AppModule_ProvidesInformationModelFactory(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    // Checked only with JVM assertions enabled; a missing provider otherwise surfaces at the first
    // get().
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert ddbbProvider != null;
    this.ddbbProvider = ddbbProvider;
  }

  @Override
  public InformationModel get() {  
    InformationModel provided = module.providesInformationModel(appProvider.get(), ddbbProvider.get());
    // The module method is not marked nullable, so a null result is treated as an error rather
    // than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InformationModel> create(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    return new AppModule_ProvidesInformationModelFactory(module, appProvider, ddbbProvider);
  }
}
