/*
 * Binds the detail activity's views by id and wires its call, email and web buttons to its click
 * handlers, returning an unbinder that undoes both. bind looks up each view as required, casts it
 * to the field's type and stores it on the target. For the three buttons it also keeps the raw
 * view in the unbinder and attaches a DebouncingOnClickListener that forwards to the activity
 * method. unbind clears every field and detaches those listeners, and it may run only once.
 */
package com.landerex.uac.view.ui.partners;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class PartnerDetailActivity$$ViewBinder<T extends PartnerDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.iamgeview_header, "field 'mImageViewHeader'");
    target.mImageViewHeader = finder.castView(view, R.id.iamgeview_header, "field 'mImageViewHeader'");
    view = finder.findRequiredView(source, R.id.collapsingtoolbar_layout, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsingtoolbar_layout, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.textview_name, "field 'mTextViewName'");
    target.mTextViewName = finder.castView(view, R.id.textview_name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.textview_description, "field 'mTextViewDescription'");
    target.mTextViewDescription = finder.castView(view, R.id.textview_description, "field 'mTextViewDescription'");
    // The description names both the field and the handler, because this one view serves both.
    view = finder.findRequiredView(source, R.id.imagebutton_call, "field 'mImageButtonCall' and method 'onCallImageButtonClicked'");
    target.mImageButtonCall = finder.castView(view, R.id.imagebutton_call, "field 'mImageButtonCall'");
    // The unbinder keeps its own reference so it can detach the listener after the target's field
    // has been nulled.
    unbinder.callButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, then calls the activity's handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCallImageButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imagebutton_email, "field 'mImageButtonEmail' and method 'onEmailImageButtonClicked'");
    target.mImageButtonEmail = finder.castView(view, R.id.imagebutton_email, "field 'mImageButtonEmail'");
    unbinder.emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEmailImageButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imagebutton_web, "field 'mImageButtonWeb' and method 'onWebImageButtonClicked'");
    target.mImageButtonWeb = finder.castView(view, R.id.imagebutton_web, "field 'mImageButtonWeb'");
    unbinder.webButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWebImageButtonClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder; bind fills in its button views after it is
   * created.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views needed to undo the bindings.
   */
  protected static class InnerUnbinder<T extends PartnerDetailActivity> implements Unbinder {
    private T target;

    View callButtonView;

    View emailButtonView;

    View webButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the work makes the guard throw on any second call, so bindings are
     * cleared only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each button's listener is removed through the stored view before the matching field is
     * cleared.
     */
    protected void unbind(T target) {
      target.mImageViewHeader = null;
      target.mCollapsingToolbar = null;
      target.mToolbar = null;
      target.mTextViewName = null;
      target.mTextViewDescription = null;
      callButtonView.setOnClickListener(null);
      target.mImageButtonCall = null;
      emailButtonView.setOnClickListener(null);
      target.mImageButtonEmail = null;
      webButtonView.setOnClickListener(null);
      target.mImageButtonWeb = null;
    }
  }
}
