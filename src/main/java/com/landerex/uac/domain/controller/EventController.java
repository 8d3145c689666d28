package com.landerex.uac.domain.controller;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.Constants;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.entities.EventSubscription;
import com.landerex.uac.domain.entities.Pagination;
import com.landerex.uac.domain.entities.SyncData;
import com.landerex.uac.domain.model.EventModel;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.landerex.uac.domain.repository.ApiEvents;
import com.landerex.uac.domain.repository.response.ListResponse;
import com.landerex.uac.helper.NetworkHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Controller to manage data for Events model.
 */

public class EventController {

    private ApiEvents mApiEvents;
    private EventModel mEventModel;

    /**
     * These fields are filled after the constructor returns, so they are still null inside the
     * constructor. They must stay non-private because the members injector assigns them directly.
     */
    @Inject
    AppConfig mAppConfig;
    @Inject
    PaginationModel mPaginationModel;
    @Inject
    SyncDataModel mSyncDataModel;

    @Inject
    public EventController(@NonNull ApiEvents apiEvents, EventModel eventModel) {
        this.mApiEvents = apiEvents;
        this.mEventModel = eventModel;
    }

    /**
     * Get's Event. First Disk Event, then from the network.
     *
     * @param idEvent the Event ID
     * @return an {@link Event} whose ID is equal to idEvent
     */
    public Observable<Event> getEvent(final String idEvent) {
        // Disk is tried first. If it emits a non-null event, first() completes and the network is
        // never subscribed. If both sources fail to produce a non-null event, first() fails with
        // NoSuchElementException.
        return Observable.concat(
                diskEvent(idEvent),
                networkEvent(idEvent))
                .subscribeOn(Schedulers.io())
                .first(data -> data != null);
    }

    private Observable<Event> diskEvent(final String idEvent) {
        return Observable.create(new Observable.OnSubscribe<Event>() {
            @Override
            public void call(Subscriber<? super Event> subscriber) {
                // A missing event is emitted as null rather than as an error, so concat moves on
                // to the network source.
                Event event = mEventModel.getEvent(idEvent);
                subscriber.onNext(event);
                subscriber.onCompleted();
            }
        });
    }

    private Observable<Event> networkEvent(final String idEvent) {
        return mApiEvents.getEvent(idEvent)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.<Event>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(data -> {
                    // The event is saved before it is emitted, so a later disk read finds it.
                    mEventModel.saveComplete(data);
                    return Observable.just(data);
                })
                .compose(NetworkHelper.<Event>logSource("NETWORK"));
    }

    /**
     * Get's all Events. From disk if they are up to date, otherwise from the
     * network, falling back to disk.
     *
     * @return a {@link List<Event>} that will be
     * some events.
     */
    public Observable<List<Event>> getEvents() {
        SyncData syncData = mSyncDataModel.getSyncData(AppDatabase.NAME_EVENT);
        // With no sync record, or one that is due, the network is tried before disk.
        if (syncData != null && !syncData.isTimeToUpdate()) {
            return getEventsByDisk();
        } else {
            // A network error is held back until disk has been read, so stored events still come.
            return Observable.concatDelayError(
                    getEventsByNetwork(1),
                    getEventsByDisk())
                    .first(data -> data != null && data.size() > 0)
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Get's the first page of Events from the network.
     *
     * @return a {@link List<Event>} that will be
     * some events.
     */
    public Observable<List<Event>> refreshEvents() {
        return getEventsByNetwork(1);
    }

    private Observable<List<Event>> getEventsByNetwork(@IntRange(from = 1) int page) {
        return mApiEvents.getEvents(page, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.<ListResponse<Event>>parseHttpErrors())
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_EVENT))
                .flatMap(data -> {
                    // This step clears the table before saving, so after a successful first page
                    // the disk holds only that page.
                    mSyncDataModel.updateSyncData(AppDatabase.NAME_EVENT);
                    mEventModel.cleanTable();
                    mEventModel.saveAll(data);
                    return Observable.just(data);
                })
                .compose(NetworkHelper.<List<Event>>logSource("NETWORK"));
    }

    private Observable<List<Event>> getEventsByDisk() {
        Observable<List<Event>> observable = Observable.create(subscriber -> {
            subscriber.onNext(mEventModel.getEvents());
            subscriber.onCompleted();
        });

        return observable
                .compose(NetworkHelper.<List<Event>>logSource("DISK"));
    }

    /**
     * Subscribe to an event.
     *
     * @return a {@link Boolean} that is true once subscribed.
     */
    public Observable<Boolean> joinToEvent(String eventID) {
        String uniqueId = mAppConfig.getUniqueId();

        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneId", uniqueId);
        map.put("eventId", eventID);


        // The request body carries this device's unique id together with the event id.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map).toString());
        return mApiEvents.subscribe(body)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.<EventSubscription>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(data -> Observable.just(true));
    }

    /**
     * Unsubscribe this device from an event.
     *
     * @return a {@link Boolean} that is true once unsubscribed. The call answers a refusal as a
     * Response, so a non-2xx one is turned into the HttpException that parseHttpErrors maps.
     */
    public Observable<Boolean> leaveEvent(String eventID) {
        return mApiEvents.unSubscribed(eventID, mAppConfig.getUniqueId())
                .subscribeOn(Schedulers.io())
                .flatMap(data -> data.isSuccessful() ? Observable.just(true)
                        : Observable.<Boolean>error(new HttpException(data)))
                .compose(NetworkHelper.<Boolean>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2));
    }

    /**
     * Get's the next page of Events, or null if there are no more pages.
     *
     * @return a {@link List<Event>} that will be
     * some events.
     */
    public Observable<List<Event>> getMoreEvents() {
        Pagination pag = mPaginationModel.getPagination(AppDatabase.NAME_EVENT);
        int nextNumPage = 1;
        if (pag != null) {
            // The next page is the current page plus one. For example, with current page 2 and 3
            // total pages it fetches page 3. With current page 3 of 3, page 4 exceeds the total
            // and null is emitted without a request. With no stored pagination it fetches page 1.
            nextNumPage += pag.getCurrentPage();
            if (pag.totalPages < nextNumPage) return Observable.just(null);
        }

        return mApiEvents.getEvents(nextNumPage, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.<ListResponse<Event>>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_EVENT))
                .flatMap(data -> {
                    mSyncDataModel.updateSyncData(AppDatabase.NAME_EVENT);
                    // Later pages are appended without clearing, unlike the first-page path.
                    mEventModel.saveAll(data);
                    return Observable.just(data);
                })
                .compose(NetworkHelper.<List<Event>>logSource("NETWORK"))
                .asObservable();
    }

    /**
     * Check if has more {@link Event} to load.
     *
     * @return true if has more items to download.
     */
    public boolean hasMoreItems() {
        return mPaginationModel.hasMoreItems(AppDatabase.NAME_EVENT);
    }

    /**
     * Verify if the current device (unique id) is subscribed to an event.
     *
     * @param idEvent the event id
     * @return an {@link Boolean} if is subscribe.
     */
    public Observable<Boolean> isSubscribed(String idEvent) {
        String uniqueId = mAppConfig.getUniqueId();

        return mApiEvents.isSubscribed(idEvent, uniqueId)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.<Response>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(data -> Observable.just(data.code() == 200));
    }
}
