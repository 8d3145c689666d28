/*
 * Exercises the contact screen. Name, email and message are validated as they change, with the
 * result shown in each TextInputLayout's hint, and send is enabled only while all three pass. A
 * sent form reaches the test server as an email and the form is cleared. The call and email
 * buttons start their intents, and the form is kept when sending with no network or against a
 * failing server. open builds a fresh resumed activity each time, and type sets the text directly,
 * which updates the hints.
 */
package com.landerex.uac.view.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.design.widget.TextInputLayout;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;
import com.landerex.uac.AppTest;
import com.landerex.uac.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The contact screen. */
public class ContactTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible.
     */
    private static ContactActivity open() {
        return Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    private static void type(ContactActivity contact, int field, String text) {
        ((EditText) contact.findViewById(field)).setText(text);
    }

    /**
     * The hint holds the validation message in place of the plain label; it reads "Nombre" again
     * for an empty name.
     */
    private static String hint(ContactActivity contact, int layout) {
        return ((TextInputLayout) contact.findViewById(layout)).getHint().toString();
    }

    /**
     * Three values that all pass validation.
     */
    private static void fill(ContactActivity contact) {
        type(contact, R.id.edittext_name, "Ana Pérez");
        type(contact, R.id.edittext_email, "ana@example.org");
        type(contact, R.id.edittext_message, "Quiero apuntarme al taller de mayo.");
    }

    @Test
    public void formValidatesAsTypedSendsAndClears() {
        ContactActivity contact = open();
        View send = contact.findViewById(R.id.button_send);
        assertFalse(send.isEnabled());
        type(contact, R.id.edittext_name, "Ana");
        // "Ana" has 3 characters, below the 5-character minimum.
        assertEquals("El nombre necesita al menos 5 caracteres",
                hint(contact, R.id.textinput_layout_name));
        type(contact, R.id.edittext_email, "ana@");
        assertEquals("Email no válido", hint(contact, R.id.textinput_layout_email));
        type(contact, R.id.edittext_message, "Hola");
        // "Hola" has 4 characters and is 16 short, so the message needs at least 20 characters.
        assertEquals("Mensaje demasiado corto (faltan 16 caracteres)",
                hint(contact, R.id.textinput_layout_message));
        assertFalse(send.isEnabled());
        fill(contact);
        assertEquals("Nombre correcto", hint(contact, R.id.textinput_layout_name));
        assertEquals("Email correcto", hint(contact, R.id.textinput_layout_email));
        assertEquals("Mensaje correcto", hint(contact, R.id.textinput_layout_message));
        assertTrue(send.isEnabled());
        // This text is 19 characters, one below the 20 minimum, so send is disabled again.
        type(contact, R.id.edittext_message, "Casi veinte letras.");
        assertFalse(send.isEnabled());
        fill(contact);

        click(send);
        waitFor(() -> contact.getString(R.string.contact_form_sent)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The last email the server recorded is this one: the email field becomes fromEmail, the
        // name becomes subject and the message becomes body.
        JsonNode email = server.emails().get(server.emails().size() - 1);
        assertEquals("ana@example.org", email.get("fromEmail").asText());
        assertEquals("Ana Pérez", email.get("subject").asText());
        assertEquals("Quiero apuntarme al taller de mayo.", email.get("body").asText());
        // After a successful send every field is emptied, the hint returns to its label and send
        // is disabled.
        assertEquals("", ((EditText) contact.findViewById(R.id.edittext_name)).getText().toString());
        assertEquals("", ((EditText) contact.findViewById(R.id.edittext_email)).getText().toString());
        assertEquals("", ((EditText) contact.findViewById(R.id.edittext_message)).getText().toString());
        assertEquals("Nombre", hint(contact, R.id.textinput_layout_name));
        assertFalse(send.isEnabled());
    }

    @Test
    public void callAndEmailButtonsStartTheirIntents() {
        ContactActivity contact = open();
        click(contact.findViewById(R.id.imagebutton_call));
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The scheme-specific part of the tel: URI is the number dialled.
        assertEquals("+34600000000", call.getData().getSchemeSpecificPart());
        click(contact.findViewById(R.id.imagebutton_email));
        Intent email = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mailto URI carries a query after the address.
        assertTrue(email.getDataString().startsWith("mailto:contact@mail.example?"));

        // A device that cannot call gets no call button.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE))
                .setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        // Checked on a freshly opened screen, after the phone type has changed.
        assertEquals(View.GONE, open().findViewById(R.id.imagebutton_call).getVisibility());
    }

    @Test
    public void sendingOfflineOrFailingKeepsTheForm() {
        ContactActivity contact = open();
        fill(contact);
        int sent = server.emails().size();
        // setNetwork returns the previous network info so that it can be restored below.
        NetworkInfo network = setNetwork(null);
        click(contact.findViewById(R.id.button_send));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(showsText(alert.getWindow().getDecorView(), "Sin conexión a internet"));
        // Offline, nothing reaches the server, and the no-connection dialog is shown.
        assertEquals(sent, server.emails().size());

        // A server error shows the error dialog; the form stays filled.
        setNetwork(network);
        // A broken data file makes the server answer 500.
        resetData(true);
        try {
            click(contact.findViewById(R.id.button_send));
            // Waits for a dialog other than the offline alert, meaning the error dialog.
            waitFor(() -> ShadowDialog.getLatestDialog() != alert);
        } finally {
            // In finally, so the data is restored even if the wait fails.
            resetData(false);
        }
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                contact.getString(R.string.error_getting_data)));
        assertEquals(sent, server.emails().size());
        // The failed send leaves the typed values in the form.
        assertEquals("Ana Pérez",
                ((EditText) contact.findViewById(R.id.edittext_name)).getText().toString());
    }
}
