/*
 * Wires the two views of a RefreshEmptyRecyclerView into its fields and hands back an unbinder
 * that clears them. bind looks up each view by id in the source, failing when one is absent, casts
 * it to the field's type, and the returned InnerUnbinder nulls both fields once.
 */
package com.landerex.uac.view.ui.widgets.recycler;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class RefreshEmptyRecyclerView$$ViewBinder<T extends RefreshEmptyRecyclerView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.emptyrecyclerview, "field 'mEmptyRecyclerView'");
    target.mEmptyRecyclerView = finder.castView(view, R.id.emptyrecyclerview, "field 'mEmptyRecyclerView'");
    view = finder.findRequiredView(source, R.id.imageview_message, "field 'mImageViewMessage'");
    target.mImageViewMessage = finder.castView(view, R.id.imageview_message, "field 'mImageViewMessage'");
    return unbinder;
  }

  /**
   * Being protected, it can be overridden to return an InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RefreshEmptyRecyclerView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the target reference is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEmptyRecyclerView = null;
      target.mImageViewMessage = null;
    }
  }
}
