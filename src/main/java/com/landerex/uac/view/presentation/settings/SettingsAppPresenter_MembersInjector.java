/*
 * Injects a SettingsAppPresenter's fields. BasePresenter's members are filled first through the
 * supertype injector, then mContext and mLanguageController from their providers. A null instance
 * is rejected with NullPointerException before anything is touched. The constructor's null checks
 * on the injector and providers are assert statements, so they only take effect when the JVM runs
 * with assertions enabled.
 */
package com.landerex.uac.view.presentation.settings;

import android.content.Context;

import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SettingsAppPresenter_MembersInjector implements MembersInjector<SettingsAppPresenter> {
  private final MembersInjector<BasePresenter<SettingsAppView>> supertypeInjector;
  private final Provider<Context> mContextProvider;
  private final Provider<LanguageController> mLanguageControllerProvider;

  public SettingsAppPresenter_MembersInjector(
      MembersInjector<BasePresenter<SettingsAppView>> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<LanguageController> mLanguageControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mLanguageControllerProvider != null;
    this.mLanguageControllerProvider = mLanguageControllerProvider;
  }

  @Override
  public void injectMembers(SettingsAppPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the subclass fields, so base presenter state is ready
    // first. Each provider's get() is called on every injection, so whether the Context and
    // LanguageController instances are shared depends on how those providers are scoped.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
    instance.mLanguageController = mLanguageControllerProvider.get();
  }

  public static MembersInjector<SettingsAppPresenter> create(
      MembersInjector<BasePresenter<SettingsAppView>> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<LanguageController> mLanguageControllerProvider) {
    return new SettingsAppPresenter_MembersInjector(supertypeInjector, mContextProvider, mLanguageControllerProvider);
  }
}
