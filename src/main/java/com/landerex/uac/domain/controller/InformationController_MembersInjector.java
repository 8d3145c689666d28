/*
 * Sets the two field-injected models of an InformationController, the sync data model and the
 * pagination model, from their providers. InformationController_Factory calls injectMembers right
 * after constructing each controller, and the controller methods that read sync or page state
 * depend on that call having run. Each injection asks each provider again.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationController_MembersInjector
    implements MembersInjector<InformationController> {
  private final Provider<SyncDataModel> mSyncDataModelProvider;

  private final Provider<PaginationModel> mPaginationModelProvider;

  public InformationController_MembersInjector(
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {
    assert mSyncDataModelProvider != null;
    this.mSyncDataModelProvider = mSyncDataModelProvider;
    assert mPaginationModelProvider != null;
    this.mPaginationModelProvider = mPaginationModelProvider;
  }

  @Override
  public void injectMembers(InformationController instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated calls share one model instance depends on how the provider is bound, not on
    // this code.
    instance.mSyncDataModel = mSyncDataModelProvider.get();
    instance.mPaginationModel = mPaginationModelProvider.get();
  }

  public static MembersInjector<InformationController> create(
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {
    return new InformationController_MembersInjector(
        mSyncDataModelProvider, mPaginationModelProvider);
  }
}
