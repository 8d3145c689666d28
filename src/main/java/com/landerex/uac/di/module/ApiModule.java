/*
 * Supplies the network stack as singletons in the Dagger graph. A disk cache in the app's cache
 * directory feeds one OkHttp client. That client, with a lenient Jackson converter and an RxJava
 * call adapter, builds one Retrofit on the base URL given to the constructor. ApiService,
 * ApiEvents and ApiProducts are each created from that same Retrofit, so they share client, cache
 * and converter.
 */
package com.landerex.uac.di.module;

import android.app.Application;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landerex.uac.domain.repository.ApiEvents;
import com.landerex.uac.domain.repository.ApiProducts;
import com.landerex.uac.domain.repository.ApiService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Network bindings: one OkHttp client with a disk cache, and one Retrofit on the given base URL
 * that the three API interfaces share.
 */
@dagger.Module
public class ApiModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the HTTP response cache may hold on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Base URL for every API interface; Retrofit needs it to end in "/" when it has a path, or the
     * builder throws.
     */
    private final String mBaseUrl;

    public ApiModule(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // Kept in the app's cache directory, which the system may clear, so cached responses can
        // vanish at any time.
        return new Cache(application.getCacheDir(), CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Entities map only some keys of each answer, so unknown keys are skipped.
     */
    @Provides
    @Singleton
    Converter.Factory provideFactory() {
        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return JacksonConverterFactory.create(mapper);
    }

    @Provides
    @Singleton
    Retrofit providerRetrofit(OkHttpClient okHttpClient, Converter.Factory factoryMapper) {
        // The RxJava adapter lets interface methods return Observables; the converter parses
        // bodies with the mapper that skips unknown keys.
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(factoryMapper)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService providerApiService(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations; as a singleton it
        // is created once per component.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    ApiEvents providerApiEvents(Retrofit retrofit) {
        return retrofit.create(ApiEvents.class);
    }

    @Provides
    @Singleton
    ApiProducts providerApProducts(Retrofit retrofit) {
        return retrofit.create(ApiProducts.class);
    }
}
