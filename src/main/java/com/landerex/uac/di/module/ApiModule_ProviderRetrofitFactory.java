/*
 * Builds a Retrofit by calling ApiModule.providerRetrofit with the OkHttpClient and the converter
 * factory taken from its two providers. It caches nothing, so each get() calls the module again. A
 * single shared Retrofit comes only from the component wrapping this factory in ScopedProvider.
 */
package com.landerex.uac.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryMapperProvider;

  public ApiModule_ProviderRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryMapperProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert factoryMapperProvider != null;
    this.factoryMapperProvider = factoryMapperProvider;
  }

  @Override
  public Retrofit get() {  
    // Both providers are resolved before the module call, so an error while building the client or
    // the converter surfaces here first. A null result is rejected rather than returned.
    Retrofit provided = module.providerRetrofit(okHttpClientProvider.get(), factoryMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryMapperProvider) {  
    return new ApiModule_ProviderRetrofitFactory(module, okHttpClientProvider, factoryMapperProvider);
  }
}
