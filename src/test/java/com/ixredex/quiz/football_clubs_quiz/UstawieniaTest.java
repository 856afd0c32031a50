/*
 * Robolectric tests of the settings screen, Ustawienia. They toggle sound and vibration and check
 * what is saved on stop, pick a language and watch the main menu restart in it, open the store
 * links or their fallback, and run the full reset behind its dialogs. The screen and the tests
 * share state through SharedPreferences files and the BazaDanych database. Each test seeds that
 * state first, then drives the activities with ActivityController lifecycle calls and idles the
 * main looper so posted work runs before the asserts.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.resources.StringIds;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UstawieniaTest {

    /**
     * The application context reads the expected strings and the preference files that the screen
     * writes.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * This assumes the view with this id is a Button. It reads the label as it is now, so it
     * reflects earlier clicks.
     */
    private static String label(Ustawienia screen, int id) {
        return ((Button) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void soundAndVibrationToggleTheirLabelsAndAreSavedOnStop() {
        // This goes in through the main menu's bustaw button, so the test also checks that the
        // manifest resolves that button's intent to Ustawienia.
        ActivityController<Ustawienia> controller = WyborTrybuTest.startFromMenu(ViewIds.bustaw, Ustawienia.class);
        Ustawienia screen = controller.get();
        // With no saved preferences, both settings start on.
        assertEquals(context.getString(StringIds.dzwiekon), label(screen, ViewIds.b1));
        assertEquals(context.getString(StringIds.wibracjeon), label(screen, ViewIds.b2));
        screen.findViewById(ViewIds.b1).performClick();
        screen.findViewById(ViewIds.b2).performClick();
        assertEquals(context.getString(StringIds.dzwiekoff), label(screen, ViewIds.b1));
        assertEquals(context.getString(StringIds.wibracjeoff), label(screen, ViewIds.b2));
        // The saved values are read only after pause and stop, the point at which the test name
        // says they are written.
        controller.pause().stop();
        SharedPreferences saved = context.getSharedPreferences("asdfg", Context.MODE_PRIVATE);
        // The default of -1 separates a missing key from a saved 0, which is the off state.
        assertEquals(0, saved.getInt("yyy", -1));
        assertEquals(0, saved.getInt("xxx", -1));

        // A fresh instance shows off, so the label comes from the saved value. Clicking it flips
        // it back to on.
        Ustawienia again = Robolectric.buildActivity(Ustawienia.class).setup().get();
        assertEquals(context.getString(StringIds.dzwiekoff), label(again, ViewIds.b1));
        again.findViewById(ViewIds.b1).performClick();
        assertEquals(context.getString(StringIds.dzwiekon), label(again, ViewIds.b1));
    }

    @Test
    public void chosenLanguageIsSavedResetsLetterLayoutsAndTheMenuRestartsShowingIt() {
        // The menu is created and then stopped before the language changes, so its later restart
        // can be checked for the change.
        ActivityController<Soccerquiz> menuController = Robolectric.buildActivity(Soccerquiz.class).setup();
        BazaDanych database = new BazaDanych(context).open();
        // Category 7 gets a non-zero layout so that the language change's reset can be seen at
        // uklad1.
        database.setLitery16org(7, "1,2,3");
        database.close();
        menuController.pause().stop();

        ActivityController<Ustawienia> controller = Robolectric.buildActivity(Ustawienia.class).setup();
        Ustawienia screen = controller.get();
        screen.findViewById(ViewIds.b0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.polski).performClick();
        shadowOf(getMainLooper()).idle();
        SharedPreferences lang = context.getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        assertEquals("pl", lang.getString("key_lang", null));
        assertEquals("PL", lang.getString("key_country", null));
        assertFalse(dialog.isShowing());
        // After recreation the controller holds a new instance, so later asserts read
        // controller.get() rather than screen.
        assertNotSame(screen, controller.get());
        assertEquals("pl_PL", controller.get().getResources().getConfiguration().locale.toString());
        database.open();
        // "0" in uklad1 is what a reset layout reads as.
        assertEquals("0", database.getUkladLiter(7).get("uklad1"));
        database.close();

        // Restarting and resuming the stopped menu makes it finish itself and start a new menu
        // intent, which the next lines build.
        Soccerquiz menu = menuController.restart().resume().get();
        assertTrue(menu.isFinishing());
        Intent restart = shadowOf(menu).getNextStartedActivity();
        ActivityController<Soccerquiz> restarted = Robolectric.buildActivity(Soccerquiz.class, restart).setup();
        assertEquals("pl_PL", restarted.get().getResources().getConfiguration().locale.toString());
        // "Graj" is the start label from the Polish resources, which shows the saved locale is
        // applied to the new menu.
        assertEquals("Graj", ((Button) restarted.get().findViewById(ViewIds.bstart)).getText().toString());
        restarted.pause().stop();

        Robolectric.buildActivity(Ustawienia.class).setup().get().findViewById(ViewIds.b0).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.angielski).performClick();
        shadowOf(getMainLooper()).idle();
        restart = shadowOf(restarted.restart().resume().get()).getNextStartedActivity();
        Soccerquiz english = Robolectric.buildActivity(Soccerquiz.class, restart).setup().get();
        assertEquals("Start", ((Button) english.findViewById(ViewIds.bstart)).getText().toString());
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreElseInfoKlubyAndToastWhenOffline() {
        Ustawienia screen = Robolectric.buildActivity(Ustawienia.class).setup().get();
        // With activity checking on, starting an intent that nothing resolves makes Robolectric
        // throw. Until the store is registered, only the InfoKluby fallback can open.
        shadowOf(context).checkActivities(true);
        ResolveInfo infoKluby = new ResolveInfo();
        infoKluby.activityInfo = new ActivityInfo();
        infoKluby.activityInfo.packageName = context.getPackageName();
        infoKluby.activityInfo.name = "com.ixredex.quiz.football_clubs_quiz.InfoKluby";
        // This registers InfoKluby for its action within this package, so the fallback intent
        // resolves.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.ixredex.quiz.football_clubs_quiz.InfoKluby").setPackage(context.getPackageName()), infoKluby);
        // The buttons pair with links by index: b3 with the app's page and b5 with the developer
        // page.
        int[] buttons = {ViewIds.b3, ViewIds.b5};
        String[] links = {"https://play.google.com/store/apps/details?id=com.ixredex.quiz.football_clubs_quiz",
                "https://play.google.com/store/apps/dev?id=0000000000000000000"};
        for (int i = 0; i < 2; i++) {
            screen.findViewById(buttons[i]).performClick();
            // Before any store is registered, the click starts InfoKluby with the link in "link"
            // and czyface set to 0.
            Intent fallback = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.ixredex.quiz.football_clubs_quiz.InfoKluby", fallback.getAction());
            assertEquals(links[i], fallback.getStringExtra("link"));
            assertEquals(0, fallback.getIntExtra("czyface", -1));

            Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(links[i])).setPackage("com.android.vending");
            ResolveInfo storeApp = new ResolveInfo();
            storeApp.activityInfo = new ActivityInfo();
            storeApp.activityInfo.packageName = "com.android.vending";
            storeApp.activityInfo.name = "Store";
            // Once the store resolves this exact ACTION_VIEW intent, the same button opens the
            // store directly.
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(store, storeApp);
            screen.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("com.android.vending", opened.getPackage());
            assertEquals(links[i], opened.getDataString());
        }

        // A null active network stands for being offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : buttons) {
            // Resetting the toasts each time makes sure the toast read below is the one from this
            // click.
            ShadowToast.reset();
            screen.findViewById(button).performClick();
            assertEquals(context.getString(StringIds.sprawdzneta), ShadowToast.getTextOfLatestToast());
            // Offline, the click starts nothing, not even the fallback.
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void resetAllClearsTheTablesAndQuizCountersBehindAProgressDialog() {
        BazaDanych database = new BazaDanych(context).open();
        // Item 5 is given a solved flag, a wskaz value and a layout, so the reset can be seen in
        // each of them.
        database.markZalczyniet(5);
        database.setWskaz(5, 3);
        database.setLitery16org(5, "1,2,3");
        database.close();
        SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);
        String[] counters = {"1herb4kluby", "1klub4herby", "1klub4flagi", "1klub4ligi"};
        for (String key : counters) {
            // 697 is the value each quiz counter holds before the reset. The test expects 1
            // afterwards.
            prefs.edit().putInt(key, 697).commit();
        }
        // The paused executor holds the AsyncTask's background work until runAll, so the progress
        // dialog can be checked while the task is still in progress.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Ustawienia screen = Robolectric.buildActivity(Ustawienia.class).setup().get();

        screen.findViewById(ViewIds.b6).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // While the background work is held, the counters are not yet changed.
        assertEquals(697, prefs.getInt("1klub4ligi", 0));

        // runAll runs the background work. The idle then runs what it posts to the main looper,
        // where the dialog is dismissed and the toast is shown.
        background.runAll();
        shadowOf(getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals(context.getString(StringIds.zrobione), ShadowToast.getTextOfLatestToast());
        for (String key : counters) {
            assertEquals(1, prefs.getInt(key, 0));
        }
        database.open();
        // A reset leaves the string "0" in each of the three places seeded above.
        assertEquals("0", database.getZalczyniet(5));
        assertEquals("0", database.getWskaz(5));
        assertEquals("0", database.getUkladLiter(5).get("uklad1"));
        database.close();
    }
}
