/*
 * Dagger factory for the Application bound in AppModule. Each get calls providesApplication anew
 * and throws NullPointerException if it returns null, since that method is not marked nullable.
 */
package com.landerex.uac.di.module;

import android.app.Application;

import dagger.internal.Factory;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {  
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    Application provided = module.providesApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(AppModule module) {  
    return new AppModule_ProvidesApplicationFactory(module);
  }
}
