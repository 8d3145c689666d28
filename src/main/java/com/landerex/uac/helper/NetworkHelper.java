package com.landerex.uac.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.repository.errors.ErrorException;
import com.landerex.uac.domain.repository.errors.MalformedRequestException;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.domain.repository.errors.NotExist404Exception;
import com.landerex.uac.domain.repository.errors.UnknownException;
import com.landerex.uac.domain.repository.response.ListResponse;
import com.landerex.uac.utils.L;

import java.io.IOException;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Rx helpers shared by the controllers: error mapping, retry on network failures, paging storage
 * and source logging, plus the connectivity check used by the presenters.
 */
public class NetworkHelper {

    private static final String TAG = NetworkHelper.class.getSimpleName();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Turns transport and HTTP failures into the domain errors: 404 NotExist404Exception, 400
     * MalformedRequestException, other HTTP codes UnknownException, I/O NetworkException. A JSON
     * parse failure is an IOException too, but not a network one.
     */
    public static <T> Observable.Transformer<T, T> parseHttpErrors() {
        return observable -> observable.onErrorResumeNext(
                (Throwable t) -> Observable.<T>error(mapError(t)));
    }

    static Throwable mapError(Throwable t) {
        if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            if (code == 404) {
                return new NotExist404Exception(t.getMessage());
            } else if (code == 400) {
                return new MalformedRequestException(t.getMessage());
            }
            return new UnknownException(t.getMessage());
        }
        if (t instanceof JsonProcessingException) {
            return new UnknownException(t.getMessage());
        }
        if (t instanceof IOException) {
            return new NetworkException();
        }
        return t;
    }

    /**
     * For retryWhen: resubscribes up to maxRetries times while the error is a NetworkException;
     * any other error, or the last one, goes on to the subscriber.
     */
    public static Func1<Observable<? extends Throwable>, Observable<?>> getRetryWhenNoNetwork(
            final int maxRetries) {
        return errors -> errors.zipWith(Observable.range(1, maxRetries + 1),
                (Throwable error, Integer attempt) -> attempt <= maxRetries
                        && error instanceof NetworkException
                        ? Observable.just(attempt) : Observable.error(error))
                .flatMap(retry -> retry);
    }

    /**
     * Stores the page's pagination under the given list name and emits the page's items.
     */
    public static <T> Func1<ListResponse<T>, Observable<List<T>>> storeDataPageIfValid(
            final PaginationModel paginationModel,
            @AppDatabase.PaginationTables final String name) {
        return response -> {
            if (response == null || response.data == null) {
                return Observable.error(new ErrorException());
            }
            if (response.pagination != null) {
                paginationModel.save(response.pagination, name);
            }
            return Observable.just(response.data);
        };
    }

    public static <T> Observable.Transformer<T, T> logSource(final String source) {
        return observable -> observable.doOnNext(data -> L.LOGD(TAG, "data from " + source));
    }
}
