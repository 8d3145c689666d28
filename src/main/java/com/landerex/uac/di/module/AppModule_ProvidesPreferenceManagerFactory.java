/*
 * Dagger factory for PreferenceManager. Each get first takes a Context from its provider, then
 * passes it to AppModule.providesPreferenceManager. A null result throws NullPointerException,
 * since the provides method is not marked nullable.
 */
package com.landerex.uac.di.module;

import android.content.Context;

import com.landerex.uac.domain.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesPreferenceManagerFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPreferenceManagerFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    // Checked only with Java assertions on; otherwise a null provider fails on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {  
    // The Context is resolved on each call, so the manager is built from whatever Context the
    // provider returns then.
    PreferenceManager provided = module.providesPreferenceManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferenceManager> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvidesPreferenceManagerFactory(module, contextProvider);
  }
}
