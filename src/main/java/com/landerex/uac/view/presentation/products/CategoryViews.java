/*
 * Callbacks the category presenter drives: replace the whole list, append one page, or toggle
 * whether more pages can be requested.
 */
package com.landerex.uac.view.presentation.products;

import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.view.presentation.BaseView;

import java.util.List;

public interface CategoryViews extends BaseView {
     void showCategories(List<Category> categories);
     void showMoreCategories(List<Category> categories);
     void setMoreItemsAvailable(Boolean moreItemsAvailable);
}
