/*
 * Drives the paged information list through InformationController. getInformationData and
 * refreshInformation share one observer that replaces the list and reads hasMoreItems; it treats a
 * NoSuchElementException as an empty result, not an error. getMoreNewsInformation appends a page
 * or, when the page is null, turns further paging off. The injected Context is needed for the
 * connectivity check each method makes.
 */
package com.landerex.uac.view.presentation.home;

import android.content.Context;

import com.landerex.uac.domain.controller.InformationController;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.helper.NetworkHelper;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class InformationPresenter extends BasePresenter<InformationView> {
  public static final String TAG = InformationPresenter.class.getSimpleName();

  @Inject
  Context mContext;

  private InformationController mController;

  /**
   * Built before the constructor assigns mController; onNext reads that field only when data
   * arrives, after construction.
   */
  private LifecycleObserver<List<Information>> getOrRefreshInfoObserver = new LifecycleObserver<List<Information>>() {
    @Override public void onError(Throwable e) {
      getView().hideLoading();
      // NoSuchElementException is treated as an empty result: the view shows its no-items state
      // and nothing is logged.
      if (e instanceof NoSuchElementException) {
        getView().onNoItemsAvailable();
      } else {
        L.LOGE(TAG, "Error getting data", e);
        getView().onException((Exception) e);
      }
    }

    @Override public void onNext(List<Information> information) {
      getView().hideLoading();
      getView().setInformationData(information);
      getView().setMoreItemsAvailable(mController.hasMoreItems());
    }
  };

  @Inject
  public InformationPresenter(InformationController controller) {
    mController = controller;
  }

  public void getInformationData() {
    getView().showLoading();

    if (!NetworkHelper.isNetworkAvailable(mContext)) {
      getView().onException(new NetworkException());
    }

    mController.getNewsInformation() //
        .compose(this.<List<Information>>getLifecycleProvider()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(getOrRefreshInfoObserver);
  }

  /**
   * Refresh shows loading only after connectivity is confirmed, so an offline attempt leaves no
   * loading state to hide.
   */
  public void refreshInformation() {
    if (!NetworkHelper.isNetworkAvailable(mContext)) {
      getView().onException(new NetworkException());
    } else {
      getView().showLoading();
      mController.refreshInformation().compose(
          this.<List<Information>>getLifecycleProvider())
          .observeOn(AndroidSchedulers.mainThread())//
          .subscribe(getOrRefreshInfoObserver);
    }
  }

  public void getMoreNewsInformation() {
    if (!NetworkHelper.isNetworkAvailable(mContext)) {
      getView().onException(new NetworkException());
    } else {
      mController.getMoreNewsInformation() //
          .compose(this.<List<Information>>getLifecycleProvider()) //
          .observeOn(AndroidSchedulers.mainThread()) //
          .subscribe(new LifecycleObserver<List<Information>>() {
            // Paging errors are forwarded directly, without the no-items mapping that the shared
            // observer applies.
            @Override public void onError(Throwable e) {
              getView().hideLoading();
              getView().onException((Exception) e);
            }

            @Override public void onNext(List<Information> newsList) {
              // A null page is taken as the end of the list and turns paging off; otherwise the
              // page is appended.
              if (newsList == null) {
                getView().setMoreItemsAvailable(Boolean.FALSE);
              } else {
                getView().setMoreInformationData(newsList);
              }
              getView().hideLoading();
            }
          });
    }
  }
}
