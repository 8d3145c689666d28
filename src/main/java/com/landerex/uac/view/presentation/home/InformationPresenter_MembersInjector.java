/*
 * Fills the injected fields of an existing InformationPresenter. The base-class injector runs
 * first for fields declared in BasePresenter, then mContext is set from its provider.
 * InformationPresenter_Factory.get() uses a MembersInjector of this type right after it constructs
 * the presenter.
 */
package com.landerex.uac.view.presentation.home;

import android.content.Context;

import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationPresenter_MembersInjector
    implements MembersInjector<InformationPresenter> {
  private final MembersInjector<BasePresenter<InformationView>> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public InformationPresenter_MembersInjector(
      MembersInjector<BasePresenter<InformationView>> supertypeInjector,
      Provider<Context> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(InformationPresenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<InformationPresenter> create(
      MembersInjector<BasePresenter<InformationView>> supertypeInjector,
      Provider<Context> mContextProvider) {
    return new InformationPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
