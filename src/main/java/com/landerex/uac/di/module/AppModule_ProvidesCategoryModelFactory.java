/*
 * Creates a CategoryModel by passing the UACApplication and DatabaseWrapper from its two providers
 * to AppModule.providesCategoryModel. Each get() calls the module afresh; only the component's
 * ScopedProvider wrapper keeps a single CategoryModel.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;
import com.landerex.uac.domain.model.CategoryModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesCategoryModelFactory implements Factory<CategoryModel> {
  private final AppModule module;

  private final Provider<UACApplication> appProvider;

  private final Provider<DatabaseWrapper> ddbbProvider;

  public AppModule_ProvidesCategoryModelFactory(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    // These asserts fire only when JVM assertions are enabled; otherwise a null provider fails
    // later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert ddbbProvider != null;
    this.ddbbProvider = ddbbProvider;
  }

  @Override
  public CategoryModel get() {  
    CategoryModel provided = module.providesCategoryModel(appProvider.get(), ddbbProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of being handed to
    // callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CategoryModel> create(AppModule module, Provider<UACApplication> appProvider, Provider<DatabaseWrapper> ddbbProvider) {  
    return new AppModule_ProvidesCategoryModelFactory(module, appProvider, ddbbProvider);
  }
}
