/*
 * Binds the showcase fragment's ViewPager and square page indicator into its fields, and returns
 * an InnerUnbinder that clears them again. No listeners are attached, so unbinding only nulls the
 * two fields. The unbinder may run once: after the first call it forgets its target, and a second
 * call throws IllegalStateException.
 */
package com.landerex.uac.view.ui.showcase;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cleveroad.splittransformation.SquareViewPagerIndicator;
import com.landerex.uac.R;

@SuppressWarnings("ALL")
public class ShowcaseFragment$$ViewBinder<T extends ShowcaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShowcaseFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id fails the whole bind, and the quoted field description appears in the error.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShowcaseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so this check makes a repeated call fail
      // loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.viewPager = null;
      target.indicator = null;
    }
  }
}
