/*
 * Tests for the Statystyki screen's value fields: solved items out of 696, level out of 29, the
 * wskaz balance, the ilewyk count, and the install date. Solved items are set up through
 * WyborTrybuTest.markSolved. The first test opens the screen from the menu's bbest button; the
 * second builds it directly.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class StatystykiTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(Statystyki screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSolvedLevelHintsAndInstallDate() throws Exception {
        // This marks items 1 through 40, which the screen reports as 40/696.
        WyborTrybuTest.markSolved(context, 1, 40);
        context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).edit().putInt("ilewyk", 7).commit();
        Statystyki screen = WyborTrybuTest.startFromMenu(ViewIds.bbest, Statystyki.class).get();
        assertEquals("40/696", text(screen, ViewIds.t2));
        assertEquals("3/29", text(screen, ViewIds.t4));
        // wskaz is not written in this test, so the 60 shown is the balance an unset value gives.
        assertEquals("60", text(screen, ViewIds.t6));
        assertEquals("7", text(screen, ViewIds.t8));
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        // The date comes from the package's firstInstallTime, formatted as dd.MM.yyyy, not from
        // the datainstalacji preference.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(installed), text(screen, ViewIds.t10));
    }

    @Test
    public void levelStopsAt29AndHintsComeFromWskaz() {
        WyborTrybuTest.markSolved(context, 1, 460);
        context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE).edit().putInt("wskaz", 12).commit();
        // The screen is built directly, so the menu's first start never runs; the balance still
        // comes straight from wskaz.
        Statystyki screen = Robolectric.buildActivity(Statystyki.class).setup().get();
        assertEquals("460/696", text(screen, ViewIds.t2));
        // With 460 solved, the level shows the 29/29 cap.
        assertEquals("29/29", text(screen, ViewIds.t4));
        assertEquals("12", text(screen, ViewIds.t6));
    }
}
