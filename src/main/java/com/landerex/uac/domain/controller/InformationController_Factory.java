/*
 * Builds InformationController instances for dependency injection. Each get() call takes an
 * ApiService and an InformationModel from their providers, passes them to the constructor, and
 * then has the members injector fill the field-injected models before returning the controller. A
 * new controller is built on every call.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.model.InformationModel;
import com.landerex.uac.domain.repository.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationController_Factory implements Factory<InformationController> {
  private final MembersInjector<InformationController> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<InformationModel> informationModelProvider;

  public InformationController_Factory(
      MembersInjector<InformationController> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<InformationModel> informationModelProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert informationModelProvider != null;
    this.informationModelProvider = informationModelProvider;
  }

  @Override
  public InformationController get() {
    InformationController instance =
        new InformationController(
            apiServiceProvider.get(), informationModelProvider.get());
    // This step is needed because the pagination and sync models are not constructor arguments.
    // Without it, getNewsInformation fails at its first mSyncDataModel call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, taking the same three providers in the
   * same order.
   */
  public static Factory<InformationController> create(
      MembersInjector<InformationController> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<InformationModel> informationModelProvider) {
    return new InformationController_Factory(
        membersInjector, apiServiceProvider, informationModelProvider);
  }
}
