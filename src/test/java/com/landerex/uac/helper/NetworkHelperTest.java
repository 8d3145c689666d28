package com.landerex.uac.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.di.component.AppComponent;
import com.landerex.uac.domain.entities.Event;
import com.landerex.uac.domain.entities.Information;
import com.landerex.uac.domain.model.PaginationModel;
import com.landerex.uac.domain.repository.ApiEvents;
import com.landerex.uac.domain.repository.errors.ErrorException;
import com.landerex.uac.domain.repository.errors.MalformedRequestException;
import com.landerex.uac.domain.repository.errors.NetworkException;
import com.landerex.uac.domain.repository.errors.NotExist404Exception;
import com.landerex.uac.domain.repository.errors.UnknownException;
import com.landerex.uac.domain.repository.response.ListResponse;

import org.junit.Test;

import java.util.List;

import rx.Observable;

/**
 * The network layer's rules as the controllers chain them: server and transport failures become
 * the domain errors, only network failures are retried, and a page stores its paging.
 */
public class NetworkHelperTest extends AppTest {

    /** The error the controllers' chain ends with; asked[0] counts the calls made. */
    private static <T> Throwable failure(Observable<T> call, int[] asked) {
        return call.doOnSubscribe(() -> asked[0]++)
                .compose(NetworkHelper.<T>parseHttpErrors())
                .retryWhen(NetworkHelper.getRetryWhenNoNetwork(2))
                .materialize().toBlocking().last().getThrowable();
    }

    @Test
    public void failuresBecomeDomainErrorsAndOnlyNetworkOnesAreRetried() throws Exception {
        AppComponent c = app().getAppComponent();
        ApiEvents api = c.prodiveApiEvents();
        int[] asked = {0};
        try {
            assertTrue(failure(api.getEvent("99"), asked) instanceof NotExist404Exception);
            assertTrue(failure(api.getEvents(0, 10), asked) instanceof MalformedRequestException);
            // A partner whose order is not a number: its JSON does not parse, no network error.
            editData(root -> ((ObjectNode) root.get("contributors").get(0)).put("ordenation", "primero"));
            Throwable parse = failure(c.provideApiService().getPartners(1, 10), asked);
            assertNotNull(parse);
            assertFalse(parse instanceof NetworkException);
            // A broken data file makes the server answer 500.
            resetData(true);
            assertTrue(failure(api.getEvents(1, 10), asked) instanceof UnknownException);
            assertEquals(4, asked[0]);
        } finally {
            resetData(false);
        }

        // The server out of reach: a network error, retried twice.
        int port = server.port();
        server.stop();
        try {
            asked[0] = 0;
            assertTrue(failure(api.getEvent("1"), asked) instanceof NetworkException);
            assertEquals(3, asked[0]);
        } finally {
            server = ApiServer.start(data, port);
        }
    }

    @Test
    public void aPageStoresItsPagingUnderItsListName() {
        AppComponent c = app().getAppComponent();
        PaginationModel paging = c.providesPaginationModel();
        List<Information> last = c.provideApiService().getNewsInformation(2, 10)
                .flatMap(NetworkHelper.storeDataPageIfValid(paging, "information"))
                .toBlocking().single();
        assertEquals(3, last.size());
        assertEquals(2, paging.getPagination("information").getCurrentPage());
        assertFalse(paging.hasMoreItems("information"));
        assertNull(paging.getPagination("event"));

        // An answer without items is an error and stores nothing.
        ListResponse<Event> empty = new ListResponse<>();
        empty.pagination = paging.getPagination("information");
        assertTrue(Observable.just(empty).flatMap(NetworkHelper.storeDataPageIfValid(paging, "event"))
                .materialize().toBlocking().last().getThrowable() instanceof ErrorException);
        assertNull(paging.getPagination("event"));
    }
}
