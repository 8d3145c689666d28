/*
 * Creates SettingsAppPresenter with its no-argument constructor and then runs the members
 * injector. Both of the presenter's dependencies, Context and LanguageController, are
 * field-injected, so they stay null until injectMembers has run.
 */
package com.landerex.uac.view.presentation.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SettingsAppPresenter_Factory implements Factory<SettingsAppPresenter> {
  private final MembersInjector<SettingsAppPresenter> membersInjector;

  public SettingsAppPresenter_Factory(
      MembersInjector<SettingsAppPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingsAppPresenter get() {
    SettingsAppPresenter instance = new SettingsAppPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingsAppPresenter> create(
      MembersInjector<SettingsAppPresenter> membersInjector) {
    return new SettingsAppPresenter_Factory(membersInjector);
  }
}
