/*
 * Callbacks every presenter view offers: showing and hiding loading state, and receiving errors.
 */
package com.landerex.uac.view.presentation;

public interface BaseView {
  void showLoading();

  void hideLoading();

  void onException(Exception e);
}
