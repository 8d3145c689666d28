/*
 * Retrofit declarations of the event endpoints, each returning an RxJava Observable. They cover a
 * paged event list, a single event, and subscribing a phone to an event, unsubscribing it and
 * checking whether it is subscribed. Paths are relative and resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package com.landerex.uac.domain.repository;

import android.support.annotation.IntRange;

import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.entities.EventSubscription;
import com.landerex.uac.domain.repository.response.ListResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiEvents {
    @GET("events")
    Observable<ListResponse<Event>> getEvents(@Query("page") final @IntRange(from = 1) int page, @Query("size") int size);

    @GET("events/{id}")
    Observable<Event> getEvent(@Path("id") String id);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("events/subscriptions")
    Observable<EventSubscription> subscribe(@Body RequestBody subscription);

    /**
     * Wrapping the result in Response exposes the HTTP status code, so callers can inspect non-2xx
     * replies instead of receiving them as errors.
     */
    @DELETE("events/{eventId}/subscriptions/{phoneId}")
    Observable<Response<EventSubscription>> unSubscribed(@Path("eventId") String eventId, @Path("phoneId") String phoneId);

    @GET("events/{eventId}/is-subscribed/{phoneId}")
    Observable<Response<List<EventSubscription>>> isSubscribed(@Path("eventId") String eventId, @Path("phoneId") String phoneId);
}
