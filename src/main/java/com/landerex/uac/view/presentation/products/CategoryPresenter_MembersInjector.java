/*
 * Fills the field-injected members of a CategoryPresenter. BasePresenter's members are filled
 * first through the supertype injector, then mContext from its provider. A null instance is
 * rejected with NullPointerException before anything is injected.
 */
package com.landerex.uac.view.presentation.products;

import android.content.Context;

import com.landerex.uac.view.presentation.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryPresenter_MembersInjector implements MembersInjector<CategoryPresenter> {
  private final MembersInjector<BasePresenter<CategoryViews>> supertypeInjector;
  private final Provider<Context> mContextProvider;

  public CategoryPresenter_MembersInjector(
      MembersInjector<BasePresenter<CategoryViews>> supertypeInjector,
      Provider<Context> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, so superclass state is already
    // set when mContext is assigned. Each call takes a fresh get() from the Context provider, so
    // whether instances are shared depends on how that provider is bound.
    supertypeInjector.injectMembers(instance);
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<CategoryPresenter> create(
      MembersInjector<BasePresenter<CategoryViews>> supertypeInjector,
      Provider<Context> mContextProvider) {
    return new CategoryPresenter_MembersInjector(supertypeInjector, mContextProvider);
  }
}
