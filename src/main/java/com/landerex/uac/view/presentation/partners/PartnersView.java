/*
 * Screen contract extending BaseView for partner lists: set a list, add a further list, and flag
 * whether more items can be loaded.
 */
package com.landerex.uac.view.presentation.partners;

import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.view.presentation.BaseView;

import java.util.List;

public interface PartnersView extends BaseView {

    void setPartnersData(List<Partner> partners);

    void setMorePartnersData(List<Partner> morePartners);

    void setMoreItemsAvailable(boolean hasMoreItems);
}
