/*
 * Binds a partner row's logo image, name and description views onto the view holder, and attaches
 * a debounced click listener on the row button that calls the holder's onClick. bind fetches each
 * required view, casts and stores it, and returns an InnerUnbinder that keeps the button view.
 * unbind nulls the three fields and detaches the listener, and it throws if called a second time.
 */
package com.landerex.uac.view.ui.partners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class PartnerAdapter$PartnerViewHolder$$ViewBinder<T extends PartnerAdapter.PartnerViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imageview_logo, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageview_logo, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.textview_partner, "field 'mTextViewPartner'");
    target.mTextViewPartner = finder.castView(view, R.id.textview_partner, "field 'mTextViewPartner'");
    view = finder.findRequiredView(source, R.id.textview_description, "field 'mTextViewDescription'");
    target.mTextViewDescription = finder.castView(view, R.id.textview_description, "field 'mTextViewDescription'");
    // The button is bound only for its click method and is never stored on the holder. The
    // unbinder's reference is therefore the only handle for detaching the listener later.
    view = finder.findRequiredView(source, R.id.layout_button, "method 'onClick'");
    unbinder.layoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PartnerAdapter.PartnerViewHolder> implements Unbinder {
    private T target;

    View layoutButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails instead of clearing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImageView = null;
      target.mTextViewPartner = null;
      target.mTextViewDescription = null;

      // Detaching the listener releases the anonymous class's reference to the view holder.
      layoutButtonView.setOnClickListener(null);
    }
  }
}
