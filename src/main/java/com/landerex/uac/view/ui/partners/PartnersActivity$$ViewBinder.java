/*
 * Binds PartnersActivity's toolbar, empty-state layout, recycler view, loading view and
 * swipe-refresh layout by id, and returns an unbinder that clears them. Every view is required, so
 * a layout lacking any of these ids fails in bind. No listeners are attached here, so unbinding
 * only nulls the fields.
 */
package com.landerex.uac.view.ui.partners;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class PartnersActivity$$ViewBinder<T extends PartnersActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_partners, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_partners, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'mViewLayoutEmpty'");
    // The empty layout and loading view are stored as plain View fields, so no cast is needed.
    target.mViewLayoutEmpty = view;
    view = finder.findRequiredView(source, R.id.recyclerview_partners, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_partners, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mViewLoading = view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwipeRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds only the target, since there are no listeners to detach.
   */
  protected static class InnerUnbinder<T extends PartnersActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after clearing, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      target.mViewLayoutEmpty = null;
      target.mRecyclerView = null;
      target.mViewLoading = null;
      target.mSwipeRefresh = null;
    }
  }
}
