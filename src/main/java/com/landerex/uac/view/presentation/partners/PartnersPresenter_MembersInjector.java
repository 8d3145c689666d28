/*
 * Sets the injected fields of a built PartnersPresenter. The BasePresenter injector fills
 * inherited fields first, then mContext is assigned from mContextProvider. PartnersPresenter
 * passes that Context to NetworkHelper before refreshing or paging, so injection must finish
 * before those calls.
 */
package com.landerex.uac.view.presentation.partners;

import android.content.Context;

import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersPresenter_MembersInjector implements MembersInjector<PartnersPresenter> {
  private final MembersInjector<BasePresenter<PartnersView>> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public PartnersPresenter_MembersInjector(
      MembersInjector<BasePresenter<PartnersView>> supertypeInjector,
      Provider<Context> mContextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(PartnersPresenter instance) {
    // A null target throws a NullPointerException at once, so neither the supertype injector nor
    // the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<PartnersPresenter> create(
      MembersInjector<BasePresenter<PartnersView>> supertypeInjector,
      Provider<Context> mContextProvider) {  
    return new PartnersPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
