/*
 * Loads and pages a partner list for PartnersView through PartnerController. getPartnersData and
 * refreshPartners share one observer, mGetRefreshPartnersObs, which hides loading, sets the list
 * and asks the controller whether more items exist. getMorePartners uses its own observer, which
 * appends a page. Refresh and paging first check connectivity with NetworkHelper, using the
 * injected mContext; when offline they report a NetworkException to the view instead of calling
 * the controller.
 */
package com.landerex.uac.view.presentation.partners;

import android.content.Context;

import com.landerex.uac.domain.controller.PartnerController;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.helper.NetworkHelper;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PartnersPresenter extends BasePresenter<PartnersView> {

    public static final String TAG = PartnersPresenter.class.getSimpleName();

    @Inject
    Context mContext;

    private final PartnerController mPartnerController;

    /**
     * This one observer instance is reused by every initial and refresh subscription. hasMoreItems
     * is read from the controller after each list arrives, so the controller's paging state
     * decides the flag.
     */
    private LifecycleObserver<List<Partner>> mGetRefreshPartnersObs = new LifecycleObserver<List<Partner>>() {
        @Override
        public void onError(Throwable e) {
            L.LOGE(TAG, "error getting partners data", e);
            getView().hideLoading();
            getView().onException((Exception) e);
        }

        @Override
        public void onNext(List<Partner> partners) {
            getView().hideLoading();
            getView().setPartnersData(partners);
            getView().setMoreItemsAvailable(mPartnerController.hasMoreItems());
        }
    };

    @Inject
    public PartnersPresenter(PartnerController partnerController) {
        this.mPartnerController = partnerController;
    }

    /**
     * Unlike refreshPartners and getMorePartners, this initial load makes no connectivity check.
     */
    public void getPartnersData() {
        getView().showLoading();

        mPartnerController.getPartners()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider())
                .subscribe(mGetRefreshPartnersObs);
    }

    public void refreshPartners() {
        // When offline, the view gets a NetworkException and no loading indicator is shown, so
        // there is nothing to hide.
        if(!NetworkHelper.isNetworkAvailable(mContext)){
            getView().onException(new NetworkException());
        }else {
            getView().showLoading();
            mPartnerController.refreshPartners()
                    .compose(getLifecycleProvider())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mGetRefreshPartnersObs);
        }
    }

    public void getMorePartners () {
        if(!NetworkHelper.isNetworkAvailable(mContext)){
            getView().onException(new NetworkException());
        }else {
            mPartnerController.getMorePartners()
                    .compose(getLifecycleProvider())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LifecycleObserver<List<Partner>>() {
                        @Override
                        public void onError(Throwable e) {
                            getView().hideLoading();
                            getView().onException((Exception) e);
                        }

                        @Override
                        public void onNext(List<Partner> partnerList) {
                            // A null page is taken as the end of the list: the view is told that
                            // no more items exist, and nothing is appended.
                            if(partnerList == null){
                                getView().setMoreItemsAvailable(false);
                            }else {
                                getView().setMorePartnersData(partnerList);
                            }
                            getView().hideLoading();
                        }
                    });
        }
    }
}
