/*
 * Dagger Factory for InformationDetailPresenter. get builds the presenter with an
 * InformationController from the provider, then runs the members injector so the base presenter
 * fields are filled before the instance is handed back.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.controller.InformationController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationDetailPresenter_Factory implements Factory<InformationDetailPresenter> {
  private final MembersInjector<InformationDetailPresenter> membersInjector;
  private final Provider<InformationController> informationControllerProvider;

  public InformationDetailPresenter_Factory(MembersInjector<InformationDetailPresenter> membersInjector, Provider<InformationController> informationControllerProvider) {  
    // These asserts only run when assertions are enabled; otherwise the arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert informationControllerProvider != null;
    this.informationControllerProvider = informationControllerProvider;
  }

  @Override
  public InformationDetailPresenter get() {  
    InformationDetailPresenter instance = new InformationDetailPresenter(informationControllerProvider.get());
    // Injection has to follow construction because the presenter is created through its
    // constructor first.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InformationDetailPresenter> create(MembersInjector<InformationDetailPresenter> membersInjector, Provider<InformationController> informationControllerProvider) {  
    return new InformationDetailPresenter_Factory(membersInjector, informationControllerProvider);
  }
}
