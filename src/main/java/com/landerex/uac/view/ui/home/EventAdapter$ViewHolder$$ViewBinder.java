/*
 * Wires an event list row's image and two text views into the holder's fields, and clears them
 * again later. bind looks up each required view by id in the source, casts it to the field's type,
 * and returns an unbinder that remembers the holder. Calling unbind on that unbinder nulls the
 * same three fields, and calling it a second time throws.
 */
package com.landerex.uac.view.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class EventAdapter$ViewHolder$$ViewBinder<T extends EventAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text names the field, so a missing view or a view of the wrong type reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.imageview_event, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageview_event, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.textview_title, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.textview_title, "field 'mTextViewTitle'");
    view = finder.findRequiredView(source, R.id.textview_date, "field 'mTextViewDate'");
    target.mTextViewDate = finder.castView(view, R.id.textview_date, "field 'mTextViewDate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EventAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference makes unbind one-shot, because the null check above rejects any
      // repeat call.
      target = null;
    }

    protected void unbind(T target) {
      target.mImageView = null;
      target.mTextViewTitle = null;
      target.mTextViewDate = null;
    }
  }
}
