/*
 * Binds the category row's text and image views onto a view holder and clears them again. bind
 * looks up each view by resource id, casts it to the field's type and stores it on the target,
 * then returns an unbinder that holds that target. A later unbind() nulls both fields, and a
 * second unbind() throws.
 */
package com.landerex.uac.view.ui.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class CategoriesAdapter$CategoryViewHolder$$ViewBinder<T extends CategoriesAdapter.CategoryViewHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so if a required view is missing, the exception
    // leaves the target partly bound and no unbinder is returned.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Butter Knife's findRequiredView fails rather than returning null when the id is absent; the
    // quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.textview_category, "field 'mTextViewCategory'");
    target.mTextViewCategory = finder.castView(view, R.id.textview_category, "field 'mTextViewCategory'");
    view = finder.findRequiredView(source, R.id.imageview_category, "field 'mImageViewCategory'");
    target.mImageViewCategory = finder.castView(view, R.id.imageview_category, "field 'mImageViewCategory'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CategoriesAdapter.CategoryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Dropping the target after the first call makes a repeated unbind fail loudly instead of
      // silently nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTextViewCategory = null;
      target.mImageViewCategory = null;
    }
  }
}
