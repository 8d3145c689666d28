/*
 * Settings screen where the user picks Spanish or Catalan and saves the choice through the
 * presenter. Three flags track state: a radio click sets hasLanguageChanged and
 * hasChangesNotSaved, and a save passes the checked locale to mPresenter, clears both, and sets
 * hasLanguageUpdatedAndSaved. Leaving with unsaved changes, by Back or the home arrow, shows a
 * snackbar offering to save; leaving otherwise finishes with RESULT_OK only if a language was
 * saved. The flags are written to the instance state bundle, so they survive recreate() in
 * restartActivity. The stored language is shown through the setLocale callback.
 */
package com.landerex.uac.view.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landerex.uac.R;
import com.landerex.uac.app.Constants;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.track.AnswerTracking;
import com.landerex.uac.view.presentation.settings.SettingsAppPresenter;
import com.landerex.uac.view.presentation.settings.SettingsAppView;
import com.landerex.uac.view.ui.BaseActivity;

import javax.inject.Inject;

/**
 * Activity to manage the button events on screen.
 */
public class SettingsAppActivity extends BaseActivity implements SettingsAppView {

    /**
     * Each key is prefixed with the canonical class name so it cannot clash with keys the
     * superclass puts in the same Bundle.
     */
    final static String STATE_LANGUAGE_UPDATED = SettingsAppActivity.class.getCanonicalName() + "#STATE_LANGUAGE_UPDATED";
    final static String STATE_CHANGES_NOT_SAVED = SettingsAppActivity.class.getCanonicalName() + "#STATE_CHANGES_NOT_SAVED";
    final static String STATE_LANGUAGE_CHANGED = SettingsAppActivity.class.getCanonicalName() + "#STATE_LANGUAGE_CHANGED";

