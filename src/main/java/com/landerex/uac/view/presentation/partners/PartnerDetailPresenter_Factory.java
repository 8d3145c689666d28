/*
 * Creates PartnerDetailPresenter objects on demand. get() asks partnerControllerProvider for a
 * PartnerController, constructs the presenter with it, and then runs the members injector so the
 * Context and base-class fields are filled in. Each get() returns a new instance, and create()
 * wraps the constructor.
 */
package com.landerex.uac.view.presentation.partners;

import com.landerex.uac.domain.controller.PartnerController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerDetailPresenter_Factory implements Factory<PartnerDetailPresenter> {
  private final MembersInjector<PartnerDetailPresenter> membersInjector;

  private final Provider<PartnerController> partnerControllerProvider;

  public PartnerDetailPresenter_Factory(
      MembersInjector<PartnerDetailPresenter> membersInjector,
      Provider<PartnerController> partnerControllerProvider) {
    // These asserts reject null dependencies at construction time, but only when assertions are
    // enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert partnerControllerProvider != null;
    this.partnerControllerProvider = partnerControllerProvider;
  }

  @Override
  public PartnerDetailPresenter get() {
    PartnerDetailPresenter instance =
        new PartnerDetailPresenter(partnerControllerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PartnerDetailPresenter> create(
      MembersInjector<PartnerDetailPresenter> membersInjector,
      Provider<PartnerController> partnerControllerProvider) {
    return new PartnerDetailPresenter_Factory(membersInjector, partnerControllerProvider);
  }
}
