/*
 * Loads one information item by id through InformationController and passes it to the view.
 * Loading state is hidden on both success and error, and errors are logged and forwarded to
 * onException.
 */
package com.landerex.uac.view.presentation.home;

import android.support.annotation.NonNull;

import com.landerex.uac.domain.controller.InformationController;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.helper.LifecycleObserver;
import com.landerex.uac.utils.L;
import com.landerex.uac.view.presentation.BasePresenter;

import javax.inject.Inject;

public class InformationDetailPresenter extends BasePresenter<InformationDetailView> {
  public static final String TAG = InformationDetailPresenter.class.getSimpleName();
  private InformationController mInformationController;

  @Inject
  public InformationDetailPresenter(InformationController informationController) {
    mInformationController = informationController;
  }

  /**
   * idInformation is annotated NonNull, so callers must pass a real id; it goes to the controller
   * unchanged.
   */
  public void getInformationData(@NonNull String idInformation) {
    mInformationController.getInformation(idInformation)
        .compose(this.<Information>getLifecycleProvider()) //
        .subscribe(new LifecycleObserver<Information>() {
          // Failures are logged under this class's tag before the view receives them.
          @Override public void onError(Throwable e) {
            L.LOGE(TAG, "error getting information", e);
            getView().hideLoading();
            getView().onException((Exception) e);
          }

          @Override public void onNext(Information infoData) {
            getView().hideLoading();
            getView().setInformationDetailData(infoData);
          }
        });
  }

}
