/*
 * Dagger factory for LanguageController. Each get calls AppModule.providesLocaleController and
 * throws NullPointerException if that returns null, because the provides method is not marked
 * nullable.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.domain.controller.LanguageController;

import dagger.internal.Factory;

public final class AppModule_ProvidesLocaleControllerFactory implements Factory<LanguageController> {
  private final AppModule module;

  public AppModule_ProvidesLocaleControllerFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageController get() {  
    // The module is asked on every call; this class keeps no instance.
    LanguageController provided = module.providesLocaleController();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageController> create(AppModule module) {  
    return new AppModule_ProvidesLocaleControllerFactory(module);
  }
}
