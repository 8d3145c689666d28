/*
 * Binds the settings screen's views into the activity's fields and routes clicks on the two
 * language radio buttons to onLanguageRadioButtonClicked. bind looks up each view by id, casts it
 * into the matching target field, and returns an InnerUnbinder that undoes this. The unbinder
 * keeps its own references to the Spanish and Catalan views, so it can still remove their
 * listeners while it clears the target's fields.
 */
package com.landerex.uac.view.ui.settings;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

@SuppressWarnings("ALL")
public class SettingsAppActivity$$ViewBinder<T extends SettingsAppActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder before any view
    // is bound.
    SettingsAppActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted field description
    // names the culprit in that error, so a renamed layout id breaks binding at once rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.coordinatorlayout_settings, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinatorlayout_settings, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_settings, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar_settings, "field 'mToolbar'");
    // Both radio buttons route to onLanguageRadioButtonClicked; the debouncing listener drops
    // further clicks until the main thread has handled the first.
    view = finder.findRequiredView(source, R.id.radiobutton_spanish, "field 'mRadioSpanish' and method 'onLanguageRadioButtonClicked'");
    target.mRadioSpanish = finder.castView(view, R.id.radiobutton_spanish, "field 'mRadioSpanish'");
    // Kept on the unbinder so unbind can detach this listener.
    unbinder.spanishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageRadioButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radiobutton_catalan, "field 'mRadioCatalan' and method 'onLanguageRadioButtonClicked'");
    target.mRadioCatalan = finder.castView(view, R.id.radiobutton_catalan, "field 'mRadioCatalan'");
    unbinder.catalanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageRadioButtonClicked(p0);
      }
    });
    // The group gets no listener; saveLanguage reads its checked id directly.
    view = finder.findRequiredView(source, R.id.radiogroup_language, "field 'mRadioGroupLanguage'");
    target.mRadioGroupLanguage = finder.castView(view, R.id.radiogroup_language, "field 'mRadioGroupLanguage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettingsAppActivity> implements Unbinder {
    private T target;

    View spanishView;

    View catalanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target below makes a second unbind throw instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The click listeners are removed through the unbinder's own view references because the
     * target fields are being nulled in the same pass.
     */
    protected void unbind(final T target) {
      target.mCoordinatorLayout = null;
      target.mToolbar = null;
      spanishView.setOnClickListener(null);
      target.mRadioSpanish = null;
      catalanView.setOnClickListener(null);
      target.mRadioCatalan = null;
      target.mRadioGroupLanguage = null;
    }
  }
}
