/*
 * Builds an EventController in two steps. get constructs it with the ApiEvents and EventModel from
 * their providers, then hands it to the members injector, which fills its @Inject fields. Order
 * matters, because the config, pagination and sync fields stay null until injection, and methods
 * such as getEvents read them.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.model.EventModel;
import com.landerex.uac.domain.repository.ApiEvents;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventController_Factory implements Factory<EventController> {
  private final MembersInjector<EventController> membersInjector;
  private final Provider<ApiEvents> apiEventsProvider;
  private final Provider<EventModel> eventModelProvider;

  public EventController_Factory(
      MembersInjector<EventController> membersInjector,
      Provider<ApiEvents> apiEventsProvider,
      Provider<EventModel> eventModelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiEventsProvider != null;
    this.apiEventsProvider = apiEventsProvider;
    assert eventModelProvider != null;
    this.eventModelProvider = eventModelProvider;
  }

  @Override
  public EventController get() {  
    EventController instance = new EventController(apiEventsProvider.get(), eventModelProvider.get());
    // Fields are injected after construction, so the EventController constructor must not use the
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventController> create(
      MembersInjector<EventController> membersInjector,
      Provider<ApiEvents> apiEventsProvider,
      Provider<EventModel> eventModelProvider) {  
    return new EventController_Factory(membersInjector, apiEventsProvider, eventModelProvider);
  }
}
