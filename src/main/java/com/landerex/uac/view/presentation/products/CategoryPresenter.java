/*
 * Drives a category list screen. Each request shows the loading indicator, asks the
 * ProductsController for a stream of category lists, moves delivery to the Android main thread and
 * ties the subscription to the view lifecycle through getLifecycleProvider. Results and errors go
 * back to the CategoryViews. The first load and refresh share one observer that replaces the whole
 * list, while paging uses its own observer that appends. mContext is field-injected after
 * construction and must be set before any request, because each request checks network
 * availability with it.
 */
package com.landerex.uac.view.presentation.products;

import android.content.Context;

import com.landerex.uac.domain.controller.ProductsController;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.helper.NetworkHelper;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Category Presenter (MVP)
 */
public class CategoryPresenter extends BasePresenter<CategoryViews> {
    public static final String TAG = CategoryPresenter.class.getSimpleName();
    private ProductsController mController;

    @Inject
    Context mContext;

    @Inject
    public CategoryPresenter(ProductsController controller) {
        mController = controller;
    }

    /**
     * When offline, the NetworkException is reported to the view, but the getCategories
     * subscription still runs. Here the check does not skip the controller call, unlike in the
     * other two requests.
     */
    public void getData() {

        getView().showLoading();
        if (!NetworkHelper.isNetworkAvailable(mContext))
            getView().onException(new NetworkException());


        mController
                .getCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider())
                .subscribe(getOrRefreshObserver);

    }


    /**
     * When offline, only onException reaches the view and no loading indicator is shown. Otherwise
     * the refreshed list goes through the shared observer, just as on a first load.
     */
    public void refreshData() {

        if (!NetworkHelper.isNetworkAvailable(mContext))
            getView().onException(new NetworkException());
        else {
            getView().showLoading();
            mController
                    .refreshCategories()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider())
                    .subscribe(getOrRefreshObserver);
        }

    }


    /**
     * A null list from the controller means there are no more pages and turns paging off with
     * setMoreItemsAvailable(false). Any non-null list, even an empty one, is appended as the next
     * page.
     */
    public void getMoreCategories() {
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            getView().onException(new NetworkException());
        } else {
            getView().showLoading();
            mController
                    .getMoreCategories()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<List<Category>>getLifecycleProvider())
                    .subscribe(new LifecycleObserver<List<Category>>() {
                        @Override
                        public void onError(Throwable e) {
                            L.LOGE(TAG, "error refreshing data category", e);
                            getView().hideLoading();
                            // The error is cast to Exception, so this stream is expected to fail
                            // only with Exception subtypes.
                            getView().onException((Exception) e);
                        }

                        @Override
                        public void onNext(List<Category> categories) {
                            if (categories == null)
                                getView().setMoreItemsAvailable(false);
                            else
                                getView().showMoreCategories(categories);
                            getView().hideLoading();
                        }
                    });
        }
    }

    /**
     * Shared by getData and refreshData. Each emitted list replaces what is shown, and then the
     * paging flag is read back from the controller.
     */
    private LifecycleObserver<List<Category>> getOrRefreshObserver =
            new LifecycleObserver<List<Category>>() {
                @Override
                public void onError(Throwable e) {
                    L.LOGE(TAG, "error getting / refreshing data category", e);
                    getView().hideLoading();
                    getView().onException((Exception) e);
                }

                @Override
                public void onNext(List<Category> categories) {
                    getView().showCategories(categories);
                    getView().hideLoading();
                    // hasMoreItems is read only after the new list has arrived, so the flag
                    // reflects the controller's state after this load.
                    getView().setMoreItemsAvailable(mController.hasMoreItems());
                }
            };


}
