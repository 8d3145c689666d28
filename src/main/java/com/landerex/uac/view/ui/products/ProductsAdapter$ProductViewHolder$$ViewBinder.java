/*
 * Attaches a product row's name, description and image views to a ProductViewHolder and clears
 * them again. bind looks each one up by id in the given source, casts it to the field type and
 * returns an InnerUnbinder for the holder. That unbinder's unbind nulls the three fields once and
 * throws if called again.
 */
package com.landerex.uac.view.ui.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

@SuppressWarnings({ "unchecked", "Convert2Diamond" })
public class ProductsAdapter$ProductViewHolder$$ViewBinder<T extends ProductsAdapter.ProductViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    // Made before the lookups, so a missing required view throws from bind before any unbinder
    // reaches the caller.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.textview_name, "field 'mTextViewName'");
    target.mTextViewName = finder.castView(view, R.id.textview_name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.textview_description, "field 'mTextViewDescription'");
    target.mTextViewDescription = finder.castView(view, R.id.textview_description, "field 'mTextViewDescription'");
    view = finder.findRequiredView(source, R.id.imageview_product, "field 'mImageViewProduct'");
    target.mImageViewProduct = finder.castView(view, R.id.imageview_product, "field 'mImageViewProduct'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProductsAdapter.ProductViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the holder reference is what makes a repeat call hit the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mTextViewName = null;
      target.mTextViewDescription = null;
      target.mImageViewProduct = null;
    }
  }
}
