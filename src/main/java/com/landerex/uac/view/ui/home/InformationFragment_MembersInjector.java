/*
 * Fills the two injected fields of an InformationFragment. It first runs the BaseFragment injector
 * so the base class fields are set, and then assigns mPresenter and mAppConfig from their
 * providers.
 */
package com.landerex.uac.view.ui.home;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.home.InformationPresenter;
import com.landerex.uac.view.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<InformationPresenter> mPresenterProvider;
  private final Provider<AppConfig> mAppConfigProvider;

  public InformationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<InformationPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider would
    // fail later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the fragment's own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider again, so whether the instance is shared depends on
    // that provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppConfig = mAppConfigProvider.get();
  }

  /**
   * A static factory that builds the injector and does the same null checks as the constructor.
   */
  public static MembersInjector<InformationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<InformationPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    return new InformationFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mAppConfigProvider);
  }
}
