/*
 * Drives the event detail screen. getEventData loads one event through EventController, shows it,
 * and for an active event chains into isSubscribed to set the joined state. subscribeToEvent and
 * unsubscribeToEvent join or leave the event and update that same state on success. Join failures
 * go to onErrorSubscribing, while other failures go to onException. Every call observes on the
 * main thread and is composed with the base presenter's lifecycle provider before subscribing.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.controller.EventController;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class EventsDetailPresenter extends BasePresenter<EventsDetailView> {
  public static final String TAG = EventsDetailPresenter.class.getSimpleName();
  EventController mEventController;

  @Inject
  public EventsDetailPresenter(EventController eventController) {
    mEventController = eventController;
  }

  /**
   * Shows no loading itself; when called from getEventData, loading is already hidden. A true
   * result maps to onEventSubscribed and a false one to onEventUnSubscribed.
   */
  public void isSubscribed(String eventID) {
    mEventController.isSubscribed(eventID) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .compose(this.<Boolean>getLifecycleProvider()) //
        .subscribe(new LifecycleObserver<Boolean>() {
          @Override public void onNext(Boolean aBoolean) {
            if (aBoolean) {
              getView().onEventSubscribed();
            } else {
              getView().onEventUnSubscribed();
            }
          }

          @Override public void onError(Throwable e) {
            L.LOGE(TAG, "error checking event subscribed", e);
            getView().hideLoading();
            getView().onException((Exception) e);
          }
        });
  }

  public void getEventData(String eventID) {
    getView().showLoading();
    mEventController.getEvent(eventID) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .compose(this.<Event>getLifecycleProvider()) //
        .subscribe(new LifecycleObserver<Event>() {
          @Override public void onError(Throwable e) {
            L.LOGE(TAG, "error getting data event ", e);
            getView().onException((Exception) e);
            getView().hideLoading();
          }

          @Override public void onNext(Event event) {
            getView().showEventData(event);
            getView().hideLoading();
            // Inactive events skip the subscription query, so neither onEventSubscribed nor
            // onEventUnSubscribed is called for them.
            if (event.isEventActive()) {
              // Uses the id from the loaded event, not the eventID argument passed in.
              isSubscribed(event.id);
            }
          }
        });
  }

  public void unsubscribeToEvent(String eventID) {
    getView().showLoading();
    mEventController.leaveEvent(eventID) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .compose(this.<Boolean>getLifecycleProvider()) //
        .subscribe(new LifecycleObserver<Boolean>() {
          @Override public void onError(Throwable e) {
            L.LOGE(TAG, "error unsubscribing from event ", e);
            getView().hideLoading();
            getView().onException((Exception) e);
          }

          // The emitted Boolean is ignored; any value counts as having left the event.
          @Override public void onNext(Boolean aBoolean) {
            getView().hideLoading();
            getView().onEventUnSubscribed();
          }
        });
  }

  /**
   * eventID is final so the anonymous observer can pass it to the tracking call.
   */
  public void subscribeToEvent(final String eventID) {
    getView().showLoading();
    mEventController.joinToEvent(eventID) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .compose(this.<Boolean>getLifecycleProvider()) //
        .subscribe(new LifecycleObserver<Boolean>() {
          @Override public void onError(Throwable e) {
            L.LOGE(TAG, "error subscribing to event ", e);
            getView().hideLoading();
            getView().onErrorSubscribing();
          }

          // As with leaving, the emitted Boolean is not checked; the join is tracked for analytics
          // before the view updates.
          @Override public void onNext(Boolean aBoolean) {
            AnswerTracking.trackEventSubscribed(eventID);
            getView().hideLoading();
            getView().onEventSubscribed();
          }
        });
  }
}
