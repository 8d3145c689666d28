/*
 * Binds the home screen's toolbar, drawer, navigation view, tabs, pager and footer text into the
 * fields of a HomeActivity, and clears them again. bind finds each required view by id, casts it
 * and stores it on the target. It returns an unbinder whose unbind sets those six fields to null,
 * and only once.
 */
package com.landerex.uac.view.ui.home;

import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

// Generated code from Butter Knife. Do not modify!
public class HomeActivity$$ViewBinder<T extends com.landerex.uac.view.ui.home.HomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HomeActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id, or a view of another type, makes the finder fail; the quoted field name
    // identifies which binding broke.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'mNavigationView'");
    target.mNavigationView = finder.castView(view, R.id.nav_view, "field 'mNavigationView'");
    view = finder.findRequiredView(source, R.id.tablayout_home, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout_home, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_home, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_home, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.textview_footer, "field 'mTextViewFooter'");
    target.mTextViewFooter = finder.castView(view, R.id.textview_footer, "field 'mTextViewFooter'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.landerex.uac.view.ui.home.HomeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so a repeated call throws rather than
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is protected and separate from unbind(), so that a subclass unbinder can extend it and
     * call it to clear these six fields.
     */
    protected void unbind(T target) {
      target.mToolbar = null;
      target.mDrawerLayout = null;
      target.mNavigationView = null;
      target.tabLayout = null;
      target.mViewPager = null;
      target.mTextViewFooter = null;
    }
  }
}
