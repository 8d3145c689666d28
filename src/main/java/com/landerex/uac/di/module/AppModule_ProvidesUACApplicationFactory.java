/*
 * Dagger factory for UACApplication. Each get calls AppModule.providesUACApplication and throws
 * NullPointerException when that returns null.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.app.UACApplication;

import dagger.internal.Factory;

public final class AppModule_ProvidesUACApplicationFactory implements Factory<UACApplication> {
  private final AppModule module;

  public AppModule_ProvidesUACApplicationFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UACApplication get() {  
    // No caching here; the module is asked again on each get.
    UACApplication provided = module.providesUACApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UACApplication> create(AppModule module) {  
    return new AppModule_ProvidesUACApplicationFactory(module);
  }
}
