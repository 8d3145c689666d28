/*
 * Drives the language settings screen under Robolectric through two flows and checks what the user
 * sees: toasts, which radio button is checked, a snackbar and the activity result. The first test
 * starts in Spanish and saves with nothing changed. It then switches to Catalan, saves and leaves
 * with back. Finally it builds a fresh home screen and checks that its tab labels and news are in
 * Catalan. The second test shows that back with an unsaved selection keeps the screen open and
 * offers saving through a snackbar action. Both use helpers inherited from AppTest to idle, wait
 * and look for text in views.
 */
package com.landerex.uac.view.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.RadioButton;

import com.landerex.uac.AppTest;
import com.landerex.uac.R;
import com.landerex.uac.view.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The language setting. */
public class SettingsTest extends AppTest {

    @Test
    public void savingCatalanRestartsHomeInCatalan() {
        ActivityController<SettingsAppActivity> settings =
                Robolectric.buildActivity(SettingsAppActivity.class).setup();
        SettingsAppActivity screen = settings.get();
        // The test expects Spanish to be selected at the start, so the untouched first save must
        // report that there is nothing to save, in Spanish.
        assertTrue(((RadioButton) screen.findViewById(R.id.radiobutton_spanish)).isChecked());
        shadowOf(screen).clickMenuItem(R.id.action_save);
        assertEquals("No hay cambios que guardar", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.radiobutton_catalan).performClick();
        shadowOf(screen).clickMenuItem(R.id.action_save);
        idle();
        assertEquals("Configuració desada", ShadowToast.getTextOfLatestToast());
        screen = settings.get();
        assertTrue(((RadioButton) screen.findViewById(R.id.radiobutton_catalan)).isChecked());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Back after a successful save must finish the screen with RESULT_OK instead of offering
        // to save again.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Home, restarted, shows its labels and the news in Catalan.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tablayout_home);
        assertEquals("Informació", tabs.getTabAt(0).getText().toString());
        assertEquals("Esdeveniments", tabs.getTabAt(1).getText().toString());
        // The news shows up only after the screen is set up, so the test waits for the Catalan
        // headline first. Checking the Spanish one's absence before that would pass even if
        // nothing had loaded.
        waitFor(() -> showsText(home.findViewById(R.id.viewpager_home), "Obert el termini d'inscripció"));
        assertFalse(showsText(home.findViewById(R.id.viewpager_home), "Abierto el plazo de inscripción"));
    }

    @Test
    public void backWithUnsavedChangeOffersToSave() {
        SettingsAppActivity screen =
                Robolectric.buildActivity(SettingsAppActivity.class).setup().get();
        // Tapping the language already chosen still counts as a change.
        screen.findViewById(R.id.radiobutton_spanish).performClick();
        screen.onBackPressed();
        idle();
        // Unlike the first test, back must not finish here, because a change is pending.
        assertFalse(screen.isFinishing());
        assertTrue(showsText(screen.findViewById(R.id.coordinatorlayout_settings),
                "Tienes cambios sin guardar"));
        click(screen.findViewById(R.id.snackbar_action));
        assertEquals("Ajustes guardados", ShadowToast.getTextOfLatestToast());
    }
}
