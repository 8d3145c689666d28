/*
 * Dagger member injector for the partner detail screen. It first injects the BaseActivity fields
 * through the supertype's own injector, then sets the activity's mPresenter from the provider.
 * Because the field is assigned directly, mPresenter must stay visible to this package and not
 * final.
 */
package com.landerex.uac.view.ui.partners;

import com.landerex.uac.view.presentation.partners.PartnerDetailPresenter;
import com.landerex.uac.view.ui.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerDetailActivity_MembersInjector implements MembersInjector<PartnerDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PartnerDetailPresenter> mPresenterProvider;

  public PartnerDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PartnerDetailPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PartnerDetailActivity instance) {
    // A null instance is rejected at once with a clear message, before the supertype injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    // One get per injection; whether that presenter is new or shared depends on the provider's
    // binding.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PartnerDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PartnerDetailPresenter> mPresenterProvider) {
    return new PartnerDetailActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
