/*
 * Serves the partner list from a network API and a local table, and uses a stored sync record for
 * the partner table to choose the source. The flow matches the information controller, except that
 * freshness is checked with isTimeToUpdateLong and a page-1 network load emits the table as
 * re-read after saving rather than the raw response. getMorePartners appends later pages using the
 * stored pagination. The context, pagination and sync models are field-injected after
 * construction.
 */
package com.landerex.uac.domain.controller;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.Constants;
import com.landerex.uac.domain.entities.Pagination;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.domain.entities.SyncData;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.PartnerModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.landerex.uac.domain.repository.ApiService;
import com.landerex.uac.helper.NetworkHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PartnerController {

    private static final String TAG = PartnerController.class.getSimpleName();
    private ApiService mApiService;
    private PartnerModel mPartnerModel;
    @Inject
    Context mContext;
    @Inject
    PaginationModel mPaginationModel;
    @Inject
    SyncDataModel mSyncDataModel;

    @Inject
    public PartnerController(@NonNull ApiService apiService, PartnerModel partnerModel) {
        mApiService = apiService;
        mPartnerModel = partnerModel;
    }

    public Observable<List<Partner>> getPartners() {
        SyncData syncData = mSyncDataModel.getSyncData(AppDatabase.NAME_PARTNER);
        // Freshness here uses isTimeToUpdateLong, a different check from the information flow's
        // isTimeToUpdate.
        if (syncData == null || syncData.isTimeToUpdateLong()) {
            // As in the information flow, the first non-empty list wins, so a fresh network list
            // is not followed by the disk list read before it was saved, and a failed network
            // request falls back to the stored list.
            return Observable.concatDelayError(
                    getPartnersByNetwork(1),
                    getPartnersByDisk())
                    .first(data -> data != null && data.size() > 0)
                    .subscribeOn(Schedulers.io());
        } else {
            return getPartnersByDisk();
        }
    }

    /**
     * Page-1 loads clear and refill the partner table, so any earlier appended pages are dropped.
     */
    private Observable<List<Partner>> getPartnersByNetwork(@IntRange(from = 1) int page) {
        return mApiService.getPartners(page, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_PARTNER))
                .flatMap(data -> {
                            mSyncDataModel.updateSyncData(AppDatabase.NAME_PARTNER);
                            mPartnerModel.cleanTable();
                            mPartnerModel.saveAll(data);
                            // Re-reads the table after saving, so subscribers get what the model
                            // stored rather than the list as received.
                            return Observable.just(mPartnerModel.getPartnerAll());
                        }
                )
                .compose(NetworkHelper.logSource("NETWORK"));
    }

    private Observable<List<Partner>> getPartnersByDisk() {
        // The table is read immediately, on the caller's thread, when this method is called, not
        // at subscription.
        return Observable.just(mPartnerModel.getPartnerAll()).compose(NetworkHelper.logSource("DISK"));
    }

    public Observable<Partner> getPartner(String idPartner) {
        // The lookup runs on subscription and emits the model's result, null included, then
        // completes.
        return Observable.create(subscriber -> {
            Partner partner = mPartnerModel.getPartner(idPartner);
            subscriber.onNext(partner);
            subscriber.onCompleted();
        });
    }

    /**
     * Same paging as the information flow. For example, a stored current page of 1 with 3 total
     * pages requests page 2.
     */
    public Observable<List<Partner>> getMorePartners() {
        Pagination pag = mPaginationModel.getPagination(AppDatabase.NAME_PARTNER);
        int nextNumPage = 1;
        if (pag != null) {
            nextNumPage = nextNumPage + pag.getCurrentPage();
            // No more pages left: emit null instead of requesting
            if (pag.totalPages < nextNumPage) {
                // The single emitted item is null, not an empty list.
                return Observable.just(null);
            }
        }
        return mApiService.getPartners(nextNumPage, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_PARTNER))
                .flatMap(data -> {
                            mSyncDataModel.updateSyncData(AppDatabase.NAME_PARTNER);
                            // Appends without clearing the table, and emits the page as received.
                            mPartnerModel.saveAll(data);
                            return Observable.just(data);
                        }
                )
                .compose(NetworkHelper.logSource("NETWORK"))
                .asObservable();
    }

    /**
     * Always goes to the network for page 1 with no disk fallback, so errors reach the subscriber.
     */
    public Observable<List<Partner>> refreshPartners() {
        return getPartnersByNetwork(1);
    }

    public boolean hasMoreItems() {
        return mPaginationModel.hasMoreItems(AppDatabase.NAME_PARTNER);
    }
}
