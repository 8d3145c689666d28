/*
 * Dagger Factory for EventsDetailPresenter. Each get builds a new presenter from an
 * EventController supplied by the provider, then runs the members injector on it so the base
 * presenter fields are filled before the caller receives it.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.controller.EventController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsDetailPresenter_Factory implements Factory<EventsDetailPresenter> {
  private final MembersInjector<EventsDetailPresenter> membersInjector;
  private final Provider<EventController> eventControllerProvider;

  public EventsDetailPresenter_Factory(MembersInjector<EventsDetailPresenter> membersInjector, Provider<EventController> eventControllerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert eventControllerProvider != null;
    this.eventControllerProvider = eventControllerProvider;
  }

  @Override
  public EventsDetailPresenter get() {  
    // The provider is asked again on every get; whether it returns a shared controller depends on
    // its binding.
    EventsDetailPresenter instance = new EventsDetailPresenter(eventControllerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventsDetailPresenter> create(MembersInjector<EventsDetailPresenter> membersInjector, Provider<EventController> eventControllerProvider) {  
    return new EventsDetailPresenter_Factory(membersInjector, eventControllerProvider);
  }
}
