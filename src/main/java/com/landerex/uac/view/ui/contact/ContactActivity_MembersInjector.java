/*
 * Fills ContactActivity's injected fields. It runs BaseActivity's injector first, then sets
 * mAppConfig and mPresenter from their providers on each injectMembers call. Whether each call
 * gets a new instance depends on the scope of the providers passed to create.
 */
package com.landerex.uac.view.ui.contact;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.contact.ContactPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AppConfig> mAppConfigProvider;
  private final Provider<ContactPresenter> mPresenterProvider;

  public ContactActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AppConfig> mAppConfigProvider,
      Provider<ContactPresenter> mPresenterProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mAppConfig = mAppConfigProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory that forwards to the constructor with the same three dependencies.
   */
  public static MembersInjector<ContactActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AppConfig> mAppConfigProvider,
      Provider<ContactPresenter> mPresenterProvider) {
    return new ContactActivity_MembersInjector(
        supertypeInjector, mAppConfigProvider, mPresenterProvider);
  }
}
