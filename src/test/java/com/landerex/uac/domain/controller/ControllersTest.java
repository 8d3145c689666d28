package com.landerex.uac.domain.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.di.component.AppComponent;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import rx.Observable;

/**
 * Each list controller, built by the app's Dagger factories from its component, chooses between
 * the stored rows and the stand-in server by the list's sync time, and pages until the last page.
 */
public class ControllersTest extends AppTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @After
    public void restoreData() {
        resetData(false);
    }

    private static void rename(String list, int index, String field, String value) {
        editData(root -> ((ObjectNode) root.path(list).get(index)).put(field, value));
    }

    private static void syncedMinutesAgo(String key, int minutes) {
        app().getAppComponent().providesSyncData().save(syncedMinutesAgo(minutes), key);
    }

    /** The one list (or null) a call emits: the screens show the last list they get. */
    private static <T> List<T> only(Observable<List<T>> call) {
        List<List<T>> lists = call.toList().toBlocking().single();
        assertEquals(1, lists.size());
        return lists.get(0);
    }

    /**
     * No sync yet: page 1 from the server, then each next page until null. The server's first item
     * is renamed; synced within freshMinutes the stored rows come (all pages, the old name); after
     * that page 1 comes from the server and replaces the stored rows, or, with the server failing,
     * the stored rows come.
     */
    private static <T> void choosesDiskOrServer(String key, String list, String field,
            int freshMinutes, Supplier<Observable<List<T>>> get,
            Supplier<Observable<List<T>>> more, Function<T, String> name) throws IOException {
        JsonNode items = JSON.readTree(data).path(list);
        String first = items.get(0).path(field).asText();
        Function<List<T>, Set<String>> names = l -> l.stream().map(name).collect(Collectors.toSet());

        List<T> page = only(get.get());
        assertEquals(Math.min(10, items.size()), page.size());
        assertTrue(names.apply(page).contains(first));
        int total = page.size();
        while ((page = only(more.get())) != null) {
            total += page.size();
            assertTrue(total <= items.size());
        }
        assertEquals(items.size(), total);

        rename(list, 0, field, "Cambiado");
        syncedMinutesAgo(key, freshMinutes - 1);
        List<T> stored = only(get.get());
        assertEquals(items.size(), stored.size());
        assertTrue(names.apply(stored).contains(first));

        syncedMinutesAgo(key, freshMinutes + 1);
        Set<String> fresh = names.apply(only(get.get()));
        assertEquals(Math.min(10, items.size()), fresh.size());
        assertTrue(fresh.contains("Cambiado"));
        assertFalse(fresh.contains(first));
        assertEquals(fresh, names.apply(only(get.get())));

        // Due for the server, which fails: the stored rows come all the same.
        resetData(true);
        syncedMinutesAgo(key, freshMinutes + 1);
        assertEquals(fresh, names.apply(only(get.get())));
        resetData(false);
    }

    @Test
    public void eventsComeFromDiskWhileFreshElseFromTheServer() throws IOException {
        AppComponent c = app().getAppComponent();
        EventController events = EventController_Factory.create(
                EventController_MembersInjector.create(c::providesConfig, c::providesSyncData,
                        c::providesPaginationModel),
                c::prodiveApiEvents, c::providesEventModel).get();
        choosesDiskOrServer("event", "events", "name", 30, events::getEvents,
                events::getMoreEvents, e -> e.name);

        // One event: from disk when stored, else from the server and then stored.
        assertEquals("Cata de primavera", events.getEvent("12").toBlocking().single().name);
        assertNotNull(c.providesEventModel().getEvent("12"));
        rename("events", 11, "name", "Otra");
        assertEquals("Cata de primavera", events.getEvent("12").toBlocking().single().name);
    }

    @Test
    public void newsComeFromDiskWhileFreshElseFromTheServer() throws IOException {
        AppComponent c = app().getAppComponent();
        InformationController news = InformationController_Factory.create(
                InformationController_MembersInjector.create(c::providesSyncData,
                        c::providesPaginationModel),
                c::provideApiService, c::providesInformationModel).get();
        choosesDiskOrServer("information", "news", "title", 30, news::getNewsInformation,
                news::getMoreNewsInformation, i -> i.title);
    }

    @Test
    public void categoriesComeFromDiskWhileFreshElseFromTheServer() throws IOException {
        AppComponent c = app().getAppComponent();
        ProductsController products = ProductsController_Factory.create(
                ProductsController_MembersInjector.create(c::providesSyncData,
                        c::providesPaginationModel),
                c::providerApProducts, c::providesCategoryModel).get();
        choosesDiskOrServer("category", "categories", "name", 30, products::getCategories,
                products::getMoreCategories, k -> k.name);
    }

    /** Partners stay fresh for a day, and the fresh list is the only one. */
    @Test
    public void partnersComeFromDiskWhileFreshElseFromTheServer() throws IOException {
        AppComponent c = app().getAppComponent();
        PartnerController partners = PartnerController_Factory.create(
                PartnerController_MembersInjector.create(c::providesContext, c::providesSyncData,
                        c::providesPaginationModel),
                c::provideApiService, c::providesPartnerModel).get();
        choosesDiskOrServer("partner", "contributors", "name", 24 * 60, partners::getPartners,
                partners::getMorePartners, p -> p.name);
    }
}
