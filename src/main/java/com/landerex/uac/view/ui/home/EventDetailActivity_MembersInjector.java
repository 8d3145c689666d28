/*
 * Fills the injected fields of an event detail activity. injectMembers first runs the base
 * activity's injector, then asks each provider for a value for the presenter and the config.
 * create is a factory that takes the same arguments as the constructor.
 */
package com.landerex.uac.view.ui.home;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.home.EventsDetailPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<EventsDetailPresenter> mPresenterProvider;
  private final Provider<AppConfig> mAppConfigProvider;

  public EventDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EventsDetailPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider shows up
    // later, at injection time, as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(EventDetailActivity instance) {
    // A null instance fails at once with a clear message instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are set before the activity's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppConfig = mAppConfigProvider.get();
  }

  public static MembersInjector<EventDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<EventsDetailPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    return new EventDetailActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mAppConfigProvider);
  }
}
