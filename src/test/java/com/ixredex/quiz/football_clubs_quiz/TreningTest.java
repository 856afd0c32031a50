/*
 * Tests for the Trening mode: eight questions, each with four club-name buttons, a countdown, and
 * a result dialog. They read the activity's public fields chosenIds, answerButtons, questionId and
 * correctIndex; correctIndex is 1-based, so the right button is answerButtons[correctIndex - 1].
 * idle advances the looper's fake clock, so delayed next-question steps, the timer and dialog
 * posts run on demand. Progress is checked in the wszystkie35 preferences: ileprawidlowych, wskaz
 * and ilerozgrywek.
 */
package com.ixredex.quiz.football_clubs_quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import app.resources.StringIds;
import app.resources.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TreningTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("wszystkie35", Context.MODE_PRIVATE);

    @Before
    public void sounds() {
        // This runs before every test, ahead of any activity that may play sounds.
        HostSounds.register();
    }

    /** Started as the main menu starts it: its training button's intent. */
    private Trening startFromMenu() {
        Soccerquiz menu = Robolectric.buildActivity(Soccerquiz.class).setup().get();
        menu.findViewById(ViewIds.btrening).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Trening.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(Trening.class, intent).setup().get();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward and runs every task due within that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The name the club k<id> stands for, as the buttons show it. */
    private String clubName(int id) {
        // The name comes from the string resource k<id>. Only its first ';'-separated field is
        // kept, with '?' turned into a space and '>' dropped; for example, "A?B>;x" gives "A B".
        String raw = context.getString(context.getResources().getIdentifier("k" + id, "string", context.getPackageName()));
        return raw.split(";")[0].replace("?", " ").replace(">", "");
    }

    @Test
    public void eightRightAnswersCountMoveOnAndAddAHint() {
        Trening screen = startFromMenu();
        assertEquals("60", text(screen.findViewById(ViewIds.textView333)));
        for (int question = 1; question <= 8; question++) {
            assertEquals(question + "/8", text(screen.findViewById(ViewIds.ktorepytanie)));
            Set<String> names = new HashSet<>();
            for (int i = 0; i < 4; i++) {
                int id = screen.chosenIds[i];
                // Question n draws from ids (n-1)*87+1 to n*87; for example, question 2 uses 88 to
                // 174.
                assertTrue(id > (question - 1) * 87 && id <= question * 87);
                assertEquals(clubName(id), text(screen.answerButtons[i]));
                names.add(text(screen.answerButtons[i]));
            }
            // The four buttons must show four different names.
            assertEquals(4, names.size());
            assertEquals(screen.questionId, screen.chosenIds[screen.correctIndex - 1]);
            screen.answerButtons[screen.correctIndex - 1].performClick();
            // The counter rises by one with each right answer.
            assertEquals(question, prefs.getInt("ileprawidlowych", 0));
            // A right answer moves on after a delay; 500 ms covers it.
            idle(500);
        }
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("8", text(done.findViewById(ViewIds.ilenaosiem)));
        // Finishing all eight raises the balance from the default 60 to 61, and the screen's label
        // follows.
        assertEquals(61, prefs.getInt("wskaz", 0));
        assertEquals("61", text(screen.findViewById(ViewIds.textView333)));
        // One completed round is counted.
        assertEquals(1, prefs.getInt("ilerozgrywek", 0));

        done.findViewById(ViewIds.powrotdomenu).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongAnswerShowsItsDialogAndPlayAgainStartsOver() {
        Trening screen = startFromMenu();
        screen.answerButtons[screen.correctIndex - 1].performClick();
        idle(500);
        // correctIndex % 4 is the 0-based index of the button after the right one, so it is never
        // the right button: correctIndex 4 gives 0, and 1 gives 1.
        int wrong = screen.correctIndex % 4;
        screen.answerButtons[wrong].performClick();
        // Every button is disabled as soon as the wrong answer is chosen.
        for (Button button : screen.answerButtons) {
            assertFalse(button.isEnabled());
        }
        // The wrong-answer dialog appears within 1000 ms.
        idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(StringIds.blednaodpowiedz), text(dialog.findViewById(ViewIds.zlaodpowiedzlubkoniecczasu)));
        // The dialog shows the one right answer given before the mistake.
        assertEquals("1", text(dialog.findViewById(ViewIds.ilenaosiem)));
        assertEquals(1, prefs.getInt("ileprawidlowych", 0));

        dialog.findViewById(ViewIds.zagrajponownie).performClick();
        assertFalse(dialog.isShowing());
        // Play again starts over at question 1 with enabled, filled buttons, and the screen stays
        // open.
        assertEquals("1/8", text(screen.findViewById(ViewIds.ktorepytanie)));
        assertTrue(screen.answerButtons[0].isEnabled());
        assertNotEquals("", text(screen.answerButtons[0]));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theClockRunningOutShowsTheTimeUpDialog() {
        Trening screen = startFromMenu();
        // At 14 s the countdown has not ended yet.
        idle(14000);
        assertTrue(screen.answerButtons[0].isEnabled());
        // By 15.5 s the clock reads 0 and the buttons are off, but the dialog comes only after a
        // further delay.
        idle(1500);
        assertEquals("0", text(screen.findViewById(ViewIds.czas)));
        assertFalse(screen.answerButtons[0].isEnabled());
        assertEquals(null, ShadowDialog.getLatestDialog());
        // By 17 s the time-up dialog is showing, with no right answers.
        idle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(StringIds.koniecczasu), text(dialog.findViewById(ViewIds.zlaodpowiedzlubkoniecczasu)));
        assertEquals("0", text(dialog.findViewById(ViewIds.ilenaosiem)));

        dialog.findViewById(ViewIds.powrotdomenu).performClick();
        assertTrue(screen.isFinishing());
    }
}
