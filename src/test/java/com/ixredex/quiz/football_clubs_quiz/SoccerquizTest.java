/*
 * Tests for the Soccerquiz main menu. They cover what its first start records in the wszystkie35
 * and file_lang preferences, whether consent and ads start, the intent each menu button fires, and
 * how the menu reacts when the stored language changes while it is paused. Each test builds a
 * fresh menu and reads preferences and public fields directly.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SoccerquizTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartStoresDatesScreenSizeAndLocaleAndStartsConsentAndAds() {
        Soccerquiz menu = Robolectric.buildActivity(Soccerquiz.class).setup().get();
        // Idling runs the first-start work that the activity posts.
        shadowOf(getMainLooper()).idle();

        SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);
        // The install date is stored as text in dd.MM.yyyy form.
        assertTrue(prefs.getString("datainstalacji", "").matches("\\d\\d\\.\\d\\d\\.\\d{4}"));
        assertEquals(1, prefs.getInt("dataraz", 0));
        // Three reward day pairs are stored: the empty suffix, "7" and "28".
        for (String suffix : new String[] {"", "7", "28"}) {
            assertNotEquals(0, prefs.getInt("dzienRoku" + suffix, 0));
            assertNotEquals(0, prefs.getInt("rok" + suffix, 0));
        }
        assertTrue(prefs.getInt("adWidth", 0) > 0);
        assertTrue(prefs.getInt("scWidth", 0) > 0 && prefs.getInt("scHeight", 0) > 0);
        SharedPreferences lang = context.getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // Robolectric's default locale is en-US, which is what the menu records.
        assertEquals("en", lang.getString("key_lang", null));
        assertEquals("US", lang.getString("key_country", null));
        // consentInfo and adsStarted are read straight from the activity's fields.
        assertTrue(menu.consentInfo.canRequestAds());
        assertTrue(menu.adsStarted.get());
    }

    @Test
    public void menuButtonsStartTheirScreensAndExitFinishes() {
        Soccerquiz menu = Robolectric.buildActivity(Soccerquiz.class).setup().get();
        // These are parallel arrays: button i must start the screen whose name sits at index i.
        int[] buttons = {ViewIds.bstart, ViewIds.btrening, ViewIds.bbest, ViewIds.bustaw, ViewIds.bsklep};
        String[] screens = {"WyborTrybu", "Trening", "Statystyki", "Ustawienia", "Sklep"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            // Each button starts an implicit intent whose action is the package plus the screen
            // name, pinned to this app's package.
            assertEquals("com.ixredex.quiz.football_clubs_quiz." + screens[i], started.getAction());
            assertEquals(context.getPackageName(), started.getPackage());
        }
        menu.findViewById(ViewIds.bexit).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void languageChangeResetsLetterLayoutsAndRestartsTheMenu() {
        ActivityController<Soccerquiz> controller = Robolectric.buildActivity(Soccerquiz.class).setup();
        Soccerquiz menu = controller.get();
        BazaDanych database = new BazaDanych(context).open();
        // A non-default letter layout for item 7 is written first, so its reset can be seen.
        database.setLitery16org(7, "1,2,3");
        database.close();

        // The language is changed between pause and resume, as happens when another screen edits
        // file_lang while the menu sits behind it.
        controller.pause();
        context.getSharedPreferences("file_lang", Context.MODE_PRIVATE).edit()
                .putString("key_lang", "pl").putString("key_country", "PL").commit();
        controller.resume();

        database.open();
        // After the change, uklad1 for item 7 is back to "0".
        assertEquals("0", database.getUkladLiter(7).get("uklad1"));
        database.close();
        assertTrue(menu.isFinishing());
        // The menu restarts itself by starting its own intent and finishing.
        assertEquals(menu.getIntent(), shadowOf(menu).getNextStartedActivity());
    }
}
