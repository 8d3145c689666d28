/*
 * Serves the news information list from a network API and a local table, and uses a stored sync
 * record to decide which source to read. getNewsInformation looks up the sync record for the
 * information table; when the record is missing or due, it loads page 1 from the network and falls
 * back to disk, and otherwise it reads disk only. A network load stores that page's pagination,
 * marks the table as synced and saves the items. Page 1 replaces the whole table, while
 * getMoreNewsInformation appends later pages. The pagination and sync models are set by member
 * injection after the constructor runs, so they are null until then.
 */
package com.landerex.uac.domain.controller;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.Constants;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.entities.Pagination;
import com.landerex.uac.domain.entities.SyncData;
import com.landerex.uac.domain.model.InformationModel;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.landerex.uac.domain.repository.ApiService;
import com.landerex.uac.helper.NetworkHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class InformationController {

    private ApiService mApiService;
    private InformationModel mInformationModel;
    /**
     * Field-injected, not passed to the constructor; it holds the page state that
     * getMoreNewsInformation and hasMoreItems read.
     */
    @Inject
    PaginationModel mPaginationModel;
    @Inject
    SyncDataModel mSyncDataModel;

    @Inject
    public InformationController(@NonNull ApiService apiService, InformationModel informationModel) {
        mApiService = apiService;
        mInformationModel = informationModel;
    }

    public Observable<List<Information>> getNewsInformation() {
        // A null record means the table was never synced, so the network path is taken.
        SyncData syncData = mSyncDataModel.getSyncData(AppDatabase.NAME_INFORMATION);
        if (syncData == null || syncData.isTimeToUpdate()) {
            // concat tries the network first, and first() stops at the first non-empty list. Disk
            // is used if the network emits null or an empty list, or fails: the network error
            // comes only if disk has no rows either. If both lists are empty, first() fails with
            // NoSuchElementException.
            return Observable.concatDelayError(
                    getNewsInformationByNetwork(1),
                    getNewsInformationByDisk())
                    .first(data -> data != null && data.size() > 0)
                    .subscribeOn(Schedulers.io());
        } else {
            // While the sync record is not due, no network request is made and the stored list is
            // emitted as is, even when it is empty.
            return getNewsInformationByDisk();
        }
    }

    /**
     * The lookup is deferred until subscription and runs on the subscribing thread, since no
     * scheduler is applied here. Whatever the model returns, null included, is emitted as the
     * single item before completion.
     */
    public Observable<Information> getInformation(String idInfor) {
        return Observable.create(
                new Observable.OnSubscribe<Information>() {
                    @Override
                    public void call(Subscriber<? super Information> subscriber) {
                        Information itemInfor = mInformationModel.getInformation(idInfor);
                        subscriber.onNext(itemInfor);
                        subscriber.onCompleted();
                    }
                });
    }

    /**
     * Loads one page from the API and replaces the stored items with it; getNewsInformation and
     * refreshInformation both call it with page 1.
     */
    private Observable<List<Information>> getNewsInformationByNetwork(@IntRange(from = 1) int page) {
        return mApiService.getNewsInformation(page, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_INFORMATION))
                .flatMap(data -> {
                            // The sync record is updated before the table is cleared and refilled,
                            // so the next getNewsInformation call sees the table as fresh and
                            // reads disk only.
                            mSyncDataModel.updateSyncData(AppDatabase.NAME_INFORMATION);
                            // Clearing first means a page-1 load drops any later pages that
                            // getMoreNewsInformation appended earlier.
                            mInformationModel.cleanTable();
                            mInformationModel.saveAll(data);
                            // Emits the list as received, not as re-read from the table.
                            return Observable.just(data);
                        }
                )
                .compose(NetworkHelper.logSource("NETWORK"))
                .asObservable();
    }

    public Observable<List<Information>> getNewsInformationByDisk() {
        // Observable.just reads the table at once, on the caller's thread, when this method is
        // called, not when the result is subscribed.
        return Observable.just(mInformationModel.getInformationAll()).compose(NetworkHelper.logSource("DISK"));
    }

    /**
     * Always goes to the network with no disk fallback, so a failure reaches the subscriber as an
     * error.
     */
    public Observable<List<Information>> refreshInformation() {
        return getNewsInformationByNetwork(1);
    }

    /**
     * Picks the page after the stored current page. For example, with current page 2 of 5 it
     * requests page 3, and with no stored pagination it requests page 1.
     */
    public Observable<List<Information>> getMoreNewsInformation() {
        Pagination pag = mPaginationModel.getPagination(AppDatabase.NAME_INFORMATION);
        int nextNumPage = 1;
        if (pag != null) {
            nextNumPage = nextNumPage + pag.getCurrentPage();
            // No more pages left: emit null instead of requesting
            if (pag.totalPages < nextNumPage) {
                // The single emitted item is null, so subscribers must check for null rather than
                // for an empty list.
                return Observable.just(null);
            }
        }
        return mApiService.getNewsInformation(nextNumPage, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_INFORMATION))
                .flatMap(data -> {
                            mSyncDataModel.updateSyncData(AppDatabase.NAME_INFORMATION);
                            // No cleanTable here, so this page is added to the rows already
                            // stored.
                            mInformationModel.saveAll(data);
                            return Observable.just(data);
                        }
                )
                .compose(NetworkHelper.logSource("NETWORK"))
                .asObservable();
    }

    public boolean hasMoreItems() {
        return mPaginationModel.hasMoreItems(AppDatabase.NAME_INFORMATION);
    }
}
