/*
 * Binds the seven view fields of an InformationFragment to views found in a layout source, and
 * clears them again later. bind looks up each view by its resource id through the Finder, casts it
 * to the field's type where needed, and stores it on the target. It returns an InnerUnbinder that
 * holds the target. That unbinder nulls the same seven fields, and it can do so only once.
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

public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, and the quoted field name is passed along so that a
   * failed lookup can report which field it was for. Views are bound in a fixed order, one id per
   * field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.emptyrecyclerview_information, "field 'mEmptyrecyclerviewInformation'");
    target.mEmptyrecyclerviewInformation = finder.castView(view, R.id.emptyrecyclerview_information, "field 'mEmptyrecyclerviewInformation'");
    view = finder.findRequiredView(source, R.id.imageview_message, "field 'mImageviewMessage'");
    target.mImageviewMessage = finder.castView(view, R.id.imageview_message, "field 'mImageviewMessage'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressbar, "field 'mProgressbar'");
    view = finder.findRequiredView(source, R.id.viewflipper_message, "field 'mViewflipperMessage'");
    target.mViewflipperMessage = finder.castView(view, R.id.viewflipper_message, "field 'mViewflipperMessage'");
    view = finder.findRequiredView(source, R.id.layout_message, "field 'mLayoutMessage'");
    target.mLayoutMessage = finder.castView(view, R.id.layout_message, "field 'mLayoutMessage'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'");
    target.mSwiperefreshlayout = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'");
    // mViewLoading is declared as a plain View, so it is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mViewLoading = view;
    return unbinder;
  }

  /**
   * A protected hook, so a subclass can supply its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InformationFragment> implements Unbinder {
    /**
     * The target is set to null after the first unbind; that null value marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws instead of nulling the fields again on a fragment that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must name the same fields that bind sets, or a view reference would outlive the
     * unbinding.
     */
    protected void unbind(T target) {
      target.mEmptyrecyclerviewInformation = null;
      target.mImageviewMessage = null;
      target.mProgressbar = null;
      target.mViewflipperMessage = null;
      target.mLayoutMessage = null;
      target.mSwiperefreshlayout = null;
      target.mViewLoading = null;
    }
  }
}
