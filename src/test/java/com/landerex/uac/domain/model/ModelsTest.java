/*
 * Exercises the app's storage models, each taken from its dependency component, on Robolectric's
 * SQLite. Paging rows and sync times are kept per list name. Event, news, category, partner and
 * place lists are fetched from the test server through the app's API interfaces, saved, read back,
 * searched and cleared. Read-back rows are checked field by field with assertSameRow, which
 * compares every public instance field reflectively. The partner and place cases also pin down
 * which rows are dropped as invalid and how saveAll, saveIfNotExist and saveComplete differ when
 * an id already exists.
 */
package com.landerex.uac.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.landerex.uac.AppTest;
import com.landerex.uac.di.component.AppComponent;
import com.landerex.uac.domain.entities.Category;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.entities.Pagination;
import com.landerex.uac.domain.entities.Partner;
import com.landerex.uac.domain.entities.Place;
import com.landerex.uac.domain.entities.SyncData;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The database: the app's own models (from its component) on Robolectric's SQLite, fed
 * with the stand-in server's answers through the app's own API interfaces.
 */
public class ModelsTest extends AppTest {

    /**
     * Builds a Pagination for one list: the current page goes through its setter, and totalPages
     * is set as a public field. page(1, 2) leaves one page to load, and page(2, 2) leaves none.
     */
    private static Pagination page(int current, int total) {
        Pagination pagination = new Pagination();
        pagination.setCurrentPage(current);
        pagination.totalPages = total;
        return pagination;
    }

    @Test
    public void eachListKeepsItsOwnPagingRow() {
        PaginationModel paging = app().getAppComponent().providesPaginationModel();
        // Before anything is saved, a list name has no row, and the model reports no more items
        // for it.
        assertFalse(paging.hasMoreItems("information"));
        paging.save(page(1, 2), "information");
        // With every row on id 0 this would overwrite the news row.
        paging.save(page(2, 2), "event");
        // Information is on page 1 of 2 and event is on page 2 of 2, so the two answers differ
        // only if each name has its own row.
        assertTrue(paging.hasMoreItems("information"));
        assertFalse(paging.hasMoreItems("event"));
        // A second save under the same name replaces that row: information now reads page 2 of 3,
        // while event still reads a total of 2.
        paging.save(page(2, 3), "information");
        assertEquals(2, paging.getPagination("information").getCurrentPage());
        assertEquals(3, paging.getPagination("information").totalPages);
        assertEquals(2, paging.getPagination("event").totalPages);
        // Deleting one name removes only its row, and information still has a page left (2 of 3).
        paging.delete("event");
        assertNull(paging.getPagination("event"));
        assertTrue(paging.hasMoreItems("information"));
    }

