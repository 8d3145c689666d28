package com.landerex.uac.view.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.app.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The location screen: address, the map stand-in with its marker and camera, the menu and
 * the button to an external maps app, with and without network.
 */
public class LocationTest extends AppTest {

    /** The text of the map stand-in's view: its settings, camera and markers. */
    private static String mapText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return mapText(((ViewGroup) view).getChildAt(0));
    }

    private static void assertGeoIntent(LocationActivity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The label is encoded once: one decoding gives it back as it reads.
        assertEquals("38.914914,-0.551437?q=38.914914,-0.551437("
                        + screen.getString(R.string.app_fullname) + ")&z=16",
                intent.getData().getSchemeSpecificPart());
    }

    @Test
    public void locationShowsAddressAndMarkerAndOpensMaps() {
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        idle();
        assertEquals(AppConfig.getAddressFormatted(),
                ((TextView) screen.findViewById(R.id.textview_address)).getText().toString());

        SupportMapFragment fragment = (SupportMapFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_custom_map);
        LatLng place = new LatLng(38.914914, -0.551437);
        String onPlace = "Camera: " + place + ", zoom 10.0";
        String marker = "\nMarker \"" + screen.getString(R.string.app_name) + "\" at " + place;
        String map = mapText(fragment.getView());
        assertTrue(map, map.endsWith(onPlace + marker));

        // The user moves the map away; the menu's centre item brings the camera back.
        Toolbar toolbar = screen.findViewById(R.id.toolbar_location);
        assertTrue(toolbar.getMenu().findItem(R.id.action_place_pub) != null);
        fragment.getMapAsync(googleMap ->
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(1, 2), 5)));
        idle();
        assertTrue(mapText(fragment.getView()).contains("Camera: 1.0, 2.0, zoom 5.0"));
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_place_pub));
        assertTrue(mapText(fragment.getView()).contains(onPlace));

        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_open_map));
        assertGeoIntent(screen);
        screen.findViewById(R.id.layout_button).performClick();
        assertGeoIntent(screen);

        // Offline, the button shows the alert and opens nothing.
        idle();
        setNetwork(null);
        screen.findViewById(R.id.layout_button).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(showsText(alert.getWindow().getDecorView(), screen.getString(R.string.error_network)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
