/*
 * Screen callbacks that show the current language and restart the activity.
 */
package com.landerex.uac.view.presentation.settings;

import com.landerex.uac.view.presentation.BaseView;

public interface SettingsAppView extends BaseView {
    void setLocale(int localeLanguage);
    void restartActivity();
}
