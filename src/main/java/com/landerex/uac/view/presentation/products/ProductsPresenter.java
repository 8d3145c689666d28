/*
 * Loads the products of one category and passes them to ProductsViews. A loading indicator stays
 * up until the controller's stream emits or fails, and the subscription is bound to the view
 * lifecycle.
 */
package com.landerex.uac.view.presentation.products;

import com.landerex.uac.domain.controller.ProductsController;
import com.landerex.uac.domain.entities.Product;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.view.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class ProductsPresenter extends BasePresenter<ProductsViews> {

    ProductsController mController;

    @Inject
    public ProductsPresenter(ProductsController controller) {
        super();
        mController = controller;
    }

    /**
     * Callbacks run on whichever thread the controller's stream emits on, since no scheduler
     * switch is applied here. idCategory goes to the controller unchanged, and there is no network
     * check before the request.
     */
    public void getProductsData(String idCategory) {
        getView().showLoading();

        mController
                .getProducts(idCategory)
                .compose(this.<List<Product>>getLifecycleProvider())
                .subscribe(new LifecycleObserver<List<Product>>() {
                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onException((Exception) e);
                    }

                    @Override
                    public void onNext(List<Product> products) {
                        // The loading indicator is hidden before the list is shown, the opposite
                        // order from the category observer.
                        getView().hideLoading();
                        getView().showProducts(products);
                    }
                });
    }
}
