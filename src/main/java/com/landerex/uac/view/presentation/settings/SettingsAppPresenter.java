/*
 * Reads and changes the app language through the field-injected LanguageController. Setting a
 * language stores it and then asks the view to restart its activity so the change takes effect.
 * Reading it pushes the stored value to the view.
 */
package com.landerex.uac.view.presentation.settings;

import android.content.Context;

import com.landerex.uac.domain.controller.LanguageController;
import com.landerex.uac.view.presentation.BasePresenter;

import javax.inject.Inject;

public class SettingsAppPresenter extends BasePresenter<SettingsAppView> {

    @Inject
    Context mContext;

    @Inject
    LanguageController mLanguageController;

    @Inject
    public SettingsAppPresenter() {
    }

    public void setLanguage(int localeLanguage) {
        mLanguageController.setLocale(localeLanguage);
        getView().restartActivity();
    }

    public void getLanguage() {
        getView().setLocale(mLanguageController.getLocale());
    }

}
