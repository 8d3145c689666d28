/*
 * Screen contract extending BaseView with calls to set an information list, add a further list,
 * flag whether more items exist, and report that none are available.
 */
package com.landerex.uac.view.presentation.home;

import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.view.presentation.BaseView;

import java.util.List;

public interface InformationView extends BaseView {

    void setInformationData(List<Information> informations);

    void setMoreInformationData(List<Information> informations);

    void setMoreItemsAvailable(Boolean hasMoreItems);

    void onNoItemsAvailable();
}
