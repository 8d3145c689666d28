package com.landerex.uac.domain.controller;

import android.support.annotation.IntRange;

import com.landerex.uac.app.AppDatabase;
import com.landerex.uac.app.Constants;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.entities.Pagination;
import com.landerex.uac.domain.entities.Product;
import com.landerex.uac.domain.entities.SyncData;
import com.landerex.uac.domain.model.CategoryModel;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;
import com.landerex.uac.domain.repository.ApiProducts;
import com.landerex.uac.domain.repository.errors.ErrorException;
import com.landerex.uac.helper.NetworkHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads categories from disk or network and products from network only. Category paging and sync
 * state are stored under the key "category".
 */
public class ProductsController {

    /**
     * These two fields are set by field injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject SyncDataModel mSyncDataModel;
    @Inject PaginationModel mPaginationModel;
    private CategoryModel mCategoryModel;
    private ApiProducts mApiProducts;

    @Inject
    public ProductsController(ApiProducts apiProducts,
                              CategoryModel categoryModel) {
        this.mApiProducts = apiProducts;
        this.mCategoryModel = categoryModel;
    }

    /**
     * Obtiene las categorias del disco o la red según el último tiempo de actualización
     *
     * @return Observable lista de categorias
     */
    public Observable<List<Category>> getCategories() {
        SyncData syncData = mSyncDataModel.getSyncData(AppDatabase.NAME_CATEGORY);
        // With no sync record, or once it is due, the network is tried first and the disk is the
        // fallback.
        if (syncData == null || syncData.isTimeToUpdate()) {
            // takeFirst keeps the first non-empty list. The disk list is used only if the network
            // source completes without one or fails; the network error comes only if disk has no
            // rows either. If both are empty, the stream completes with no item.
            return Observable.concatDelayError(
                    getCategoriesByNetwork(1),
                    getCategoriesByDisk())
                    .takeFirst(data -> data != null && data.size() > 0)
                    .subscribeOn(Schedulers.io());
        }
        // The disk list is read eagerly here, on the calling thread, when the Observable is built
        // rather than when it is subscribed.
        return getCategoriesByDisk();
    }

    /**
     * Obtiene las categorias de la base de datos
     */
    private Observable<List<Category>> getCategoriesByDisk() {
        // getCategories() runs now, so the list is fixed when this Observable is created.
        return Observable.just(mCategoryModel.getCategories()).compose(NetworkHelper.logSource("DISK"));
    }

    /**
     * Obtiene las categorias de la red y guarda los datos en el disco
     */
    private Observable<List<Category>> getCategoriesByNetwork(@IntRange(from = 1) int page) {
        // The page size is 10, and the same size is used by getMoreCategories.
        return mApiProducts.getCategories(page, Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_CATEGORY))
                .flatMap(data -> {
                    mSyncDataModel.updateSyncData(AppDatabase.NAME_CATEGORY);
                    // The whole table is replaced with this page, so pages added by
                    // getMoreCategories are dropped.
                    mCategoryModel.cleanTable();
                    mCategoryModel.saveAll(data);
                    return Observable.just(data);
                })
                .compose(NetworkHelper.logSource("NETWORK")).asObservable();
    }

    public Observable<List<Category>> refreshCategories() {
        return getCategoriesByNetwork(1);
    }

    /**
     * Obtiene mas categorias y actualiza el disco
     *
     * @return Observable, lista de categorias. null si alcanzó el máximo
     */
    public Observable<List<Category>> getMoreCategories() {
        // Pages start at 1. For example, a stored current page of 3 gives 4, and if totalPages is
        // 3 the method stops.
        int nextNumPage = 1;
        Pagination pag = mPaginationModel.getPagination(AppDatabase.NAME_CATEGORY);

        if (pag != null) {
            nextNumPage += pag.getCurrentPage();
            //si alcanzó la ultima página entonces no quedan más datos
            if (pag.totalPages < nextNumPage) {
                // This emits a single null instead of completing empty, so subscribers must check
                // for null.
                return Observable.just(null);
            }
        }

        return mApiProducts.getCategories(nextNumPage,
                Constants.SIZE_PAGE)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(NetworkHelper.storeDataPageIfValid(mPaginationModel,
                        AppDatabase.NAME_CATEGORY))
                .flatMap(data -> {
                    mSyncDataModel.updateSyncData(AppDatabase.NAME_CATEGORY);
                    // Later pages are appended without clearing the table, unlike the first page.
                    mCategoryModel.saveAll(data);
                    return Observable.just(data);
                })
                .compose(NetworkHelper.logSource("NETWORK")).asObservable();
    }

    /**
     * A response with null data becomes an ErrorException. Results are delivered on the Android
     * main thread.
     */
    public Observable<List<Product>> getProducts(String idCategory) {
        return mApiProducts.getProductsOfCategories(idCategory)
                .subscribeOn(Schedulers.io())
                .compose(NetworkHelper.parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .flatMap(response -> response.data != null ? Observable.just(response.data) :
                        Observable.error(new ErrorException()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean hasMoreItems() {
        return mPaginationModel.hasMoreItems(AppDatabase.NAME_CATEGORY);
    }
}
