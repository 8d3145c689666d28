/*
 * Exercises the partners list and a partner's detail against the test server, whose data
 * morePartners extends before each test. The list test follows the data through several stages:
 * the first page from the server replacing what the database held, a second page on scrolling,
 * database reads while the list is fresh, and a refresh that reaches the server. The refresh test
 * checks the offline message and the dialog for a failing server. The detail test opens
 * PartnerDetailActivity by id and checks which contact buttons show and what intents they start.
 * Changes made with editData appear on screen only after the app asks the server again.
 */
package com.landerex.uac.view.ui.partners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.domain.entities.Partner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The partners list and a partner's detail. */
public class PartnersTest extends AppTest {

    /** Twelve partners: two pages of ten. */
    @Before
    public void morePartners() {
        // resetData(false) restores the base data, then the loop appends eight contributors with
        // ids "5" to "12", each with ordenation equal to its number.
        resetData(false);
        editData(root -> {
            ArrayNode partners = (ArrayNode) root.get("contributors");
            for (int i = 5; i <= 12; i++) {
                partners.addObject().put("id", "" + i).put("name", "Socio " + i)
                        .put("description", "Socio número " + i).put("ordenation", i);
            }
        });
    }

    private static RecyclerView list(PartnersActivity screen) {
        return screen.findViewById(R.id.recyclerview_partners);
    }

    private static ActivityController<PartnersActivity> openList() {
        ActivityController<PartnersActivity> list =
                Robolectric.buildActivity(PartnersActivity.class).setup();
        // Waits for ten rows, a full first page, so callers start with page 1 on screen.
        waitFor(() -> list(list.get()).getAdapter().getItemCount() == 10);
        return list;
    }

