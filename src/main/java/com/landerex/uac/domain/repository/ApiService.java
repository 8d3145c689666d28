/*
 * Retrofit declarations for sending an email with a JSON body, paging and fetching partners and
 * news items, and loading one place. Every method returns an Observable except getPlace, which
 * returns a Call that the caller must execute or enqueue itself.
 */
package com.landerex.uac.domain.repository;

import android.support.annotation.IntRange;

import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.domain.entities.Place;
import com.landerex.uac.domain.repository.response.ListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * Enviar un correo
     *
     * @param jsonBody el objeto a enviar
     * @return observable
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("email/")
    Observable<Void> sendEmail(@Body RequestBody jsonBody);

    @GET("contributors")
    Observable<ListResponse<Partner>> getPartners(@Query("page") final @IntRange(from = 1) int page, @Query("size") int size);

    @GET("contributors/{id}")
    Observable<Partner> getPartner(@Path("id") String id);

    @GET("news")
    Observable<ListResponse<Information>> getNewsInformation(@Query("page") final @IntRange(from = 1) int page, @Query("size") int size);

    @GET("news/{id}")
    Observable<Information> getNewInformation(@Path("id") String id);

    /**
     * The numeric id is written into the path as decimal text, so 42 gives "points/42".
     */
    @GET("points/{id}")
    Call<Place> getPlace(@Path("id") long dbId);
}
