/*
 * Builds ProductsPresenter instances for Dagger. get() first constructs the presenter with a
 * ProductsController from its provider, then runs the members injector on it so any base-class
 * members are filled. create is a static shorthand for the constructor.
 */
package com.landerex.uac.view.presentation.products;

import com.landerex.uac.domain.controller.ProductsController;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProductsPresenter_Factory implements Factory<ProductsPresenter> {
  private final MembersInjector<ProductsPresenter> membersInjector;
  private final Provider<ProductsController> controllerProvider;

  public ProductsPresenter_Factory(
      MembersInjector<ProductsPresenter> membersInjector,
      Provider<ProductsController> controllerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ProductsPresenter get() {
    ProductsPresenter instance = new ProductsPresenter(controllerProvider.get());
    // Injection runs only after the constructor has stored the controller, so injected members can
    // rely on it being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProductsPresenter> create(
      MembersInjector<ProductsPresenter> membersInjector,
      Provider<ProductsController> controllerProvider) {
    return new ProductsPresenter_Factory(membersInjector, controllerProvider);
  }
}
