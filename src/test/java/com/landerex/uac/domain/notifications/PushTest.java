/*
 * Sends a push payload through the push library and runs the notification service it starts. The
 * posted notification's icon, title and text are checked in the configured language, and then the
 * test checks what tapping it opens. push() is the shared path: post, take the started service
 * intent, drive the intent service by hand, then read the only notification from the
 * NotificationManager shadow. With an event id, the tap starts the event detail over Home; without
 * one, it starts Home alone.
 */
package com.landerex.uac.domain.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.app.Constants;
import com.landerex.uac.view.ui.home.EventDetailActivity;
import com.landerex.uac.view.ui.home.HomeActivity;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A push sent through the push stand-in is posted by CustomNotificationsService in
 * the chosen language, and opening it leads to the event (Home under it) or to Home.
 */
public class PushTest extends AppTest {

    /**
     * The payload carries both languages: name and description for the default, and nameVal and
     * descriptionVal, which the second test expects when the language is Catalan.
     */
    private static final String PAYLOAD = "{\"id\":\"3\",\"name\":\"Taller\","
            + "\"description\":\"Mañana a las 10\",\"nameVal\":\"Taller cat\","
            + "\"descriptionVal\":\"Demà a les 10\"}";

    /** Sends the push, runs the extender service it starts, and returns the posted notification. */
    private static Notification push(String payload) throws Exception {
        OneSignal.postNotification(new JSONObject().put("data", new JSONObject(payload)));
        // getNextStartedService pops the intent the library sent, which must target
        // CustomNotificationsService.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(CustomNotificationsService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the service is built from that
        // intent and handleIntent is called directly.
        Robolectric.buildIntentService(CustomNotificationsService.class, service).create().handleIntent();
        NotificationManager manager =
                (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, so get(0) is the one this push produced.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(R.mipmap.ic_uac, notification.getSmallIcon().getResId());
        return notification;
    }

    private static String titleAndText(Notification notification) {
        // Joins the title and text as "title / text" so that one assertion checks both.
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Test
    public void pushShowsTheEventAndOpensItOverHome() throws Exception {
        Notification notification = push(PAYLOAD);
        assertEquals("Taller / Mañana a las 10", titleAndText(notification));

        // Firing the PendingIntent records the activities it starts; idle lets the main looper
        // finish that work before the intents are read.
        notification.contentIntent.send();
        idle();
        // The task's screens are recorded from the top down.
        Intent top = shadowOf(app()).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        EventDetailActivity event =
                Robolectric.buildActivity(EventDetailActivity.class, top).setup().get();
        // The screen shows the server's title for event 3, not the push title, so the detail is
        // loaded from the server and not from the payload.
        waitFor(() -> showsText(event.findViewById(R.id.textview_title), "Taller de iniciación"));
    }

    @Test
    public void catalanPushAndPushWithoutEventOpensHome() throws Exception {
        app().getAppComponent().providesConfig().setLanguage(Constants.LOCALE_CAT);
        // Removing the id field leaves the notification without an event to open.
        Notification notification = push(PAYLOAD.replace("\"id\":\"3\",", ""));
        assertEquals("Taller cat / Demà a les 10", titleAndText(notification));

        notification.contentIntent.send();
        idle();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Home is the only activity started; no event screen sits above it.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
