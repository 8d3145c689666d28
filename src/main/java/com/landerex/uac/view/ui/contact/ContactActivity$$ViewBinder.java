/*
 * Binds ContactActivity's layout to its fields. It looks up each view by id, casts the typed ones,
 * and attaches debounced click listeners that forward to the activity's send, call and email
 * handlers. The returned InnerUnbinder keeps the three clickable views. Later it clears the
 * activity's view fields and detaches those listeners, and it can do this only once.
 */
package com.landerex.uac.view.ui.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.landerex.uac.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument only describes the field or method, for the failure message if the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_contact, "field 'mToolbarDetail'");
    target.mToolbarDetail = finder.castView(view, R.id.toolbar_contact, "field 'mToolbarDetail'");
    view = finder.findRequiredView(source, R.id.textinput_layout_name, "field 'mTextInputLayoutName'");
    target.mTextInputLayoutName = finder.castView(view, R.id.textinput_layout_name, "field 'mTextInputLayoutName'");
    view = finder.findRequiredView(source, R.id.edittext_name, "field 'mEditTextName'");
    target.mEditTextName = finder.castView(view, R.id.edittext_name, "field 'mEditTextName'");
    view = finder.findRequiredView(source, R.id.textinput_layout_message, "field 'mTextInputLayoutMessage'");
    target.mTextInputLayoutMessage = finder.castView(view, R.id.textinput_layout_message, "field 'mTextInputLayoutMessage'");
    view = finder.findRequiredView(source, R.id.edittext_message, "field 'mEditTextMessage'");
    target.mEditTextMessage = finder.castView(view, R.id.edittext_message, "field 'mEditTextMessage'");
    view = finder.findRequiredView(source, R.id.textinput_layout_email, "field 'mTextInputLayoutEmail'");
    target.mTextInputLayoutEmail = finder.castView(view, R.id.textinput_layout_email, "field 'mTextInputLayoutEmail'");
    view = finder.findRequiredView(source, R.id.edittext_email, "field 'mEditTextEmail'");
    target.mEditTextEmail = finder.castView(view, R.id.edittext_email, "field 'mEditTextEmail'");
    view = finder.findRequiredView(source, R.id.button_send, "field 'mButtonSend' and method 'onSendButtonClicked'");
    // Fields declared as plain View are assigned without a cast.
    target.mButtonSend = view;
    unbinder.sendButtonView = view;
    // Each click goes through DebouncingOnClickListener before it reaches the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imagebutton_call, "field 'mViewButtonCall' and method 'onCallImageButtonClicked'");
    target.mViewButtonCall = view;
    unbinder.callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallImageButtonClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collapsingtoolbar_contact, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsingtoolbar_contact, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'mViewLoading'");
    target.mViewLoading = view;
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'mViewLayoutContact'");
    target.mViewLayoutContact = view;
    view = finder.findRequiredView(source, R.id.layout_form, "field 'mViewLayoutForm'");
    target.mViewLayoutForm = view;
    // The email button has a click handler but no field on the activity, so the unbinder holds the
    // only reference needed to detach its listener.
    view = finder.findRequiredView(source, R.id.imagebutton_email, "method 'onEmailImageButtonClicked'");
    unbinder.emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailImageButtonClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind and keeps the clickable views, so their listeners can be removed
   * even for a view with no activity field.
   */
  protected static class InnerUnbinder<T extends ContactActivity> implements Unbinder {
    private T target;

    View sendButtonView;

    View callButtonView;

    View emailButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Single use: a second unbind call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target releases the activity and marks the bindings as gone.
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbarDetail = null;
      target.mTextInputLayoutName = null;
      target.mEditTextName = null;
      target.mTextInputLayoutMessage = null;
      target.mEditTextMessage = null;
      target.mTextInputLayoutEmail = null;
      target.mEditTextEmail = null;
      // Listeners are detached through the stored views, since the activity fields are being
      // nulled at the same time.
      sendButtonView.setOnClickListener(null);
      target.mButtonSend = null;
      callButtonView.setOnClickListener(null);
      target.mViewButtonCall = null;
      target.mCollapsingToolbar = null;
      target.mViewLoading = null;
      target.mViewLayoutContact = null;
      target.mViewLayoutForm = null;
      // Only the listener is removed here; there is no activity field for this button to clear.
      emailButtonView.setOnClickListener(null);
    }
  }
}
