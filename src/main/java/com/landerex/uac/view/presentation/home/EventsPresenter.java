/*
 * Drives the paged events list. getEventsData and refreshEvents share one observer that replaces
 * the list and asks EventController whether more pages exist. getMoreEvents appends a page or,
 * when the page is null, turns paging off. Each method first checks connectivity with the injected
 * Context and, when offline, reports a NetworkException instead of calling the controller.
 */
package com.landerex.uac.view.presentation.home;

import android.content.Context;

import com.landerex.uac.domain.controller.EventController;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.helper.NetworkHelper;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class EventsPresenter extends BasePresenter<EventsView> {
  public static final String TAG = EventsPresenter.class.getSimpleName();

  @Inject
  Context mContext;
  /**
   * Field initializers run before the constructor assigns mEventController, but onNext reads that
   * field only when data arrives, by which time it is set.
   */
  private LifecycleObserver<List<Event>> mGetRefreshEventsObserver = new LifecycleObserver<List<Event>>() {
    @Override public void onError(Throwable e) {
      L.LOGE(TAG, "error getting latest data", e);
      getView().hideLoading();
      getView().onException((Exception) e);
    }

    @Override public void onNext(List<Event> events) {
      getView().hideLoading();
      getView().setEventsData(events);
      // Whether more pages exist comes from the controller, not from the size of the list.
      getView().setMoreItemsAvailable(mEventController.hasMoreItems());
    }
  };
  private EventController mEventController;

  @Inject
  public EventsPresenter(EventController eventController) {
    mEventController = eventController;
  }

  public void getEventsData() {
    // Offline requests never reach the controller; the view gets a NetworkException and no loading
    // state.
    if (!NetworkHelper.isNetworkAvailable(mContext)) {
      getView().onException(new NetworkException());
    } else {
      getView().showLoading();
      mEventController.getEvents() //
          .compose(this.<List<Event>>getLifecycleProvider())//
          .observeOn(AndroidSchedulers.mainThread())//
          .subscribe(mGetRefreshEventsObserver);
    }
  }


  public void refreshEvents() {
    if (!NetworkHelper.isNetworkAvailable(mContext)) {
      getView().onException(new NetworkException());
    } else {
      getView().showLoading();
      mEventController.refreshEvents() //
          .compose(this.<List<Event>>getLifecycleProvider())//
          .observeOn(AndroidSchedulers.mainThread())//
          .subscribe(mGetRefreshEventsObserver);
    }
  }

  public void getMoreEvents() {
    if (!NetworkHelper.isNetworkAvailable(mContext)) {
      getView().onException(new NetworkException());
    } else {
      mEventController.getMoreEvents() //
          .compose(this.<List<Event>>getLifecycleProvider())//
          .observeOn(AndroidSchedulers.mainThread())//
          .subscribe(new LifecycleObserver<List<Event>>() {
            @Override public void onError(Throwable e) {
              getView().hideLoading();
              getView().onException((Exception) e);
            }

            @Override public void onNext(List<Event> events) {
              // A null page is treated as the end of the list, so paging is switched off instead
              // of appending.
              if (events == null) {
                getView().setMoreItemsAvailable(Boolean.FALSE);
              } else {
                getView().setMoreEventsData(events);
              }
              getView().hideLoading();
            }
          });
    }
  }

}
