/*
 * Binds the event detail screen's toolbar, header image, texts, flipper, loading view and three
 * tap targets to the activity. bind finds each required view by id and stores it in the matching
 * activity field. For the going layout, the take part button and the show image layout, it also
 * installs a debouncing click listener that calls the matching activity method. The unbinder keeps
 * those three views. unbind clears the fields and removes the three listeners, and it may run only
 * once.
 */
package com.landerex.uac.view.ui.home;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class EventDetailActivity$$ViewBinder<T extends EventDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imageview_event, "field 'mImageViewEvent'");
    target.mImageViewEvent = finder.castView(view, R.id.imageview_event, "field 'mImageViewEvent'");
    view = finder.findRequiredView(source, R.id.collapsingtoolbar_detail_event, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsingtoolbar_detail_event, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.textview_title, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.textview_title, "field 'mTextViewTitle'");
    view = finder.findRequiredView(source, R.id.textview_date_event, "field 'mTextViewDateEvent'");
    target.mTextViewDateEvent = finder.castView(view, R.id.textview_date_event, "field 'mTextViewDateEvent'");
    view = finder.findRequiredView(source, R.id.textview_description, "field 'mTextViewDescription'");
    target.mTextViewDescription = finder.castView(view, R.id.textview_description, "field 'mTextViewDescription'");
    view = finder.findRequiredView(source, R.id.viewflipper_warning_event, "field 'mViewFlipper'");
    target.mViewFlipper = finder.castView(view, R.id.viewflipper_warning_event, "field 'mViewFlipper'");
    // This view both fills a field and gets a click handler, so the error text names both.
    view = finder.findRequiredView(source, R.id.layout_event_going, "field 'mLayoutEventGoingWarning' and method 'onEventGoingClicked'");
    target.mLayoutEventGoingWarning = view;
    unbinder.viewEventGoing = view;
    // The debouncing listener drops a rapid second tap, so onEventGoingClicked runs once per burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventGoingClicked(p0);
      }
    });
    // Only its visibility is changed later, so it stays a plain View without a cast.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mViewLoading = view;
    // The activity has no field for this button; only its click method is bound, so the unbinder's
    // reference is the only handle kept to it.
    view = finder.findRequiredView(source, R.id.button_take_part, "method 'onTakePartClicked'");
    unbinder.viewTakePart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePartClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_show_image, "method 'onShowImageLayoutClicked'");
    unbinder.viewShowImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowImageLayoutClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EventDetailActivity> implements Unbinder {
    private T target;

    /**
     * These are set during bind before the unbinder is returned, so unbind can call methods on
     * them without a null check.
     */
    View viewEventGoing;
    View viewTakePart;
    View viewShowImage;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails loudly instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbar = null;
      target.mImageViewEvent = null;
      target.mCollapsingToolbar = null;
      target.mTextViewTitle = null;
      target.mTextViewDateEvent = null;
      target.mTextViewDescription = null;
      target.mViewFlipper = null;
      // Removing the listeners stops these views from holding anonymous callbacks that reference
      // the activity.
      viewEventGoing.setOnClickListener(null);
      target.mLayoutEventGoingWarning = null;
      target.mViewLoading = null;
      viewTakePart.setOnClickListener(null);
      viewShowImage.setOnClickListener(null);
    }
  }
}
