/*
 * Fills EventsPresenter's injected fields: first the BasePresenter fields through the supertype
 * injector, then mContext from its provider. The factory runs it right after construction.
 */
package com.landerex.uac.view.presentation.home;

import android.content.Context;

import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsPresenter_MembersInjector implements MembersInjector<EventsPresenter> {
  private final MembersInjector<BasePresenter<EventsView>> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public EventsPresenter_MembersInjector(MembersInjector<BasePresenter<EventsView>> supertypeInjector, Provider<Context> mContextProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(EventsPresenter instance) {  
    // A null instance is rejected with an explicit message before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter's connectivity checks read mContext, so it must be set before any load method
    // runs.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<EventsPresenter> create(MembersInjector<BasePresenter<EventsView>> supertypeInjector, Provider<Context> mContextProvider) {  
    return new EventsPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
