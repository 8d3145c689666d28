/*
 * Binds the views of the events screen layout into the fields of an EventsFragment, and later
 * clears them. bind looks up each required view in the source by id, casts it to the field's type
 * and stores it on the target. It then returns an unbinder that holds the target; calling unbind
 * on that object sets the same seven fields to null, and it may be called only once.
 */
package com.landerex.uac.view.ui.home;

import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;
import com.landerex.uac.view.ui.widgets.recycler.EmptyRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class EventsFragment$$ViewBinder<T extends com.landerex.uac.view.ui.home.EventsFragment> implements ViewBinder<T> {
  /**
   * Each lookup is required, so the finder fails if the layout is missing one of these ids or
   * holds a view of another type. The quoted field name is the text that names the field in that
   * failure.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    EventsFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyrecyclerview_events, "field 'mEmptyRecyclerView'");
    target.mEmptyRecyclerView = finder.castView(view, R.id.emptyrecyclerview_events, "field 'mEmptyRecyclerView'");
    view = finder.findRequiredView(source, R.id.imageview_message, "field 'mImageviewMessage'");
    target.mImageviewMessage = finder.castView(view, R.id.imageview_message, "field 'mImageviewMessage'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
    view = finder.findRequiredView(source, R.id.layout_message, "field 'mLayoutMessage'");
    target.mLayoutMessage = finder.castView(view, R.id.layout_message, "field 'mLayoutMessage'");
    view = finder.findRequiredView(source, R.id.viewflipper_message, "field 'mViewFlipperMessage'");
    target.mViewFlipperMessage = finder.castView(view, R.id.viewflipper_message, "field 'mViewFlipperMessage'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    // mViewLoading is declared as a plain View, so it is stored without a cast.
    target.mViewLoading = view;
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass can return its own unbinder that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.landerex.uac.view.ui.home.EventsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target reference is dropped after the first unbind, so a second call finds null and
      // throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mEmptyRecyclerView = null;
      target.mImageviewMessage = null;
      target.mProgressbar = null;
      target.mLayoutMessage = null;
      target.mViewFlipperMessage = null;
      target.mViewLoading = null;
    }
  }
}
