/*
 * Base screen that wires dependency injection, view binding, Up navigation and default error
 * reporting for the activities that extend it. In onCreate it locks phones to portrait, takes an
 * ActivityComponent from ComponentFactory, then calls the subclass hooks setInjection and
 * setPresenter in that order. setContentView binds views with ButterKnife and keeps the Unbinder.
 * onDestroy releases those bindings before destroyPresenter runs, and onException picks a toast or
 * a dialog according to the exception type.
 */
package com.landerex.uac.view.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.refactor.lib.colordialog.PromptDialog;

import com.landerex.uac.R;
import com.landerex.uac.di.ComponentFactory;
import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.view.presentation.BaseView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends NaviBaseActivity implements BaseView {

    private ActivityComponent mComponent;
    protected Unbinder unbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only devices whose R.bool.isTablet resource is true keep free rotation; all others are
        // fixed to portrait.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Injection must come before setPresenter, because a subclass's setPresenter uses injected
        // fields (ContactActivity calls mPresenter there). Both hooks run before the subclass's
        // own onCreate body, so no layout is bound yet when they run.
        mComponent = ComponentFactory.getActivityComponent(getApplication());
        setInjection(mComponent);
        setPresenter();
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Every context this activity uses goes through the Calligraphy wrapper.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Views are bound right after the layout is inflated, so bound fields stay empty until a
        // subclass calls setContentView.
        unbind = ButterKnife.bind(this);
    }

    protected ActivityComponent getComponent() {
        return mComponent;
    }

    protected abstract void setInjection(ActivityComponent component);

    protected abstract void setPresenter();

    @Override
    protected void onDestroy() {
        // unbind stays null when setContentView was never called, so it is checked before use.
        if (unbind != null) {
            unbind.unbind();
        }
        // The presenter is released after the view bindings and before the platform teardown.
        destroyPresenter();
        super.onDestroy();
    }

    protected abstract void destroyPresenter();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // The toolbar Up arrow closes this activity; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;

    }

    /**
     * These do nothing here; screens with a loading indicator override them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onException(Exception ex) {
        // A NetworkException gets a long toast built on the application context. Any other
        // exception gets an error dialog tied to this activity, closed by its OK button.
        if (ex instanceof NetworkException) {

            Toast.makeText(getApplicationContext(), R.string.error_network, Toast.LENGTH_LONG).show();
        } else {
            PromptDialog dialog = new PromptDialog(this);
            dialog.setDialogType(PromptDialog.DIALOG_TYPE_WRONG).setTitleText("Oops...")
                    .setContentText(getString(R.string.error_getting_data))
                    .setPositiveListener("OK", d -> {
                        d.dismiss();
                    }).show();
        }
    }
}
