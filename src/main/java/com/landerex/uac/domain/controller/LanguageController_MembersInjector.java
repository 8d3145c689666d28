/*
 * Fills LanguageController's config and context fields from their providers. LanguageController
 * calls this injection through AppComponent in its own constructor, so both fields are set before
 * getLocale or setLocale can run. Each call to injectMembers asks both providers again.
 */
package com.landerex.uac.domain.controller;

import android.content.Context;

import com.landerex.uac.app.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageController_MembersInjector implements MembersInjector<LanguageController> {
  private final Provider<AppConfig> mAppConfigProvider;

  private final Provider<Context> mContextProvider;

  public LanguageController_MembersInjector(
      Provider<AppConfig> mAppConfigProvider, Provider<Context> mContextProvider) {
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(LanguageController instance) {
    // A null target is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppConfig = mAppConfigProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<LanguageController> create(
      Provider<AppConfig> mAppConfigProvider, Provider<Context> mContextProvider) {
    return new LanguageController_MembersInjector(mAppConfigProvider, mContextProvider);
  }
}
