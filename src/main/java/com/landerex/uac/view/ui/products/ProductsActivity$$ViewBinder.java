/*
 * Attaches the views of the products screen layout to ProductsActivity's fields and later clears
 * them. bind looks up each view by id in the given source, casts it to its field's type and
 * assigns it, then returns an InnerUnbinder holding the activity. Calling unbind on that nulls the
 * same six fields and drops the reference, so it can run only once.
 */
package com.landerex.uac.view.ui.products;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

@SuppressWarnings({ "unchecked", "Convert2Diamond" })
public class ProductsActivity$$ViewBinder<T extends ProductsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    // The unbinder is made before any lookup. If a required id is missing, the lookup throws and
    // this unbinder is never returned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_products, "field 'mRecyclerViewProducts'");
    target.mRecyclerViewProducts = finder.castView(view, R.id.recyclerview_products, "field 'mRecyclerViewProducts'");
    view = finder.findRequiredView(source, R.id.collapsingToolbar_products, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsingToolbar_products, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.imageview_toolbar, "field 'mImageViewToolbar'");
    target.mImageViewToolbar = finder.castView(view, R.id.imageview_toolbar, "field 'mImageViewToolbar'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwipeRefresh'");
    // The loading view is kept as a plain View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mViewLoading = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProductsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, and is protected so a subclass can clear more.
     */
    protected void unbind(T target) {
      target.mRecyclerViewProducts = null;
      target.mCollapsingToolbar = null;
      target.toolbar = null;
      target.mImageViewToolbar = null;
      target.mSwipeRefresh = null;
      target.mViewLoading = null;
    }
  }
}
