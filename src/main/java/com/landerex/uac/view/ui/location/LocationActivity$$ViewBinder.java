/*
 * Binds LocationActivity's toolbar, address text and address button to views found in the given
 * source, and attaches a debounced click listener to the button that forwards to onAddressClicked.
 * bind looks up each required view, casts it, stores it on the target and returns an InnerUnbinder
 * that keeps the button view. Calling unbind once clears the fields and detaches the listener, and
 * a second call throws.
 */
package com.landerex.uac.view.ui.location;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class LocationActivity$$ViewBinder<T extends LocationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_location, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_location, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.textview_address, "field 'mTextViewAddress'");
    target.mTextViewAddress = finder.castView(view, R.id.textview_address, "field 'mTextViewAddress'");
    view = finder.findRequiredView(source, R.id.layout_button, "field 'mLayoutButton' and method 'onAddressClicked'");
    target.mLayoutButton = view;
    // The button view is kept on the unbinder so unbind can still remove its listener after the
    // activity's own field has been nulled.
    unbinder.layoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddressClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LocationActivity> implements Unbinder {
    private T target;

    View layoutButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings that were already cleared, so each bind can be undone only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      target.mTextViewAddress = null;

      // Removing the listener drops the anonymous listener's hold on the activity that was
      // captured in bind.
      layoutButtonView.setOnClickListener(null);
      target.mLayoutButton = null;
    }
  }
}
