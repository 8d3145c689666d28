/*
 * Dagger Factory for EventsPresenter. get constructs the presenter with an EventController from
 * the provider, then injects its members so mContext and the base fields are set before it is
 * returned.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.controller.EventController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  private final MembersInjector<EventsPresenter> membersInjector;
  private final Provider<EventController> eventControllerProvider;

  public EventsPresenter_Factory(MembersInjector<EventsPresenter> membersInjector, Provider<EventController> eventControllerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventControllerProvider != null;
    this.eventControllerProvider = eventControllerProvider;
  }

  @Override
  public EventsPresenter get() {  
    // Construction comes before injection, so mContext is still null inside the constructor.
    EventsPresenter instance = new EventsPresenter(eventControllerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventsPresenter> create(MembersInjector<EventsPresenter> membersInjector, Provider<EventController> eventControllerProvider) {  
    return new EventsPresenter_Factory(membersInjector, eventControllerProvider);
  }
}