    @Inject
    SettingsAppPresenter mPresenter;
    @BindView(R.id.radiogroup_language)
    RadioGroup mRadioGroupLanguage;
    @BindView(R.id.radiobutton_spanish)
    RadioButton mRadioSpanish;
    @BindView(R.id.radiobutton_catalan)
    RadioButton mRadioCatalan;
    @BindView(R.id.coordinatorlayout_settings)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.toolbar_settings)
    Toolbar mToolbar;

    /**
     * Set by any radio click and cleared by a save or by showing the save prompt; it decides
     * whether Back or home prompts.
     */
    private boolean hasChangesNotSaved = Boolean.FALSE;
    private boolean hasLanguageChanged = Boolean.FALSE;
    /**
     * Stays true once a language change is saved, so exitActivity returns RESULT_OK even if
     * further edits follow.
     */
    private boolean hasLanguageUpdatedAndSaved = Boolean.FALSE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitat_app_settings);
        // Must run before setSupportActionBar, since mToolbar is null until the binder fills it.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Flags are restored before initViews so the restored values are in place when the views
        // are set up.
        if (savedInstanceState != null) {
            hasLanguageUpdatedAndSaved = savedInstanceState.getBoolean(STATE_LANGUAGE_UPDATED);
            hasChangesNotSaved = savedInstanceState.getBoolean(STATE_CHANGES_NOT_SAVED);
            hasLanguageChanged = savedInstanceState.getBoolean(STATE_LANGUAGE_CHANGED);
        }
        // Runs after setSupportActionBar; otherwise getSupportActionBar in initViews would return
        // null.
        initViews();
        AnswerTracking.trackPage(getClass());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(STATE_LANGUAGE_UPDATED, hasLanguageUpdatedAndSaved);
        savedInstanceState.putBoolean(STATE_CHANGES_NOT_SAVED, hasChangesNotSaved);
        savedInstanceState.putBoolean(STATE_LANGUAGE_CHANGED, hasLanguageChanged);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void setInjection(ActivityComponent component) {
        // Fills mPresenter, which setPresenter and initViews then use.
        component.inject(this);
    }

    @Override
    protected void setPresenter() {
        mPresenter.setLifecycleProvider(this);
        mPresenter.setView(this);
    }

    @Override
    protected void destroyPresenter() {
        mPresenter.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOptionItemSelected;
        // Save is checked first; home prompts only with unsaved changes and otherwise exits, and
        // each handled case returns true to consume the event.
        if (item.getItemId() == R.id.action_save) {
            saveSettings();
            isOptionItemSelected = Boolean.TRUE;
        } else if (item.getItemId() == android.R.id.home && hasChangesNotSaved) {
            showDialogToSaveSettings();
            isOptionItemSelected = Boolean.TRUE;
        } else if (item.getItemId() == android.R.id.home) {
            exitActivity();
            isOptionItemSelected = true;
        } else {
            isOptionItemSelected = super.onOptionsItemSelected(item);
        }
        return isOptionItemSelected;
    }

    private void initViews() {
        mPresenter.getLanguage();
        getSupportActionBar().setDisplayHomeAsUpEnabled(Boolean.TRUE);
    }

    private void saveSettings() {
        // Example: clicking Catalan sets both change flags; Save then passes LOCALE_CAT, clears
        // hasChangesNotSaved, and moves hasLanguageChanged into hasLanguageUpdatedAndSaved, so a
        // later exit returns RESULT_OK.
        if (!hasChangesNotSaved) {
            Toast.makeText(this, R.string.settings_nothing_to_save, Toast.LENGTH_LONG).show();
        } else {
            saveLanguage();
            Toast.makeText(this, R.string.settings_message_settings_saved, Toast.LENGTH_LONG).show();
            // Remember the saved language change so the caller is notified on exit.
            if (hasLanguageChanged) {
                hasLanguageChanged = Boolean.FALSE;
                hasLanguageUpdatedAndSaved = Boolean.TRUE;
            }
        }
    }

    private void saveLanguage() {
        if (hasLanguageChanged) {
            // The default LOCALE_ES also covers a group with nothing checked, where
            // getCheckedRadioButtonId returns -1.
            int language = Constants.LOCALE_ES;
            int radioButtonCheckedId = mRadioGroupLanguage.getCheckedRadioButtonId();
            // LOCALE_CAT selects Catalan, LOCALE_ES Spanish
            if (radioButtonCheckedId == mRadioCatalan.getId()) {
                language = Constants.LOCALE_CAT;
            }
            mPresenter.setLanguage(language);
            hasChangesNotSaved = Boolean.FALSE;
        }
    }

    @Override
    public void restartActivity() {
        // The flags survive the rebuild through onSaveInstanceState.
        recreate();
    }

    @OnClick({R.id.radiobutton_catalan, R.id.radiobutton_spanish})
    void onLanguageRadioButtonClicked(View view) {
        // Both flags are set because each click counts as an unsaved language edit.
        hasLanguageChanged = Boolean.TRUE;
        changeDone();
    }

    private void showDialogToSaveSettings() {
        // Clearing the flag first means a second Back or home press exits without prompting again;
        // the Save action restores it via changeDone so saveSettings does not report nothing to
        // save.
        changeSaved();
        Snackbar.make(mCoordinatorLayout, R.string.settings_message_settings_not_saved, Snackbar.LENGTH_LONG)
                .setAction(R.string.settings_button_save, view -> {
                    changeDone();
                    saveSettings();
                })
                .show();
    }

    /**
     * Any value other than LOCALE_CAT checks Spanish. setChecked does not fire the click listener, so
     * loading the stored language marks no change.
     */
    @Override
    public void setLocale(int language) {
        if (language == Constants.LOCALE_CAT) {
            mRadioCatalan.setChecked(Boolean.TRUE);
        } else {
            mRadioSpanish.setChecked(Boolean.TRUE);
        }
    }

    private void changeDone() {
        hasChangesNotSaved = Boolean.TRUE;
    }

    private void changeSaved() {
        hasChangesNotSaved = Boolean.FALSE;
    }

    private void exitActivity() {
        // Without this, the result stays at the platform default of RESULT_CANCELED.
        if (hasLanguageUpdatedAndSaved) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // With nothing unsaved the screen closes directly; otherwise the save snackbar appears and
        // the screen stays open.
        if (!hasChangesNotSaved) {
            exitActivity();
            finish();
        } else {
            showDialogToSaveSettings();
        }
    }
}
