/*
 * Single callback that delivers one loaded information item to the detail screen.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.view.presentation.BaseView;

public interface InformationDetailView extends BaseView {
  void setInformationDetailData(Information information);
}
