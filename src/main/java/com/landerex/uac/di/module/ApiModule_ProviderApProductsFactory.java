/*
 * Dagger factory for the ApiProducts interface. Each get reads the Retrofit provider and calls
 * ApiModule.providerApProducts with it. The interface therefore uses the base URL, client and
 * converter of that Retrofit.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.domain.repository.ApiProducts;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProviderApProductsFactory implements Factory<ApiProducts> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProviderApProductsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiProducts get() {  
    ApiProducts provided = module.providerApProducts(retrofitProvider.get());
    // The provides method is not nullable, so a null result stops here with NullPointerException
    // instead of reaching an injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiProducts> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProviderApProductsFactory(module, retrofitProvider);
  }
}
