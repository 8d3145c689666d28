/*
 * Dagger factory for the DBFlow DatabaseWrapper from AppModule.providesDatabase. Each get calls
 * the module anew and rejects null.
 */
package com.landerex.uac.di.module;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import dagger.internal.Factory;

public final class AppModule_ProvidesDatabaseFactory implements Factory<DatabaseWrapper> {
  private final AppModule module;

  public AppModule_ProvidesDatabaseFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DatabaseWrapper get() {  
    // DBFlow must be initialised before its databases are reached, so get should run only after
    // FlowManager.init.
    DatabaseWrapper provided = module.providesDatabase();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DatabaseWrapper> create(AppModule module) {  
    return new AppModule_ProvidesDatabaseFactory(module);
  }
}
