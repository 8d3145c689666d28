/*
 * Activity that needs no injection, presenter or teardown: its three BaseActivity hooks and its
 * private transformation method all have empty bodies.
 */
package com.landerex.uac.view.ui.showcase;

import com.landerex.uac.di.component.ActivityComponent;
import com.landerex.uac.view.ui.BaseActivity;

public class ShowCaseActivity extends BaseActivity {

    @Override
    protected void setInjection(ActivityComponent component) {
    }

    @Override
    protected void setPresenter() {
    }

    @Override
    protected void destroyPresenter() {
    }

    private void doTransformation(){
    }
}
