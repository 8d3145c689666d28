/*
 * Builds InformationPresenter instances. get() takes an InformationController from its provider
 * and passes it to the constructor, then runs the members injector on the result; each call makes
 * a new presenter.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.controller.InformationController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final MembersInjector<InformationPresenter> membersInjector;

  private final Provider<InformationController> controllerProvider;

  public InformationPresenter_Factory(
      MembersInjector<InformationPresenter> membersInjector,
      Provider<InformationController> controllerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InformationPresenter get() {
    InformationPresenter instance = new InformationPresenter(controllerProvider.get());
    // Field injection has to follow construction, so mContext and the base-class fields are set
    // only after the constructor returns, and the constructor itself cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InformationPresenter> create(
      MembersInjector<InformationPresenter> membersInjector,
      Provider<InformationController> controllerProvider) {
    return new InformationPresenter_Factory(membersInjector, controllerProvider);
  }
}
