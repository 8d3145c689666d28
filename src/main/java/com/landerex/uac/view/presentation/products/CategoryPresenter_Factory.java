/*
 * Builds CategoryPresenter instances for Dagger. get() first constructs the presenter with a
 * ProductsController taken from its provider, then runs the members injector to fill the
 * field-injected Context. create is a static shorthand for the constructor.
 */
package com.landerex.uac.view.presentation.products;

import com.landerex.uac.domain.controller.ProductsController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final MembersInjector<CategoryPresenter> membersInjector;
  private final Provider<ProductsController> controllerProvider;

  public CategoryPresenter_Factory(
      MembersInjector<CategoryPresenter> membersInjector,
      Provider<ProductsController> controllerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CategoryPresenter get() {
    CategoryPresenter instance = new CategoryPresenter(controllerProvider.get());
    // This step must follow construction, because mContext stays null until the members injector
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CategoryPresenter> create(
      MembersInjector<CategoryPresenter> membersInjector,
      Provider<ProductsController> controllerProvider) {
    return new CategoryPresenter_Factory(membersInjector, controllerProvider);
  }
}
