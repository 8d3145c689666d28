/*
 * Dagger factory for the OkHttp disk cache. Each get asks the application provider for the
 * Application, passes it to ApiModule.provideOkHttpCache and rejects a null result with
 * NullPointerException.
 */
package com.landerex.uac.di.module;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideOkHttpCacheFactory(ApiModule module, Provider<Application> applicationProvider) {  
    // Java asserts run only when assertions are enabled, so normally a null argument passes here
    // and fails later, on the first get.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {  
    Cache provided = module.provideOkHttpCache(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cache> create(ApiModule module, Provider<Application> applicationProvider) {  
    return new ApiModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }
}
