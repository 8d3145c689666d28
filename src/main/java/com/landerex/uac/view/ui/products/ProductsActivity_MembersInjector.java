/*
 * Fills the two injected fields of ProductsActivity from providers given at construction, after
 * first running the injector for BaseActivity's own fields.
 */
package com.landerex.uac.view.ui.products;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.products.ProductsPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsActivity_MembersInjector implements MembersInjector<ProductsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProductsPresenter> mPresenterProvider;
  private final Provider<AppConfig> mAppConfigProvider;

  public ProductsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductsPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(ProductsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are filled first, then this class's two fields.
    supertypeInjector.injectMembers(instance);
    // get is called on each injection, and whether that yields a new or a shared instance depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppConfig = mAppConfigProvider.get();
  }

  public static MembersInjector<ProductsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProductsPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    return new ProductsActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mAppConfigProvider);
  }
}