    /** Every public column of the stored row equals the saved item's. */
    private static void assertSameRow(Object saved, Object stored) throws IllegalAccessException {
        // getFields returns public fields only, inherited ones included. Static fields are skipped
        // so that constants are not compared. The field name is the assertion message, so a
        // failure names the column that differs.
        for (Field field : saved.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertEquals(field.getName(), field.get(saved), field.get(stored));
            }
        }
    }

    /**
     * Collects each item's id into a set, so search results compare without regard to order;
     * duplicate ids collapse into one entry.
     */
    private static <T> Set<String> ids(List<T> items, Function<T, String> id) {
        return items.stream().map(id).collect(Collectors.toSet());
    }

    @Test
    public void serverListsAreStoredWholeAndSearchedByName() throws Exception {
        AppComponent c = app().getAppComponent();
        EventModel events = c.providesEventModel();
        // toBlocking().single() waits for the one response and fails if the observable emits none
        // or more than one; data holds the page's items.
        List<Event> e = c.prodiveApiEvents().getEvents(1, 10).toBlocking().single().data;
        events.saveAll(e);
        assertEquals(10, events.getEvents().size());
        // The third fetched event must come back by id "3" with every public field equal to the
        // fetched one.
        assertSameRow(e.get(2), events.getEvent("3"));
        // Of the ten stored events, exactly events 7 and 10 must match "verano".
        assertEquals(new HashSet<>(Arrays.asList("7", "10")), ids(events.searchEvents("verano"), x -> x.id));

        InformationModel news = c.providesInformationModel();
        List<Information> n = c.provideApiService().getNewsInformation(1, 10).toBlocking().single().data;
        news.saveAll(n);
        assertEquals(10, news.getInformationAll().size());
        assertSameRow(n.get(1), news.getInformation("2"));
        // A partial word is enough: "Nuev" finds news 2, 4 and 8.
        assertEquals(new HashSet<>(Arrays.asList("2", "4", "8")), ids(news.searchInformations("Nuev"), x -> x.id));

        CategoryModel categories = c.providesCategoryModel();
        List<Category> k = c.providerApProducts().getCategories(1, 10).toBlocking().single().data;
        categories.saveAll(k);
        assertSameRow(k.get(1), categories.getCategory("2"));
        assertEquals(new HashSet<>(Arrays.asList("2", "3")), ids(categories.searchCategories("es"), x -> x.id));

        PartnerModel partners = c.providesPartnerModel();
        List<Partner> p = c.provideApiService().getPartners(1, 10).toBlocking().single().data;
        partners.saveAll(p);
        assertSameRow(p.get(0), partners.getPartner("1"));
        assertEquals(new HashSet<>(Arrays.asList("2")), ids(partners.searchPartners("Barrio"), x -> x.id));

        // cleanTable empties only its own model's table: after events and news are cleared, all
        // three stored categories remain.
        events.cleanTable();
        news.cleanTable();
        assertTrue(events.getEvents().isEmpty());
        assertTrue(news.getInformationAll().isEmpty());
        assertEquals(3, categories.getCategories().size());
    }

    /**
     * A partner with only id and name set; these are the two values the validity checks below
     * depend on.
     */
    private static Partner partner(String id, String name) {
        Partner partner = new Partner();
        partner.id = id;
        partner.name = name;
        return partner;
    }

    @Test
    public void savesUpdateByIdAndDropInvalidRows() {
        PartnerModel partners = app().getAppComponent().providesPartnerModel();
        // Invalid rows (id empty or not digits, no name) are dropped; a second save of an id
        // updates it.
        partners.saveAll(new ArrayList<>(Arrays.asList(partner("1", "Bodega"), partner("x2", "Tienda"),
                partner("3", ""), partner("", "Vivero"))));
        // Of the four rows saved above, only id 1 passes: "x2" is not all digits, "3" has an empty
        // name and the last has an empty id. This save then updates id 1 instead of adding a row.
        partners.saveAll(new ArrayList<>(Arrays.asList(partner("1", "Bodega Nueva"))));
        assertEquals(1, partners.getPartnerAll().size());
        assertEquals("Bodega Nueva", partners.getPartner("1").name);
        // saveIfNotExist adds new ids only and never updates.
        partners.saveIfNotExist(new ArrayList<>(Arrays.asList(partner("1", "Otra"), partner("4", "Huerto"))));
        assertEquals("Bodega Nueva", partners.getPartner("1").name);
        assertEquals("Huerto", partners.getPartner("4").name);
        // saveComplete validates first.
        assertFalse(partners.saveComplete(partner("5", null)));
        assertFalse(partners.saveComplete(partner(null, "Vivero")));
        // Id 4 already exists, so saveComplete overwrites it and returns true. The table still
        // holds two rows, ids 1 and 4.
        assertTrue(partners.saveComplete(partner("4", "Huerto Comunitario")));
        assertEquals(2, partners.getPartnerAll().size());
        assertEquals("Huerto Comunitario", partners.getPartner("4").name);
        partners.cleanTable();
        assertTrue(partners.getPartnerAll().isEmpty());
    }

    @Test
    public void syncTimesAreKeptPerList() {
        SyncDataModel syncs = app().getAppComponent().providesSyncData();
        assertNull(syncs.getSyncData("event"));
        // updateSyncData stamps "event" with the current time, so it is not due for an update.
        syncs.updateSyncData("event");
        syncs.save(syncedMinutesAgo(31), "partner");
        assertFalse(syncs.getSyncData("event").isTimeToUpdate());
        SyncData partner = syncs.getSyncData("partner");
        // A sync 31 minutes old is due for the short interval but not for the long one; one 25
        // hours old, saved below, is due for the long one too.
        assertTrue(partner.isTimeToUpdate());
        assertFalse(partner.isTimeToUpdateLong());
        // A new time for a name replaces its row and leaves the others alone.
        syncs.save(syncedMinutesAgo(25 * 60), "partner");
        assertTrue(syncs.getSyncData("partner").isTimeToUpdateLong());
        // The row id is unchanged, so save rewrites the existing row for "partner" instead of
        // adding a second one.
        assertEquals(partner.id, syncs.getSyncData("partner").id);
        assertFalse(syncs.getSyncData("event").isTimeToUpdate());
        // Deleting "partner" leaves the "event" row and its recent time in place.
        syncs.delete("partner");
        assertNull(syncs.getSyncData("partner"));
        assertFalse(syncs.getSyncData("event").isTimeToUpdate());
    }

    @Test
    public void placesFromTheServerAreStoredWithTheirCoordinates() throws Exception {
        AppComponent c = app().getAppComponent();
        PlaceModel places = c.providesPlaceModel();
        // execute() runs the call synchronously, and body() is the parsed place. An unknown id
        // comes back as HTTP 404 through code(), without an exception.
        Place seat = c.provideApiService().getPlace(1).execute().body();
        Place store = c.provideApiService().getPlace(2).execute().body();
        assertEquals(404, c.provideApiService().getPlace(99).execute().code());
        assertEquals("Sede de la asociación", seat.title);

        assertTrue(places.saveComplete(seat));
        Place invalid = new Place();
        invalid.title = "Sin id";
        // The place with no id is dropped, so this save adds only the store, for two rows in all.
        places.saveAll(new ArrayList<>(Arrays.asList(store, invalid)));
        assertEquals(2, places.getPlacesAll().size());
        Place stored = places.getPlace(1);
        assertSameRow(seat, stored);
        // Latitude and longitude are also checked through their getters, beyond the public-field
        // comparison above.
        assertEquals(seat.getLatitude(), stored.getLatitude());
        assertEquals(seat.getLongitude(), stored.getLongitude());
        assertEquals(1, places.searchPlaces("Sede").size());
        // Neither row is new or valid, so saveIfNotExist leaves the count at two.
        places.saveIfNotExist(new ArrayList<>(Arrays.asList(invalid, seat)));
        assertEquals(2, places.getPlacesAll().size());
        // saveComplete refuses a place without an id and returns false.
        assertFalse(places.saveComplete(invalid));
        places.cleanTable();
        assertTrue(places.getPlacesAll().isEmpty());
    }
}
