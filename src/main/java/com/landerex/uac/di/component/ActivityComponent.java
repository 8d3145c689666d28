/*
 * Activity-level Dagger graph that depends on AppComponent and inherits all of its provision
 * methods. It injects fields into the listed activities and fragments.
 */
package com.landerex.uac.di.component;

import com.landerex.uac.di.scope.ActivityScope;
import com.landerex.uac.view.ui.contact.ContactActivity;
import com.landerex.uac.view.ui.home.EventDetailActivity;
import com.landerex.uac.view.ui.home.EventsFragment;
import com.landerex.uac.view.ui.home.HomeActivity;
import com.landerex.uac.view.ui.home.InformationDetailActivity;
import com.landerex.uac.view.ui.home.InformationFragment;
import com.landerex.uac.view.ui.partners.PartnerDetailActivity;
import com.landerex.uac.view.ui.partners.PartnersActivity;
import com.landerex.uac.view.ui.products.CategoryActivity;
import com.landerex.uac.view.ui.products.ProductsActivity;
import com.landerex.uac.view.ui.settings.SettingsAppActivity;

import dagger.Component;

/**
 * Objects bound with ActivityScope live as long as one built instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)

public interface ActivityComponent extends AppComponent {

    void inject(InformationFragment fragment);

    void inject(HomeActivity activity);

    void inject(InformationDetailActivity activity);

    void inject(ContactActivity activity);

    void inject(PartnersActivity activity);

    void inject(PartnerDetailActivity activity);

    void inject(EventsFragment fragment);

    void inject(EventDetailActivity eventDetailActivity);

    void inject(CategoryActivity categoryActivity);

    void inject(ProductsActivity productsActivity);

    void inject(SettingsAppActivity settingsAppActivity);
}
