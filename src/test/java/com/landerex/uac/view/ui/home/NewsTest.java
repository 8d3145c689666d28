package com.landerex.uac.view.ui.home;

import static com.landerex.uac.ListScreen.fragment;
import static com.landerex.uac.ListScreen.rowTexts;
import static com.landerex.uac.ListScreen.scrollToEndFor;
import static com.landerex.uac.ListScreen.shownBitmap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.refactor.lib.colordialog.ImageDialog;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.app.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The news tab, its paging, cache and errors, and the news detail. */
public class NewsTest extends AppTest {

    @Before
    public void originalData() {
        resetData(false);
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void newsShowInTheChosenLanguageAndPageToTheLast() {
        app().getAppComponent().providesConfig().setLanguage(Constants.LOCALE_CAT);
        HomeActivity home = home();
        RecyclerView news = home.findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        idle();
        assertEquals(Arrays.asList("Obert el termini d'inscripció", "Nova junta directiva"),
                rowTexts(news, R.id.textview_title).subList(0, 2));
        assertEquals("01/12/2026 09:00", rowTexts(news, R.id.textview_date).get(0));
        assertEquals(10, app().getAppComponent().providesInformationModel().getInformationAll().size());

        scrollToEndFor(news, 13);
        news.scrollToPosition(12);
        idle();
        assertTrue(rowTexts(news, R.id.textview_title).contains("Benvinguda"));
        assertEquals(13, app().getAppComponent().providesInformationModel().getInformationAll().size());
        // Page 2 of 2 was the last: at the end no further page is asked for (a request would keep
        // the loading row until its answer, which would store page 3).
        assertEquals(13, news.getAdapter().getItemCount());
        assertEquals(2, app().getAppComponent().providesPaginationModel()
                .getPagination("information").getCurrentPage());

        news.scrollToPosition(0);
        idle();
        news.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra(InformationDetailActivity.EXTRA_ID_INFORMATION));
    }

    @Test
    public void cachedNewsShowUntilPulledToRefreshWhichStartsAtPageOne() {
        RecyclerView first = home().findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> first.getAdapter().getItemCount() == 10);
        scrollToEndFor(first, 13);
        editData(root -> ((ObjectNode) root.get("news").get(0)).put("title", "Plazo ampliado"));

        // Within half an hour of the last load the news come from the database, all pages of it.
        HomeActivity home = home();
        RecyclerView news = home.findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> news.getAdapter().getItemCount() == 13);
        idle();
        assertEquals("Abierto el plazo de inscripción", rowTexts(news, R.id.textview_title).get(0));

        // What a pull on the list calls: page 1 from the server, and paging starts over.
        fragment(home, InformationFragment.class).onRefresh();
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        idle();
        assertEquals("Plazo ampliado", rowTexts(news, R.id.textview_title).get(0));
        scrollToEndFor(news, 13);
    }

    @Test
    public void offlineAndServerErrorsShowTheirMessages() {
        NetworkInfo online = setNetwork(null);
        HomeActivity home = home();
        View screen = home.getWindow().getDecorView();
        RecyclerView news = home.findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> showsText(screen, home.getString(R.string.error_network)));
        // The news are asked for all the same; their answer comes before the server breaks.
        waitFor(() -> news.getAdapter().getItemCount() == 10);

        setNetwork(online);
        resetData(true);
        fragment(home, InformationFragment.class).onRefresh();
        waitFor(() -> showsText(screen, home.getString(R.string.error_getting_data)));
        resetData(false);
        editData(root -> ((ObjectNode) root.get("news").get(0)).put("title", "Plazo ampliado"));
        findText(screen, home.getString(R.string.g_retry)).performClick();
        waitFor(() -> rowTexts(news, R.id.textview_title).contains("Plazo ampliado"));
    }

    @Test
    public void detailShowsTheTappedNewsAndItsImage() {
        // The server gives its time in another zone; the screen shows it in the device's (UTC).
        editData(root -> ((ObjectNode) root.get("news").get(1)).put("created", "2026-11-20T13:00:00+0100"));
        HomeActivity home = home();
        RecyclerView news = home.findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        idle();
        news.getChildAt(1).performClick();
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(showsText(screen, "Nueva junta directiva"));
        assertTrue(showsText(screen, "La asamblea eligió a la nueva junta."));
        assertTrue(showsText(screen, "20/11/2026 12:00"));
        waitFor(() -> shownBitmap(detail.findViewById(R.id.imageview_toolbar_information)) != null);

        detail.findViewById(R.id.layout_show_image).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // The server's image of the news (320 x 200).
        assertEquals(320, shownBitmap(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getWidth());

        // A news item that is not stored never comes, and its image area has nothing to show.
        InformationDetailActivity unknown = Robolectric.buildActivity(InformationDetailActivity.class,
                InformationDetailActivity.createIntent(app(), "99")).setup().get();
        Dialog latest = ShadowDialog.getLatestDialog();
        click(unknown.findViewById(R.id.layout_show_image));
        assertSame(latest, ShadowDialog.getLatestDialog());
    }
}
