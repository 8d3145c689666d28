/*
 * The one callback through which the products presenter hands a loaded product list to the screen.
 */
package com.landerex.uac.view.presentation.products;

import com.landerex.uac.domain.entities.Product;
import com.landerex.uac.view.presentation.BaseView;

import java.util.List;

public interface ProductsViews extends BaseView {
    void showProducts(List<Product> products);
}
