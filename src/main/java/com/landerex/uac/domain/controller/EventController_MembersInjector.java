/*
 * Fills EventController's three @Inject fields: config, sync data model and pagination model. Each
 * comes from a provider. EventController_Factory calls this right after construction. The fields
 * are not private, so this class, in the same package, can assign them directly.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.model.SyncDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventController_MembersInjector implements MembersInjector<EventController> {
  private final Provider<AppConfig> mAppConfigProvider;
  private final Provider<SyncDataModel> mSyncDataModelProvider;
  private final Provider<PaginationModel> mPaginationModelProvider;

  public EventController_MembersInjector(
      Provider<AppConfig> mAppConfigProvider,
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {  
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
    assert mSyncDataModelProvider != null;
    this.mSyncDataModelProvider = mSyncDataModelProvider;
    assert mPaginationModelProvider != null;
    this.mPaginationModelProvider = mPaginationModelProvider;
  }

  @Override
  public void injectMembers(EventController instance) {  
    // A null instance is rejected before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each provider returns a new object or a shared one depends on how it is bound. This
    // class does no caching of its own.
    instance.mAppConfig = mAppConfigProvider.get();
    instance.mSyncDataModel = mSyncDataModelProvider.get();
    instance.mPaginationModel = mPaginationModelProvider.get();
  }

  public static MembersInjector<EventController> create(
      Provider<AppConfig> mAppConfigProvider,
      Provider<SyncDataModel> mSyncDataModelProvider,
      Provider<PaginationModel> mPaginationModelProvider) {  
    return new EventController_MembersInjector(mAppConfigProvider, mSyncDataModelProvider, mPaginationModelProvider);
  }
}
