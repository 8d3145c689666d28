/*
 * Dagger factory for the Jackson Converter.Factory. Each get calls ApiModule.provideFactory again
 * and throws NullPointerException on a null result, since that method is not marked nullable.
 * Keeping a single instance is left to whatever wraps this factory.
 */
package com.landerex.uac.di.module;

import dagger.internal.Factory;

import retrofit2.Converter;

public final class ApiModule_ProvideFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  public ApiModule_ProvideFactoryFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Converter.Factory get() {  
    Converter.Factory provided = module.provideFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Converter.Factory> create(ApiModule module) {  
    return new ApiModule_ProvideFactoryFactory(module);
  }
}
