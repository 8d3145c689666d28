/*
 * Drives the contact screen. sendEmail shows loading, asks ContactController to send the message,
 * and on the main thread either reports success, flags the form for a MalformedRequestException,
 * or logs and forwards any other error. doPhoneCall and doOpenExternalEmail hand off to other apps
 * through intents started from the injected Context, so that field must be set before either is
 * called.
 */
package com.landerex.uac.view.presentation.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landerex.uac.app.AppConfig;
import com.landerex.uac.domain.controller.ContactController;
import com.landerex.uac.domain.repository.errors.MalformedRequestException;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ContactPresenter extends BasePresenter<ContactView> {
  private static final String TAG = ContactPresenter.class.getSimpleName();
  @Inject
  Context mContext;
  ContactController mContactController;

  @Inject
  public ContactPresenter(ContactController contactController) {
    mContactController = contactController;
  }

  public void sendEmail(String name, String email, String message) {
    getView().showLoading();

    // The controller takes email before name, so the arguments are reordered relative to this
    // method's parameters.
    mContactController.sendEmail(email, name, message) //
        .compose(this.<Void>getLifecycleProvider())
        .observeOn(AndroidSchedulers.mainThread())//
        .subscribe(new LifecycleObserver<Void>() {
          @Override public void onError(Throwable e) {
            getView().hideLoading();
            // A malformed request is a form problem rather than a failure, so it is not logged and
            // the view only marks the form invalid.
            if (e instanceof MalformedRequestException) {
              getView().formInvalid();
            } else {
              L.LOGE(TAG, "error sending email", e);
              getView().onException((Exception) e);
            }
          }

          @Override public void onNext(Void aVoid) {
            getView().hideLoading();
            getView().onEmailSent();
          }
        });
  }

  public void doPhoneCall(){
    Intent callIntent = new Intent(Intent.ACTION_DIAL);
    callIntent.setData(Uri.parse("tel:" + Uri.encode("+34600000000")));
    // NEW_TASK lets startActivity succeed even when mContext is not an Activity.
    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(callIntent);
  }

  public void doOpenExternalEmail(){
    try {
      // Builds a mailto URI with the contact address and an encoded subject prefix; ACTION_SENDTO
      // with mailto limits handlers to email apps.
      String uriText = "mailto:" + AppConfig.UAC_EMAIL_CONTACT +
          "?cc=" + "" +
          "&subject=" + Uri.encode("UAC: ")  +
          "&body=" + Uri.encode("");

      Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
      emailIntent.setData( Uri.parse( uriText ) );
      emailIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

      mContext.startActivity( emailIntent );
    } catch (Exception e) {
      L.LOGE(TAG, "error , ", e);
      getView().onException(e);
    }
  }
}
