package com.landerex.uac.view.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ViewFlipper;

import cn.refactor.lib.colordialog.PromptDialog;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The event detail screen's sign-up, against the stand-in server: join, state from the server,
 * leave, the refused leave and the failed join, and the finished event without sign-up.
 */
public class EventSignUpTest extends AppTest {

    private static ActivityController<EventDetailActivity> open(String eventId) {
        return Robolectric.buildActivity(EventDetailActivity.class,
                EventDetailActivity.createIntent(app(), eventId)).setup();
    }

    /** Waits until the screen shows this sign-up state (0 take part, 1 going) and returns it. */
    private static View signUpState(EventDetailActivity screen, int child) {
        ViewFlipper flipper = screen.findViewById(R.id.viewflipper_warning_event);
        waitFor(() -> flipper.getVisibility() == View.VISIBLE
                && flipper.getDisplayedChild() == child);
        return flipper.getCurrentView();
    }

    @Test
    public void takePartSubscribesThisDeviceAndGoingLeaves() {
        // The device id the application stored at start is the push service's one.
        String[] pushId = new String[1];
        OneSignal.idsAvailable((userId, registrationId) -> pushId[0] = userId);
        String deviceId = app().getAppComponent().providesConfig().getUniqueId();
        assertEquals(pushId[0], deviceId);

        ActivityController<EventDetailActivity> first = open("2");
        EventDetailActivity screen = first.get();
        String takePart = screen.getString(R.string.events_take_part);
        String going = screen.getString(R.string.events_going);
        assertTrue(showsText(signUpState(screen, 0), takePart));
        assertTrue(showsText(screen.findViewById(R.id.textview_title), "Cata de invierno"));

        screen.findViewById(R.id.button_take_part).performClick();
        assertTrue(showsText(signUpState(screen, 1), going));
        assertEquals(Collections.singleton(deviceId), server.subscribers("2"));
        first.pause().stop().destroy();

        // Reopened, the state comes from the server again.
        EventDetailActivity again = open("2").get();
        assertTrue(showsText(signUpState(again, 1), going));

        // A leave the server refuses (HTTP 500) keeps the device going and shows the error.
        idle();
        try {
            resetData(true);
            again.findViewById(R.id.layout_event_going).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        } finally {
            resetData(false);
        }
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                again.getString(R.string.error_getting_data)));
        assertTrue(showsText(signUpState(again, 1), going));
        assertEquals(Collections.singleton(deviceId), server.subscribers("2"));

        idle();
        again.findViewById(R.id.layout_event_going).performClick();
        assertTrue(showsText(signUpState(again, 0), takePart));
        assertTrue(server.subscribers("2").isEmpty());
    }

    @Test
    public void failedJoinShowsErrorAndFinishedEventOffersNoSignUp() {
        // A finished event: "finished" instead of its date, and no sign-up at all.
        EventDetailActivity finished = open("13").get();
        waitFor(() -> showsText(finished.findViewById(R.id.textview_title), "Asamblea fundacional"));
        assertTrue(showsText(finished.findViewById(R.id.textview_date_event),
                finished.getString(R.string.events_finished)));
        assertEquals(View.GONE, finished.findViewById(R.id.viewflipper_warning_event).getVisibility());

        // The server no longer knows the event when the join arrives: it answers 404.
        EventDetailActivity screen = open("3").get();
        signUpState(screen, 0);
        try {
            editData(root -> ((ObjectNode) root.get("events").get(2)).put("id", "gone"));
            screen.findViewById(R.id.button_take_part).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        } finally {
            resetData(false);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(showsText(dialog.getWindow().getDecorView(),
                screen.getString(R.string.error_events_non_subscribe)));
        assertEquals(0, ((ViewFlipper) screen.findViewById(R.id.viewflipper_warning_event))
                .getDisplayedChild());
        assertFalse(server.subscribers("3").contains(
                app().getAppComponent().providesConfig().getUniqueId()));

        // An event the server does not know: its load fails, and its image area shows nothing.
        EventDetailActivity unknown = open("99").get();
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog failed = ShadowDialog.getLatestDialog();
        click(unknown.findViewById(R.id.layout_show_image));
        assertSame(failed, ShadowDialog.getLatestDialog());
    }
}
