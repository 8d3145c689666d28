/*
 * Fills the Dagger-injected fields of a CategoryActivity. injectMembers first runs the
 * BaseActivity injector on the same instance, then fills the presenter and the app config from
 * their providers. The static create method builds an injector from the three dependencies.
 */
package com.landerex.uac.view.ui.products;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.products.CategoryPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CategoryPresenter> mPresenterProvider;
  private final Provider<AppConfig> mAppConfigProvider;

  public CategoryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CategoryPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null dependency surfaces
    // later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // A null activity fails here, with an explicit message, instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, so BaseActivity's members are set before this
    // class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each call to get() asks the provider again, and the provider's binding decides whether that
    // yields a fresh or a shared presenter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppConfig = mAppConfigProvider.get();
  }

  public static MembersInjector<CategoryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CategoryPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    return new CategoryActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mAppConfigProvider);
  }
}
