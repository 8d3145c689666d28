/*
 * Dagger factory for the Context bound in AppModule. Each get calls providesContext again and
 * throws NullPointerException on null.
 */
package com.landerex.uac.di.module;

import android.content.Context;

import dagger.internal.Factory;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    // The module decides which Context this is; the factory adds no caching.
    Context provided = module.providesContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule module) {  
    return new AppModule_ProvidesContextFactory(module);
  }
}
