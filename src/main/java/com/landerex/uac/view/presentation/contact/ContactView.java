/*
 * Contact screen callbacks: success after sending, and a signal that the form input is invalid.
 */
package com.landerex.uac.view.presentation.contact;

import com.landerex.uac.view.presentation.BaseView;

public interface ContactView extends BaseView {
  void onEmailSent();

  void formInvalid();
}
