/*
 * Dagger member injector for the partners list screen. It delegates BaseActivity's fields to the
 * supertype injector, then assigns mPresenter from its provider. The presenter field must
 * therefore be reachable from this package and not final.
 */
package com.landerex.uac.view.ui.partners;

import com.landerex.uac.view.presentation.partners.PartnersPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersActivity_MembersInjector implements MembersInjector<PartnersActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PartnersPresenter> mPresenterProvider;

  public PartnersActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PartnersPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PartnersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, so by the time mPresenter is set the BaseActivity part is fully injected.
    supertypeInjector.injectMembers(instance);
    // A presenter is fetched once per injection; scoping is decided by the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PartnersActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PartnersPresenter> mPresenterProvider) {
    return new PartnersActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
