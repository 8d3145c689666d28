/*
 * Injects the fields of an already built PartnerDetailPresenter. The BasePresenter injector
 * handles inherited fields, then mContext gets its Context from the provider. openEmailToPartner,
 * callPartner and openWebPartner rely on that Context, so they can run only after this step.
 */
package com.landerex.uac.view.presentation.partners;

import android.content.Context;

import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDetailPresenter_MembersInjector implements MembersInjector<PartnerDetailPresenter> {
  private final MembersInjector<BasePresenter<PartnerDetailView>> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public PartnerDetailPresenter_MembersInjector(
      MembersInjector<BasePresenter<PartnerDetailView>> supertypeInjector,
      Provider<Context> mContextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(PartnerDetailPresenter instance) {
    // Null is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first; mContext is set last.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<PartnerDetailPresenter> create(
      MembersInjector<BasePresenter<PartnerDetailView>> supertypeInjector,
      Provider<Context> mContextProvider) {  
    return new PartnerDetailPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
