/*
 * Produces PartnersPresenter instances. get() fetches a PartnerController from its provider,
 * passes it to the constructor, then runs the members injector so mContext and base-class fields
 * are set before the presenter is returned. A new object is built on every get(), and create() is
 * a static route to the same constructor.
 */
package com.landerex.uac.view.presentation.partners;

import com.landerex.uac.domain.controller.PartnerController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersPresenter_Factory implements Factory<PartnersPresenter> {
  private final MembersInjector<PartnersPresenter> membersInjector;

  private final Provider<PartnerController> partnerControllerProvider;

  public PartnersPresenter_Factory(
      MembersInjector<PartnersPresenter> membersInjector,
      Provider<PartnerController> partnerControllerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert partnerControllerProvider != null;
    this.partnerControllerProvider = partnerControllerProvider;
  }

  @Override
  public PartnersPresenter get() {
    PartnersPresenter instance =
        new PartnersPresenter(partnerControllerProvider.get());
    // Without this step mContext stays null when the presenter is used.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PartnersPresenter> create(
      MembersInjector<PartnersPresenter> membersInjector,
      Provider<PartnerController> partnerControllerProvider) {
    return new PartnersPresenter_Factory(membersInjector, partnerControllerProvider);
  }
}
