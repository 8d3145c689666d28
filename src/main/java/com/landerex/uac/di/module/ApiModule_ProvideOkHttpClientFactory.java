/*
 * Dagger factory for the OkHttp client. Each get pulls a Cache from its provider and hands it to
 * ApiModule.provideOkHttpClient, so the client uses whatever cache that provider returns. A null
 * client throws NullPointerException.
 */
package com.landerex.uac.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Cache> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    // The provider is read on each get, not at construction, so the cache is resolved lazily.
    OkHttpClient provided = module.provideOkHttpClient(cacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<Cache> cacheProvider) {  
    return new ApiModule_ProvideOkHttpClientFactory(module, cacheProvider);
  }
}
