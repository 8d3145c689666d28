/*
 * Fills the injectable fields of an InformationDetailActivity. The base-class injector runs first,
 * and then a presenter and an AppConfig are each taken from their own provider and stored in the
 * activity. Every injectMembers call asks the providers again, so whether activities share these
 * objects depends on how the providers are scoped. create only wraps the constructor.
 */
package com.landerex.uac.view.ui.home;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.view.presentation.home.InformationDetailPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationDetailActivity_MembersInjector
    implements MembersInjector<InformationDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<InformationDetailPresenter> mPresenterProvider;
  private final Provider<AppConfig> mAppConfigProvider;

  public InformationDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<InformationDetailPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    // These checks act only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAppConfigProvider != null;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  @Override
  public void injectMembers(InformationDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check above throws before any provider is asked. BaseActivity's fields are filled
    // before the presenter and AppConfig are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAppConfig = mAppConfigProvider.get();
  }

  public static MembersInjector<InformationDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<InformationDetailPresenter> mPresenterProvider,
      Provider<AppConfig> mAppConfigProvider) {
    return new InformationDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider, mAppConfigProvider);
  }
}
