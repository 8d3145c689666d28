/*
 * Dagger factory for AppConfig. Each get calls AppModule.providesConfig and returns its result,
 * throwing NullPointerException when that is null.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.AppConfig;

import dagger.internal.Factory;

public final class AppModule_ProvidesConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  public AppModule_ProvidesConfigFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AppConfig get() {  
    // Whether each call gives the same config depends on AppModule, not on this factory.
    AppConfig provided = module.providesConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppConfig> create(AppModule module) {  
    return new AppModule_ProvidesConfigFactory(module);
  }
}
