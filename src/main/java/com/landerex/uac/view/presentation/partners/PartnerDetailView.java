/*
 * Screen contract extending BaseView with one call that receives the loaded Partner for display.
 */
package com.landerex.uac.view.presentation.partners;

import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.view.presentation.BaseView;

public interface PartnerDetailView extends BaseView {

    void setPartnerData(Partner partner);
}
