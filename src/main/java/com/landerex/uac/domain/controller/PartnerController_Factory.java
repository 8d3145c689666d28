/*
 * Builds PartnerController instances for dependency injection. Each get() call takes an ApiService
 * and a PartnerModel from their providers, constructs the controller, and then runs the members
 * injector to set its context, sync model and pagination model before returning it. A new
 * controller is created on every call.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.model.PartnerModel;
import com.landerex.uac.domain.repository.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerController_Factory implements Factory<PartnerController> {
  private final MembersInjector<PartnerController> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PartnerModel> partnerModelProvider;

  public PartnerController_Factory(
      MembersInjector<PartnerController> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<PartnerModel> partnerModelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert partnerModelProvider != null;
    this.partnerModelProvider = partnerModelProvider;
  }

  @Override
  public PartnerController get() {
    PartnerController instance =
        new PartnerController(apiServiceProvider.get(), partnerModelProvider.get());
    // The controller must not be returned before this step, because getPartners and the paging
    // methods read the field-injected models.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three arguments.
   */
  public static Factory<PartnerController> create(
      MembersInjector<PartnerController> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<PartnerModel> partnerModelProvider) {
    return new PartnerController_Factory(membersInjector, apiServiceProvider, partnerModelProvider);
  }
}
