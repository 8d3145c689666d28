/*
 * Binds the category screen's list, collapsing toolbar, toolbar, app bar, swipe-refresh layout and
 * loading overlay onto a CategoryActivity and later clears them. bind resolves each field by its
 * resource id and casts it to the field's declared type. It returns an unbinder that keeps the
 * activity until unbind() nulls all six fields. The unbinder accepts only one unbind() call; a
 * second call throws.
 */
package com.landerex.uac.view.ui.products;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first, so a missing view aborts binding with earlier fields already
    // set and no unbinder returned.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A missing id throws here, with the quoted field name in the message, instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.recyclerview_category, "field 'mRecyclerViewCategory'");
    target.mRecyclerViewCategory = finder.castView(view, R.id.recyclerview_category, "field 'mRecyclerViewCategory'");
    view = finder.findRequiredView(source, R.id.collapsingtoolbar_category, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsingtoolbar_category, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.appbarlayout_category, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbarlayout_category, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwipeRefresh'");
    // The loading overlay is declared as a plain View, so it is assigned directly without the
    // castView step the other fields use.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mViewLoading = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CategoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling the target after the first unbind turns a double unbind into an explicit error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field set in bind is cleared here, so the activity holds no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.mRecyclerViewCategory = null;
      target.mCollapsingToolbar = null;
      target.mToolbar = null;
      target.mAppBarLayout = null;
      target.mSwipeRefresh = null;
      target.mViewLoading = null;
    }
  }
}
