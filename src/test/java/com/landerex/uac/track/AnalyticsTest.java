/*
 * Drives the home, category, products and event detail screens under Robolectric. Each tracked
 * step must leave its line in the log under the tag "Answers". The test follows one path: Home,
 * the drawer to categories, the first category to products, a refresh, the first product, then
 * joining event 1. Each next screen is built from the intent the previous one started.
 */
package com.landerex.uac.track;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.view.ui.home.EventDetailActivity;
import com.landerex.uac.view.ui.home.HomeActivity;
import com.landerex.uac.view.ui.products.CategoryActivity;
import com.landerex.uac.view.ui.products.ProductsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * What the screens track reaches the analytics stand-in (its log lines, tag "Answers").
 */
public class AnalyticsTest extends AppTest {

    private static boolean logged(String start) {
        // Matches by prefix, so lines that end with an id that changes from run to run still
        // match.
        return ShadowLog.getLogsForTag("Answers").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /** Taps the first row once the list shows rows. */
    private static void tapFirstRow(RecyclerView list) {
        // Rows arrive asynchronously, so waitFor polls until the list has at least one child
        // before clicking the first one.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    @Test
    public void screensDrawerRefreshSubscribingAndProductsAreTracked() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(logged("ContentView name=Tracking page opened type=HomeActivity"));

        // Calls the drawer handler directly with its products menu item instead of tapping the
        // drawer.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_products));
        assertTrue(logged("Custom name=Click Item Navigation attributes={page_opened=category_products}"));
        // Robolectric only records started activities, so the intent Home started is used to build
        // the category screen.
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(logged("ContentView name=Tracking page opened type=CategoryActivity"));

        tapFirstRow(categories.findViewById(R.id.recyclerview_category));
        // Tapping a category logs the products screen it opens; the id varies, so only the prefix
        // is matched.
        assertTrue(logged("ContentView name=Tracking page opened type=ProductsActivity id="));
        categories.onRefresh();
        assertTrue(logged("Custom name=Refresh Recycler attributes={page=CategoryActivity}"));

        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        tapFirstRow(products.findViewById(R.id.recyclerview_products));
        assertTrue(logged("ContentView name=see_product type=event id="));

        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class,
                EventDetailActivity.createIntent(home, "1")).setup().get();
        // The sign-up area becomes visible only once the event has loaded, so the button is
        // clicked after that.
        waitFor(() -> event.findViewById(R.id.viewflipper_warning_event).isShown());
        event.findViewById(R.id.button_take_part).performClick();
        // The subscription is logged only after the server answers, hence the wait.
        waitFor(() -> logged("ContentView name=subscribed type=event id=1"));
        assertTrue(logged("Custom name=Event subscribed attributes={event_id=1}"));
    }
}
