/*
 * Assigns the two field-injected collaborators of ProductsController, the sync-data model and the
 * pagination model, from their providers. The factory calls injectMembers right after
 * construction. The fields are written directly, which works because they are package-visible and
 * this class is in the same package.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsController_MembersInjector
    implements MembersInjector<ProductsController> {
  private final Provider<SyncDataModel> mSyncDataModelProvider;

  private final Provider<PaginationModel> mPaginationModelProvider;

  public ProductsController_MembersInjector(
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {
    assert mSyncDataModelProvider != null;
    this.mSyncDataModelProvider = mSyncDataModelProvider;
    assert mPaginationModelProvider != null;
    this.mPaginationModelProvider = mPaginationModelProvider;
  }

  @Override
  public void injectMembers(ProductsController instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSyncDataModel = mSyncDataModelProvider.get();
    instance.mPaginationModel = mPaginationModelProvider.get();
  }

  public static MembersInjector<ProductsController> create(
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {
    return new ProductsController_MembersInjector(
        mSyncDataModelProvider, mPaginationModelProvider);
  }
}
