/*
 * Sends a contact message through ApiService. sendEmail packs the sender, a fixed recipient, the
 * subject and the body into a JSON request body, then returns the service call with threading,
 * HTTP error parsing and no-network retry attached.
 */
package com.landerex.uac.domain.controller;

import android.support.annotation.NonNull;

import com.landerex.uac.domain.repository.ApiService;
import com.landerex.uac.helper.NetworkHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactController {
    private static final String TAG = ContactController.class.getSimpleName();

    private ApiService mApiService;

    @Inject
    public ContactController(@NonNull ApiService apiService) {
        this.mApiService = apiService;
    }

    public Observable<Void> sendEmail(String from, String subject, String body) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("fromEmail", from);
        mapData.put("toEmail", "contact@uac.example");
        mapData.put("subject", subject);
        mapData.put("body", body);
        RequestBody bodyData = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(mapData).toString());

        // The call runs on an io thread, and results come back on the Android main thread. The
        // chain is cold: nothing is sent until someone subscribes. Each subscription, and each
        // resubscription made by retryWhen, sends the request again.
        return mApiService.sendEmail(bodyData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetworkHelper.<Void>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2));
    }
}
