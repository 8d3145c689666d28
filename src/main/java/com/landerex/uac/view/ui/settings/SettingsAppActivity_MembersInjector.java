/*
 * Dagger member injector for the app settings screen. It runs the BaseActivity injector on the
 * same instance, then sets mPresenter from the provider. The field is written directly, so it must
 * stay reachable from this package and not final.
 */
package com.landerex.uac.view.ui.settings;

import com.landerex.uac.view.presentation.settings.SettingsAppPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAppActivity_MembersInjector implements MembersInjector<SettingsAppActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SettingsAppPresenter> mPresenterProvider;

  public SettingsAppActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingsAppPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsAppActivity instance) {
    // Null fails fast here instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the supertype's fields are injected before this class's own.
    supertypeInjector.injectMembers(instance);
    // One get per call; injecting twice may give a different presenter if the provider is
    // unscoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<SettingsAppActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingsAppPresenter> mPresenterProvider) {
    return new SettingsAppActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
