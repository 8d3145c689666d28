/*
 * Events list callbacks: replace the list, append a page, and set whether more pages can be
 * requested.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.view.presentation.BaseView;

import java.util.List;

public interface EventsView extends BaseView {
  void setEventsData(List<Event> eventsList);

  void setMoreEventsData(List<Event> events);

  void setMoreItemsAvailable(Boolean moreItemsAvailable);
}
