/*
 * Sets the three field-injected members of a PartnerController, which are the context, the sync
 * data model and the pagination model, from their providers. PartnerController_Factory calls
 * injectMembers right after constructing each controller. Without it, getPartners and the paging
 * methods would hit null fields. Each call asks every provider again, so whether controllers share
 * model instances depends on how those providers are bound.
 */
package com.landerex.uac.domain.controller;

import android.content.Context;

import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerController_MembersInjector implements MembersInjector<PartnerController> {
  private final Provider<Context> mContextProvider;

  private final Provider<SyncDataModel> mSyncDataModelProvider;

  private final Provider<PaginationModel> mPaginationModelProvider;

  public PartnerController_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {
    // Constructor arguments must be non-null, but these asserts check that only when assertions
    // are enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mSyncDataModelProvider != null;
    this.mSyncDataModelProvider = mSyncDataModelProvider;
    assert mPaginationModelProvider != null;
    this.mPaginationModelProvider = mPaginationModelProvider;
  }

  @Override
  public void injectMembers(PartnerController instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried in this fixed order, context first, then the sync model, then the
    // pagination model.
    instance.mContext = mContextProvider.get();
    instance.mSyncDataModel = mSyncDataModelProvider.get();
    instance.mPaginationModel = mPaginationModelProvider.get();
  }

  public static MembersInjector<PartnerController> create(
      Provider<Context> mContextProvider,
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {
    return new PartnerController_MembersInjector(
        mContextProvider, mSyncDataModelProvider, mPaginationModelProvider);
  }
}
