/*
 * Robolectric tests of the mode-selection screen, WyborTrybu. It shows a solved count out of 696
 * for each of five modes, starts each mode by an intent action, refreshes one count on return
 * according to "jakakategoria", and asks before restarting a finished quiz. Counts come from
 * BazaDanych solved marks and from the "wszystkie35" preferences. The helpers startFromMenu and
 * markSolved are package-visible and are also used by UstawieniaTest.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WyborTrybuTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the preference file that holds the four quiz counters and the "jakakategoria" flag.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    /** Clicks the main menu's button and starts the screen its intent resolves to in the manifest. */
    static <T extends Activity> ActivityController<T> startFromMenu(int button, Class<T> screen) {
        Soccerquiz menu = Robolectric.buildActivity(Soccerquiz.class).setup().get();
        menu.findViewById(button).performClick();
        // This is the intent the menu tried to start. Robolectric records it rather than launching
        // anything.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The test fails here unless the manifest maps the button's intent to the expected class.
        assertEquals(screen.getName(), menu.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // The screen is built with the menu's intent, so it sees whatever that intent carries.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The range is inclusive, and from greater than to marks nothing. The database is opened and
     * closed on each call.
     */
    static void markSolved(Context context, int from, int to) {
        BazaDanych database = new BazaDanych(context).open();
        for (int i = from; i <= to; i++) {
            database.markZalczyniet(i);
        }
        database.close();
    }

    @Test
    public void showsCountsStartsEachModeAndRefreshesTheLastPlayedCategory() {
        markSolved(context, 1, 3);
        prefs.edit().putInt("1herb4kluby", 11).putInt("1klub4herby", 21).putInt("1klub4flagi", 31)
                .putInt("1klub4ligi", 41).commit();
        ActivityController<WyborTrybu> controller = startFromMenu(ViewIds.bstart, WyborTrybu.class);
        WyborTrybu screen = controller.get();
        int[] counters = {ViewIds.ilezaliczonych1, ViewIds.ilezaliczonych2, ViewIds.ilezaliczonych3,
                ViewIds.ilezaliczonych4, ViewIds.ilezaliczonych5};
        // The first count is the number of solved levels, 3. Each quiz count is shown as its
        // stored value minus one: 11 is shown as 10, 21 as 20, 31 as 30 and 41 as 40.
        String[] shown = {"3/696", "10/696", "20/696", "30/696", "40/696"};
        int[] buttons = {ViewIds.button1, ViewIds.button2, ViewIds.button3, ViewIds.button4, ViewIds.button5};
        String[] modes = {"Poziomy", "CzteryKluby", "CzteryHerby", "CzteryFlagi", "CzteryLigi"};
        for (int i = 0; i < 5; i++) {
            assertEquals(shown[i], text(screen, counters[i]));
            screen.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            // Each mode is started by an implicit action limited to this app's package.
            assertEquals("com.ixredex.quiz.football_clubs_quiz." + modes[i], started.getAction());
            assertEquals(context.getPackageName(), started.getPackage());
        }

        // Back from the letter puzzle (category 1): only the solved count is read again.
        controller.pause().stop();
        markSolved(context, 4, 5);
        prefs.edit().putInt("jakakategoria", 1).putInt("1klub4ligi", 51).commit();
        controller.restart();
        assertEquals("5/696", text(screen, ViewIds.ilezaliczonych1));
        // The fifth count stays at 40 even though 51 is now stored, because category 1 refreshes
        // only the first count.
        assertEquals("40/696", text(screen, ViewIds.ilezaliczonych5));
        // After a refresh the flag is cleared to 0.
        assertEquals(0, prefs.getInt("jakakategoria", -1));
        controller.pause().stop();
        // Category 5 rereads "1klub4ligi", so the stored 51 is shown as 50.
        prefs.edit().putInt("jakakategoria", 5).commit();
        controller.restart();
        assertEquals("50/696", text(screen, ViewIds.ilezaliczonych5));
    }

    @Test
    public void aCompleteQuizAsksToResetAndYesStartsItAgainFromTheBeginning() {
        String[] keys = {"1herb4kluby", "1klub4herby", "1klub4flagi", "1klub4ligi"};
        for (String key : keys) {
            // A stored 697 is shown as 696/696, the state the screen treats as a finished quiz.
            prefs.edit().putInt(key, 697).commit();
        }
        WyborTrybu screen = Robolectric.buildActivity(WyborTrybu.class).setup().get();
        int[] buttons = {ViewIds.button2, ViewIds.button3, ViewIds.button4, ViewIds.button5};
        int[] counters = {ViewIds.ilezaliczonych2, ViewIds.ilezaliczonych3, ViewIds.ilezaliczonych4, ViewIds.ilezaliczonych5};
        String[] modes = {"CzteryKluby", "CzteryHerby", "CzteryFlagi", "CzteryLigi"};
        for (int i = 0; i < 4; i++) {
            assertEquals("696/696", text(screen, counters[i]));
            screen.findViewById(buttons[i]).performClick();
            // For a finished quiz the click starts nothing until the dialog is answered.
            assertNull(shadowOf(screen).getNextStartedActivity());
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals(context.getString(app.resources.StringIds.czyzresetowac), shadowOf(dialog).getMessage());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            // Yes sets the counter back to 1, so 0/696 is shown, and only then is the mode
            // started.
            assertEquals(1, prefs.getInt(keys[i], 0));
            assertEquals("0/696", text(screen, counters[i]));
            assertEquals("com.ixredex.quiz.football_clubs_quiz." + modes[i],
                    shadowOf(screen).getNextStartedActivity().getAction());
        }
    }
}
