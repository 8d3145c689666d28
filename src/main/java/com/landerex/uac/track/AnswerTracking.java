/*
 * Sends analytics events to Crashlytics Answers. Page openings go through logContentView, with the
 * screen's simple class name as the content type. User actions go through logCustom, with named
 * attributes. The NavigationPage string-def has source retention only, so it limits
 * trackClickItemMenuNavigation to the six page keys at lint time, while any string still passes at
 * runtime.
 */
package com.landerex.uac.track;

import android.support.annotation.StringDef;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.landerex.uac.view.ui.products.ProductsActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnswerTracking {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NavigationPage.PAGE_LOCALIZE, NavigationPage.PAGE_COLLABORATOR, NavigationPage.PAGE_CONTACT, NavigationPage.PAGE_HOME, NavigationPage.PAGE_SETTINGS, NavigationPage.PAGE_CATEGORY_PRODUCTS})
    public @interface NavigationPage {
        String PAGE_LOCALIZE = "localize";
        String PAGE_COLLABORATOR = "collaborator";
        String PAGE_CONTACT = "contact";
        String PAGE_HOME = "home";
        String PAGE_SETTINGS= "settings";
        String PAGE_CATEGORY_PRODUCTS = "category_products";

    }


    /**
     * Content type is the simple class name, so passing ProductsActivity.class logs
     * "ProductsActivity".
     */
    public static void trackPage(Class paginaAberta) {
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Tracking page opened")
                .putContentType(paginaAberta.getSimpleName())
        );

    }

    /**
     * Uses the argument's runtime class name, so a null argument throws NullPointerException.
     */
    public static void trackActionRefresh(Object paginaAberta) {
        Answers.getInstance().logCustom(new CustomEvent("Refresh Recycler")
                .putCustomAttribute("page", paginaAberta.getClass().getSimpleName()));

    }

    public static void trackClickItemMenuNavigation(@NavigationPage String paginaAberta) {
        Answers.getInstance().logCustom(new CustomEvent("Click Item Navigation")
                .putCustomAttribute("page_opened", paginaAberta));

    }

    /**
     * Logs the subscription twice, once as a content view and once as a custom event, both keyed
     * by the same event id.
     */
    public static void trackEventSubscribed(String idEvent) {
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("subscribed")
                .putContentType("event")
                .putContentId(idEvent)
        );

        Answers.getInstance().logCustom(new CustomEvent("Event subscribed")
                .putCustomAttribute("event_id", idEvent));

    }

    /**
     * Uses the same content name as trackPage, so category screens are grouped with other page
     * opens. Here the category id is the content id and the name is an extra attribute.
     */
    public static void trackProductsPage(String idCategory, String nameCategory) {
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("Tracking page opened")
                .putContentType(ProductsActivity.class.getSimpleName())
                .putContentId(idCategory)
                .putCustomAttribute("name_category", nameCategory)
        );

    }

    public static void trackEventSeeProduct(String productId) {
        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName("see_product")
                .putContentType("event")
                .putContentId(productId));
    }
}
