package com.landerex.uac.view.ui.home;

import static com.landerex.uac.ListScreen.fragment;
import static com.landerex.uac.ListScreen.rowTexts;
import static com.landerex.uac.ListScreen.scrollToEndFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.domain.model.PaginationModel;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The events tab, with paging of its own beside the news tab's. */
public class EventsListTest extends AppTest {

    @Before
    public void originalData() {
        resetData(false);
    }

    @Test
    public void eventsPageOnTheirOwnAndOpenTheirDetail() {
        HomeActivity home = NewsTest.home();
        ((TabLayout) home.findViewById(R.id.tablayout_home)).getTabAt(1).select();
        RecyclerView events = home.findViewById(R.id.emptyrecyclerview_events);
        RecyclerView news = home.findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> events.getAdapter().getItemCount() == 10 && news.getAdapter().getItemCount() == 10);
        idle();
        assertEquals(Arrays.asList("Asamblea anual", "Cata de invierno"), rowTexts(events, R.id.textview_title).subList(0, 2));
        assertEquals("24/01/2031 18:00", rowTexts(events, R.id.textview_date).get(0));
        assertEquals(10, app().getAppComponent().providesEventModel().getEvents().size());

        // The news at their last page leave the events at their first, and the other way round.
        PaginationModel pages = app().getAppComponent().providesPaginationModel();
        scrollToEndFor(news, 13);
        assertTrue(pages.hasMoreItems("event"));
        scrollToEndFor(events, 13);
        assertEquals(13, app().getAppComponent().providesEventModel().getEvents().size());
        assertEquals(2, pages.getPagination("information").getCurrentPage());

        // Within half an hour the events come from the database, all pages of them; a pull
        // reloads their page 1 from the server, and the news keep their pages.
        HomeActivity again = NewsTest.home();
        RecyclerView cached = again.findViewById(R.id.emptyrecyclerview_events);
        waitFor(() -> cached.getAdapter().getItemCount() == 13);
        fragment(again, EventsFragment.class).onRefresh();
        waitFor(() -> cached.getAdapter().getItemCount() == 10);
        assertTrue(pages.hasMoreItems("event"));
        assertFalse(pages.hasMoreItems("information"));

        idle();
        cached.getChildAt(1).performClick();
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra(EventDetailActivity.class.getCanonicalName() + "#EXTRA_EVENT_ID"));
    }

    @Test
    public void offlineEventsShowTheMessageAndServerErrorsOfferRetry() {
        NetworkInfo online = setNetwork(null);
        HomeActivity home = NewsTest.home();
        View screen = home.getWindow().getDecorView();
        RecyclerView events = home.findViewById(R.id.emptyrecyclerview_events);
        waitFor(() -> showsText(screen, home.getString(R.string.error_network)));
        // Offline the events are not asked for: nothing loading, no rows.
        assertEquals(View.GONE, fragment(home, EventsFragment.class).getView()
                .findViewById(R.id.view_loading).getVisibility());
        assertEquals(0, events.getAdapter().getItemCount());
        // (The news are asked for all the same; their answer comes before the server breaks.)
        RecyclerView news = home.findViewById(R.id.emptyrecyclerview_information);
        waitFor(() -> news.getAdapter().getItemCount() == 10);

        setNetwork(online);
        resetData(true);
        fragment(home, EventsFragment.class).onRefresh();
        waitFor(() -> showsText(screen, home.getString(R.string.error_getting_data)));
        resetData(false);
        findText(screen, home.getString(R.string.g_retry)).performClick();
        waitFor(() -> events.getAdapter().getItemCount() == 10);
    }
}
