/*
 * Fills ContactPresenter's injected fields: first the BasePresenter fields through the supertype
 * injector, then mContext from its provider. The factory calls this right after constructing the
 * presenter.
 */
package com.landerex.uac.view.presentation.contact;

import android.content.Context;

import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final MembersInjector<BasePresenter<ContactView>> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public ContactPresenter_MembersInjector(MembersInjector<BasePresenter<ContactView>> supertypeInjector, Provider<Context> mContextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ContactPresenter instance) {  
    // A null instance is rejected with an explicit message before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first so the base presenter is complete before the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<ContactPresenter> create(MembersInjector<BasePresenter<ContactView>> supertypeInjector, Provider<Context> mContextProvider) {  
    return new ContactPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
