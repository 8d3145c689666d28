/*
 * Backs a partner detail screen. getPartnerData shows loading, fetches one partner through
 * PartnerController on the main thread under the presenter lifecycle, then hides loading and
 * passes the partner or the error to the view. The other methods start email, dialer and browser
 * intents from the injected mContext, which must be set before they are called.
 */
package com.landerex.uac.view.presentation.partners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.landerex.uac.domain.controller.PartnerController;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PartnerDetailPresenter extends BasePresenter<PartnerDetailView> {

    private static final String TAG = PartnerDetailPresenter.class.getSimpleName();

    @Inject
    Context mContext;

    private final PartnerController mPartnerController;

    @Inject
    public PartnerDetailPresenter(PartnerController partnerController) {
        this.mPartnerController = partnerController;
    }

    public void getPartnerData(String idPartner) {
        // Loading is shown before subscribing, and both onNext and onError hide it, so the
        // indicator clears on either outcome.
        getView().showLoading();

        mPartnerController.getPartner(idPartner).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getLifecycleProvider()).
                subscribe(new LifecycleObserver<Partner>() {
                    @Override
                    public void onError(Throwable e) {
                        L.LOGE(TAG, "error getting partner data", e);
                        getView().hideLoading();
                        getView().onException((Exception) e);
                    }

                    @Override
                    public void onNext(Partner partner) {
                        getView().hideLoading();
                        getView().setPartnerData(partner);
                    }
                });
    }

    public void openEmailToPartner(String email){

        try {

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(""));
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Context that
            // is not an Activity, and mContext is only typed as Context.
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(emailIntent);

        } catch (ActivityNotFoundException ex) {
            L.LOGE(TAG, "openEmailToPartner", ex);
        }
    }

    public void callPartner(String phoneNumber){
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // Uri.encode escapes characters such as spaces or '#' in the number before it is appended
        // to the tel: scheme. ACTION_DIAL opens the dialer without placing the call.
        callIntent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(callIntent);
    }

    public void openWebPartner (String web){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(web));
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(browserIntent);
    }
}
