/*
 * Injectable presenter for the home screen, with no dependencies and no request logic.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.view.presentation.BasePresenter;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView>{

  @Inject
  public HomePresenter() {
  }

  private void refresh() {

  }

}
