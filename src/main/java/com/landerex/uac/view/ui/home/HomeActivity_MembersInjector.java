/*
 * Fills the injectable fields of a HomeActivity. The base-class injector runs first, and then the
 * preference manager is taken from its provider and stored in the activity's field. create is only
 * a static factory for the constructor.
 */
package com.landerex.uac.view.ui.home;

import com.landerex.uac.domain.PreferenceManager;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector
    implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public HomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPreferenceManagerProvider != null;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are filled before mPreferenceManager, so they are already set when the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new HomeActivity_MembersInjector(supertypeInjector, mPreferenceManagerProvider);
  }
}
