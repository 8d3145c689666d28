/*
 * Tests the product categories screen and the products of one category against the test server:
 * categories paged ten at a time, read from the database while fresh, and reloaded from page 1 on
 * refresh. It also checks a category's products with the image dialog of one product, and the
 * error paths: offline, a failing server, a category the server does not know, and a server that
 * is out of reach. The tests change what the server returns through resetData and editData, and
 * use the inherited server and data fields. The last test stops the server and starts it again on
 * the same port in a finally block, so it is running again afterwards.
 */
package com.landerex.uac.view.ui.products;

import static com.landerex.uac.ListScreen.rowTexts;
import static com.landerex.uac.ListScreen.scrollToEndFor;
import static com.landerex.uac.ListScreen.shownBitmap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import cn.refactor.lib.colordialog.ImageDialog;
import cn.refactor.lib.colordialog.PromptDialog;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.domain.entities.Category;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

/** The product categories and the products of one. */
public class ProductsTest extends AppTest {

    @Before
    public void originalData() {
        // Restores the base data before each test; with it the server lists three categories, as
        // the later tests wait for.
        resetData(false);
    }

    private static CategoryActivity categories() {
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    @Test
    public void categoriesArePagedCachedAndRefreshed() {
        // 11 categories: two pages.
        editData(root -> {
            // Adds eight copies of the first category with ids "4" to "11" and new names, 3 + 8 =
            // 11; deepCopy keeps each change from reaching category 0 itself.
            ArrayNode all = (ArrayNode) root.get("categories");
            for (int i = 4; i <= 11; i++) {
                all.add(((ObjectNode) all.get(0).deepCopy()).put("id", "" + i).put("name", "Categoría " + i));
            }
        });
        RecyclerView first = categories().findViewById(R.id.recyclerview_category);
        // Ten rows mean one full page; the eleventh category is on page 2.
        waitFor(() -> first.getAdapter().getItemCount() == 10);
        idle();
        assertEquals(Arrays.asList("Vinos", "Quesos"), rowTexts(first, R.id.textview_category).subList(0, 2));
        scrollToEndFor(first, 11);
        assertEquals(11, app().getAppComponent().providesCategoryModel().getCategories().size());
        // Page 2 was the last: at the end of the list no page 3 is asked for.
        first.scrollToPosition(10);
        // After showing the last row, the count stays at 11 and the current page at 2, so no
        // further request was made.
        idle();
        assertEquals(11, first.getAdapter().getItemCount());
        assertEquals(2, app().getAppComponent().providesPaginationModel().getPagination("category").getCurrentPage());
        // Renames category 0 on the server only: the cached screen still shows "Vinos", and only
        // the refresh brings "Vinos y cavas".
        editData(root -> ((ObjectNode) root.get("categories").get(0)).put("name", "Vinos y cavas"));

        // Within half an hour of the last load the categories come from the database.
        CategoryActivity screen = categories();
        RecyclerView list = screen.findViewById(R.id.recyclerview_category);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        idle();
        assertEquals("Vinos", rowTexts(list, R.id.textview_category).get(0));

        // What a pull on the list calls: page 1 from the server.
        screen.onRefresh();
        // A refresh keeps only page 1, so the count drops from 11 to 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        idle();
        assertEquals("Vinos y cavas", rowTexts(list, R.id.textview_category).get(0));

        // Tapping a row starts ProductsActivity, and the test reads that start from the screen's
        // shadow.
        list.getChildAt(1).performClick();
        Intent products = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
    }

    @Test
    public void productsOfTheTappedCategoryShowTheirImage() {
        CategoryActivity screen = categories();
        RecyclerView categories = screen.findViewById(R.id.recyclerview_category);
        // The base data has three categories, which fit on one page.
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        idle();
        // Row 1 is "Quesos"; its intent is handed to ProductsActivity, which shows the category
        // name as its collapsing toolbar title.
        categories.getChildAt(1).performClick();
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Quesos", ((CollapsingToolbarLayout) products.findViewById(R.id.collapsingToolbar_products))
                .getTitle().toString());
        RecyclerView list = products.findViewById(R.id.recyclerview_products);
        // With the base data the tapped category has two products.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        assertEquals(Arrays.asList("Queso curado", "Queso fresco"), rowTexts(list, R.id.textview_name));
        assertEquals(Arrays.asList("Curado seis meses.", "De leche de cabra."),
                rowTexts(list, R.id.textview_description));

        list.getChildAt(0).performClick();
        // The image dialog appears only some time after the tap, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // The server's image of the product (320 x 200).
        assertEquals(320, shownBitmap(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getWidth());
    }

    @Test
    public void offlineAndServerErrorsShowTheirMessages() throws IOException {
        // setNetwork returns the network info it replaced, kept here to bring the network back
        // after the offline check.
        NetworkInfo online = setNetwork(null);
        CategoryActivity screen = categories();
        waitFor(() -> showsText(screen.getWindow().getDecorView(), screen.getString(R.string.error_network)));
        // The categories are asked for all the same; their answer comes before the server breaks.
        RecyclerView list = screen.findViewById(R.id.recyclerview_category);
        // Offline the message shows, yet the three categories still arrive.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        setNetwork(online);

        // A server error on the categories, and a category the server does not know.
        resetData(true);
        // With the server failing, a refresh ends in a PromptDialog with error_getting_data.
        screen.onRefresh();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        // Kept so the wait below can tell the next dialog apart from this one.
        Dialog categoriesError = ShadowDialog.getLatestDialog();
        assertTrue(showsText(categoriesError.getWindow().getDecorView(),
                screen.getString(R.string.error_getting_data)));
        resetData(false);
        Category unknown = new Category();
        unknown.id = "99";
        // Category "99" is unknown to the server, and its products screen shows the same error
        // text in a new dialog.
        Robolectric.buildActivity(ProductsActivity.class, ProductsActivity.createIntent(app(), unknown)).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != categoriesError);
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(R.string.error_getting_data)));
        // The server out of reach.
        int port = server.port();
        // Stops the server; its port was saved just before, so the restart in finally listens on
        // the same port and assigns the server field again, even if the wait fails.
        server.stop();
        try {
            Robolectric.buildActivity(ProductsActivity.class,
                    ProductsActivity.createIntent(app(), unknown)).setup();
            // An unreachable server is reported as a toast with error_network, not as a dialog.
            waitFor(() -> screen.getString(R.string.error_network).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = ApiServer.start(data, port);
        }
    }
}
