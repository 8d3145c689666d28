/*
 * Dagger factory for the ApiEvents interface. Each get fetches Retrofit from its provider and
 * passes it to ApiModule.providerApiEvents, throwing NullPointerException if that returns null.
 */
package com.landerex.uac.di.module;

import com.landerex.uac.domain.repository.ApiEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProviderApiEventsFactory implements Factory<ApiEvents> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProviderApiEventsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    // Only checked with Java assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEvents get() {  
    ApiEvents provided = module.providerApiEvents(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiEvents> create(ApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProviderApiEventsFactory(module, retrofitProvider);
  }
}
