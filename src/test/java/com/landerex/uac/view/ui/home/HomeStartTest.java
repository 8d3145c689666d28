/*
 * Checks, under Robolectric, what launching the app produces: the launcher intent resolving to
 * HomeActivity, a home screen with its toolbar, a drawer of five entries, two tabs and the version
 * footer, the drawer routing to each screen, Home restarting after settings return RESULT_OK, and
 * tutorials that run on the first launch only. Each test builds its own HomeActivity, either
 * through launchHome or directly with Robolectric.buildActivity. Results are read through shadows
 * of the activity and of the main looper, and waitFor polls anything that arrives later, such as
 * the drawer logo or the first page of news.
 */
package com.landerex.uac.view.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.view.ui.contact.ContactActivity;
import com.landerex.uac.view.ui.location.LocationActivity;
import com.landerex.uac.view.ui.partners.PartnersActivity;
import com.landerex.uac.view.ui.products.CategoryActivity;
import com.landerex.uac.view.ui.settings.SettingsAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start. UACApplication builds the graph and starts what the app needs; Home is the
 * launcher and opens with its toolbar, drawer, tabs and footer.
 */
public class HomeStartTest extends AppTest {

    /**
     * Builds Home from the package manager's launch intent rather than from the bare class, so the
     * test fails if the launcher entry stops naming HomeActivity; setup() takes the activity
     * through create, start, resume and visible.
     */
    private HomeActivity launchHome() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    @Test
    public void startOpensHomeWithItsParts() {
        // What the application started: the graph, the database, the device id.
        assertFalse(app().getAppComponent().providesConfig().getUniqueId().isEmpty());
        // Before any Home is built no event page has been loaded, so hasMoreItems("event") is
        // false here; the same model is polled for "information" at the end, once the first page
        // has arrived.
        PaginationModel paginations = app().getAppComponent().providesPaginationModel();
        assertFalse(paginations.hasMoreItems("event"));

        HomeActivity home = launchHome();
        assertNotNull(home.findViewById(R.id.toolbar));
        assertTrue(home.findViewById(R.id.toolbar) instanceof Toolbar);
        NavigationView navigation = home.findViewById(R.id.nav_view);
        Menu drawer = navigation.getMenu();
        // Five entries, one for each item and screen pair checked in
        // eachDrawerEntryOpensItsScreen.
        assertEquals(5, drawer.size());
        ImageView logo = navigation.getHeaderView(0)
                .findViewById(R.id.imageViewHeaderNavigation);
        // The header logo is set later than setup() returns, so the test polls until it has a
        // drawable.
        waitFor(() -> logo.getDrawable() != null);
        TabLayout tabs = home.findViewById(R.id.tablayout_home);
        assertEquals(2, tabs.getTabCount());
        assertEquals(home.getString(R.string.home_label_information), tabs.getTabAt(0).getText());
        assertEquals(home.getString(R.string.home_label_events), tabs.getTabAt(1).getText());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(1).getIcon());
        // The footer must equal version_label formatted with "0.9.5" exactly, character for
        // character.
        assertEquals(home.getString(R.string.version_label, "0.9.5"),
                ((TextView) home.findViewById(R.id.textview_footer)).getText().toString());

        // The first page of news arrives from the server.
        waitFor(() -> paginations.hasMoreItems("information"));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        HomeActivity home = launchHome();
        // The two arrays are parallel: index i pairs a menu id with the activity it must start, so
        // an added entry needs both arrays extended in the same order.
        int[] items = {R.id.nav_products, R.id.nav_contact, R.id.nav_localize,
                R.id.nav_collaborator, R.id.nav_settings};
        Class<?>[] screens = {CategoryActivity.class, ContactActivity.class, LocationActivity.class,
                PartnersActivity.class, SettingsAppActivity.class};
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < items.length; i++) {
            // Calls the selection listener directly instead of clicking in the drawer;
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start made by its own item.
            home.onNavigationItemSelected(drawer.findItem(items[i]));
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void savedSettingsRestartHome() {
        HomeActivity home = launchHome();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_settings));
        // Settings is started for a result; delivering RESULT_OK with no data makes Home start a
        // fresh HomeActivity and finish itself.
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** Counts the drawer's slides while the clock runs. */
    private static int slidesWithin(DrawerLayout drawer, int millis) {
        // A one-element array lets the anonymous listener change a count held by the method, since
        // a captured local must be effectively final.
        int[] slides = {0};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                // Only entries into STATE_SETTLING are counted, one per animated move, so an open
                // followed by a close counts 2.
                if (newState == DrawerLayout.STATE_SETTLING) {
                    slides[0]++;
                }
            }
        });
        // Advances the main looper's clock by millis and runs every task due within it; the
        // listener is added first, so slides that start in that span are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return slides[0];
    }

    @Test
    public void tutorialsRunOnlyOnce() {
        ActivityController<HomeActivity> first =
                Robolectric.buildActivity(HomeActivity.class).setup();
        String tutorial = first.get().getString(R.string.tutorial_home_pagerview);
        // The drawer demo opens and closes the drawer; the tab showcase follows at 3500 ms.
        assertTrue(slidesWithin(first.get().findViewById(R.id.drawer_layout), 3600) > 0);
        // The tutorial text is looked for only after slidesWithin has idled past 3500 ms, when the
        // showcase has had its time to appear.
        assertTrue(showsText(first.get().getWindow().getDecorView(), tutorial));
        // The first activity is taken through pause, stop and destroy before the second is built,
        // so the second launch is checked with the first one gone.
        first.pause().stop().destroy();

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same 3600 ms on a second launch must give no slide and no tutorial text.
        assertEquals(0, slidesWithin(second.findViewById(R.id.drawer_layout), 3600));
        assertFalse(showsText(second.getWindow().getDecorView(), tutorial));
    }
}
