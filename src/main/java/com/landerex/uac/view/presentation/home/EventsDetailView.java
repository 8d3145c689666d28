/*
 * Event detail callbacks: show the event, reflect the joined or left state, and report a failed
 * join.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.view.presentation.BaseView;

public interface EventsDetailView extends BaseView {
  void showEventData(Event event);
  void onEventSubscribed();
  void onEventUnSubscribed();
  void onErrorSubscribing();
}
