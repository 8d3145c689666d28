/*
 * Builds a ContactController for Dagger from the ApiService its provider returns. Each get creates
 * a new controller.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.repository.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactController_Factory implements Factory<ContactController> {
  private final Provider<ApiService> apiServiceProvider;

  public ContactController_Factory(Provider<ApiService> apiServiceProvider) {
    // This check works only with assertions enabled. Otherwise a null provider fails later, in
    // get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactController get() {  
    return new ContactController(apiServiceProvider.get());
  }

  public static Factory<ContactController> create(Provider<ApiService> apiServiceProvider) {  
    return new ContactController_Factory(apiServiceProvider);
  }
}
