/*
 * Builds a ProductsController in two steps: the constructor gets the API client and the category
 * model from their providers, and then the members injector fills the injected fields. Until that
 * second step, mSyncDataModel and mPaginationModel are still null. Any instance made outside get()
 * must therefore be injected before its category methods run.
 */
package com.landerex.uac.domain.controller;

import com.landerex.uac.domain.model.CategoryModel;
import com.landerex.uac.domain.repository.ApiProducts;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsController_Factory implements Factory<ProductsController> {
  private final MembersInjector<ProductsController> membersInjector;

  private final Provider<ApiProducts> apiProductsProvider;

  private final Provider<CategoryModel> modelProvider;

  public ProductsController_Factory(
      MembersInjector<ProductsController> membersInjector,
      Provider<ApiProducts> apiProductsProvider,
      Provider<CategoryModel> modelProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProductsProvider != null;
    this.apiProductsProvider = apiProductsProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductsController get() {
    ProductsController instance =
        new ProductsController(apiProductsProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductsController> create(
      MembersInjector<ProductsController> membersInjector,
      Provider<ApiProducts> apiProductsProvider,
      Provider<CategoryModel> modelProvider) {
    return new ProductsController_Factory(membersInjector, apiProductsProvider, modelProvider);
  }
}
