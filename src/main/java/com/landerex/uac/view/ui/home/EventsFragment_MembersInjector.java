/*
 * Fills the injected fields of an EventsFragment. injectMembers first runs the BaseFragment
 * injector, then takes a value from each provider for mPresenter and mAppConfig. Instances come
 * from create, which only forwards its arguments to the constructor.
 */
package com.landerex.uac.view.ui.home;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.home.EventsPresenter;
import com.landerex.uac.view.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EventsPresenter> mPresenterProvider;
  private final Provider<AppConfig> mAppConfigProvider;

  public EventsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventsPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so BaseFragment's fields are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppConfig = mAppConfigProvider.get();
  }

  public static MembersInjector<EventsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<EventsPresenter> mPresenterProvider, Provider<AppConfig> mAppConfigProvider) {
    return new EventsFragment_MembersInjector(supertypeInjector, mPresenterProvider, mAppConfigProvider);
  }
}
