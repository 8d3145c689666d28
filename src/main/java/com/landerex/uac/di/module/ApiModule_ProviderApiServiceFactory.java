/*
 * Dagger factory for the ApiService interface. Each get takes Retrofit from its provider and calls
 * ApiModule.providerApiService with it. A null result throws NullPointerException, since the
 * provides method is not marked nullable.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.domain.repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProviderApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProviderApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {  
    // Called anew on each get; a single shared instance comes only from caching around this
    // factory.
    ApiService provided = module.providerApiService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProviderApiServiceFactory(module, retrofitProvider);
  }
}