    private static View row(PartnersActivity screen, int position) {
        // findViewHolderForAdapterPosition gives no holder for a position that is not laid out, so
        // callers scroll or idle first to bring the position into view.
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listFreshCachedPagedRefreshedAndOpensDetail() {
        // A partner with id "99" that the server does not have is saved before the screen opens;
        // afterwards getPartner("99") being null shows the server's page replaced the stored list.
        Partner gone = new Partner();
        gone.id = "99";
        gone.name = "Socio de baja";
        gone.description = "Ya no colabora.";
        List<Partner> cached = new ArrayList<>();
        cached.add(gone);
        app().getAppComponent().providesPartnerModel().saveAll(cached);

        // The server's first page replaces the cached list, on screen and in the database.
        ActivityController<PartnersActivity> controller = openList();
        PartnersActivity screen = controller.get();
        idle();
        assertEquals(10, list(screen).getAdapter().getItemCount());
        assertTrue(showsText(row(screen, 0), "Bodega Ejemplo"));
        assertNull(app().getAppComponent().providesPartnerModel().getPartner("99"));

        // Scrolled to its end, the list loads the second page.
        list(screen).scrollToPosition(9);
        // Showing position 9, the last row of page 1, makes the list ask for page 2; 10 plus the 2
        // remaining partners gives 12.
        waitFor(() -> list(screen).getAdapter().getItemCount() == 12);

        // While fresh, the list comes from the database; a refresh asks the server.
        editData(root -> ((ObjectNode) root.get("contributors").get(1)).put("name", "Tienda Renovada"));
        // Pausing and resuming reloads the list; while the data is fresh it comes from the
        // database, so row 1 still reads "Tienda del Barrio" although the server now says "Tienda
        // Renovada".
        controller.pause().resume();
        // The loading view going away marks the end of the reload, so the rows read next are the
        // reloaded ones.
        waitFor(() -> screen.findViewById(R.id.view_loading).getVisibility() == View.GONE);
        list(screen).scrollToPosition(0);
        idle();
        assertTrue(showsText(row(screen, 1), "Tienda del Barrio"));
        // A refresh asks the server, so the renamed partner appears.
        screen.onRefresh();
        waitFor(() -> showsText(list(screen), "Tienda Renovada"));

        // The row's button starts the detail screen, and the detail is built from that same
        // intent, so it receives the extras the list put in.
        row(screen, 1).findViewById(R.id.layout_button).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        PartnerDetailActivity partner =
                Robolectric.buildActivity(PartnerDetailActivity.class, detail).setup().get();
        waitFor(() -> showsText(partner.findViewById(R.id.textview_name), "Tienda Renovada"));
    }

    @Test
    public void refreshOfflineOrFailingShowsItsMessage() {
        PartnersActivity screen = openList().get();
        // setNetwork returns the current network info, kept so it can be restored before the
        // failing-server part.
        NetworkInfo network = setNetwork(null);
        screen.onRefresh();
        idle();
        assertTrue(showsText(screen.getWindow().getDecorView(), "Sin conexión a internet"));
        // Offline, the refresh ends at once with the loading view hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.view_loading).getVisibility());

        setNetwork(network);
        // resetData(true) makes the server fail; the finally block restores the normal data and
        // the twelve partners even if the wait for the dialog times out.
        resetData(true);
        try {
            screen.onRefresh();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            resetData(false);
            morePartners();
        }
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(R.string.error_getting_data)));
        // A failed refresh leaves the ten rows already shown in place.
        assertEquals(10, list(screen).getAdapter().getItemCount());
    }

    private static PartnerDetailActivity openDetail(String id) {
        return Robolectric.buildActivity(PartnerDetailActivity.class,
                PartnerDetailActivity.createIntent(app(), id)).setup().get();
    }

    private static Intent click(PartnerDetailActivity detail, int button) {
        click(detail.findViewById(button));
        // The click's started activity is read from the application's shadow.
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void detailShowsPartnerAndItsUsableButtons() {
        // The detail screens below are opened only after the list's first page has been fetched.
        openList();
        PartnerDetailActivity detail = openDetail("1");
        // The header image appears after setup(), so the test polls for it.
        waitFor(() -> ((ImageView) detail.findViewById(R.id.iamgeview_header)).getDrawable() != null);
        assertTrue(showsText(detail.findViewById(R.id.textview_name), "Bodega Ejemplo"));
        assertTrue(showsText(detail.findViewById(R.id.textview_description),
                "Bodega familiar desde 1950."));

        // Call dials the phone number given as the URI's scheme-specific part, e-mail sends with
        // the address in EXTRA_EMAIL, and web views the site's URL.
        Intent call = click(detail, R.id.imagebutton_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("+34000000001", call.getData().getSchemeSpecificPart());
        Intent email = click(detail, R.id.imagebutton_email);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"bodega@example.org"},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent web = click(detail, R.id.imagebutton_web);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://bodega.example.org", web.getDataString());

        // No phone: no call button. An invalid e-mail and no web: neither of those buttons.
        PartnerDetailActivity noPhone = openDetail("3");
        // Visibility is checked only once the partner's name shows, so the buttons reflect the
        // loaded partner.
        waitFor(() -> showsText(noPhone.findViewById(R.id.textview_name), "Imprenta Plaza"));
        assertEquals(View.GONE, noPhone.findViewById(R.id.imagebutton_call).getVisibility());
        assertEquals(View.VISIBLE, noPhone.findViewById(R.id.imagebutton_email).getVisibility());
        assertEquals(View.VISIBLE, noPhone.findViewById(R.id.imagebutton_web).getVisibility());
        PartnerDetailActivity noMail = openDetail("4");
        waitFor(() -> showsText(noMail.findViewById(R.id.textview_name), "Huerto Comunitario"));
        assertEquals(View.VISIBLE, noMail.findViewById(R.id.imagebutton_call).getVisibility());
        // Partner "4" has a phone but an invalid e-mail and no web, so only the call button stays
        // visible.
        assertEquals(View.GONE, noMail.findViewById(R.id.imagebutton_email).getVisibility());
        assertEquals(View.GONE, noMail.findViewById(R.id.imagebutton_web).getVisibility());
    }
}
