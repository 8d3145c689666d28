/*
 * Home screen text and loading callbacks, declared directly rather than through BaseView.
 */
package com.landerex.uac.view.presentation.home;

public interface HomeView {
  void display(CharSequence text);
  void showLoading();
  void hideLoading();
}
